/*
 * Puts a new assigned session, its blocks and its session state into a StageViewState in one copy.
 * It also sets the unavailable block indexes to the state's occupied indexes.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState

class SessionUpdate(
    private val session: AssignedVCDSession,
    private val sessionActive: Boolean,
    private val originalStage: StageViewState,
    private val blocks: Set<Pair<Long, AssignedVCDSessionBlock>>,
    private val newSessionState: AssignedVCDSessionState
) : (StageViewState) -> StageViewState {

    override fun invoke(stageViewState: StageViewState): StageViewState {
        with(stageViewState) {
            // When sessionActive is true, endedAt becomes the current time in originalStage's
            // timeZone, not the incoming state's. When it is false, endedAt is null. The session's
            // other fields are copied as given.
            return copy(
                assignedSessionState = newSessionState,
                unavailableBlockIndexes = occupiedBlockIndexes,
                assignedSession = session.copy(
                    endedAt = if (sessionActive) OffsetDateTime.now(originalStage.timeZone) else null
                ),
                assignedSessionBlocks = blocks
            )
        }
    }
}
