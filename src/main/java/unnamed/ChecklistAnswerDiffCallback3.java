/*
 * List-diff callback for checklist answers that never reports two items as the same or their
 * contents as equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

public final class ChecklistAnswerDiffCallback3 extends DiffUtil.ItemCallback<ChecklistAnswer> {
    @Override
    public boolean areItemsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning false for every pair makes DiffUtil treat each old answer as removed and each
        // new one as inserted, so every update rebinds all rows.
        return false;
    }

    @Override
    public boolean areContentsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
