package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;

public final class ChecklistAnswerViewHolder2 extends RecyclerView.ViewHolder {
	public final ChecklistAnswerBinding binding;

	public ChecklistAnswerViewHolder2(ChecklistAnswerBinding binding) {
		// super must come first, so binding.X() runs before the null check below.
		super(binding.X());
		Intrinsics.checkNotNullParameter(binding, "binding");

		this.binding = binding;
	}

	public final void bind(ChecklistAnswer item) {
		Intrinsics.checkNotNullParameter(item, "item");
		this.binding.setItem(item);
		this.binding.R();
	}
}
