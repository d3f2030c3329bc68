package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSessionUiModel

class PhasesViewModel(
    private val assignedProtocolId: Long,
    clientId: Long,
    private val assignedProtocolSession: AssignedProtocolSessionRepository,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailed,
    private val observeClient: ObserveClient,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    stageId: Long,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolIdUseCase,
) : StatefulViewModel<PhasesViewState>(
    initialState = PhasesViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
        stageId = stageId,
    ),
) {
    /**
     * Buffered so callers rarely suspend. When the buffer is full, send waits inside its own
     * launched coroutine, not in the caller.
     */
    val actionFlow = Channel<BaseAction>(capacity = Channel.BUFFERED)
    val effectFlow = Channel<UnitBase>(capacity = Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so this is the only reader of actions.
            // Actions are handled one at a time, in the order they were sent.
            actionFlow.consumeAsFlow().collect { action ->
                when (action) {
                    is SelectPhaseAction -> selectPhase(action)
                }
            }
        }

        viewModelScope.launch {
            observeClient.flow.conflate()
                .collectState {
                    copy(
                        timeZone = it.client.timeZone,
                    )
                }
        }

        viewModelScope.launch {
            // conflate keeps only the latest version, and distinctUntilChanged skips repeats, so
            // the detail is reloaded only when the version value actually changes.
            observeProtocolLocalVersionByAssignedProtocol.flow.conflate().distinctUntilChanged().collect {
                val assignedProtocolDetailed = ProtocolDetailLoader.loadAssignedProtocolDetailed(
                    assignedProtocolDetailedQuery = getAssignedProtocolDetailedById,
                    assignedProtocolId = this@PhasesViewModel.assignedProtocolId,
                )
                setState {
                    copy(
                        assignedProtocol = assignedProtocolDetailed,
                    )
                }
            }
        }

        selectSubscribe(PhasesViewState::clientId) { clientId ->
            observeClient.emit(ObserveClient.ClientIdParams(clientId))
        }

        selectSubscribe(PhasesViewState::assignedProtocolId) { assignedProtocolId ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol.emit(
                    ObserveProtocolLocalVersionByAssignedProtocol.Params(assignedProtocolId)
                )
            }
        }
    }

    fun submitAction(action: BaseAction) {
        viewModelScope.launch {
            // Skips sending once the channel is closed instead of throwing
            // ClosedSendChannelException.
            if (!actionFlow.isClosedForSend) {
                actionFlow.send(action)
            }
        }
    }

    fun submitUiEffect(effect: UnitBase) {
        viewModelScope.launch {
            if (!effectFlow.isClosedForSend) {
                effectFlow.send(effect)
            }
        }
    }

    private fun selectPhase(action: SelectPhaseAction) = launchWithState(viewModelScope) { state ->
        viewModelScope.launch {
            // Regenerated before getId so each phase selection gets a new protocol session id.
            assignedProtocolSession.regenerateId()
            val timeZone = state.timeZone
            val today = LocalDate.now(timeZone)
            val assignedProtocolSessionId = assignedProtocolSession.getId()
            // Used only when today has no day session yet. Otherwise it is replaced by the
            // existing uuid, so all sessions of one day share a single day session.
            var assignedDaySessionId = UUID.randomUUID().toString()
            // Throws IllegalArgumentException inside this coroutine if the stage detail has not
            // loaded yet.
            val assignedStage = requireNotNull(state.assignedStageDetailed).assignedStage
            val assignedDaySession = state.assignedDaySessionDetailed(today)?.assignedDaySession
            if (assignedDaySession != null) {
                assignedDaySessionId = assignedDaySession.uuid;
            } else {
                val assignedDaySession = createAssignedDaySessionUiModel(
                    uuid = assignedDaySessionId,
                    assignedProtocolId = assignedStage.protocolId,
                    assignedStageId = assignedStage.id,
                    date = today,
                )
                AssignedDaySessionSaver.insertAssignedDaySession(
                    saveAssignedDaySession = saveAssignedDaySession,
                    assignedDaySession = assignedDaySession,
                )
            }
            val assignedPhase = requireNotNull(state.phaseDetailed(action.phaseId)).phase
            val assignedSession = createAssignedSessionUiModel(
                assignedProtocolSessionUuid = assignedProtocolSessionId,
                assignedProtocolId = assignedStage.protocolId,
                protocolId = assignedStage.stageId,
                protocolPhaseId = assignedPhase.id,
                assignedStageId = assignedStage.id,
                assignedDaySessionUuid = assignedDaySessionId,
                daySessionId = state.daySessionId(assignedDaySessionId) ?: 0,
                startDate = OffsetDateTime.now(timeZone),
                endDate = OffsetDateTime.now(timeZone),
            )
            saveAssignedSession.execute(assignedSession)
            // A fresh random UUID differs from any earlier version string, so an observer using
            // distinctUntilChanged, like the loader above, still sees a change.
            updateProtocolLocalVersionByAssignedProtocolId.execute(state.assignedProtocolId, UUID.randomUUID().toString())
            submitUiEffect(
                PendingOpenPhaseUiEffect(
                    assignedProtocolId = state.assignedProtocolId,
                    clientId = state.clientId,
                    date = assignedDaySessionId,
                    phaseId = action.phaseId,
                    phaseTypeId = action.phaseTypeId,
                    assignedProtocolSessionId = assignedProtocolSessionId,
                    stageId = state.stageId,
                )
            )
        }
    }

    companion object {
        private val TAG = PhasesViewState::class.java.simpleName
    }
}
