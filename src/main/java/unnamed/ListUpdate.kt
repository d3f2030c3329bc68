/*
 * Stores the given group states and sets a session start time only when none exists yet.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState
import org.threeten.bp.OffsetDateTime

class ListUpdate(private val items: List<AssignedGroupState>) :
    (StageViewState2) -> StageViewState2 {
    override fun invoke(stageViewState: StageViewState2): StageViewState2 {
        with(stageViewState) {
            // Duplicate items collapse into one entry in the set. A start time that is already set
            // is kept, so repeated updates never move it.
            return copy(
                groupStates = items.toSet(),
                sessionStartedAt = sessionStartedAt ?: OffsetDateTime.now(timeZone)
            )
        }
    }

}
