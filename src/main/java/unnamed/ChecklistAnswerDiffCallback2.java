/*
 * Tells RecyclerView's DiffUtil how to compare checklist answers. Both checks return false for
 * every pair, so no old answer is ever matched to a new one. Each list update is then applied as
 * removal and insertion of every item.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer;

public final class ChecklistAnswerDiffCallback2 extends DiffUtil.ItemCallback<ChecklistAnswer> {
    @Override
    public boolean areItemsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The arguments must be non-null but are otherwise not read.
        return false;
    }

    @Override
    public boolean areContentsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
