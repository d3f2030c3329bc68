/*
 * Keeps a result screen's state in step with three inputs: the assigned protocol stream, the
 * chosen stage and the latest day mensuration for that stage. Choosing a stage pushes its id into
 * a conflated channel, and that channel's collector calls the mensuration use case with params for
 * that stage. Each mensuration that arrives fetches the user's checklist answers and swaps answer
 * ids for titles before it is stored. Protocol updates are mapped to UI models and are written to
 * state only where protocol or stages differ.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed as AssignedProtocolDetailedUiModel
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as ChecklistAnswerUiModel
import online.solvomex.ui.screen.protocol.assigned.mand.result.model.DayMensuration as DayMensurationUiModel

class ResultViewModel4(
    state: ResultState2,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,
    private val assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, AssignedProtocolDetailedUiModel>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, ChecklistAnswerUiModel>,
    private val dayMensurationModelToDayMensurationUiModelMapper: Mapper<DayMensuration, DayMensurationUiModel>,
    private val auth: AuthManager,
    private val locale: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel2<ResultState2>(state) {

    val loadingState = AnswerViewModel()

    /**
     * Conflated, so only the newest id is kept and a burst of selections reaches the collector as
     * its last value; with no initial value, nothing is observed until the first selection.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()

    private val listenerRegistry = ListenerRegistry2()

    /**
     * Forwards loading start and finish to loadingState; it is registered in the init block.
     */
    private val loadingListener = object : LoadingListener {
        override fun dataStartedLoading() {
            loadingState.setLoading(true)
        }

        override fun dataFinishedLoading() {
            loadingState.setLoading(false)
        }
    }

    init {
        Event<Any>()
        Event<Any>()

        listenerRegistry.add(loadingListener)

        // distinctUntilChanged drops repeats of an equal protocol, and a null result is skipped
        // rather than clearing state.
        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow.distinctUntilChanged()
                .collect { result ->
                    result?.let { assignedProtocol ->
                        applyAssignedProtocol(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper.map(assignedProtocol))
                    }
                }
        }

        // With collectLatest, a newer mensuration cancels the join below, and the finally then
        // cancels the older job so it cannot write stale results.
        viewModelScope.launchObserve(observeLatestDayMensuration) { flow ->
            flow.collectLatest { dayM ->
                dayM?.let {
                    val dayMensuration = dayMensurationModelToDayMensurationUiModelMapper.map(it)
                    // The job is launched in viewModelScope, not as a child of this collector, so
                    // only the explicit cancel in the finally stops it.
                    val job = handleLatestResultsObservation(dayMensuration)
                    try {
                        job.join()
                    } finally {
                        job.cancel()
                    }
                } ?: run {
                    // A null mensuration clears the fourth positional field, dayMensuration, and
                    // keeps the rest.
                    setState { it.copy(it.assignedProtocolId, it.protocol, it.stages, null, it.selectedStageId) }
                }
            }
        }

        viewModelScope.launch {
            // A null stage id starts no observation.
            selectedStageId.asFlow().collectLatest { stageId ->
                stageId?.let {
                    val params =
                        ObserveLatestDayMensurationUseCase.Params(state.assignedProtocolId, it)
                    observeLatestDayMensuration(params)
                }
            }
        }

        // Runs after the collectors above are launched.
        observeAssignedProtocol(ObserveAssignedProtocol.Params(state.assignedProtocolId))
    }

    fun selectStage(stageId: Long?) = viewModelScope.launch(dispatcherProvider.main) {
        setSelectedStage(stageId)
    }

    private fun setSelectedStage(stageId: Long?) {
        // The channel is conflated, so this send never waits for space and returns at once on the
        // main dispatcher.
        selectedStageId.trySendBlocking(stageId)
        setState { it.copy(it.assignedProtocolId, it.protocol, it.stages, it.dayMensuration, stageId) }
    }

    /**
     * An Error result yields an empty list, so every answer later keeps its raw value.
     */
    private fun getChecklistAnswersAsync(userId: Long) = viewModelScope.async(dispatcherProvider.main) {
        val params = GetChecklistAnswersUseCase.Params(userId)
        when (val result = getChecklistAnswersUseCase.invoke(params)) {
            is DataResult.Success -> {
                checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(
                    result.data
                )
            }
            is DataResult.Error -> {
                emptyList<ChecklistAnswerUiModel>()
            }
        }
    }

    /**
     * Each field is compared with the state read on entry and written in its own setState, so a
     * change to stages alone leaves protocol untouched.
     */
    private fun applyAssignedProtocol(assignedProtocol: AssignedProtocolDetailedUiModel) = withState { currentState ->
        if (assignedProtocol.protocol.protocol != currentState.protocol) {
            setState { it.copy(it.assignedProtocolId, assignedProtocol.protocol.protocol, it.stages, it.dayMensuration, it.selectedStageId) }
        }
        if (assignedProtocol.protocol.stages != currentState.stages) {
            setState { s -> s.copy(s.assignedProtocolId, s.protocol, assignedProtocol.protocol.stages.map { it.stage }, s.dayMensuration, s.selectedStageId) }
        }
    }

    suspend fun handleLatestResultsObservation(dayMensuration: DayMensurationUiModel) = viewModelScope.launch(dispatcherProvider.main) {
        // Without a signed-in user the mensuration is never stored.
        val user = auth.user ?: return@launch

        val checklistAnswers = getChecklistAnswersAsync(user.id).await()
        // Maps sid to the custom title, or else the translated title; with duplicate sids the last
        // one wins.
        val answersMap = checklistAnswers.map { it.sid to (it.customTitle ?: locale.translate(it.title)) }.toMap()

        // Answers holding a checklist answer id are shown by that answer's title
        val updatedData = dayMensuration.data?.map { stimulusMapper ->
            val stimulusAnswers = stimulusMapper.answers
                .sortedBy { it.answer }
                .map {
                    it.copy(
                        answer = try {
                            // Sorting ran on the raw strings, so "10" comes before "9". Example:
                            // "42" with answersMap[42] = "Yes" becomes "Yes", "7" with no entry
                            // stays "7", and "abc" fails toLong and stays "abc".
                            answersMap[it.answer.toLong()] ?: it.answer
                        } catch (ex: Throwable) {
                            it.answer
                        }
                    )
                }
            stimulusMapper.copy(answers = stimulusAnswers)
        }
        // If data is null it stays null.
        val updatedState = dayMensuration.copy(data = updatedData)
        setState {
            it.copy(
                it.assignedProtocolId, it.protocol, it.stages, updatedState, it.selectedStageId
            )
        }
    }
}
