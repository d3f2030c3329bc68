/*
 * Tells a RecyclerView list diff whether two checklist answers are the same item and whether their
 * contents match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer;

public final class ChecklistAnswerDiff extends DiffUtil.ItemCallback<ChecklistAnswer> {
  @Override
  public boolean areItemsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Item sameness uses full equals while content sameness compares only ids, so answers equal in
    // every field pass both checks, but content checks ignore all fields except the id.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areContentsTheSame(ChecklistAnswer oldItem, ChecklistAnswer newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
  }
}
