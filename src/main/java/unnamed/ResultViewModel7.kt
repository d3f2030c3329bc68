/*
 * Holds the result screen state for an assigned protocol, filling it from four observed data
 * streams and from the user's stage selections. Actions pass through a buffered channel and run
 * one at a time in a single coroutine. Selecting a stage pushes its id into a conflated channel,
 * and that channel's collector restarts the latest day mensuration observation for the stage.
 * Leaving a stage clears both the selection and the mensuration. Each stream maps domain models to
 * UI models before copying them into state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.PhaseType

class ResultViewModel7(
    assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>,
    auth: AuthManager,
    checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>,
    dayMensurationModelToDayMensurationUiModelMapper: Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration>,
    observeAssignedProtocol: ObserveAssignedProtocol,
    observeChecklistAnswers: ObserveChecklistAnswers,
    observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,
    observePhaseTypes: ObservePhaseTypes,
    phaseTypeModelToPhaseTypeUiModelMapper: Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType>,
    state: ResultViewState7,
) : BaseViewModel2<ResultViewState7>(state) {

    /**
     * Holds only the latest stage id. Null means no stage is selected, and a null id starts no
     * observation.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()

    /**
     * Buffered queue of UI actions, drained in order by the loop in init.
     */
    private val actions = Channel<ResultAction>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // Loops until the channel closes and handles each action fully before taking the next.
            for (action in actions) {
                when (action) {
                    is ResultAction.SelectAssignedStage -> selectStage(action)
                    is ResultAction.LeaveAssignedStage -> clearStage()
                }
            }
        }

        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow.distinctUntilChanged().collect { assignedProtocol ->

                val uiAssignedProtocol = assignedProtocol?.let(
                    assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper::map
                )

                // A null protocol leaves the earlier one in state rather than clearing it.
                uiAssignedProtocol?.let { assignedProtocolDetailed ->
                    setState { it.copy(assignedProtocol = assignedProtocolDetailed) }
                }
            }
        }

        viewModelScope.launchObserve(observeChecklistAnswers) { flow ->
            flow.distinctUntilChanged().collect { checklistAnswers ->
                val uiUserChecklistAnswers = checklistAnswers.map(checklistAnswerModelToChecklistAnswerUiModelMapper::map)

                setState { it.copy(userChecklistAnswers = uiUserChecklistAnswers) }
            }
        }

        // This stream has no distinctUntilChanged, so every emission is mapped and stored again,
        // even a repeated one. Null values are dropped, so only clearStage removes a mensuration.
        viewModelScope.launchObserve(observeLatestDayMensuration) { flow ->
            flow.collect { dayMensuration ->
                val uiDayMensuration = dayMensuration?.let(dayMensurationModelToDayMensurationUiModelMapper::map)

                uiDayMensuration?.let { mensuration ->
                    setState { it.copy(dayMensuration = mensuration) }
                }
            }
        }

        viewModelScope.launchObserve(observePhaseTypes) { flow ->
            flow.distinctUntilChanged().collect { phases ->
                val uiPhaseTypes = phases.map(phaseTypeModelToPhaseTypeUiModelMapper::map)

                setState { it.copy(phaseTypes = uiPhaseTypes) }
            }
        }

        // Reload the latest mensuration whenever the selected stage changes
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new id arrives. The protocol id
            // comes from the constructor's initial state. For example, selecting stage 5 and then
            // stage 7 invokes the observation last with (protocolId, 7).
            selectedStageId.asFlow().collectLatest { stageId ->
                if (stageId != null) {
                    observeLatestDayMensuration(ObserveLatestDayMensurationUseCase.Params(state.assignedProtocolId, stageId))
                }
            }
        }

        // These run after the collectors above are launched. The mensuration observation is
        // started by a stage selection instead.
        withState {
            observeAssignedProtocol(ObserveAssignedProtocol.Params(it.assignedProtocolId))
            observeChecklistAnswers(ObserveChecklistAnswers.Params(auth.authState.userId))
            observePhaseTypes.invokeUnit()
        }
    }

    private fun selectStage(action: ResultAction.SelectAssignedStage) = withState {
        // Looks the stage up in the protocol currently held in state. If there is no protocol, or
        // no stage with that id, nothing changes.
        val stage = it.assignedProtocol?.assignedStages?.find { assignedStageUiModel ->
            assignedStageUiModel.stage.stage.id == action.stageId
        }

        stage?.let {
            // The id is sent before the stage is stored, so the mensuration reload is triggered on
            // each successful selection.
            setSelectedStageId(stage.stage.stage.id)
            setState { ctx -> ctx.copy(selectedAssignedStage = stage) }
        }
    }

    private fun clearStage() {
        setSelectedStageId(null)
        // Also drops the mensuration, which null emissions never clear.
        setState { it.copy(selectedAssignedStage = null, dayMensuration = null) }
    }

    private fun setSelectedStageId(stageId: Long?) {
        // trySend on a conflated channel replaces any unread value instead of waiting for a
        // receiver.
        selectedStageId.trySend(stageId)
    }

    fun submitAction(action: ResultAction) {
        // Sending from a new coroutine lets callers submit without suspending.
        viewModelScope.launch {
            actions.send(action)
        }
    }
}
