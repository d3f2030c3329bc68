package unnamed;

import java.util.Objects;

import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed;

/**
 * Diff callback for phase lists: a compares whole items, while b compares only phase ids.
 */
public final class PhaseDetailedDiffCallback extends
    hg.d<PhaseDetailed> {
  // equal when the whole items are equal
  @Override
  public boolean a(PhaseDetailed oldItem, PhaseDetailed newItem) {
    return Objects.equals(oldItem, newItem);
  }

  // equal when both items refer to the same phase id
  @Override
  public boolean b(PhaseDetailed oldItem, PhaseDetailed newItem) {
    // Both items and their phases must be non-null, or this throws.
    return oldItem.getPhase().getId() == newItem.getPhase().getId();
  }
}
