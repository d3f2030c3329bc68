/*
 * Runs one sentence-structure protocol session screen. Several observed use-case flows (protocol
 * details and local version, checklist answers, client, auth, connection, session id) feed a
 * shared SessionRuntime, and after each change AssignedProtocolSessionUiState is rebuilt from that
 * runtime. User input arrives as Action2 values on a buffered channel and is handled one at a time
 * by a single coroutine loop, while one-off effects leave through a second channel. Saving runs a
 * fixed chain of persistence use cases inside SyncGuard, whose flag is mirrored into the state's
 * progress. When the device is online and the server reports the protocol as changed, a conflict
 * effect is emitted first so the user can continue or cancel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.ChecklistAnswer as ChecklistAnswerUiModel
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stage
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.Stimulus
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.model.dummyChecklistAnswerUiModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * The initial ProtocolSessionState carries only the assigned protocol id and client id. Everything
 * else reaches the state or the runtime later, through the collectors started in init.
 */
class SentenceStructureStagesViewModel(
    private val assignedProtocolId: Long,
    internal val assignedProtocolSession: SessionIdHolder,
    clientId: Long,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val observeAuthState: ObserveAuthStateUseCase,
    internal val observeChecklistAnswers: ObserveChecklistAnswersUseCase,
    private val observeClient: ObserveClientUseCase,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase2,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
    internal val observeConnectionState: ObserveConnectionState,
    private val getIsProtocolNotChangedOnServer: GetIsProtocolNotChangedOnServer,
    private val saveAssignedAnswers: AssignedAnswersSaver,
    private val saveAssignedSentenceStructureStageStates: SaveAssignedSentenceStructureStageStates,
    private val saveAssignedSentenceStructureSessionStageStates: SaveAssignedSentenceStructureSessionStageStates,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStatesUseCase,
    private val updateDayMensuration: UpdateDayMensuration,
    private val executeSync: ExecuteSync,
    private val markAssignedProtocolAsInProcessById: MarkAssignedProtocolAsInProcessById,
    private val saveAssignedSentenceStructureStimulusStates: SaveAssignedSentenceStructureDaySessionStimulusStates,
    private val saveAssignedSentenceStructureSessionStimulusStates: AssignedSentenceStructureStimulusStateSaver,
) : StatefulViewModel<ProtocolSessionState>(
    ProtocolSessionState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId
    )
) {
    // Holds the loaded protocol data and the answers and states recorded in this session.
    // buildStageModels, publishUiState and every save step read from it.
    internal val runtime = SessionRuntime()
    // startSync is called when a save begins and markCompleted when it ends or the conflict alert
    // is cancelled. Its data flow drives the progress flag.
    internal val syncGuard = SyncGuard()
    val uiState = AssignedProtocolSessionUiState()
    // Buffered, so a send from onAction rarely suspends. It is consumed only by the loop in init.
    private val actionChannel = Channel<Action2>(Channel.BUFFERED)
    // Carries one-off effects such as the conflict alert to whoever reads effectFlow.
    private val effectChannel = Channel<SessionEffect>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // Actions are handled strictly in order. Suspending handlers such as a stage selection
            // or a save hold back every later action until they return.
            for (action in actionChannel) {
                when (action) {
                    is AddAnswerAction -> dispatchAction(action)
                    is ExpandStageAction -> emitEffect(action)
                    is ErrorEvent -> handleRuntimeAction(action)
                    is CollapseStagesAction -> collapseStages(action)
                    is NavigateEvent -> applyChecklistSelection(action)
                    is SelectStageAction2 -> applyActionAndSync(action)
                    is SaveSessionAction -> runSyncWithConnectionCheck { (action.afterSaveCallback as (suspend () -> Unit)?)?.invoke() }
                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            // collectLatest keeps only the newest sync flag, which is copied into the state's
            // progress field.
            syncGuard.data.collectLatest { isSyncing ->
                setState(viewModelScope) { it.copy(progress = isSyncing) }
            }
        }
        startConnectionCollector()
        startStimulusCollector()
        startChecklistCollector()
        startProtocolObserver()
        startSyncCollector()
        startSessionCollector()
        launchEffectCollector()
        // Expanding or collapsing stages, or a progress change, triggers a full UI rebuild so the
        // stage list and the spinner follow the state.
        selectSubscribe(ProtocolSessionState::stages) { onSessionChanged() }
        selectSubscribe(ProtocolSessionState::progress) { onProtocolChanged() }
    }

    companion object {
        /**
         * Number of answer slots shown per stimulus. Only the first five recorded answers are
         * displayed, but attemptCount counts all of them.
         */
        private const val MAX_CHECKLIST_ITEMS = 5
    }

    // Records the answer for the stimulus in the runtime, then rebuilds the whole UI from it.
    private fun dispatchAction(action: AddAnswerAction) {
        runtime.addAnswer(action.answerId, action.stimulusUuid)
        publishUiState()
    }

    private fun resetRuntime() {
        runtime.reset()
    }

    private fun filterChecklistAnswers(
        checklistId: Long,
        isPromptEnabled: Boolean,
        answers: List<ChecklistAnswer>,
        prompts: List<ChecklistAnswer>
    ): List<ChecklistAnswer> {
        // The condition reduces to: prompting enabled, the answer is a prompt, and the stage has
        // prompts. Example: answers sid 2 (prompt) and sid 1 (regular) with prompts [P1, P2] give
        // [sid 1, P1, P2]. Each prompt answer expands to the full prompt list, so two prompt
        // answers would insert the prompts twice.
        return answers
            .filter { it.checklistId == checklistId }
            .sortedBy { it.sid }
            .flatMap { answer ->
                // Prompt answers are replaced by the stage's prompts when prompting is enabled
                val list = if (isPromptEnabled && (!isPromptEnabled || answer.isPrompt) && prompts.isNotEmpty()) {
                    prompts
                } else {
                    listOf(answer)
                }
                list
            }
    }

    private fun buildMasteringConditionText(): String {
        // With no mastering condition the text is empty.
        val condition = runtime.masteringCondition?.condition ?: return ""
        // Each value goes through toInt, so any fraction is dropped. Example: 80.9 percent shows
        // as 80.
        val percent = condition.percent.toInt()
        val sessions = condition.sessionCount.toInt()
        val trials = condition.trialCount.toInt()
        return "$percent${Localization.current().localize("protocol.condition_procent")} $sessions " +
            "${Localization.current().localize("protocol.condition_trial")} $trials " +
            Localization.current().localize("protocol.condition_session")
    }

    private fun buildStageModels(): List<Stage> {
        val currentState = state
        val selectedStageId = runtime.stageId
        val checklistAnswers = runtime.checklistAnswers
        // Prompts without a checklist are dropped from the regular list. All prompts are then kept
        // separately and later narrowed to the ids the stage lists as its prompts.
        val regularChecklistAnswers = checklistAnswers.filterNot { it.checklistId == null && it.isPrompt }
        val promptAnswers = checklistAnswers.filter { it.isPrompt }

        return runtime.stages.map { stageDetail ->
            val stage = stageDetail.stage
            val promptIds = stageDetail.prompts.map { it.answerId }
            // Expansion comes from the state's list of expanded stage ids, not from the runtime.
            val isExpanded = currentState.stages.contains(stage.id)
            // Only the selected stage gets a choice list for its stimuli. With no stage selected,
            // every stimulus gets an empty list.
            val isActiveStage = selectedStageId != null && stage.id == selectedStageId
            val stimuli = runtime.stimuli(stage.id)

            val stimulusModels = stimuli.map { stimulus ->
                val isEnabled = runtime.isEnabled(stimulus.uuid)
                val checklistAnswersList = if (isActiveStage) {
                    // A stage without a checklist id falls back to 0, so it matches only answers
                    // whose checklistId is 0.
                    val checklistId = stage.checklistId ?: 0L
                    val isPromptEnabled = stage.isPromptEnabled ?: false
                    filterChecklistAnswers(
                        checklistId = checklistId,
                        isPromptEnabled = isPromptEnabled,
                        answers = regularChecklistAnswers,
                        prompts = promptAnswers.filter { it.id in promptIds }
                    ).map {
                        ChecklistAnswerUiModel(
                            it.id,
                            it.sid,
                            it.customTitle ?: Localization.current().localize(it.title),
                            it.color
                        )
                    }
                } else {
                    emptyList()
                }

                // A stimulus with no recorded state has no answers. It then shows five
                // placeholders and an attempt count of 0.
                val answerIds = runtime.getStimulusState(stimulus.uuid)?.answers.orEmpty()
                val isSelected = runtime.isSelected(stimulus.uuid)
                val isDisabled = !isEnabled

                // Ids that match no loaded checklist answer are dropped, so fewer than five models
                // may remain even when five or more answers were recorded.
                val answerModels = answerIds.take(MAX_CHECKLIST_ITEMS)
                    .mapNotNull { answerId ->
                        checklistAnswers.find { it.id == answerId }?.let { answer ->
                            ChecklistAnswerUiModel(
                                answer.id,
                                answer.sid,
                                answer.customTitle ?: Localization.current().localize(answer.title),
                                answer.color
                            )
                        }
                    }
                    .toMutableList()

                // Fill the remaining answer slots with placeholders
                if (answerModels.size < MAX_CHECKLIST_ITEMS) {
                    // Example: two resolved answers get three placeholders, making five slots in
                    // total.
                    repeat(MAX_CHECKLIST_ITEMS - answerModels.size) {
                        answerModels.add(dummyChecklistAnswerUiModel)
                    }
                }

                // attemptCount is the number of recorded answer ids, including those past the
                // fifth and those that could not be resolved. isMastered comes from the runtime's
                // selection of the stimulus.
                Stimulus(
                    stimulus,
                    checklistAnswersList,
                    answerModels,
                    isEnabled = isEnabled,
                    attemptCount = answerIds.size,
                    isMastered = isSelected
                )
            }

            // A stage is flagged when at least one of its stimuli is disabled.
            val hasNotEnabledStimuli = stimulusModels.any { !it.isEnabled }

            Stage(
                stage,
                stimulusModels,
                isExpanded,
                isActiveStage,
                hasNotEnabledStimuli
            )
        }
    }

    // Every field is pushed on each call, not only the one that changed. Progress is read from the
    // state, which setState updates asynchronously, so it can lag a just-requested change.
    private fun publishUiState() {
        uiState.setTitle(runtime.title ?: "")
        uiState.setSubtitle(runtime.subtitle ?: "")
        uiState.setMasteringText(buildMasteringConditionText())
        uiState.setProgress(state.progress)
        uiState.setStages(buildStageModels())
        uiState.setHasAnswers(runtime.answers.isNotEmpty())
    }

    // Toggles the stage's id in the expanded list. Example: [3, 5] with stage 5 becomes [3], and
    // with stage 7 becomes [3, 5, 7].
    private fun emitEffect(action: ExpandStageAction) {
        setState(viewModelScope) {
            if (it.stages.contains(action.stageId)) {
                it.copy(stages = it.stages.filterNot { id -> id == action.stageId })
            } else {
                it.copy(stages = it.stages + action.stageId)
            }
        }
    }

    fun getActionFlow(): Channel<Action2> = actionChannel

    val effectFlow: Channel<SessionEffect> get() = effectChannel

    // Only the PROTOCOL sync type is run, for the client held in the given state.
    private suspend fun syncProtocol(state: ProtocolSessionState) {
        executeSync.execute(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
    }

    // Throws if the detailed protocol has not been loaded yet. A protocol that is not new is left
    // unchanged.
    private suspend fun markProtocolInProcessIfNew() {
        requireNotNull(runtime.assignedProtocolDetailed)
            .assignedProtocol
            .takeIf { it.isNew() }
            ?.let { protocol ->
                markAssignedProtocolAsInProcessById(protocol.id)
            }
    }

    private fun handleRuntimeAction(action: ErrorEvent) {
        runtime.clearError()
    }

    // The flow yields the holder's id when collection starts and each id its listener reports
    // afterwards. regenerateId is called right after the launch, and every id triggers a runtime
    // update and a UI rebuild.
    private fun startSessionCollector() = viewModelScope.launch {
        assignedProtocolSession.data.collectLatest { session ->
            runtime.updateSession(session)
            publishUiState()
        }
    }.also {
        assignedProtocolSession.regenerateId()
    }

    private fun startConnectionCollector(): Job {
        return viewModelScope.launch {
            observeConnectionState.data.collectLatest { connectionState ->
                setState(viewModelScope) { it.copy(connectionState = connectionState) }
            }
        }.also {
            // The use case is invoked with Unit to start the observation this collector listens
            // to.
            observeConnectionState(Unit)
        }
    }

    private fun startStimulusCollector(): Job {
        val collector = viewModelScope.launch {
            // The detailed protocol is read again on each new local version.
            observeProtocolLocalVersionByAssignedProtocol.data.collectLatest {
                // Because collectLatest is used, a reload still running when a newer version
                // arrives is cancelled.
                runtime.updateProtocolDetails(getAssignedProtocolDetailedById(GetAssignedProtocolDetailedById.Params(assignedProtocolId)))
                publishUiState()
            }
        }
        // Starts the auth observation that launchEffectCollector consumes. Nothing here listens to
        // it directly.
        observeAuthState(Unit)
        return collector
    }

    private fun startChecklistCollector(): Job {
        val collector = viewModelScope.launch {
            // The checklist use case gets its parameters, the signed-in user id, in
            // launchEffectCollector. This collector receives nothing until auth state arrives.
            observeChecklistAnswers.data.collectLatest { answers ->
                runtime.updateChecklistAnswers(answers)
                publishUiState()
            }
        }
        return collector
    }

    private fun startProtocolObserver(): Job {
        val collector = viewModelScope.launch {
            // Reads the same version flow as startStimulusCollector. The version stored here is
            // what runSyncWithConnectionCheck sends to the server check.
            observeProtocolLocalVersionByAssignedProtocol.data.collectLatest { version ->
                runtime.updateProtocolVersion(version)
                onStageChanged()
            }
        }
        // Passes the protocol id to the version use case now and again on each change. Both
        // version collectors depend on this call.
        subscribeOnChange(ProtocolSessionState::assignedProtocolId) {
            observeProtocolLocalVersionByAssignedProtocol(ObserveProtocolLocalVersionByAssignedProtocol.Params(it))
        }
        return collector
    }

    private fun startSyncCollector(): Job {
        val collector = viewModelScope.launch {
            observeClient.data.collectLatest { client ->
                runtime.updateClient(client)
                publishUiState()
            }
        }
        // Starts client observation for the current client id and restarts it whenever the id
        // changes.
        selectSubscribe(ProtocolSessionState::clientId) { observeClient(ObserveClientUseCase.Params(it)) }
        return collector
    }

    private fun launchEffectCollector() = viewModelScope.launch {
        // Each new auth state re-parameterises the checklist answers observation with that user's
        // id.
        observeAuthState.data.collectLatest { authState ->
            runtime.updateAuthState(authState)
            // Checklist answers are the signed-in user's.
            observeChecklistAnswers(ObserveChecklistAnswersUseCase.Params(authState.userId))
        }
    }

    internal fun onSessionChanged() {
        publishUiState()
    }

    internal fun onProtocolChanged() {
        publishUiState()
    }

    private fun onStageChanged() {
        publishUiState()
    }

    private suspend fun saveDaySessionAndGetId(): Long? {
        val daySession = requireNotNull(runtime.daySession)
        // A day session with id 0 has not been stored yet, so it is saved and the returned value
        // is passed back. An existing day session yields null. Throws if no day session is loaded.
        return if (daySession.id == 0L) {
            saveAssignedDaySession.saveSession(SaveAssignedDaySessionUseCase2.SaveSessionParams(daySession))
        } else {
            null
        }
    }

    private suspend fun saveAssignedSession() {
        val session = requireNotNull(runtime.session)
        // The session is marked completed, with the finish time taken now in the runtime's time
        // zone.
        val sessionWithTime = session.copy(
            finishedAt = OffsetDateTime.now(runtime.getTimeZoneId()),
            isCompleted = true
        )
        saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(sessionWithTime))
    }

    // Steps run one after another in a fixed order, each suspending until done. markCompleted and
    // the callback are reached only after every step returns, and the callback runs last. The
    // state is read once at the start, and that snapshot is used by the later steps.
    suspend fun runSyncPipeline(afterStaveCallback: (suspend () -> Unit)?) {
        syncGuard.startSync()
        val currentState = state
        resetRuntime()

        saveDaySessionAndGetId()
        saveAssignedSession()
        saveAnswers()
        saveSentenceStageStates()
        saveSentenceSessionStageStates()
        saveSentenceDayStimulusStates()
        saveDaySessionStimulusStates()
        saveSentenceSessionStimulusStates()
        updateStageMensuration(currentState)
        markProtocolUpdated(currentState)
        markProtocolInProcessIfNew()
        syncProtocol(currentState)

        syncGuard.markCompleted()

        afterStaveCallback?.invoke()
    }

    suspend fun runSyncWithConnectionCheck(afterStaveCallback: suspend () -> Unit) {
        syncGuard.startSync()
        val currentState = state

        // Only an online check can tell whether the protocol was changed on the server
        val hasChanges = if (currentState.connectionState == ConnectionState.CONNECTED) {
            val id = requireNotNull(runtime.assignedProtocolId)
            val version = requireNotNull(runtime.protocolVersion)
            (getIsProtocolNotChangedOnServer(GetIsProtocolNotChangedOnServer.Params(id.toLong(), version.toLong())) as? DataResult.Success)?.data == false
        } else {
            false
        }

        if (hasChanges) {
            // The alert carries two callbacks: continue runs the full save chain, and cancel only
            // clears the sync flag set above.
            onEffect(
                PendingShowConflictAlertUiEffect(
                    callback { runSyncPipeline { afterStaveCallback() } },
                    callback { syncGuard.markCompleted() }
                )
            )
        } else {
            runSyncPipeline { afterStaveCallback() }
        }
    }

    private suspend fun saveAnswers() {
        val answers = runtime.answers
        // Nothing is written when no answers were recorded.
        if (answers.isEmpty()) return

        saveAssignedAnswers.save(AssignedAnswersSaver.SaveAssignedAnswersParams(answers))
    }

    private suspend fun saveDaySessionStimulusStates() {
        val states = runtime.daySessionStimulusStates
        if (states.isEmpty()) return

        // The day-session stimulus states are saved exactly as recorded, without the per-stimulus
        // deduplication applied to the sentence-structure states.
        saveAssignedDaySessionStimulusStates.invoke(SaveAssignedDaySessionStimulusStatesUseCase.Params(states))
    }

    private suspend fun saveSentenceDayStimulusStates() {
        if (runtime.sentenceDayStimulusStates.isEmpty()) return

        // Keep only the latest state per stimulus
        val latestStates = runtime.sentenceDayStimulusStates
            .groupBy { it.stimulusUuid }
            .mapNotNull { entry ->
                entry.value.maxByOrNull { it.createdAt }
            }

        saveAssignedSentenceStructureStimulusStates(
            SaveAssignedSentenceStructureDaySessionStimulusStates.Params(latestStates)
        )
    }

    private suspend fun saveSentenceSessionStageStates() {
        if (runtime.sentenceSessionStageStates.isEmpty()) return

        // Keep only the latest state per stage
        val latestStates = runtime.sentenceSessionStageStates
            .groupBy { it.stageId }
            .mapNotNull { entry ->
                entry.value.maxByOrNull { it.createdAt }
            }

        saveAssignedSentenceStructureSessionStageStates.execute(
            SaveAssignedSentenceStructureSessionStageStates.Params(latestStates)
        )
    }

    private suspend fun saveSentenceSessionStimulusStates() {
        if (runtime.sentenceSessionStimulusStates.isEmpty()) return

        // Keep only the latest state per stimulus
        val latestStates = runtime.sentenceSessionStimulusStates
            .groupBy { it.stimulusUuid }
            .mapNotNull { entry ->
                entry.value.maxByOrNull { it.createdAt }
            }

        saveAssignedSentenceStructureSessionStimulusStates.execute(
            AssignedSentenceStructureStimulusStateSaver.Params(latestStates)
        )
    }

    private suspend fun saveSentenceStageStates() {
        val states = runtime.sentenceStageStates
        if (states.isEmpty()) return

        // Stage states are saved as recorded, with no deduplication.
        saveAssignedSentenceStructureStageStates.execute(SaveAssignedSentenceStructureStageStates.Params(states))
    }

    suspend fun applyActionAndSync(action: SelectStageAction2) {
        // Selecting a stage saves the session right away, and the UI is rebuilt once the save
        // completes.
        runtime.selectStage(action.stageId)
        runSyncWithConnectionCheck { publishUiState() }
    }

    fun onAction(action: Action2) {
        viewModelScope.launch {
            // Sending from a launched coroutine keeps the caller from suspending. The action is
            // handled later by the loop in init.
            actionChannel.send(action)
        }
    }

    fun onEffect(effect: SessionEffect) {
        viewModelScope.launch {
            // Effects are queued on the channel until a collector of effectFlow reads them.
            effectChannel.send(effect)
        }
    }

    /** onAction and onEffect under the names the page's fragment calls. */
    fun submitAction(action: Action2) = onAction(action)

    // Same as onEffect.
    fun sendEffect(effect: SessionEffect) = onEffect(effect)

    private fun collapseStages(action: CollapseStagesAction) {
        // Clears all expanded stage ids, which collapses every stage on the next rebuild.
        setState(viewModelScope) { it.copy(stages = emptyList()) }
    }

    private fun applyChecklistSelection(action: NavigateEvent) {
        // Toggles the checklist selection in the runtime, then rebuilds the UI.
        runtime.toggleChecklist(action.id)
        publishUiState()
    }

    private suspend fun updateStageMensuration(state: ProtocolSessionState) {
        // Throws if no assigned stage is loaded. The date is today in the runtime's time zone.
        val detailed = requireNotNull(runtime.assignedStageDetailed)
        val assignedStage = detailed.assignedStage
        val localDate = LocalDate.now(runtime.getTimeZoneId())
        updateDayMensuration(
            UpdateDayMensuration.Params(assignedStage.id, localDate)
        )
    }

    private suspend fun markProtocolUpdated(state: ProtocolSessionState) {
        // A fresh random UUID is stored as the local version on every save, so the new value
        // always differs from the previous one.
        updateProtocolLocalVersionByAssignedProtocolId(
            state.assignedProtocolId,
            UUID.randomUUID().toString()
        )
    }
}

