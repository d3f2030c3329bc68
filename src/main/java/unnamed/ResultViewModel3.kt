/*
 * Builds the state of a result screen from several observed sources: protocol details reloaded
 * whenever the local protocol version emits, checklist answers, phase types, and the latest day
 * mensuration of the chosen stage. Actions sent from outside are queued in a buffered channel and
 * handled one at a time by a single coroutine, which either clears or sets the selected stage. The
 * selected stage id is pushed into a conflated broadcast channel, whose flow restarts the
 * mensuration observation for each new id. All observations run in viewModelScope and end with the
 * view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.PhaseType
import unnamed.DttResultState as ResultState
import unnamed.SelectStageAction4 as SelectStageAction

class ResultViewModel3(
    auth: AuthManager,
    checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>,
    dayMensurationModelToDayMensurationUiModelMapper: Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.dtt.result.model.DayMensuration>,
    getAssignedProtocolDetailedById: GetAssignedProtocolDetailed,
    observeChecklistAnswers: ObserveChecklistAnswers,
    observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,
    observePhaseTypes: ObservePhaseTypes,
    phaseTypeModelToPhaseTypeUiModelMapper: Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType>,
    state: ResultState
) : BaseViewModel<ResultState>(state) {
    /**
     * Keeps only the most recent stage id, so the collector sees the latest one; a null id passes
     * through but starts no observation.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()
    /**
     * Buffered so that sending rarely waits; actions are handled in the order they were sent.
     */
    private val actions = Channel<AbstractBaseHolder>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // The loop runs for as long as the channel is open, handling each action fully before
            // the next; actions of any other type fall through the when and are ignored.
            for (action in actions) {
                when (action) {
                    is NoCallbackRefreshAction -> clearSelectedStage()
                    is SelectStageAction -> selectStage(action)
                }
            }
        }
        // Observes protocol version for the selected assigned protocol and updates state.
        viewModelScope.launch {
            observeProtocolLocalVersionByAssignedProtocol.flow()
                .conflate()
                .distinctUntilChanged()
                .collect {
                    // The details are looked up with the id held in state when the version emits,
                    // not with a value carried by the emission.
                    val detailed = getAssignedProtocolDetailedById(
                        id = state.assignedProtocolId
                    )
                    setState {
                        copy(
                            detailed = detailed
                        )
                    }


                }
        }
        // Each new assignedProtocolId starts the version observation with that id, which feeds the
        // collector above.
        subscribeProperty(ResultState::assignedProtocolId) {
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(
                    params = ObserveProtocolLocalVersionByAssignedProtocol.Params(assignedProtocolId = it),
                )
            }
        }
        // Listens to checklist answer updates and maps domain models to UI models.
        observeChecklistAnswers(viewModelScope) { originalFlow ->
            originalFlow.distinctUntilChanged().collect { checklistAnswers ->
                val checklistAnswerUiModels =
                    checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(checklistAnswers)
                setState {
                    copy(
                        checklistAnswers = checklistAnswerUiModels
                    )
                }
            }
        }
        // Updates the mensuration when the latest day mensuration data arrives.
        observeLatestDayMensuration(viewModelScope) { flow ->
            flow.collect { dayMensurationModel ->
                val dayMensurationUiModel = dayMensurationModel?.let { dayMensur->
                    dayMensurationModelToDayMensurationUiModelMapper.map(dayMensur)
                }
                // A null mensuration clears the previous one from state.
                setState {
                    copy(
                        mensuration = dayMensurationUiModel
                    )
                }
            }
        }
        observePhaseTypes(viewModelScope) { originalFlow ->
            originalFlow.distinctUntilChanged().collect { phaseTypes ->
                val phaseTypeUiModels =
                    phaseTypeModelToPhaseTypeUiModelMapper.mapList(phaseTypes)
                setState {
                    copy(
                        phaseTypes = phaseTypeUiModels
                    )
                }
            }
        }
        // Loads latest mensuration whenever the selected stage changes.
        viewModelScope.launch {
            // collectLatest cancels the handling of an older id when a newer one arrives, so only
            // the last selected stage drives the mensuration.
            selectedStageId.asFlow().collectLatest {
                it?.let { stageId ->
                    observeLatestDayMensuration(
                        ObserveLatestDayMensurationUseCase.Params(
                            assignedProtocolId = state.assignedProtocolId,
                            stageId = stageId
                        )
                    )
                }
            }
        }
        // Starts the checklist observation for the signed-in user and the phase type observation
        // with no parameters; their collectors are registered above, before these calls.
        withState {
            observeChecklistAnswers(
                ObserveChecklistAnswers.Params(auth.authState.userId)
            )
            observePhaseTypes(Unit)
        }
    }

    private fun clearSelectedStage() {
        setState {
            // Pushes null into the stage channel and, in the same update, clears the mensuration
            // and the selected stage.
            updateSelectedStageId(null)
            copy(
                mensuration = null,
                selectedStage = null
            )
        }
    }

    private fun selectStage(action: SelectStageAction) {
        withState {
            // Nothing happens if the details are not loaded yet or no stage matches; for example,
            // stageId 7 with stages 3 and 7 selects the second one.
            detailed?.assignedStages?.let { stages ->
                stages.firstOrNull { it.stage.stage.id == action.stageId }?.let { assignedStageDetailed ->
                    updateSelectedStageId(assignedStageDetailed.stage.stage.id)
                    setState {
                        copy(selectedStage = assignedStageDetailed)
                    }
                }
            }
        }
    }

    private fun updateSelectedStageId(id: Long?) {
        // A conflated channel never waits for a collector, so a newer id replaces an older one
        // that has not been delivered.
        selectedStageId.trySendBlocking(id)
    }

    fun submitAction(action: AbstractBaseHolder) {
        // Sending inside a new coroutine lets callers submit actions without suspending.
        viewModelScope.launch { actions.send(action) }
    }
}
