/*
 * Starts a new VCD session. It derives the next session index from the current session and builds
 * a new session record only when a protocol and a selected group with a level are both present. It
 * also clears the per-session blocks, group states, unavailable block indexes and session state.
 * Finally it marks the stage unsaved and restamps the start time in the state's time zone.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import java.util.UUID
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession

/**
 * Состояние, сохраненное до выставления isStageSaved = false, необходимо для корректного определения
 * логики на подсчет индекса сессии.
 */
internal object StartNewSessionReducer : (StageViewState2) -> StageViewState2 {
    override operator fun invoke(state: StageViewState2) =
        state.applyNewSession()

    private fun StageViewState2.applyNewSession(): StageViewState2 {
        // The next index is one past the current session's index, or 0 when there is no session;
        // for example, index 4 gives 5.
        val index = (vcdSession?.run { index + 1 } ?: 0)
        return copy(
            vcdSession = assignedProtocol?.protocol?.run {
                protocol?.let { protocol ->
                    selectedGroup?.group?.levelUuid?.let { levelUuid ->
                        AssignedVCDSession(
                            uuid = UUID.randomUUID().toString(),
                            index = sessionIndex,
                            startedAt = OffsetDateTime.now(timeZone),
                            protocolId = protocol.id,
                            groupUuid = selectedGroup.group.uuid,
                            levelUuid = levelUuid,
                            assignedDaySessionUuid = selectedAssignedStage?.assignedDaySessions
                                ?.find { it.assignedDaySession.date == OffsetDateTime.now(timeZone).toLocalDate() }?.assignedDaySession?.uuid
                        )
                    }
                }
            }?.copy(index = index.toLong()),
            unavailableBlockIndexes = emptySet(),
            vcdSessionBlocks = setOf(),
            groupStates = linkedSetOf(),
            vcdSessionState = null,
            isStageSaved = false,
            sessionIndex = index.toLong(),
            sessionStartedAt = OffsetDateTime.now(timeZone),
        )
    }
}