/** The latest state, as this view model reads it. */
private val <S> StatefulViewModel<S>.state: S get() = state()

/** Reduces the state in the scope, the reducer taking the state as its argument. */
private fun <S> StatefulViewModel<S>.setState(scope: CoroutineScope, reducer: (S) -> S) {
    // The reducer runs in a launched coroutine, so the state has not changed yet when this
    // function returns.
    scope.launch { setState { reducer(this) } }
}

/** Runs the block with the property's current value and again on each change. */
private fun <S, A> StatefulViewModel<S>.subscribeOnChange(property: KProperty1<S, A>, block: (A) -> Unit) = selectSubscribe(property, block)

/** What the use case observes for the params it was last given. */
private val <T> BaseFlowInteractor<*, T>.data: Flow<T> get() = flow()

/** The session id, now and on each change. */
private val SessionIdHolder.data: Flow<String?>
    get() = callbackFlow {
        // Emits the current id first so a collector starts with a value. Later ids arrive through
        // the listener.
        trySend(id)
        addListener { trySend(it) }
        // Keeps the flow open until the collector is cancelled.
        awaitClose()
    }

/** A suspending callback in the form the page's Java effects hold it. */
@Suppress("UNCHECKED_CAST")
private fun callback(block: suspend () -> Unit) = block as (Continuation<Unit>) -> Any?
