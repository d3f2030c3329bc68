/*
 * Loads and holds the state of one protocol stage screen: the client, the protocol with its
 * stages, the chosen assigned stage, and that stage's stimuli, stimulus states, checklist and
 * checklist answers. Use cases run in coroutines on the io dispatcher, their domain results are
 * mapped to UI models, and LiveData is written on the main dispatcher. Choosing a stage runs
 * loadCurrentStageAsync, which fetches five datasets in parallel and then runs
 * refreshStageStimulusStates and refreshStimuliStates in that order. addAnswer and undoAnswer edit
 * the stimulus states and a session activity counter. sendSession reads every LiveData value,
 * saves the session, starts a protocol sync and resets the counter.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.domain.common.user.model.Client
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as AssignedStimulusStateModel
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocol as AssignedProtocolModel
import online.solvomex.ui.screen.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.ui.screen.common.protocol.model.Checklist as ChecklistModel
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as ChecklistAnswerModel
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus as GlobalStimulusModel
import online.solvomex.ui.screen.common.protocol.model.Protocol as ProtocolModel
import online.solvomex.ui.screen.common.protocol.model.Stage as StageModel
import online.solvomex.ui.screen.common.protocol.model.Stimulus as StimulusStageModel
import online.solvomex.ui.screen.common.user.model.Client as ClientModel
import online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState as StimulusStateModel

/**
 * Takes one use case per data source and one mapper per model pair; stimulusStateToModelMapper
 * maps UI stimulus states back to domain ones for saving.
 */
