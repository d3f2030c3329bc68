package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;

public final class ChecklistAnswerViewHolder2 extends RecyclerView.ViewHolder {
	public final ChecklistAnswerBinding binding;

	public ChecklistAnswerViewHolder2(ChecklistAnswerBinding binding) {
		// super must come first, so binding.X() runs before the null check below.
		super(binding.X());
		oq1.f(binding, "binding");

		this.binding = binding;
	}

	public final void bind(ChecklistAnswer item) {
		oq1.f(item, "item");
		this.binding.setItem(item);
		this.binding.R();
	}
}
