/*
 * Holds the data for one stage of an assigned protocol and publishes it as LiveData: the client,
 * the protocol and its stages, global stimuli, and for the selected stage its assigned stage,
 * stimuli, stimulus states and checklist answers. Most loaders run a use case on the io
 * dispatcher, map the domain result to UI models and switch to main for every LiveData write.
 * addAnswer, undoAnswer and createStimulus change the answers and stimuli in memory, and each
 * change ends in refreshStimuliStates. That call rebuilds the attempt counts and the
 * assigned-stimulus list that sendSession later maps back to domain models and saves. Paired
 * startLoading and finishLoading calls drive the loading flag, and a session counter drives the
 * progress flag.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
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
import online.solvomex.ui.screen.common.protocol.model.Stimulus as StimulusModel
import online.solvomex.ui.screen.common.user.model.Client as ClientModel
import online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState as StimulusStateModel

/**
 * Receives its state, use cases and mappers through the constructor. Most mappers turn domain
 * models into the UI models held here, and two map UI stimulus states back to domain models for
 * sendSession.
 */
class StageViewModel3(
    state: StageState2,
    private val assignedProtocolSession: SessionIdHolder,
    observeConnectionState: ObserveConnectionState,
    val getAssignedProtocolUseCase: GetAssignedProtocol,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    private val getClientUseCase: GetClientUseCase,
    private val getCurrentAssignedStageUseCase: GetCurrentAssignedStageUseCase,
    private val getGlobalStimuliUseCase: GetGlobalStimuliUseCase,
    private val getIsProtocolNotChangedOnServerUseCase: GetIsProtocolNotChangedOnServer,
    private val getProtocolStagesUseCase: GetProtocolStages,
    private val getProtocolUseCase: GetProtocol,
    private val getStageChecklistAnswersUseCase: GetStageChecklistAnswers,
    private val getStageChecklistUseCase: GetStageChecklist,
    private val getStageStimuliUseCase: GetStageStimuliUseCase,
    private val getStageStimulusStatesUseCase: GetStageStimulusStates,
    private val saveSessionUseCase: SaveSession,
    private val clientModelToClientUiModelMapper: Mapper<Client, ClientModel>,
    val assignedProtocolModelToAssignedProtocolUiModelMapper: Mapper<AssignedProtocol, AssignedProtocolModel>,
    private val assignedStageModelToAssignedStageUiModelMapper: Mapper<AssignedStage, AssignedStageModel>,
    private val assignedStimulusStateUiModelToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, AssignedStimulusStateModel>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, ChecklistAnswerModel>,
    private val checklistModelToChecklistUiModelMapper: Mapper<Checklist, ChecklistModel>,
    private val globalStimulusModelToGlobalStimulusUiModelMapper: Mapper<GlobalStimulus, GlobalStimulusModel>,
    private val protocolModelToProtocolUiModelMapper: Mapper<Protocol, ProtocolModel>,
    private val stageModelToStageUiModelMapper: Mapper<Stage, StageModel>,
    private val stageStimulusStateModelToStimulusStateUiModelMapper: Mapper<StimulusState, StimulusStateModel>,
    private val stageStimulusStateUiModelToStimulusStateModelMapper: Mapper<StimulusStateModel, StimulusState>,
    private val stimulusModelToStimulusUiModelMapper: Mapper<Stimulus, StimulusModel>,
    val auth: AuthManager,
    private val locale: LocaleProvider,
    val dispatcherProvider: DispatcherProvider,
    private val executeSync: ExecuteSync,
) : BaseViewModel2<StageState2>(state) {
    // Receives the loading flag from networkListener and the progress flag from the session
    // counter.
    val progressState = AnswerViewModel()
    val events = SingleLiveEvent<AssignedProtocolViewModel.LogoutCallback>()
    // startLoading and finishLoading notify this registry, and networkListener, registered in
    // init, passes those notifications on to progressState.
    private val loadingIndicator = ListenerRegistry2()
    // Turns registry callbacks into progressState.setLoading calls, so the screen only observes
    // progressState.
    private val networkListener = object : LoadingListener {
        override fun dataFinishedLoading() {
            progressState.setLoading(false)
        }

        override fun dataStartedLoading() {
            progressState.setLoading(true)
        }
    }
    private val syncController = ObservableSessionActivityCounter()
    private val clientLiveData = MutableLiveData<ClientModel>()
    private val protocolLiveData = MutableLiveData<ProtocolModel>()
    val stagesLiveData = MutableLiveData<List<StageModel>>()
    val stageLiveData = MutableLiveData<StageModel>()
    val assignedProtocolLiveData = MutableLiveData<AssignedProtocolModel>()
    private val assignedStageLiveData = MutableLiveData<AssignedStageModel>()
    val stimuliLiveData = MutableLiveData<List<StimulusModel>>()
    val stimulusStatesLiveData = MutableLiveData<List<StimulusStateModel>>()
    private val checklistLiveData = MutableLiveData<ChecklistModel>()
    private val checklistAnswersLiveData = MutableLiveData<List<ChecklistAnswerModel>>()
    private val stageChecklistAnswersLiveData = MutableLiveData<List<ChecklistAnswerModel>>()
    // Starts as an empty list rather than null, so createStimulus can pass its null check and add
    // the first global stimulus before loadProtocol has published any.
    private val globalStimuliLiveData = MutableLiveData<List<GlobalStimulusModel>>(emptyList())
    // Starts empty and is filled only by refreshStimuliStates; sendSession maps whatever list is
    // here at save time.
    private val assignedStimulusStatesLiveData = MutableLiveData<List<AssignedStimulusState>>(emptyList())

    // The progress flag follows the session counter, which addAnswer and addStimulus increment,
    // undoAnswer decrements, and a saved sendSession and cancelCurrentStage reset.
    init {
        // Collects the counter for the whole life of viewModelScope, so every count change reaches
        // progressState.
        viewModelScope.launch {
            syncController.observable()
                .collect {
                    progressState.setProgressVisible(it)
                }
        }

        // distinctUntilChanged drops repeated equal connection states, so setState runs only when
        // the state actually changes.
        viewModelScope.launchObserve(observeConnectionState) {
            it
                .distinctUntilChanged()
                .collect { connectionState ->
                    setState {
                        // Passes the current assignedProtocolId back as the first argument and the
                        // new connection state as the second, so only the connection state
                        // changes.
                        it.copy(it.assignedProtocolId, connectionState)
                    }
                }
        }
        // Invoked after the collector above is attached.
        observeConnectionState(Unit)

        loadingIndicator.addListener(networkListener)
        // Runs last, after the listener is registered, so loading started by the initial load is
        // already reflected in progressState.
        loadInitialState()
    }

    // Read-only views over the mutable holders, so observers cannot write these values through
    // them.
    val assignedProtocolLiveDataView: LiveData<AssignedProtocolModel>
        get() = assignedProtocolLiveData
    val checklistAnswersLiveDataView: LiveData<List<ChecklistAnswerModel>>
        get() = checklistAnswersLiveData
    val stageChecklistAnswers: LiveData<List<ChecklistAnswerModel>>
        get() = stageChecklistAnswersLiveData
    val client: LiveData<ClientModel>
        get() = clientLiveData
    val protocolLiveDataView: LiveData<ProtocolModel>
        get() = protocolLiveData
    val stageLiveDataView: LiveData<StageModel>
        get() = stageLiveData
    val stages: LiveData<List<StageModel>>
        get() = stagesLiveData
    val stimuli: LiveData<List<StimulusModel>>
        get() = stimuliLiveData
    val stimulusStates: LiveData<List<StimulusStateModel>>
        get() = stimulusStatesLiveData

    // Launched on main like startLoading. Every early return in selectStage, sendSession and
    // createStimulus calls this, so each startLoading is matched by exactly one finishLoading.
    fun finishLoading(): Job {
        return viewModelScope.launch(dispatcherProvider.main) {
            loadingIndicator.finishLoading()
        }
    }

    // Uses the client's zone once loadClient has published a client, otherwise the device zone.
    // Any throwable while reading the client also falls back to the device zone.
    private fun getTimeZone(): ZoneId {
        return try {
            clientLiveData.value?.timeZone ?: locale.getDefaultTimeZone()
        } catch (_: Throwable) {
            locale.getDefaultTimeZone()
        }
    }

    // Gives every current stimulus a state. Existing states are matched by stimulus uuid, and
    // missing ones are created with no answers and today's date in the client zone. For example,
    // stimuli A and B with only A's state stored yield [A's state, a new empty state for B]. Any
    // state whose stimulus is no longer listed is dropped.
    suspend fun refreshStageStimulusStates() {
        val currentStates = stimulusStatesLiveData.value ?: emptyList()
        val currentStimuli = stimuliLiveData.value ?: emptyList()
        val updatedStates = currentStimuli.map { stimulus ->
            currentStates.find { state -> state.stimulusUuid == stimulus.uuid }
                ?: StimulusStateModel(
                    protocolId = stimulus.protocolId,
                    stageId = stimulus.stageId,
                    stimulusId = stimulus.id,
                    stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = stimulus.globalUuid,
                    isEnabled = stimulus.isEnabled,
                    answers = emptyList(),
                    date = LocalDate.now(getTimeZone()),
                )
        }
        // setValue must be called on the main thread, so the computed list is published there.
        withContext(dispatcherProvider.main) {
            stimulusStatesLiveData.value = updatedStates
        }
    }

    // Rebuilds stimuli, stimulus states and assigned stimulus states from the current answers. It
    // does nothing until a stage, protocol and assigned stage have all been loaded.
    suspend fun refreshStimuliStates() {
        val stage = stageLiveData.value ?: return
        val protocol = protocolLiveData.value ?: return
        val assignedStage = assignedStageLiveData.value ?: return
        val states = stimulusStatesLiveData.value ?: emptyList()
        val stimuli = stimuliLiveData.value ?: emptyList()
        val assignedStimulusStates = mutableListOf<AssignedStimulusState>()
        val updatedStates = mutableListOf<StimulusStateModel>()
        val updatedStimuli = stimuli.map { stimulus ->
            val state = states.find { it.stimulusUuid == stimulus.uuid } ?: return@map null
            // Every answer counts as one attempt; prevAnswers is null for a state without a saved
            // history and then counts as zero.
            val answerSize = state.answers.size.toLong()
            val prevAnswerSize = state.prevAnswers?.size ?: 0
            // Answers given since the previously saved state
            val newAnswerCount = answerSize - prevAnswerSize
            // Copies the stimulus's enabled flag into its state; the answers are left unchanged.
            updatedStates += state.copy(
                isEnabled = stimulus.isEnabled,
            )
            // Builds one assigned record per stimulus that has a state. It is tagged with the
            // current session id and uses the answer count as attemptCount.
            assignedStimulusStates += AssignedStimulusState(
                protocolId = protocol.id,
                stageId = stage.id,
                stimulusId = stimulus.id,
                stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = stimulus.globalUuid,
                assignedStageId = assignedStage.id,
                assignedSessionUuid = assignedProtocolSession.getId(),
                index = stimulus.index,
                description = stimulus.description,
                isNew = stimulus.isNew,
                attemptCount = answerSize,
                attemptBeforeCount = state.attemptBeforeCount,
            )
            // For example, 3 answers with 1 previous answer gives attemptCount 3 and
            // hasUndoAttempt true. With 1 answer and 1 previous answer, undo is not offered, which
            // matches the condition undoAnswer checks.
            stimulus.copy(attemptCount = answerSize, hasUndoAttempt = newAnswerCount > 0L)
        }
        // All three lists are published together on main, so observers see states, assigned states
        // and stimuli built from the same snapshot.
        withContext(dispatcherProvider.main) {
            stimulusStatesLiveData.value = updatedStates
            assignedStimulusStatesLiveData.value = assignedStimulusStates
            stimuliLiveData.value = updatedStimuli.filterNotNull()
        }
    }

    // Passes a StateChangeHandler built on this view model to withState. init calls it once, and
    // it can be called again to reload.
    fun loadInitialState() {
        withState(StateChangeHandler(this))
    }

    // A failed use-case call yields an empty list, so callers cannot tell a failure from a user
    // with no answers.
    fun loadChecklistAnswers(userId: Long): Deferred<List<ChecklistAnswerModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val checklistAnswers = when (
                val result = getChecklistAnswersUseCase.invoke(GetChecklistAnswersUseCase.Params(userId))
            ) {
                is DataResult.Success -> checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(result.data)
                is DataResult.Error -> emptyList()
            }
            return@async checklistAnswers
        }
    }

    // With the default null checklistId, the use case receives no checklist filter. The user id is
    // read from auth at call time.
    fun loadStageChecklistAnswers(
        stageId: Long,
        checklistId: Long? = null
    ): Deferred<List<ChecklistAnswerModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            val checklistAnswers = when (
                val result = getStageChecklistAnswersUseCase.invoke(
                    GetStageChecklistAnswers.Params(
                        userId = auth.authState.userId,
                        stageId = stageId,
                        checklistId = checklistId
                    )
                )
            ) {
                is DataResult.Success -> checklistAnswerModelToChecklistAnswerUiModelMapper.mapList(result.data)
                is DataResult.Error -> emptyList()
            }
            return@async checklistAnswers
        }
    }

    // Leaves clientLiveData unchanged when the call fails or returns no client, so getTimeZone
    // keeps using the previous client or the device zone.
    fun loadClient(clientId: Long): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            val result = getClientUseCase
                .invoke(GetClientUseCase.Params(clientId))
            if (result !is DataResult.Success) return@async
            val client = result.data
                ?.let {
                    clientModelToClientUiModelMapper.map(it)
                } ?: return@async
            withContext(dispatcherProvider.main) {
                clientLiveData.value = client
            }
        }
    }

    // Not wrapped in its own coroutine, so it runs in the caller's context. It returns null both
    // for an error and for a successful result with no assigned stage.
    suspend fun loadCurrentAssignedStage(
        assignedProtocolId: Long,
        stageId: Long,
    ): AssignedStageModel? {
        val result = getCurrentAssignedStageUseCase
            .invoke(
                GetCurrentAssignedStageUseCase.Params(
                    assignedProtocolId = assignedProtocolId,
                    stageId = stageId
                )
            )
        return when (result) {
            is DataResult.Success -> result.data?.let(assignedStageModelToAssignedStageUiModelMapper::map)
            is DataResult.Error -> null
        }
    }

    // Loads the assigned stage first, because every later query uses its stageId. It then
    // publishes the stage, starts five loads at once, waits for all of them, publishes their
    // results and finally rebuilds the derived states. If there is no assigned stage, nothing is
    // changed.
    suspend fun loadCurrentStage(
        currentAssignedProtocol: AssignedProtocolModel,
        stage: StageModel,
    ): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            val assignedStage = loadCurrentAssignedStage(
                assignedProtocolId = currentAssignedProtocol.id,
                stageId = stage.id
            ) ?: return@async

            withContext(dispatcherProvider.main) {
                assignedStageLiveData.value = assignedStage
                // The stage is looked up in the loaded stage list by the assigned stage's stageId,
                // not taken from the argument. If the list is absent or has no match,
                // stageLiveData keeps its previous value.
                stagesLiveData.value?.find { it.id == assignedStage.stageId }?.let {
                    stageLiveData.value = it
                }
            }

            // Stimulus states are requested for today's date in the client zone, so a client in a
            // different zone from the device can get a different day's states.
            val localDate = LocalDate.now(getTimeZone())
            val userId = auth.authState.userId
            // These loaders each start their own async on io, so the five requests run
            // concurrently rather than one after another.
            val checklistAnswersDeferred = loadChecklistAnswers(userId)
            val stimuliDeferred = loadStageStimuli(assignedStage.stageId)
            val stageStimulusStatesDeferred =
                loadStageStimulusStates(assignedStage.stageId, localDate)
            val stageChecklistDeferred = loadStageChecklist(assignedStage.stageId)
            val stageChecklistAnswersDeferred = loadStageChecklistAnswers(
                stageId = assignedStage.stageId,
            )
            // awaitAll resumes only when all five have finished and rethrows the first exception.
            // Use-case errors are already turned into empty lists or null by each loader.
            listOf(
                checklistAnswersDeferred,
                stimuliDeferred,
                stageStimulusStatesDeferred,
                stageChecklistDeferred,
                stageChecklistAnswersDeferred,
            ).awaitAll()

            // getCompleted is only valid on a finished Deferred, which awaitAll above guarantees.
            withContext(dispatcherProvider.main) {
                checklistAnswersLiveData.value = checklistAnswersDeferred.getCompleted()
                stimuliLiveData.value = stimuliDeferred.getCompleted()
                stimulusStatesLiveData.value = stageStimulusStatesDeferred.getCompleted()
                checklistLiveData.value = stageChecklistDeferred.getCompleted()
                stageChecklistAnswersLiveData.value = stageChecklistAnswersDeferred.getCompleted()
            }

            // The order matters: missing states are filled in first. Otherwise
            // refreshStimuliStates would drop every stimulus that has no stored state for today.
            refreshStageStimulusStates()
            refreshStimuliStates()
        }
    }

    // Runs three dependent steps: protocol, then its stages, then its global stimuli. A failure or
    // null result in the first two steps stops the remaining steps, and each published value stays
    // as it was before.
    fun loadProtocol(id: Long): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.io) {
            val protocolResult = getProtocolUseCase.invoke(GetProtocol.Params(id))
            if (protocolResult !is DataResult.Success) return@async
            val protocol = protocolResult.data
                ?.let(protocolModelToProtocolUiModelMapper::map)
                ?: return@async

            withContext(dispatcherProvider.main) {
                protocolLiveData.value = protocol
            }

            val stagesResult = getProtocolStagesUseCase
                .invoke(GetProtocolStages.Params(protocolId = protocol.id))
            if (stagesResult !is DataResult.Success) return@async
            val stages = stagesResult.data
                ?.let { stageModelToStageUiModelMapper.mapList(it) }
                ?: return@async

            withContext(dispatcherProvider.main) {
                stagesLiveData.value = stages
            }

            // Queried with the id argument, while stages use the mapped protocol's id. A failed
            // call keeps the previous global stimuli, so createStimulus's uniqueness check uses
            // that list.
            val globalStimuliResult = getGlobalStimuliUseCase.invoke(GetGlobalStimuliUseCase.Params(id = id))
            if (globalStimuliResult is DataResult.Success) {
                withContext(dispatcherProvider.main) {
                    globalStimuliLiveData.value =
                        globalStimulusModelToGlobalStimulusUiModelMapper.mapList(globalStimuliResult.data)
                }
            }
        }
    }

    // Yields null both for an error and for a stage with no checklist.
    fun loadStageChecklist(stageId: Long): Deferred<ChecklistModel?> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (val result = getStageChecklistUseCase.invoke(GetStageChecklist.Params(stageId = stageId))) {
                is DataResult.Success -> result.data?.let(checklistModelToChecklistUiModelMapper::map)
                is DataResult.Error -> null
            }
        }
    }

    // An error yields an empty list, which then clears the stage's stimuli when loadCurrentStage
    // publishes it.
    fun loadStageStimuli(stageId: Long): Deferred<List<StimulusModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (val result = getStageStimuliUseCase.invoke(GetStageStimuliUseCase.Params(stageId))) {
                is DataResult.Success -> stimulusModelToStimulusUiModelMapper.mapList(result.data)
                is DataResult.Error -> emptyList()
            }
        }
    }

    // Only states for the given date are requested; an error yields an empty list, and
    // refreshStageStimulusStates then creates fresh empty states for every stimulus.
    fun loadStageStimulusStates(
        stageId: Long,
        date: LocalDate,
    ): Deferred<List<StimulusStateModel>> {
        return viewModelScope.async(dispatcherProvider.io) {
            when (
                val result = getStageStimulusStatesUseCase
                    .invoke(GetStageStimulusStates.Params(stageId = stageId, date = date))
            ) {
                is DataResult.Success -> stageStimulusStateModelToStimulusStateUiModelMapper.mapList(result.data)
                is DataResult.Error -> emptyList()
            }
        }
    }

    // Delegates to sendSession inside withState, asking first while connected whether the
    // protocol changed on the server (SaveSessionHandler).
    fun submitSession(
        sessionUuid: String,
        sessionStartTime: OffsetDateTime,
        sessionEndTime: OffsetDateTime,
        onResult: ((Result2<Unit>) -> Unit)?
    ) {
        withState(SaveSessionHandler(this, sessionUuid, sessionStartTime, sessionEndTime, onResult))
    }

    // Needs an assigned protocol to have been published already; otherwise it ends loading and
    // returns without touching the current stage.
    fun selectStage(stage: StageModel) {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            loadCurrentStage(
                currentAssignedProtocol = assignedProtocolLiveData.value ?: run { finishLoading(); return@launch },
                stage = stage
            ).await()
            finishLoading()
        }
    }

    // Collects everything the save needs from the published LiveData. If any value is missing, it
    // ends loading and returns without calling action.
    fun sendSession(
        sessionUuid: String,
        sessionStartTime: OffsetDateTime,
        sessionEndTime: OffsetDateTime,
        action: ((Result2<Unit>) -> Unit)?
    ) {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            val clientId = clientLiveData.value?.id ?: run { finishLoading(); return@launch }
            val protocolId = protocolLiveData.value?.id ?: run { finishLoading(); return@launch }
            val assignedProtocolId = assignedProtocolLiveData.value?.id ?: run { finishLoading(); return@launch }
            val assignedStage = assignedStageLiveData.value ?: run { finishLoading(); return@launch }
            val assignedStimulusStates = assignedStimulusStateUiModelToAssignedStimulusStateModelMapper
                .mapList(assignedStimulusStatesLiveData.value ?: run { finishLoading(); return@launch })
            val stageId = stageLiveData.value?.id ?: run { finishLoading(); return@launch }
            // Both session times are converted to the same instant as seen in the client zone
            // before saving.
            val domainStartDate = locale.parseDateTime(sessionStartTime, getTimeZone())
            val domainEndDate = locale.parseDateTime(sessionEndTime, getTimeZone())
            val domainStimulusStates = stageStimulusStateUiModelToStimulusStateModelMapper
                .mapList(stimulusStatesLiveData.value ?: run { finishLoading(); return@launch })
            // isStagePassed is true only when the assigned stage's statusId equals 2.
            val isAssignedStageCompleted = assignedStage.statusId == 2L
            val result = saveSessionUseCase.invoke(
                SaveSession.Params(
                    clientId = clientId,
                    protocolId = protocolId,
                    assignedProtocolId = assignedProtocolId,
                    assignedStageId = assignedStage.id,
                    assignedStimulusStates = assignedStimulusStates,
                    stageId = stageId,
                    sessionUuid = sessionUuid,
                    sessionStartTime = domainStartDate,
                    sessionEndTime = domainEndDate,
                    stimulusState = domainStimulusStates,
                    isStagePassed = isAssignedStageCompleted,
                )
            )
            // The sync runs after every save attempt, including a failed one, and before the
            // callback is invoked.
            executeSync.execute(
                ExecuteSync.Params(
                    clientId = clientId,
                    type = Type.PROTOCOL
                )
            )
            // The counter is reset after a save (a failed one keeps it, so the kept answers can be
            // saved again) and the callback receives the save result on main, after the sync call
            // returns.
            withContext(dispatcherProvider.main) {
                if (result !is DataResult.Error) syncController.reset()
                action?.invoke(if (result is DataResult.Error) Result2.Error(result.exception) else Result2.Success(Unit))
            }
            finishLoading()
        }
    }

    // Launched on main rather than called directly, so it can be used from any thread.
    fun startLoading(): Job {
        return viewModelScope.launch(dispatcherProvider.main) {
            loadingIndicator.startLoading()
        }
    }

    // Removes the last answer of the matching stimulus, but only when it has more answers than its
    // previous answers. For example, answers [5, 7, 9] with previous answers [5] becomes [5, 7],
    // while [5] with [5] stays unchanged. Only the newest answers from this session can be undone.
    fun undoAnswer(stimulus: StimulusModel, action: ((Result2<Unit>) -> Unit)?) {
        viewModelScope.launch(dispatcherProvider.main) {
            var isUndone = false
            // The list is copied before editing and then republished, so observers receive a new
            // list instead of a mutated one.
            val stimulusStates = try {
                stimulusStatesLiveData.value?.toMutableList()?.apply {
                    val index = indexOfFirst { it.stimulusUuid == stimulus.uuid }
                    val stimulusState = if (index >= 0) getOrNull(index) else null
                    if (stimulusState != null) {
                        val answers = stimulusState.answers.toMutableList()
                        val prevAnswers = stimulusState.prevAnswers?.toMutableList() ?: mutableListOf()
                        if (answers.size > prevAnswers.size) {
                            val newState = stimulusState.copy(answers = answers.dropLast(1))
                            set(index, newState)
                            isUndone = true
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.main) {
                    action?.invoke(Result2.Error(e))
                }
                return@launch
            }
            // The counter is decremented only when an answer was removed.
            withContext(dispatcherProvider.main) {
                stimulusStatesLiveData.value = stimulusStates
                if (isUndone) syncController.decrement()
            }
            // Recomputes hasUndoAttempt and the attempt counts so the screen reflects the removed
            // answer.
            refreshStimuliStates()
        }
    }

    // Appends the answer's id to the matching state's answers. The same answer id can be added
    // more than once, and each addition counts as a separate attempt.
    fun addAnswer(
        stimulus: StimulusModel,
        answer: ChecklistAnswerModel,
        action: ((Result2<Unit>) -> Unit)?
    ) {
        viewModelScope.launch(dispatcherProvider.main) {
            val stimulusStates = try {
                stimulusStatesLiveData.value?.toMutableList()?.apply {
                    val index = indexOfFirst { it.stimulusUuid == stimulus.uuid }
                    val stimulusState = if (index >= 0) getOrNull(index) else null
                    if (stimulusState != null) {
                        set(
                            index,
                            stimulusState.copy(
                                answers = stimulusState.answers + answer.id
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.main) {
                    action?.invoke(Result2.Error(e))
                }
                return@launch
            }
            // The counter is incremented here, after the updated list is published.
            withContext(dispatcherProvider.main) {
                stimulusStatesLiveData.value = stimulusStates
                syncController.increment()
            }
            // Rebuilds attempt counts and the assigned states that sendSession will save.
            refreshStimuliStates()
        }
    }

    // Appends to a copy of the list and publishes that copy, so the previous list published to
    // observers is left unchanged.
    suspend fun addGlobalStimulus(stimulusModel: GlobalStimulusModel) {
        val currentGlobalStimuli = globalStimuliLiveData.value ?: emptyList()

        withContext(dispatcherProvider.main) {
            globalStimuliLiveData.value = currentGlobalStimuli.toMutableList().apply {
                add(stimulusModel)
            }.toList()
        }
    }

    // After appending, the stimulus gets an empty state for today and only then appears in the
    // derived lists. Without refreshStageStimulusStates, refreshStimuliStates would drop the new
    // stimulus.
    suspend fun addStimulus(stimulusModel: StimulusModel) {
        val currentStimuli = stimuliLiveData.value ?: emptyList()
        withContext(dispatcherProvider.main) {
            stimuliLiveData.value = currentStimuli.toMutableList().apply {
                add(stimulusModel)
            }
            syncController.increment()
        }
        refreshStageStimulusStates()
        refreshStimuliStates()
    }

    // Validates the trimmed text in this order: not empty, data loaded, unique, at most 255
    // characters, stage selected. It then adds a stage stimulus and a matching global stimulus.
    // Validation errors return localized messages through action, and a missing list or stage
    // returns without calling action.
    fun createStimulus(
        stimulus: String,
        action: ((Result2<StimulusModel>) -> Unit)?
    ) {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) trimLaunch@{
            val trimmedDescription = stimulus.trim()
            val attribute = locale.translate("protocol.stimulus")
            if (trimmedDescription.isEmpty()) {
                withContext(dispatcherProvider.main) {
                    action?.invoke(
                        Result2.Error(
                            IllegalStateException(
                                locale.translate(
                                    "validation.required",
                                    "attribute" to attribute
                                )
                            )
                        )
                    )
                }
                finishLoading()
                return@trimLaunch
            }
            val stimuli = stimuliLiveData.value
            val globalStimuli = globalStimuliLiveData.value
            if (stimuli == null || globalStimuli == null) {
                finishLoading()
                return@trimLaunch
            }
            // Uniqueness is checked only against global stimuli, ignoring case and surrounding
            // spaces. For example, " Pain " is rejected when "pain" already exists.
            val isDescriptionUnique = globalStimuli.none {
                it.description.trim().equals(trimmedDescription, ignoreCase = true)
            }
            if (!isDescriptionUnique) {
                withContext(dispatcherProvider.main) {
                    action?.invoke(
                        Result2.Error(
                            IllegalStateException(
                                locale.translate(
                                    "validation.unique",
                                    "attribute" to attribute
                                )
                            )
                        )
                    )
                }
                finishLoading()
                return@trimLaunch
            }
            // Measured after trimming, so 255 characters pass and 256 fail.
            if (trimmedDescription.length > 255) {
                withContext(dispatcherProvider.main) {
                    action?.invoke(
                        Result2.Error(
                            IllegalStateException(
                                locale.translate(
                                    "validation.max.string",
                                    "attribute" to attribute,
                                    "max" to "255"
                                )
                            )
                        )
                    )
                }
                finishLoading()
                return@trimLaunch
            }
            val stage = stageLiveData.value
            if (stage == null) {
                finishLoading()
                return@trimLaunch
            }
            // The two new UUIDs link the pair: the stage stimulus carries the global stimulus's
            // uuid as its globalUuid.
            val stimulusUuid = UUID.randomUUID().toString()
            val globalStimulusUuid = UUID.randomUUID().toString()
            val stimulusModel = StimulusModel(
                uuid = stimulusUuid,
                globalUuid = globalStimulusUuid,
                protocolId = stage.protocolId,
                stageId = stage.id,
                index = stimuli.maxByOrNull { it.index }?.let { it.index + 1 } ?: 0L,
                title = trimmedDescription,
                description = trimmedDescription,
            )
            val globalStimulusModel = GlobalStimulusModel(
                uuid = globalStimulusUuid,
                protocolId = stage.protocolId,
                index = globalStimuli.maxByOrNull { it.index }?.let { it.index + 1 }
                    ?: 0L,
                title = trimmedDescription,
                description = trimmedDescription,
            )
            // The stage stimulus is added first, which also increments the counter. The success
            // callback runs only after both lists are updated.
            addStimulus(stimulusModel)
            addGlobalStimulus(globalStimulusModel)
            withContext(dispatcherProvider.main) {
                action?.invoke(Result2.Success(stimulusModel))
            }
            finishLoading()
        }
    }

    // Clears only the stage-level data and resets the counter; the protocol, stages, client,
    // global stimuli and assigned stimulus states keep their values.
    fun cancelCurrentStage(): Deferred<Unit> {
        return viewModelScope.async(dispatcherProvider.main) {
            assignedStageLiveData.value = null
            stageLiveData.value = null
            checklistAnswersLiveData.value = null
            stimuliLiveData.value = null
            stimulusStatesLiveData.value = null
            checklistLiveData.value = null
            stageChecklistAnswersLiveData.value = null
            syncController.reset()
        }
    }

    // Waits until the stage data has been cleared on main before ending loading.
    fun cancelStage() {
        startLoading()
        viewModelScope.launch(dispatcherProvider.io) {
            cancelCurrentStage().await()
            finishLoading()
        }
    }

    // Runs in the caller's context. An error result returns false, so a failed check is treated
    // the same as a protocol that changed on the server.
    suspend fun isProtocolNotChangedOnServer(
        assignedProtocolId: Long,
        currentProtocolVersion: Long
    ): Boolean {
        val result = getIsProtocolNotChangedOnServerUseCase.invoke(
            GetIsProtocolNotChangedOnServer.Params(
                assignedProtocolId = assignedProtocolId,
                currentProtocolVersion = currentProtocolVersion
            )
        )
        return when (result) {
            is DataResult.Success -> result.data
            is DataResult.Error -> false
        }
    }
}

/** The zone of a client without one: the device's. */
private fun LocaleProvider.getDefaultTimeZone(): ZoneId = ZoneId.systemDefault()

/** The moment as it reads in the zone, where the session's times are kept. */
private fun LocaleProvider.parseDateTime(dateTime: OffsetDateTime, zone: ZoneId): OffsetDateTime =
    dateTime.atZoneSameInstant(zone).toOffsetDateTime()