class StageViewModel2(
    state: StageState,
    private val assignedProtocolSession: SessionIdHolder,
    observeConnectionState: ObserveConnectionState,
    private val assignedProtocolUseCase: GetAssignedProtocol,
    private val checklistAnswersUseCase: GetChecklistAnswersUseCase,
    private val clientUseCase: GetClientUseCase,
    private val currentAssignedStageUseCase: GetCurrentAssignedStage,
    private val globalStimuliUseCase: GetGlobalStimuliUseCase,
    private val protocolNotChangedUseCase: GetIsProtocolNotChangedOnServer2,
    private val protocolStagesUseCase: GetProtocolStages,
    private val protocolUseCase: GetProtocol,
    private val stageChecklistAnswersUseCase: GetStageChecklistAnswers,
    private val stageChecklistUseCase: GetStageChecklist,
    private val stageStimuliUseCase: GetStageStimuli,
    private val stageStimulusStatesUseCase: GetStageStimulusStates,
    private val saveSessionUseCase: SaveSession,
    private val clientMapper: Mapper<Client, ClientModel>,
    private val assignedProtocolMapper: Mapper<AssignedProtocol, AssignedProtocolModel>,
    private val assignedStageMapper: Mapper<AssignedStage, AssignedStageModel>,
    private val assignedStimulusStateMapper: Mapper<AssignedStimulusState, AssignedStimulusStateModel>,
    private val checklistAnswerMapper: Mapper<ChecklistAnswer, ChecklistAnswerModel>,
    private val checklistMapper: Mapper<Checklist, ChecklistModel>,
    private val globalStimulusMapper: Mapper<GlobalStimulus, GlobalStimulusModel>,
    private val protocolMapper: Mapper<Protocol, ProtocolModel>,
    private val stageMapper: Mapper<Stage, StageModel>,
    private val stimulusStateMapper: Mapper<StimulusState, StimulusStateModel>,
    private val stimulusStateToModelMapper: Mapper<StimulusStateModel, StimulusState>,
    private val stimulusMapper: Mapper<Stimulus, StimulusStageModel>,
    private val auth: AuthManager,
    private val locale: LocaleProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val executeSync: ExecuteSync
) : BaseViewModel2<StageState>(state) {
    private val clientLiveData = MutableLiveData<ClientModel?>()
    private val protocolLiveData = MutableLiveData<ProtocolModel?>()
    private val stagesLiveData = MutableLiveData<List<StageModel>>()
    private val stageLiveData = MutableLiveData<StageModel?>()
    private val assignedProtocolLiveData = MutableLiveData<AssignedProtocolModel>()
    private val assignedStageLiveData = MutableLiveData<AssignedStageModel?>()

    private val stimuliLiveData = MutableLiveData<List<StimulusStageModel>?>()
    private val stimulusStatesLiveData = MutableLiveData<List<StimulusStateModel>?>()

    private val checklistLiveData = MutableLiveData<ChecklistModel?>()
    private val checklistAnswersLiveData = MutableLiveData<List<ChecklistAnswerModel>?>()
    private val stageChecklistAnswersLiveData = MutableLiveData<List<ChecklistAnswerModel>?>()

    // Starts as an empty list, so observers see an empty list until loadProtocolAsync fetches
    // global stimuli successfully.
    private val globalStimuliLiveData = MutableLiveData<List<GlobalStimulusModel>?>(emptyList())

    // Rebuilt by refreshStimuliStates and read by sendSession; it starts as an empty list rather
    // than null, so sendSession does not abort on this value before any stage is loaded.
    private val assignedStimulusStatesLiveData = MutableLiveData<List<AssignedStimulusState>?>(emptyList())

    // Holds the loading flag set through loadingListener and the refreshing flag driven by
    // sessionActivityCounter.
    val viewState: StageStateHolder = StageStateHolder()
    val logoutEvent = SingleLiveEvent<RefreshHost.LogoutCallback>()

    // startLoading and finishLoading notify this registry on the main dispatcher, and the
    // registered loadingListener passes each notification on to viewState.
    private val listenerRegistry = ListenerRegistry2()
    private val loadingListener: LoadingListener = object : LoadingListener {
        override fun onLoadingFinished() { viewState.setLoading(false) }
        override fun onLoadingStarted() { viewState.setLoading(true) }
    }

    // Incremented for each added answer, decremented for each undone one, and reset after a send
    // or a stage cancel.
    private val sessionActivityCounter = SessionActivityCounter()

    // Counter values are forwarded to viewState as the refreshing flag, and distinct connection
    // states are sent as SessionStateUpdate. The loading listener is registered before loadState
    // runs.
    init {
        viewModelScope.launch {
            sessionActivityCounter.observable().collect {
                viewState.setRefreshing(it)
            }
        }
        launchObserve(viewModelScope, observeConnectionState) {
            it.distinctUntilChanged().collect { c -> setState(SessionStateUpdate(c)) }
        }
        observeConnectionState.createFlow(Unit)
        listenerRegistry.addListener(loadingListener)
        loadState()
    }

    // Read-only views of the backing MutableLiveData fields; only this class writes them.
    val stimulusStates: LiveData<List<StimulusStateModel>?> get() = stimulusStatesLiveData
    val client: LiveData<ClientModel?> get() = clientLiveData
    val protocol: LiveData<ProtocolModel?> get() = protocolLiveData
    val stage: LiveData<StageModel?> get() = stageLiveData
    val stages: LiveData<List<StageModel>> get() = stagesLiveData
    val stimuli: LiveData<List<StimulusStageModel>?> get() = stimuliLiveData
    val assignedProtocol: LiveData<AssignedProtocolModel> get() = assignedProtocolLiveData
    val checklistAnswers: LiveData<List<ChecklistAnswerModel>?> get() = checklistAnswersLiveData
    val stageChecklistAnswers: LiveData<List<ChecklistAnswerModel>?> get() = stageChecklistAnswersLiveData

    // Hands loading of the initial state to a LoadStateHandler given this view model.
    fun loadState() {
        subscribe(LoadStateHandler(this))
    }

    // Loads checklist answers on io for the given id; loadCurrentStageAsync passes the signed-in
    // user id. An error gives an empty list, so callers cannot tell a failure from no answers.
    fun loadChecklistAnswersAsync(id: Long): Deferred<List<ChecklistAnswerModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val result = checklistAnswersUseCase.invoke(GetChecklistAnswersUseCase.Params(id))
            when (result) {
                is Result2.Success -> ListMapper.map(checklistAnswerMapper, result.data)
                is Result2.Error -> emptyList()
            }
        }
    }

    // clientId always comes from the signed-in user. A null checklistId is passed on as it is,
    // which loadCurrentStageAsync does by default.
    fun loadChecklistAnswersForStageAsync(
        stageId: Long,
        checklistId: Long? = null
    ): Deferred<List<ChecklistAnswerModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val result = stageChecklistAnswersUseCase.invoke(
                GetStageChecklistAnswers.Params(
                    clientId = auth.authState.userId,
                    stageId = stageId,
                    checklistId = checklistId
                )
            )
            when (result) {
                is Result2.Success -> ListMapper.map(checklistAnswerMapper, result.data)
                is Result2.Error -> emptyList()
            }
        }
    }

    // Writes clientLiveData only on success with a non-null client. An error or null data returns
    // without a change, so a client loaded earlier stays in place. The client's time zone then
    // feeds currentZone.
    fun loadClientAsync(id: Long): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (val result = clientUseCase.invoke(GetClientUseCase.Params(id))) {
                is Result2.Success -> {
                    result.data?.let { client ->
                        val model = clientMapper.map(client)
                        withContext(dispatcherProvider.main) { clientLiveData.value = model }
                    }
                }
                is Result2.Error -> return@async
            }
        }
    }

    // Has no dispatcher switch of its own, so it runs in the caller's context. It returns null
    // both on an error and when no current assigned stage exists.
    suspend fun loadCurrentAssignedStage(
        assignedProtocolId: Long,
        stageId: Long
    ): AssignedStageModel? {
        val result = currentAssignedStageUseCase.invoke(
            GetCurrentAssignedStage.Params(assignedProtocolId, stageId)
        )
        return when (result) {
            is Result2.Success -> result.data?.let { assignedStageMapper.map(it) }
            is Result2.Error -> null
        }
    }

    // With no current assigned stage, it returns without touching any LiveData. The stage is
    // picked from stagesLiveData by the assigned stage's stageId, so stages must already be loaded
    // by loadProtocolAsync, or stageLiveData keeps its earlier value.
    suspend fun loadCurrentStageAsync(
        assignedProtocol: AssignedProtocolModel,
        stage: StageModel
    ): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            val assignedStage = loadCurrentAssignedStage(assignedProtocol.id, stage.id) ?: return@async

            withContext(dispatcherProvider.main) {
                assignedStageLiveData.value = assignedStage
                stagesLiveData.value?.firstOrNull { it.id == assignedStage.stageId }?.let {
                    stageLiveData.value = it
                }
            }

            // The date for stimulus states is today in the client's zone, or in the default zone
            // if no client is loaded.
            val inputDate = LocalDate.now(currentZone())

            // The five loads start at once on io and run in parallel; none depends on another's
            // result.
            val loadChecklistAnswers = loadChecklistAnswersAsync(auth.authState.userId)
            val loadStageStimuli = loadStageStimuliAsync(assignedStage.stageId)
            val loadStimulusStates = loadStageStimulusStatesAsync(assignedStage.stageId, inputDate)
            val loadChecklist = loadStageChecklistAsync(assignedStage.stageId)
            val loadStageChecklistAnswers = loadChecklistAnswersForStageAsync(assignedStage.stageId)

            // getCompleted below is only valid because awaitAll has returned and every Deferred is
            // complete; each load maps its errors to an empty list or null, so none of them fails
            // here.
            awaitAll(loadChecklistAnswers, loadStageStimuli, loadStimulusStates, loadChecklist, loadStageChecklistAnswers)

            withContext(dispatcherProvider.main) {
                checklistAnswersLiveData.value = loadChecklistAnswers.getCompleted()
                stimuliLiveData.value = loadStageStimuli.getCompleted()
                stimulusStatesLiveData.value = loadStimulusStates.getCompleted()
                checklistLiveData.value = loadChecklist.getCompleted()
                stageChecklistAnswersLiveData.value = loadStageChecklistAnswers.getCompleted()
            }

            // Order matters: refreshStageStimulusStates first creates a blank state for each
            // stimulus without one. refreshStimuliStates drops stimuli that have no state, so
            // reversing the calls would drop those stimuli from the list.
            refreshStageStimulusStates()
            refreshStimuliStates()
        }
    }

    // The stages request needs the mapped protocol's id, so it runs only after the protocol is
    // published. An error or null data at either step returns at once, skipping the global stimuli
    // too.
    fun loadProtocolAsync(id: Long): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (val result = protocolUseCase.invoke(GetProtocol.Params(id))) {
                is Result2.Success -> {
                    val protocol = result.data ?: return@async
                    val model = protocolMapper.map(protocol)

                    withContext(dispatcherProvider.main) { protocolLiveData.value = model }

                    when (val stagesResult = protocolStagesUseCase.invoke(
                        GetProtocolStages.GetProtocolStagesParams(model.id)
                    )) {
                        is Result2.Success -> {
                            val stages = stagesResult.data ?: return@async
                            val stageModels = ListMapper.map(stageMapper, stages)
                            withContext(dispatcherProvider.main) {
                                stagesLiveData.value = stageModels
                            }
                        }
                        is Result2.Error -> return@async
                    }
                }
                is Result2.Error -> return@async
            }

            // Global stimuli load only after the protocol and its stages succeed; an error here is
            // ignored and leaves the previous list.
            when (val result = globalStimuliUseCase.execute(GetGlobalStimuliUseCase.Params(id))) {
                is Result2.Success -> {
                    withContext(dispatcherProvider.main) {
                        globalStimuliLiveData.value = ListMapper.map(globalStimulusMapper, result.data)
                    }
                }
                is Result2.Error -> { }
            }
        }
    }

    // Gives null both on an error and when the stage has no checklist.
    fun loadStageChecklistAsync(stageId: Long): Deferred<ChecklistModel?> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (val result = stageChecklistUseCase.invoke(GetStageChecklist.Params(stageId))) {
                is Result2.Success -> result.data?.let { checklistMapper.map(it) }
                is Result2.Error -> null
            }
        }
    }

    fun loadStageStimuliAsync(stageId: Long): Deferred<List<StimulusStageModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val result = stageStimuliUseCase.invoke(GetStageStimuli.StageParams(stageId))
            when (result) {
                is Result2.Success -> ListMapper.map(stimulusMapper, result.data)
                is Result2.Error -> emptyList()
            }
        }
    }

    // Fetches the stage's stimulus states for the given date; an error gives an empty list.
    fun loadStageStimulusStatesAsync(
        stageId: Long,
        date: LocalDate
    ): Deferred<List<StimulusStateModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val result = stageStimulusStatesUseCase.invoke(GetStageStimulusStates.Params(stageId, date))
            when (result) {
                is Result2.Success -> ListMapper.map(stimulusStateMapper, result.data)
                is Result2.Error -> emptyList()
            }
        }
    }

    // Rebuilds the states so there is exactly one per stimulus, in stimulus order, matched by
    // uuid. For example, stimuli A and B with stored states for B and C give a new blank state for
    // A, then B's stored state; C's state is dropped. A blank state has no answers, copies
    // isEnabled, and starts today in the client's zone.
    suspend fun refreshStageStimulusStates() {
        val existingStates = stimulusStatesLiveData.value ?: emptyList()
        val stimuli = stimuliLiveData.value ?: emptyList()
        val updatedStates = stimuli.map { stimulus ->
            existingStates.firstOrNull { it.stimulusUuid == stimulus.uuid } ?: StimulusStateModel(
                protocolId = stimulus.protocolId,
                stageId = stimulus.stageId,
                stimulusId = stimulus.id,
                stimulusUuid = stimulus.uuid,
                stimulusGlobalId = stimulus.globalUuid,
                isEnabled = stimulus.isEnabled,
                answers = emptyList(),
                startDate = LocalDate.now(currentZone())
            )
        }
        withContext(dispatcherProvider.main) {
            stimulusStatesLiveData.value = updatedStates
        }
    }

    // Returns without change unless a stage, protocol and assigned stage are all loaded. In one
    // pass over the stimuli it builds three lists that stay in the same order: refreshed states,
    // assigned stimulus states for sending, and stimuli with their remaining counts.
    suspend fun refreshStimuliStates() {
        val stage = stageLiveData.value ?: return
        val protocol = protocolLiveData.value ?: return
        val assignedStage = assignedStageLiveData.value ?: return

        val states = stimulusStatesLiveData.value ?: emptyList()
        val stimuli = stimuliLiveData.value ?: emptyList()

        val newStates = mutableListOf<StimulusStateModel>()
        val newAssignedStates = mutableListOf<AssignedStimulusState>()

        // Stimuli that have no state are left out of the refreshed list.
        val updatedStimuli = stimuli.map { stimulus ->
            val state = states.firstOrNull { it.stimulusUuid == stimulus.uuid }
            if (state != null) {
                // Remaining is the number of answers beyond the earlier answers. For example, 5
                // answers with 3 prevAnswers give 2, so hasRemaining is true. With null
                // prevAnswers, all 5 count.
                val remaining = state.answers.size.toLong() - (state.prevAnswers?.size?.toLong() ?: 0L)

                // The state takes the stimulus's current isEnabled value, so a flag changed on the
                // stimulus reaches the saved state.
                newStates.add(state.copy(isEnabled = stimulus.isEnabled))
                // The assigned protocol id comes from the session holder, not from
                // assignedProtocolLiveData. The answer count is the full answer list, including
                // earlier answers.
                newAssignedStates.add(
                    AssignedStimulusState(
                        protocolId = protocol.id,
                        stageId = stage.id,
                        stimulusId = stimulus.id,
                        stimulusUuid = stimulus.uuid,
                        stimulusGlobalId = stimulus.globalUuid,
                        assignedStageId = assignedStage.id,
                        assignedProtocolId = assignedProtocolSession.id,
                        stimulusIndex = stimulus.index,
                        stimulusDescription = stimulus.description,
                        isStimulusNew = stimulus.isNew,
                        answersCount = state.answers.size.toLong(),
                        additionalAnswerCount = state.attemptBeforeCount
                    )
                )
                stimulus.copy(remaining = remaining, hasRemaining = remaining > 0L)
            } else {
                null
            }
        }.filterNotNull()

        // All three lists are published together in one main-thread block, so observers never see
        // a state list from one refresh beside stimuli from another.
        withContext(dispatcherProvider.main) {
            stimulusStatesLiveData.value = newStates
            assignedStimulusStatesLiveData.value = newAssignedStates
            stimuliLiveData.value = updatedStimuli
        }
    }

    // Saving is handed to a SaveSessionHandler; unlike sendSession, this method does not start or
    // finish loading itself.
    fun saveSession(
        sessionUuid: String,
        sessionStartTime: OffsetDateTime,
        sessionEndTime: OffsetDateTime,
        callback: ((Result2<Unit>) -> Unit)?
    ) {
        subscribe(
            SaveSessionHandler(this, sessionUuid, sessionStartTime, sessionEndTime, callback)
        )
    }

    // Loading starts at once and is finished on both paths; the await covers the whole stage load,
    // including both refresh steps.
    fun selectStage(stage: StageModel) {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            // Without an assigned protocol the stage is not loaded and loading is finished.
            val assignedProtocol = assignedProtocolLiveData.value ?: run { finishLoading(); return@launch }
            loadCurrentStageAsync(assignedProtocol, stage).await()
            finishLoading()
        }
    }

    // Collects every id and list from the current LiveData values, converts the session times to
    // server time, saves the session, and starts a protocol sync.
    fun sendSession(
        sessionUuid: String,
        sessionStartTime: OffsetDateTime,
        sessionEndTime: OffsetDateTime,
        callback: ((Result2<Unit>) -> Unit)?
    ) {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            // Each missing value ends the send at once, without saving or syncing; the callback
            // gets an error and loading is finished.
            val clientId = clientLiveData.value?.id ?: return@launch abortSend(callback)
            val protocolId = protocolLiveData.value?.id ?: return@launch abortSend(callback)
            val assignedProtocolId = assignedProtocolLiveData.value?.id ?: return@launch abortSend(callback)
            val assignedStageId = assignedStageLiveData.value?.id ?: return@launch abortSend(callback)
            val assignedStimulusStates = assignedStimulusStatesLiveData.value ?: return@launch abortSend(callback)
            val stageId = stageLiveData.value?.id ?: return@launch abortSend(callback)

            // Both times are converted using the client's zone, or the default zone when no client
            // is loaded.
            val startServerTime = locale.toServerTime(sessionStartTime, currentZone())
            val endServerTime = locale.toServerTime(sessionEndTime, currentZone())
            val currentStimulusStates = stimulusStatesLiveData.value ?: return@launch abortSend(callback)
            // Status 2 marks the assigned stage as passed.
            val isStagePassed = assignedStageLiveData.value?.let { it.statusId == 2L } ?: return@launch abortSend(callback)

            // The save result, success or error, is passed to the callback unchanged.
            val result = saveSessionUseCase.invoke(
                SaveSession.Params(
                    clientId = clientId,
                    protocolId = protocolId,
                    assignedProtocolId = assignedProtocolId,
                    assignedStageId = assignedStageId,
                    assignedStimulusStates = ListMapper.map(assignedStimulusStateMapper, assignedStimulusStates),
                    stageId = stageId,
                    sessionUuid = sessionUuid,
                    sessionStartTime = startServerTime,
                    sessionEndTime = endServerTime,
                    stimulusState = ListMapper.map(stimulusStateToModelMapper, currentStimulusStates),
                    isStagePassed = isStagePassed
                )
            )

            // The sync runs after the save whether the save succeeded or failed.
            executeSync.execute(ExecuteSync.Params(clientId, Type.PROTOCOL))

            // The counter is reset before the callback runs, both on the main dispatcher.
            withContext(dispatcherProvider.main) {
                sessionActivityCounter.reset()
                callback?.invoke(result)
            }
            finishLoading()
        }
    }

    // Reports an error to the callback on the main dispatcher and ends loading. Both steps are
    // launched as separate coroutines rather than awaited.
    private fun abortSend(callback: ((Result2<Unit>) -> Unit)?) {
        viewModelScope.launch(dispatcherProvider.main) {
            callback?.invoke(Result2.Error(IllegalStateException("Session data is not loaded")))
        }
        finishLoading()
    }

    // Returns the launched Job; callers here do not wait for it.
    fun startLoading() = viewModelScope.launch(dispatcherProvider.main) {
        listenerRegistry.notifyLoadingStarted()
    }

    // An answer can only be undone while the answer list is longer than prevAnswers, so earlier
    // answers stay. For example, 4 answers with 3 earlier ones drop to 3, while 3 with 3 stay
    // unchanged. An unknown stimulus gives index -1, getOrNull returns null, and nothing changes.
    // The callback is only called when an exception is thrown.
    fun undoAnswer(stimulus: StimulusStageModel, callback: ((Result2<Unit>) -> Unit)?) {
        viewModelScope.launch(dispatcherProvider.main) {
            var isUndone = false
            val stageStimulusStates = try {
                stimulusStatesLiveData.value?.toMutableList()?.also { states ->
                    val index = states.indexOfFirst { it.stimulusUuid == stimulus.uuid }
                    states.getOrNull(index)?.let { state ->
                        val answers = state.answers.toMutableList()
                        val prevAnswers = state.prevAnswers?.toMutableList() ?: mutableListOf()
                        if (answers.size > prevAnswers.size) {
                            states[index] = state.copy(answers = answers.dropLast(1))
                            isUndone = true
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.main) {
                    callback?.invoke(Result2.Error(e))
                }
                return@launch
            }
            withContext(dispatcherProvider.main) {
                // If no states were loaded, the value written here is null.
                stimulusStatesLiveData.value = stageStimulusStates
                // The counter is decremented only when an answer was dropped above.
                if (isUndone) sessionActivityCounter.decrement()
            }
            // Recomputes remaining counts and the assigned states from the edited answers.
            refreshStimuliStates()
        }
    }

    // Appends the answer's id to the matching stimulus state's answers. The counter goes up
    // whenever no exception is thrown, even if no state matched. The callback is only called when
    // an exception is thrown.
    fun addAnswer(stimulus: StimulusStageModel, answer: ChecklistAnswerModel, callback: ((Result2<Unit>) -> Unit)?) {
        viewModelScope.launch(dispatcherProvider.main) {
            val stageStimulusStates = try {
                stimulusStatesLiveData.value?.toMutableList()?.also { states ->
                    val index = states.indexOfFirst { it.stimulusUuid == stimulus.uuid }
                    states.getOrNull(index)?.let { state ->
                        val answers = state.answers.toMutableList()
                        answers.add(answer.id)
                        states[index] = state.copy(answers = answers)
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.main) {
                    callback?.invoke(Result2.Error(e))
                }
                return@launch
            }
            withContext(dispatcherProvider.main) {
                stimulusStatesLiveData.value = stageStimulusStates
                sessionActivityCounter.increment()
            }
            refreshStimuliStates()
        }
    }

    // Runs on main because it writes LiveData values directly. It clears only stage-level data;
    // the client, protocol, stages, assigned protocol, global stimuli and assigned stimulus states
    // keep their values.
    fun cancelCurrentStageAsync() = viewModelScope.async(dispatcherProvider.main) {
        assignedStageLiveData.value = null
        stageLiveData.value = null
        checklistAnswersLiveData.value = null
        stimuliLiveData.value = null
        stimulusStatesLiveData.value = null
        checklistLiveData.value = null
        stageChecklistAnswersLiveData.value = null
        sessionActivityCounter.reset()
    }

    // Waits for the clear to complete before ending loading.
    fun cancelStage() {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            cancelCurrentStageAsync().await()
            finishLoading()
        }
    }

    // Returns the launched Job, like startLoading.
    fun finishLoading() = viewModelScope.launch(dispatcherProvider.main) {
        listenerRegistry.notifyLoadingFinished()
    }

    // Uses the loaded client's time zone. It falls back to the locale's default zone when no
    // client is loaded, the zone is null, or reading it throws.
    fun currentZone(): ZoneId {
        return kotlin.runCatching { clientLiveData.value?.timeZone }.getOrNull() ?: locale.defaultZone()
    }

    // Asks whether the server's protocol still matches the given version. An error returns false,
    // so a failed check is treated the same as a changed protocol.
    suspend fun getIsProtocolNotChangedOnServer(
        assignedProtocolId: Long,
        currentProtocolVersion: Long
    ): Boolean {
        val result = protocolNotChangedUseCase.invoke(
            GetIsProtocolNotChangedOnServer2.ProtocolVersionParams(
                assignedProtocolId,
                currentProtocolVersion
            )
        )
        return when (result) {
            is Result2.Success -> result.data
            is Result2.Error -> false
        }
    }
}
