/*
 * Gives DiffUtil its item and content comparisons for lists of ChecklistAnswer. Each method first
 * runs Kotlin's null checks on both arguments and then answers false, whatever the items hold.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public final class ChecklistAnswerDiffCallback extends DiffUtil.ItemCallback<ChecklistAnswer> {
	@Override
	public boolean areItemsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return false;
	}

	@Override
	public boolean areContentsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return false;
	}
}
