/*
 * Holds the result screen state: it watches the assigned protocol to fill in protocol and stages,
 * and watches the latest day mensuration for the selected stage. Stage ids pass through a
 * conflated channel whose collector restarts that observation for each new non-null id. Each
 * mensuration gets its answers sorted and relabelled with checklist titles before being stored,
 * while a null one clears it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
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

class ResultViewModel6(
    state: ResultState,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,

    private val assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer>,
    private val dayMensurationModelToDayMensurationUiModelMapper: Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration>,

    private val auth: AuthManager,
    private val locale: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel<ResultState>(state) {
    val loadingState = AnswerViewModel()
    /**
     * Keeps only the latest stage id, so rapid selections reach the collector as the newest one.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()
    private val listenerRegistry = ListenerRegistry2()
    /**
     * The job mapping the newest mensuration; each new observation cancels and replaces it.
     */
    private var mensurationJob: Job? = null

    private val loadingCallback = object : LoadingListener {
        override fun dataStartedLoading() = loadingState.setLoading(true)
        override fun dataFinishedLoading() = loadingState.setLoading(false)
    }

    // Not read anywhere in this class.
    private var liveData = MutableLiveData<Any>()
    private var otherLiveData = MutableLiveData<Any>()

    init {
        listenerRegistry.add(loadingCallback)

        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow.distinctUntilChanged()
                .collect {
                    // distinctUntilChanged drops consecutive equal protocols; null emissions are
                    // ignored rather than clearing state.
                    if (it != null) updateFromAssignedProtocol(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper(it))
                }
        }

        // collectLatest abandons handling of an older mensuration when a newer arrives; null
        // clears the stored one.
        viewModelScope.launchObserve(observeLatestDayMensuration) { flow ->
            flow.collectLatest { if (it != null) handleLatestResultsObservation(dayMensurationModelToDayMensurationUiModelMapper(it)) else setState(ClearMensurationAction) }
        }

        viewModelScope.launch {
            // A new id cancels the previous stage's request; a null id only deselects and starts
            // no observation.
            selectedStageId.asFlow().collectLatest { stageId ->
                if (stageId == null) return@collectLatest

                observeLatestDayMensuration(
                    ObserveLatestDayMensurationUseCase.Params(
                        assignedProtocolId = state.assignedProtocolId,
                        stageId = stageId
                    )
                )
            }
        }

        observeAssignedProtocol(ObserveAssignedProtocol.Params(state.assignedProtocolId))
    }

    /**
     * Returns the Job; the update runs on the main dispatcher, so the channel send and state
     * change happen there.
     */
    fun selectStageAsync(stageId: Long?) =
        viewModelScope.launch(dispatcherProvider.main) { updateSelectedStage(stageId) }

    private fun updateSelectedStage(stageId: Long?) {
        // On a conflated channel this send does not wait; it replaces any unread id.
        selectedStageId.trySendBlocking(stageId)
        // State is updated even for a null id, which clears the selection shown.
        setState(SelectStageAction(stageId))
    }

    /**
     * Resolves to the mapped checklist answers, or an empty list on error, so answers then keep
     * their raw text.
     */
    private fun getChecklistAnswersAsync(userId: Long) = viewModelScope.async(dispatcherProvider.main) {
        val result = getChecklistAnswersUseCase(GetChecklistAnswersUseCase.Params(userId))
        when (result) {
            is DataResult.Success -> checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(result.data)
            is DataResult.Error -> listOf()
        }
    }

    private fun updateFromAssignedProtocol(assignedProtocol: online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed) {
        withState { val currentState = this
            // Each field is copied into state only when it differs, avoiding redundant state
            // updates.
            if (assignedProtocol.protocol.protocol != currentState.protocol)
                setState { copy(protocol = assignedProtocol.protocol.protocol) }

            if (assignedProtocol.protocol.stages != currentState.stages)
                setState { copy(stages = assignedProtocol.protocol.stages.map { it.stage }) }
        }
    }

    suspend fun handleLatestResultsObservation(mensuration: online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration) =
        viewModelScope.launch(dispatcherProvider.main) {
            // Without a signed-in user the mensuration is not stored at all.
            val user = auth.user ?: return@launch

            val checklistAnswers = getChecklistAnswersAsync(user.id).await()
            // Builds sid to label, preferring customTitle over the translated title; on duplicate
            // sids toMap keeps the last.
            val checklistAnswersMap = checklistAnswers.map {
                it.sid to (it.customTitle ?: locale.translate(it.title))
            }.toMap()

            // A null data list stays null in the stored mensuration.
            val newData = mensuration.data?.map { stimulus ->
                val sortedAnswers = stimulus.answers.sortedWith(StimulusAnswerComparator())

                val mappedAnswers = sortedAnswers.map { answer ->
                    // Answers holding a checklist answer id are shown by that answer's title.
                    val mappedAnswer = try {
                        // Example: answer "42" with checklist sid 42 titled "Yes" becomes "Yes";
                        // "7" without such a sid stays "7"; a value toLong rejects is kept as is.
                        checklistAnswersMap[answer.answer.toLong()] ?: answer.answer
                    } catch (e: Throwable) {
                        answer.answer
                    }

                    answer.copy(answer = mappedAnswer)
                }

                stimulus.copy(answers = mappedAnswers)
            }

            setState(SetMensurationAction(mensuration.copy(data = newData)))
        }.also {
            // Cancelling the previous job keeps an older, slower mapping from overwriting the
            // newest mensuration.
            mensurationJob?.cancel()
            mensurationJob = it
        }
}
