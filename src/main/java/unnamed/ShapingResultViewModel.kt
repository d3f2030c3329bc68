package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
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
import online.solvomex.ui.screen.protocol.assigned.shaping.result.model.DayMensuration as DayMensurationUiModel

/**
 * Builds the shaping-result screen state from three sources: the assigned protocol (which supplies
 * protocol and stages), the latest day mensuration for the selected stage, and the user's
 * checklist answers, whose titles replace numeric answer values.
 */
class ShapingResultViewModel(
    state: ShapingResultViewState,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,
    private val assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, AssignedProtocolDetailedUiModel>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, ChecklistAnswerUiModel>,
    private val dayMensurationModelToDayMensurationUiModelMapper: Mapper<DayMensuration, DayMensurationUiModel>,
    private val auth: AuthManager,
    private val locale: LocaleManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel<ShapingResultViewState>(state) {

    /**
     * Set to true and false only through loadingListener's callbacks.
     */
    val loading: LoadingLiveData = LoadingLiveData()

    /**
     * Conflated, so it holds only the newest stage id; the collector in init uses collectLatest,
     * so a newer id cancels any handling still running for an older one.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()

    private val listeners = ListenerRegistry2()

    /**
     * Holds the launch from handleLatestResultsObservation, so a newer mensuration can stop an
     * older one before its results reach state.
     */
    private var mensurationJob: Job? = null

    private val loadingListener = object : LoadingListener {
        override fun dataStartedLoading() {
            loading.loading = true
        }

        override fun dataFinishedLoading() {
            loading.loading = false
        }
    }

    init {

        val assignedProtocol = MutableLiveData<Result<AssignedProtocolDetailedUiModel>>()
        val mensuration = MutableLiveData<Result<DayMensurationUiModel>>()

        listeners.add(loadingListener)

        // distinctUntilChanged skips equal consecutive models; a null model is ignored, so the
        // protocol and stages already in state are kept.
        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow
                .distinctUntilChanged()
                .collect { assignedProtocolDetailedModel ->
                    val model = assignedProtocolDetailedModel
                    if (model != null) {
                        val uiModel = assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper.map(model)
                        updateAssignedProtocol(uiModel)
                    }
                }
        }
        viewModelScope.launchObserve(observeLatestDayMensuration) { flow ->
            flow.collectLatest {
                val model = it
                // cancelAndJoin waits until the previous job has finished cancelling, so its
                // setState cannot run after the newer mensuration's job starts.
                mensurationJob?.cancelAndJoin()
                if (model != null) {
                    val mensurationUiModel = dayMensurationModelToDayMensurationUiModelMapper.map(model)
                    mensurationJob = handleLatestResultsObservation(mensurationUiModel)
                } else {
                    // With no mensuration for the stage, the result shown is cleared instead of
                    // keeping the previous stage's data.
                    setState { copy(mensuration = null) }
                }
            }
        }
        viewModelScope.launch {
            // A null stage id only updates selectedId; observeLatestDayMensuration is not called
            // again, so the last mensuration observation is left as it was.
            selectedStageId.asFlow().collectLatest { stageId ->
                if (stageId != null) {
                    val params = ObserveLatestDayMensurationUseCase.Params(
                        assignedProtocolId = state.assignedProtocolId,
                        stageId = stageId
                    )
                    observeLatestDayMensuration(params)
                }
            }
        }
        // The collectors above are launched before this call, and the stage collector triggers
        // mensuration observation only after selectStage sends an id.
        val params = ObserveAssignedProtocol.Params(state.assignedProtocolId)
        observeAssignedProtocol(params)
    }

    /**
     * Runs on the background dispatcher; the returned Job lets callers wait for the send and the
     * state update.
     */
    fun selectStage(stageId: Long?) = viewModelScope.launch(context = dispatcherProvider.background) {
        updateSelectedStage(stageId)
    }

    private fun updateSelectedStage(stageId: Long?) {
        // The channel is conflated, so this send does not wait for the collector; an unread older
        // id is replaced.
        selectedStageId.trySendBlocking(stageId)
        setState { copy(selectedId = stageId) }
    }

    /**
     * Any DataResult.Error yields an empty list, so no answer gets a title and every answer keeps
     * its raw value.
     */
    private fun getChecklistAnswersAsync(selectedUserId: Long): Deferred<List<ChecklistAnswerUiModel>> = viewModelScope.async(
        context = dispatcherProvider.background
    ) {
        val result = getChecklistAnswersUseCase.invoke(GetChecklistAnswersUseCase.Params(selectedUserId))

        when (result) {
            is DataResult.Success -> {
                val model = result.data
                checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(model)
            }
            is DataResult.Error -> {
                emptyList()
            }
        }
    }

    private fun updateAssignedProtocol(
        assignedProtocolDetailedModel: AssignedProtocolDetailedUiModel
    ) {
        withState { val state = this

            // Each field is written only when it differs from current state, so an unchanged
            // protocol causes no state update.
            if (assignedProtocolDetailedModel.protocol.protocol != state.protocol) {
                setState { copy(protocol = assignedProtocolDetailedModel.protocol.protocol) }
            }

            if (assignedProtocolDetailedModel.protocol.stages != state.stages) {
                val stages = assignedProtocolDetailedModel.protocol.stages.map { it.stage }
                setState { copy(stages = stages) }
            }
        }
    }

    /**
     * Returns the launched Job, which the caller stores in mensurationJob; if there is no
     * signed-in user the launch ends at once and state is untouched.
     */
    suspend fun handleLatestResultsObservation(mensuration: DayMensurationUiModel) = viewModelScope.launch(
        context = dispatcherProvider.background
    ) {
        val user = auth.user ?: return@launch
        val userId = user.id

        val checklistAnswersDeferred =
            getChecklistAnswersAsync(selectedUserId = userId)
        // Keys are checklist sids; the title is customTitle if set, otherwise the localized title.
        val stimulusHashMap = checklistAnswersDeferred.await().associate {
            Pair(it.sid, it.customTitle ?: locale.localize(it.title))
        }

        // Answers are sorted by their raw string, so "10" comes before "9". With sid 12 titled
        // "Pain" in the map, "12" becomes "Pain", "7" with no sid 7 stays "7", and "abc" stays
        // "abc". A null data list stays null.
        val data = mensuration.data?.map { stimulus ->
            val answers = stimulus.answers.sortedBy { it.answer }.map { answer ->
                // Answers holding a checklist answer id are shown by that answer's title
                val resultAnswer = runCatching {
                    // toLong throws on non-numeric text; runCatching then falls back to the raw
                    // answer.
                    val bankId = answer.answer.toLong()
                    stimulusHashMap[bankId] ?: answer.answer
                }.getOrDefault(answer.answer)

                answer.copy(answer = resultAnswer)
            }
            stimulus.copy(answers = answers)
        }

        // Only data is replaced; every other field of the mensuration is copied unchanged into
        // state.
        val refinedDto = mensuration.copy(data = data)
        setState { copy(mensuration = refinedDto) }
    }
}
