/*
 * Recycler row that shows one checklist answer through a data-binding object; bind pushes the item
 * into that binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.simple.stage.stages.stage.model.ChecklistAnswer;

public final class ChecklistAnswerViewHolder2 extends RecyclerView.ViewHolder {
	public final StageChecklistAnswerBindingBase binding;

	public ChecklistAnswerViewHolder2(StageChecklistAnswerBindingBase binding) {
		// super must come first, so binding.getRoot() runs before the null check below.
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");

		this.binding = binding;
	}

	public final void bind(ChecklistAnswer item) {
		Intrinsics.checkNotNullParameter(item, "item");
		this.binding.setItem(item);
		// Runs pending bindings now, so the row shows the new item before it is drawn rather than
		// on a later frame.
		this.binding.executePendingBindings();
	}
}
