/*
 * Runs one shaping stage of an assigned protocol. It watches the assigned protocol, the client and
 * the connection state, and writes them into the SyncRecord state. Each new assigned protocol
 * refills the protocol, stage and stimulus LiveData and reloads the open stage. User actions
 * arrive through actionChannel and are handled one at a time by a single loop: answers and undos
 * edit stimulusStatesData and then rebuild assignedStimulusStatesData. Choosing a stimulus or the
 * target goes through completeCurrentSession and sendSession, which save the session from the
 * loaded stage data and then clear the session state.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.LocalDate
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.Protocol
import online.solvomex.ui.screen.common.protocol.model.ShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.Stage
import online.solvomex.ui.screen.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState as DomainAssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as DomainAssignedStimulusState
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus as DomainShapingTargetStimulus
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed as UiAssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.Checklist as UiChecklist
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as UiChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.ShapingMasteringCondition as UiShapingMasteringCondition
import online.solvomex.ui.screen.protocol.assigned.common.model.StimulusState as UiStimulusState

/**
 * Mappers convert domain models to UI models when data is loaded. They convert UI models back to
 * domain models only while sendSession builds the save parameters.
 */
class ShapingStageViewModel(
    viewState: SyncRecord,
    private val assignedProtocolSession: AssignedProtocolSessionRepository,
    observeClient: ObserveClientUseCase,
    observeConnectionState: ObserveConnectionState,
    observeAssignedProtocol: ObserveAssignedProtocol,
    private val getChecklistAnswersUseCase: GetChecklistAnswersUseCase,
    private val getIsProtocolNotChangedOnServerUseCase: GetIsProtocolNotChangedOnServer,
    private val getShapingMasteringCondition: GetShapingMasteringCondition,
    private val getStageChecklistAnswersUseCase: GetStageChecklistAnswers,
    private val getStageChecklistUseCase: GetStageChecklist,
    private val getStageStimulusStatesUseCase: GetStageStimulusStates,
    private val saveSessionUseCase: SaveSession2,
    private val assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper: Mapper<AssignedProtocolDetailed, UiAssignedProtocolDetailed>,
    private val assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper: Mapper<AssignedShapingTargetStimulusState, DomainAssignedShapingTargetStimulusState>,
    private val assignedStimulusStateUiModelToAssignedStimulusStateModelMapper: Mapper<AssignedStimulusState, DomainAssignedStimulusState>,
    private val checklistAnswerModelToChecklistAnswerUiModelMapper: Mapper<ChecklistAnswer, UiChecklistAnswer>,
    private val checklistModelToChecklistUiModelMapper: Mapper<Checklist, UiChecklist>,
    private val shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper: Mapper<ShapingMasteringCondition, UiShapingMasteringCondition>,
    private val shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper: Mapper<ShapingTargetStimulus, DomainShapingTargetStimulus>,
    private val stimulusStateModelToStimulusStateUiModelMapper: Mapper<StimulusState, UiStimulusState>,
    private val stimulusStateUiModelToStimulusStateModelMapper: Mapper<UiStimulusState, StimulusState>,
    private val auth: AuthManager,
    private val locale: LocaleManager,
    private val dispatchers: DispatcherProvider,
    private val executeSync: ExecuteSync,
) : BaseViewModel<SyncRecord>(viewState) {

    // Set by openStage and cleared by cancelCurrentStageAsync. On each assigned-protocol update it
    // picks the stage to show again; while it is null, stageData becomes null and
    // reloadCurrentStage does nothing.
    private var currentStageUuid: String? = null

    // Sent with the session only when its targetStimulusUuid matches the current target stimulus.
    // It is cleared after a save and when the stage is cancelled.
    private var assignedTargetStimulusState: AssignedShapingTargetStimulusState? = null
    // Set to true by selectTargetStimulus before the session is completed, and read as false while
    // null. It is reset to false after the save, or when the changed-protocol question is answered
    // with Continue.
    private var targetAnswered: Boolean? = null

    // Global uuid of the stimulus chosen to come next. sendSession turns it back into this stage's
    // stimulus uuid, and it is cleared after the save and on cancel.
    private var currentGlobalStimulusUuid: String? = null

    // UI flags written from several coroutines: loading, unsaved answers, actions enabled, and
    // whether the panel and details are expanded.
    val stageUiState = ToggleState()

    // Carries a callback to the page when the protocol has changed on the server. onSuccess sends
    // the session; onFailure only resets targetAnswered.
    val checklistChannel = SingleLiveEvent<AssignedProtocolViewModel.LogoutCallback>()

    // Buffered, so submitAction usually does not suspend. Only the loop in init reads from it.
    val actionChannel: Channel<Action> = Channel(Channel.BUFFERED)
    // One-shot effects for the page, sent through submitUiEffect.
    val effectChannel: Channel<UiEffect> = Channel(Channel.BUFFERED)

    // Its loading signal is copied into stageUiState.isLoading. A save is tracked through it, and
    // cancelStage shows and hides it by hand.
    private val progress = ProgressTracker()

    // Incremented for each stored answer, decremented for each undo that removes one, and reset
    // after a save or cancel. Its observable value feeds hasUnsavedAnswers.
    private val stageTimer = ObservableSessionActivityCounter()

    private val protocolData = MutableLiveData<Protocol>()
    private val stagesData = MutableLiveData<List<Stage>>()
    private val stageData = MutableLiveData<Stage?>()
    private val assignedProtocolData = MutableLiveData<UiAssignedProtocolDetailed?>()
    private val assignedStageData = MutableLiveData<AssignedStageDetailed?>()
    // Holds the stimuli of every assigned stage; stimuliData holds only those of the open stage,
    // filtered from this list.
    private val stageStimuliData = MutableLiveData<List<Stimulus>>()
    private val stimuliData = MutableLiveData<List<Stimulus>?>()
    private val stimulusStatesData = MutableLiveData<List<UiStimulusState>?>()
    private val checklistData = MutableLiveData<UiChecklist?>()
    private val checklistAnswersData = MutableLiveData<List<UiChecklistAnswer>?>()
    private val stageChecklistAnswersData = MutableLiveData<List<UiChecklistAnswer>?>()

    private val globalStimuliData = MutableLiveData<List<GlobalStimulus>>(emptyList())
    // Built from stimulusStatesData by refreshAssignedStimulusStates and sent in the save
    // parameters.
    private val assignedStimulusStatesData = MutableLiveData<List<AssignedStimulusState>>(emptyList())
    private val targetStimulusData = MutableLiveData<ShapingTargetStimulus?>()
    // Loaded for each stage and cleared on cancel.
    private val masteringConditionData = MutableLiveData<UiShapingMasteringCondition?>(null)

    // Read-only views of the backing LiveData for the page.
    val assignedProtocol: LiveData<UiAssignedProtocolDetailed?> get() = assignedProtocolData
    val checklistAnswers: LiveData<List<UiChecklistAnswer>?> get() = checklistAnswersData
    val protocol: LiveData<Protocol> get() = protocolData
    val stage: LiveData<Stage?> get() = stageData
    val stageChecklistAnswers: LiveData<List<UiChecklistAnswer>?> get() = stageChecklistAnswersData
    val stages: LiveData<List<Stage>> get() = stagesData
    val stimuli: LiveData<List<Stimulus>?> get() = stimuliData
    val stimulusStates: LiveData<List<UiStimulusState>?> get() = stimulusStatesData
    val targetStimulus: LiveData<ShapingTargetStimulus?> get() = targetStimulusData

    init {

        viewModelScope.launch {
            progress
                .observeLoading()
                .collect { stageUiState.isLoading = it }
        }

        viewModelScope.launch {
            // Actions are taken one by one. Answers and undos are joined, so the next action sees
            // the updated stimulusStatesData. For example, with Answer followed by Undo in the
            // queue, the undo removes that very answer.
            for (action in actionChannel) {

                when (action) {
                    is AnswerAction -> if (action.answerId != null) addAnswer(checkNotNull(action.stimulusUuid), action.answerId).join() else togglePanel()
                    is SelectCriterion -> selectStimulus(action.stimulusUuid)
                    is NextAction -> selectNextStimulus()
                    is BeforeTargetAnswerAction -> toggleDetails()
                    is CloseAction -> selectTargetStimulus()
                    is UndoAttemptAction -> undoAnswer(action.stimulusUuid).join()
                }
            }
        }

        viewModelScope.launch {
            stageTimer
                .observable()
                .collect { stageUiState.hasUnsavedAnswers = it }
        }

        // Maps each domain assigned protocol to its UI model; distinctUntilChanged skips repeated
        // equal values.
        viewModelScope.launchObserve(observeAssignedProtocol) { flow ->
            setOnEachMapped(
                flow.distinctUntilChanged(),
                { detailed -> detailed?.let { assignedProtocolDetailedModelToAssignedProtocolDetailedUiModelMapper.map(it) } },
            ) { copy(assignedProtocol = it) }
        }

        viewModelScope.launchObserve(observeConnectionState) { flow ->
            flow
                .distinctUntilChanged()
                .collect { connection -> setState { copy(connection = connection) } }
        }

        viewModelScope.launchObserve(observeClient) { flow ->
            setOnEach(flow.distinctUntilChanged()) { copy(client = it) }
        }

        // The three observers above get their parameters here, using the ids from the current
        // state.
        withState { val state = this
            observeAssignedProtocol(ObserveAssignedProtocol.Params(state.assignedProtocolId))
            observeClient(ObserveClientUseCase.Params(state.clientId))
            observeConnectionState(Unit)
        }

        // Runs for each new assignedProtocol in the state and ignores null.
        subscribeProperty(SyncRecord::assignedProtocol) { state ->
            if (state != null) {
                assignedProtocolData.value = state
                protocolData.value = state.protocol.protocol

                // stagesData lists every stage of the protocol, while stageData is looked up only
                // among the assigned stages.
                val stages = state.protocol.stages
                stagesData.value = stages.map { it.stage }

                val assignedStages = state.assignedStages
                stageData.value =
                    assignedStages.map { it.stage.stage }.firstOrNull { it.uuid == currentStageUuid }

                globalStimuliData.value = state.protocol.globalStimuli

                // Flattens the stimuli of all assigned stages. For example, stage A with 2 stimuli
                // and stage B with 3 give a list of 5, which loadCurrentStageAsync later filters
                // by stageId.
                val stageStimuli = ArrayList<Stimulus>()
                assignedStages.forEach { assignedStage ->
                    stageStimuli.addAll(assignedStage.stage.stimuli.map { it.stimulus })
                }
                stageStimuliData.value = stageStimuli

                viewModelScope.launch {
                    stageUiState.isActionsEnabled = state.assignedProtocol.isCompleted() ||
                        state.assignedProtocol.assigneeId == auth.getUser()?.id
                }
                // Loads the open stage again so its data follows the new protocol.
                reloadCurrentStage()
            }
        }
    }

    // Does nothing without a target stimulus. Otherwise it records the global uuid of the stage
    // stimulus that matches the target, then emits StimulusChangedEffect once the session is
    // saved.
    suspend fun selectTargetStimulus() {
        val targetStimulus = targetStimulusData.value ?: return
        targetAnswered = true
        currentGlobalStimulusUuid = stimuliData.value
            ?.firstOrNull { it.uuid == targetStimulus.stimulusUuid }
            ?.globalUuid
        completeCurrentSession {
            targetAnswered = false
            submitUiEffect(StimulusChangedEffect(false))
        }
    }

    // Keeps the known states and creates empty ones for stimuli that have none yet
    private fun refreshStageStimulusStates() {
        // The result follows the order of stimuliData, so states for stimuli outside the stage are
        // dropped. For example, with stimuli s1, s2, s3 and a loaded state only for s1, that state
        // is kept and s2 and s3 get empty ones dated today in the state's time zone.
        withState { val state = this
            val stimulusStates = stimulusStatesData.value ?: emptyList()
            val stimuli = stimuliData.value ?: emptyList()
            val stageStimulusStates = ArrayList<UiStimulusState>()
            for (stimulus in stimuli) {
                val stimulusState = stimulusStates.firstOrNull { it.stimulusUuid == stimulus.uuid }
                    ?: UiStimulusState(
                        protocolId = stimulus.protocolId,
                        stageId = stimulus.stageId,
                        stimulusId = stimulus.id,
                        stimulusUuid = stimulus.uuid,
                        stimulusGlobalUuid = stimulus.globalUuid,
                        isEnabled = stimulus.isEnabled,
                        answers = emptyList(),
                        date = LocalDate.now(state.timeZone),
                    )
                stageStimulusStates.add(stimulusState)
            }
            // viewModelScope runs on the main dispatcher, so the LiveData is written there even
            // when this is called from the io coroutine in loadCurrentStageAsync.
            viewModelScope.launch {
                stimulusStatesData.value = stageStimulusStates
            }
        }
    }

    // Returns without change when no stage or states are loaded. States whose stimulus is missing
    // from stimuliData are skipped.
    private fun refreshAssignedStimulusStates() {
        withState { val state = this
            val assignedStage = assignedStageData.value ?: return@withState
            val stimulusStates = stimulusStatesData.value ?: return@withState
            // attemptCount is the number of stored answers. For example, 3 answers give an
            // attemptCount of 3.
            val assignedStimulusStates = stimulusStates.mapNotNull { stimulusState ->
                val stimulus = stimuliData.value?.firstOrNull { it.uuid == stimulusState.stimulusUuid } ?: return@mapNotNull null
                AssignedStimulusState(
                    protocolId = stimulus.protocolId, stageId = stimulus.stageId, stimulusId = stimulus.id,
                    stimulusUuid = stimulusState.stimulusUuid, stimulusGlobalUuid = stimulus.globalUuid,
                    assignedStageId = assignedStage.assignedStage.id,
                    assignedSessionUuid = assignedProtocolSession.currentSession()?.uuid ?: "",
                    index = stimulus.index, description = stimulus.description,
                    attemptCount = stimulusState.answers.size.toLong(), attemptBeforeCount = stimulusState.attemptBeforeCount,
                )
            }
            viewModelScope.launch {
                assignedStimulusStatesData.value = assignedStimulusStates
            }
        }
    }

    // Does nothing when no stage is open. It does not remember the stage the way openStage does.
    private fun reloadCurrentStage() {
        val stage = stageData.value ?: return
        loadCurrentStageAsync(stage)
        setState { copy(isStageSelected = true) }
    }

    // The coroutine resumes as soon as the save has been started, not when it finishes. onResult
    // runs later, from onSessionSaved in sendSession. It runs right away only when there is no
    // current session. While connected the server is asked first: a protocol changed there posts
    // the page's question instead, whose Save sends the session and whose Continue keeps it unsaved.
    suspend fun completeCurrentSession(onResult: (Unit) -> Unit) {
        // True only when connected, with a session in progress, and the server does not confirm
        // the protocol is unchanged. A server error counts as changed, since the check returns
        // false on Error. When offline, the session is sent without asking, and a missing protocol
        // sends major version 0.
        val isChanged = awaitState().let { it.connection == ConnectionState.CONNECTED && assignedProtocolSession.currentSession() != null &&
            !getIsProtocolNotChangedOnServerUseCase(it.assignedProtocolId, protocolData.value?.majorVersion ?: 0L) }
        suspendCoroutine<Unit> { continuation -> withState {
            val session = assignedProtocolSession.currentSession()
            if (session == null) {
                onResult(Unit)
            } else if (isChanged) {
                checklistChannel.value = object : AssignedProtocolViewModel.LogoutCallback {
                    override fun onSuccess() = sendSession(session.uuid, session.startTime, session.endTime, onResult)
                    // Continue leaves onResult uncalled and the session kept.
                    override fun onFailure() { targetAnswered = false }
                }
            } else {
                sendSession(session.uuid, session.startTime, session.endTime, onResult)
            }
            continuation.resume(Unit)
        } }
    }

    // An unknown uuid is ignored. The stimulus's global uuid is stored so sendSession can name it
    // as the current stimulus.
    suspend fun selectStimulus(stimulusUuid: String) {
        val stimulus = stimuliData.value?.firstOrNull { it.uuid == stimulusUuid } ?: return
        currentGlobalStimulusUuid = stimulus.globalUuid
        completeCurrentSession {
            submitUiEffect(StimulusChangedEffect(false))
        }
    }

    // Sorts the stage stimuli by index and takes the first one after the target stimulus, not
    // after the last stimulus picked. For example, with indexes 1, 2, 4 and the target at 2 it
    // picks 4; with the target at 4 nothing happens.
    suspend fun selectNextStimulus() {
        val targetStimulusUuid = targetStimulus.value?.stimulusUuid ?: return
        val currentStimulus = stimuliData.value?.firstOrNull { it.uuid == targetStimulusUuid } ?: return
        val nextStimulus = stimuliData.value
            ?.sortedBy { it.index }
            ?.firstOrNull { it.index > currentStimulus.index }
            ?: return
        selectStimulus(nextStimulus.uuid)
    }

    // Remembers the stage for later protocol updates. The load is not awaited, so isStageSelected
    // is set before the stage data arrives.
    fun openStage(stage: Stage) {
        currentStageUuid = stage.uuid
        loadCurrentStageAsync(stage)
        setState { copy(isStageSelected = true) }
    }

    // Returns silently if the stage, target, protocol ids or states are not loaded. In that case
    // onResult never runs and the session stays in place.
    private fun sendSession(
        sessionUuid: String,
        sessionStartTime: OffsetDateTime,
        sessionEndTime: OffsetDateTime,
        onResult: ((Unit) -> Unit)?,
    ) {
        val state = runBlocking { awaitState() }
        val assignedStage = assignedStageData.value ?: return
        val targetStimulus = targetStimulusData.value ?: return
        // A stored target state for another target stimulus is not sent.
        val targetStimulusState = assignedTargetStimulusState
            ?.takeIf { it.targetStimulusUuid == targetStimulus.stimulusUuid }
        val clientId = state.clientId
        val protocolId = protocolData.value?.id ?: return
        val assignedProtocolId = assignedProtocolData.value?.assignedProtocol?.id ?: return
        val assignedStageId = assignedStage.assignedStage.id
        val assignedStimulusStates = assignedStimulusStateUiModelToAssignedStimulusStateModelMapper
            .mapAll(assignedStimulusStatesData.value ?: return)
        val stageId = stageData.value?.id ?: return
        // Both session times are converted to the record's time zone.
        val startTime = locale.atTimeZone(sessionStartTime, state.timeZone)
        val endTime = locale.atTimeZone(sessionEndTime, state.timeZone)
        val stimulusStates = stimulusStateUiModelToStimulusStateModelMapper
            .mapAll(stimulusStatesData.value ?: return)
        // Resolves the global uuid to this stage's stimulus uuid, or null when the stage has no
        // stimulus with that global uuid.
        val currentStimulusUuid = currentGlobalStimulusUuid?.let { globalUuid ->
            stimuliData.value?.firstOrNull { it.globalUuid == globalUuid }?.uuid
        }
        val isTargetAnswered = targetAnswered ?: false
        val params = SaveSession2.Params(
            clientId,
            protocolId,
            assignedProtocolId,
            assignedStageId,
            assignedStimulusStates,
            stageId,
            sessionUuid,
            startTime,
            endTime,
            stimulusStates,
            isTargetAnswered,
            shapingTargetStimulusUiModelToShapingTargetStimulusModelMapper.map(targetStimulus),
            currentStimulusUuid,
            targetStimulusState?.let {
                assignedShapingTargetStimulusStateUiModelToAssignedShapingTargetStimulusStateModelMapper.map(it)
            },
        )
        // Runs on both success and error, so the counter and session are cleared and onResult runs
        // even when saving fails.
        val onSessionSaved: () -> Unit = {
            stageTimer.reset()
            assignedProtocolSession.clear()
            assignedTargetStimulusState = null
            currentGlobalStimulusUuid = null
            onResult?.invoke(Unit)
        }
        // Starts the save flow, tracks its progress, and requests a PROTOCOL sync for the client
        // in the same coroutine.
        viewModelScope.launch {
            val saveSessionFlow = saveSessionUseCase.executeAsFlow(params)
            saveSessionFlow.collectIn(
                viewModelScope,
                onSuccess = { onSessionSaved() },
                onError = { onSessionSaved() },
            )
            progress.track(saveSessionFlow)
            executeSync(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
        }
    }

    private fun showProgress() {
        progress.show()
    }

    fun submitAction(action: Action) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun submitUiEffect(uiEffect: UiEffect) {
        viewModelScope.launch {
            effectChannel.send(uiEffect)
        }
    }

    // A null value flips the flag; a given value sets it. An effect carries the new value: for
    // example, expanded true with no argument becomes false and emits PanelToggledEffect(false).
    private fun togglePanel(value: Boolean? = null) {
        stageUiState.isPanelExpanded = value ?: !stageUiState.isPanelExpanded
        submitUiEffect(PanelToggledEffect(stageUiState.isPanelExpanded))
    }

    private fun toggleDetails(value: Boolean? = null) {
        stageUiState.isDetailsExpanded = value ?: !stageUiState.isDetailsExpanded
        submitUiEffect(DetailsToggledEffect(stageUiState.isDetailsExpanded))
    }

    // Works on a copy of the states on the io dispatcher and writes the result on the main
    // dispatcher. onResult is called only on failure. For example, with 2 previous answers and 3
    // current ones the last is dropped and the counter goes down; with 2 and 2 nothing changes.
    fun undoAnswer(stimulusUuid: String, onResult: ((DataResult<Unit>) -> Unit)? = null) =
        viewModelScope.launch(dispatchers.io()) {
            var isUndone = false
            // Null when no states are loaded, and null is then written back.
            val stageStimulusStates = try {
                stimulusStatesData.value?.toMutableList()?.apply {
                    val index = indexOfFirst { it.stimulusUuid == stimulusUuid }
                    val stimulusState = if (index >= 0) getOrNull(index) else null
                    if (stimulusState != null) {
                        val answers = stimulusState.answers.toMutableList()
                        val prevAnswers = stimulusState.prevAnswers?.toMutableList() ?: ArrayList()
                        // Only answers given in the current session can be undone
                        if (answers.size > prevAnswers.size) {
                            set(index, stimulusState.copy(answers = answers.dropLast(1)))
                            isUndone = true
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatchers.main()) {
                    onResult?.invoke(DataResult.Error(e))
                }
                return@launch
            }
            withContext(dispatchers.main()) {
                stimulusStatesData.value = stageStimulusStates
                // Decrements only when an answer was removed, so the counter tracks answers from
                // this session.
                if (isUndone) stageTimer.decrement()
            }
            refreshAssignedStimulusStates()
        }

    // Appends the answer to the matching stimulus's state on a copy of the list, then on the main
    // dispatcher stores it, increments the counter and starts the session. onResult is called only
    // on failure.
    fun addAnswer(stimulusUuid: String, answer: Long, onResult: ((DataResult<Unit>) -> Unit)? = null) =
        viewModelScope.launch(dispatchers.io()) {
            val stageStimulusStates = try {
                stimulusStatesData.value?.toMutableList()?.apply {
                    val index = indexOfFirst { it.stimulusUuid == stimulusUuid }
                    val stimulusState = if (index >= 0) getOrNull(index) else null
                    if (stimulusState != null) {
                        val answers = stimulusState.answers.toMutableList()
                        answers.add(answer)
                        set(index, stimulusState.copy(answers = answers))
                    }
                }
            } catch (e: Throwable) {
                withContext(dispatchers.main()) {
                    onResult?.invoke(DataResult.Error(e))
                }
                return@launch
            }
            withContext(dispatchers.main()) {
                stimulusStatesData.value = stageStimulusStates
                stageTimer.increment()
                assignedProtocolSession.start()
            }
            refreshAssignedStimulusStates()
        }

    // Clears every per-stage value and collapses the panel and details. Because currentStageUuid
    // is cleared, later protocol updates do not reopen a stage.
    private fun cancelCurrentStageAsync(): Deferred<Unit> = viewModelScope.async {
        currentStageUuid = null
        assignedStageData.value = null
        stageData.value = null
        checklistAnswersData.value = null
        stimuliData.value = null
        stimulusStatesData.value = null
        checklistData.value = null
        stageChecklistAnswersData.value = null
        targetStimulusData.value = null
        masteringConditionData.value = null
        assignedTargetStimulusState = null
        currentGlobalStimulusUuid = null
        togglePanel(false)
        toggleDetails(false)
        stageTimer.reset()
    }

    // The async is started without a dispatcher, so the clearing runs on viewModelScope's main
    // dispatcher; this io coroutine only waits for it between showing and hiding progress.
    fun cancelStage() {
        showProgress()
        viewModelScope.launch(dispatchers.io()) {
            cancelCurrentStageAsync().await()
            hideProgress()
        }
    }

    private fun hideProgress() {
        progress.hide()
    }

    // True only for a Success holding true; any error counts as changed.
    suspend fun getIsProtocolNotChangedOnServerUseCase(assignedProtocolId: Long, currentProtocolVersion: Long): Boolean {
        val result = getIsProtocolNotChangedOnServerUseCase.execute(
            GetIsProtocolNotChangedOnServer.Params(assignedProtocolId, currentProtocolVersion)
        )
        return when (result) {
            is DataResult.Success -> result.data
            is DataResult.Error -> false
        }
    }

    // Answers for the current user and the given stage, or an empty list on error. It throws when
    // there is no signed-in user.
    suspend fun loadChecklistAnswers(stageId: Long, checklistId: Long? = null): List<UiChecklistAnswer> {
        val result = getStageChecklistAnswersUseCase.execute(
            GetStageChecklistAnswers.Params(checkNotNull(auth.getUser()).id, stageId, checklistId)
        )
        return when (result) {
            is DataResult.Success -> checklistAnswerModelToChecklistAnswerUiModelMapper.mapAll(result.data)
            is DataResult.Error -> emptyList()
        }
    }

    // All checklist answers of the user, or an empty list on error.
    suspend fun loadChecklistAnswers(userId: Long): List<UiChecklistAnswer> {
        val result = getChecklistAnswersUseCase.execute(GetChecklistAnswersUseCase.Params(userId))
        return when (result) {
            is DataResult.Success -> checklistAnswerModelToChecklistAnswerUiModelMapper.mapAll(result.data)
            is DataResult.Error -> emptyList()
        }
    }

    // Looks only in the assigned protocol already loaded, matching by stageId.
    suspend fun loadAssignedStage(stageId: Long): AssignedStageDetailed? {
        return assignedProtocolData.value
            ?.assignedStages
            ?.firstOrNull { it.assignedStage.stageId == stageId }
    }

    // Fetches everything one after another on io, then publishes it all in a single main block. It
    // returns with nothing changed when the stage is not among the assigned stages. stimuliData
    // and stimulusStatesData must be set before the two refresh calls, which read them.
    fun loadCurrentStageAsync(stage: Stage): Deferred<Unit> = viewModelScope.async(dispatchers.io()) {
        val assignedStage = loadAssignedStage(stage.id) ?: return@async
        // States are fetched for today's date in the record's time zone.
        val localDate = LocalDate.now(runBlocking { awaitState() }.timeZone)
        val currentStage = assignedStage.stage.stage
        val checklist = loadStageChecklist(assignedStage.assignedStage.stageId)
        val checklistAnswers = loadChecklistAnswers(checkNotNull(auth.getUser()).id)
        val stageChecklistAnswers = loadChecklistAnswers(stageId = assignedStage.assignedStage.stageId)
        val masteringCondition = loadMasteringCondition(assignedStage.assignedStage.stageId)
        val stimulusStates = loadStageStimulusStates(assignedStage.assignedStage.stageId, localDate)
        val targetStimulus = assignedStage.stage.shapingTargetStimulus
        withContext(dispatchers.main()) {
            assignedStageData.value = assignedStage
            stageData.value = currentStage
            checklistData.value = checklist
            checklistAnswersData.value = checklistAnswers
            stageChecklistAnswersData.value = stageChecklistAnswers
            masteringConditionData.value = masteringCondition
            stimuliData.value = stageStimuliData.value?.filter { it.stageId == currentStage.id }
            stimulusStatesData.value = stimulusStates
            targetStimulusData.value = targetStimulus
        }
        refreshStageStimulusStates()
        refreshAssignedStimulusStates()
    }

    // An error or a Success without data both give null.
    suspend fun loadMasteringCondition(stageId: Long): UiShapingMasteringCondition? {
        val result = getShapingMasteringCondition.execute(GetShapingMasteringCondition.Params(stageId))
        if (result is DataResult.Error) {
            return null
        }
        return (result as? DataResult.Success)
            ?.data
            ?.let { shapingMasteringConditionModelToShapingMasteringConditionUiModelMapper.map(it) }
    }

    // A Success without a checklist gives null, as does an error.
    suspend fun loadStageChecklist(stageId: Long): UiChecklist? {
        val result = getStageChecklistUseCase.execute(GetStageChecklist.Params(stageId))
        return when (result) {
            is DataResult.Success -> result.data?.let { checklistModelToChecklistUiModelMapper.map(it) }
            is DataResult.Error -> null
        }
    }

    // An error gives an empty list, and refreshStageStimulusStates then creates empty states for
    // every stimulus.
    suspend fun loadStageStimulusStates(stageId: Long, date: LocalDate): List<UiStimulusState> {
        val result = getStageStimulusStatesUseCase.execute(GetStageStimulusStates.Params(stageId, date))
        return when (result) {
            is DataResult.Success -> stimulusStateModelToStimulusStateUiModelMapper.mapAll(result.data)
            is DataResult.Error -> emptyList()
        }
    }
}
