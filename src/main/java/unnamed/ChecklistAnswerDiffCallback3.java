package unnamed;

import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.learning.model.ChecklistAnswer;

/**
 * Both checks answer false for any pair of non-null answers, so no two answers ever count as
 * matching.
 */
public final class ChecklistAnswerDiffCallback3 extends DiffUtil.ItemCallback<ChecklistAnswer> {
    @Override
    public boolean a(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        return false;
    }

    @Override
    public boolean b(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        return false;
    }
}
