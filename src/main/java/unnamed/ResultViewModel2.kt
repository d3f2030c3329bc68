/*
 * Builds the results screen state for one assigned protocol. The protocol stream is mapped to UI
 * models, and the protocol and stage list are written to state only when they differ from what is
 * already held. A stage id passed to selectStage goes through a conflated channel, which asks for
 * the latest day mensuration of that stage. Each mensuration that arrives has its answers sorted
 * and relabelled with checklist titles before it is stored. All collectors are launched in init
 * before the protocol observation is started with the assigned protocol id.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed as DomainAssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.ChecklistAnswer as DomainChecklistAnswer
import online.solvomex.domain.common.protocol.model.DayMensuration as DomainDayMensuration
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration

class ResultViewModel2(
    state: AssignedProtocolViewModelState,

    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeLatestDayMensuration: ObserveLatestDayMensurationUseCase,

    private val assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<DomainAssignedProtocolDetailed, AssignedProtocolDetailed>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<DomainChecklistAnswer, ChecklistAnswer>,
    private val dayMensurationModelToDayMensurationUiModelMapper: Mapper<DomainDayMensuration, DayMensuration>,

    private val auth: AuthManager,
    private val locale: LocaleProvider,

    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel2<AssignedProtocolViewModelState>(state) {
    /**
     * Set true and false by the loading listener registered in listeners below.
     */
    val loadingState = CheckableState()
    private val stageSelectedEvent = Event<Long?>()
    private val stageResultEvent = Event<Long?>()
    /**
     * Conflated, so only the newest stage id is kept for the collector; a burst of selections
     * collapses to the last one.
     */
    private val selectedStageId = ConflatedBroadcastChannel<Long?>()

    val listeners = ListenerRegistry2().apply {
        add(object : LoadingListener {
            override fun dataStartedLoading() {
                loadingState.setChecked(true)
            }

            override fun dataFinishedLoading() {
                loadingState.setChecked(false)
            }
        })
    }

    init {
        // Equal consecutive protocols are skipped, and a null emission leaves state unchanged.
        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            flow
                .distinctUntilChanged()
                .collect {
                    if (it != null) updateProtocolState(assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper.map(it))
                }
        }

        viewModelScope.launchObserve(observeLatestDayMensuration) { flow ->
            flow.collectLatest {
                if (it != null) {
                    val mensuration = dayMensurationModelToDayMensurationUiModelMapper.map(it)
                    // The job is launched in viewModelScope rather than as a child of this
                    // collector. Joining it and then cancelling it in a NonCancellable finally
                    // block makes collectLatest's cancellation reach it when a newer mensuration
                    // arrives.
                    val job = handleLatestResultsObservation(mensuration)
                    try {
                        job.join()
                    } finally {
                        withContext(NonCancellable) { job.cancelAndJoin() }
                    }
                    return@collectLatest
                }

                // A null mensuration clears any previously shown result.
                setState { oldState ->
                    oldState.copy(dayMensuration = null)
                }
            }
        }

        viewModelScope.launch {
            selectedStageId
                .asFlow()
                .collectLatest {
                    // A null stage id starts no observation.
                    it?.let { stageId ->
                        observeLatestDayMensuration
                            .invoke(
                                ObserveLatestDayMensurationUseCase.Params(
                                    assignedProtocolId = state.assignedProtocolId,
                                    stageId = stageId
                                )
                            )
                    }
                }
        }

        observeAssignedProtocol(
            ObserveAssignedProtocol.Params(state.assignedProtocolId))
    }

    /**
     * The channel is fed before state is updated. The stage request can therefore start even if
     * state is read in between.
     */
    fun selectStage(stageId: Long?) = viewModelScope.launch(dispatcherProvider.io()) {
        selectedStageId.trySendBlocking(stageId)

        setState {
            it.copy(selectedStageId = stageId)
        }
    }

    /**
     * A failed lookup yields an empty list, so every answer then keeps its raw text.
     */
    private fun getChecklistAnswersAsync(id: Long): Deferred<List<ChecklistAnswer>> = viewModelScope.async(dispatcherProvider.io()) {
        when (val result = getChecklistAnswersUseCase(GetChecklistAnswersUseCase.Params(id))) {
            is DataResult.Success -> {

                checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(result.data)
            }
            is DataResult.Error -> listOf()
        }
    }

    /**
     * Protocol and stages are compared separately, so an unchanged part causes no setState call.
     * Stages are unwrapped from their containing items.
     */
    private fun updateProtocolState(assignedProtocol: AssignedProtocolDetailed) {
       withState { oldState ->
           if (assignedProtocol.protocol.protocol != oldState.protocol) {
               setState {
                   it.copy(
                       protocol = assignedProtocol.protocol.protocol,
                   )
               }
           }

           if (assignedProtocol.protocol.stages != oldState.stages) {
               setState {
                   it.copy(
                       stages = assignedProtocol.protocol.stages.map { s -> s.stage },
                   )
               }
           }
       }
    }


    suspend fun handleLatestResultsObservation(
        mensuration: DayMensuration
    ) = viewModelScope.launch(dispatcherProvider.io()) {
        // Without a signed-in user, the state is left untouched.
        val user = auth.getUser() ?: return@launch
        val checklistAnswers = getChecklistAnswersAsync(user.id).await()
        // Keyed by sid, with customTitle preferred over the translated title. If sids repeat,
        // associate keeps the last entry.
        val titleMap = checklistAnswers.associate {
            it.sid to (it.customTitle ?: locale.translate(it.title))
        }

        // A mensuration with null data stays null. Sorting uses the raw answer strings before they
        // are relabelled, so "10" sorts before "9".
        val sortedCheckPoints = mensuration.data?.map { point ->
            point.copy(answers = point.answers.sortedBy {
                it.answer
            }.map {
                // Answers holding a checklist answer id are shown by that answer's title
                try {
                    // For example, "12" with titleMap[12] = "Sleep" becomes "Sleep", and an id
                    // missing from the map keeps "12". A non-numeric answer such as "yes" makes
                    // toLong throw, and the catch keeps it unchanged.
                    val answer = titleMap[it.answer.toLong()] ?: it.answer
                    it.copy(answer = answer)
                } catch (e: Throwable) {
                    it.copy(answer = it.answer)
                }
            })
        }

        val mensu = mensuration.copy(data = sortedCheckPoints)

        // Only the rebuilt copy is stored; the incoming mensuration itself is not modified.
        setState {
            it.copy(dayMensuration = mensu)
        }
    }
}
