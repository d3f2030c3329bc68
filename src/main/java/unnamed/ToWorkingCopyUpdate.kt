/*
 * Resets a StageViewState to a fresh working copy. The session, its blocks, its state, the block
 * selection, the active items and the busy flags are cleared.
 */
package unnamed

import org.threeten.bp.OffsetDateTime

object ToWorkingCopyUpdate : (StageViewState) -> StageViewState {
    override fun invoke(stageViewState: StageViewState): StageViewState {
        // The start time is now in the state's own timeZone, and elapsedMillis goes back to 0, so
        // timing counts from this call.
        return stageViewState.copy(
            assignedSession = null,
            assignedSessionBlocks = setOf(),
            assignedSessionState = null,
            selectedBlockIndexes = LinkedHashSet(),
            isProcessing = false,
            isLoading = false,
            activeBlock = null,
            activeStimulus = null,
            sessionStartedAt = OffsetDateTime.now(stageViewState.timeZone),
            elapsedMillis = 0L,
            unavailableBlockIndexes = setOf()
        )
    }
}
