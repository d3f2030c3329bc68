package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import java.util.Objects;

import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;

/**
 * Diff callback for phase lists: a compares whole items, while b compares only phase ids.
 */
public final class PhaseDetailedDiffCallback extends
    DiffUtil.ItemCallback<PhaseDetailed> {
  // equal when the whole items are equal
  @Override
  public boolean areContentsTheSame(PhaseDetailed oldItem, PhaseDetailed newItem) {
    return Objects.equals(oldItem, newItem);
  }

  // equal when both items refer to the same phase id
  @Override
  public boolean areItemsTheSame(PhaseDetailed oldItem, PhaseDetailed newItem) {
    // Both items and their phases must be non-null, or this throws.
    return oldItem.getPhase().getId() == newItem.getPhase().getId();
  }
}
