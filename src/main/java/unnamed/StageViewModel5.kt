/*
 * Drives a stage screen of an assigned protocol: user actions arrive on a buffered channel and are
 * handled one at a time by a single collector, which passes them to a StageRuntime or to the save
 * path. Several use-case flows feed either StageState (auth, connection) or the runtime (checklist
 * answers, client time zone, protocol details, session id). Any runtime change or flag change
 * rebuilds the whole view state from both sources. Saving locks a SessionLock and, when the server
 * reports a changed protocol, first asks the user through a UiEffect. It then runs a fixed
 * sequence of persistence calls and a protocol sync before unlocking and invoking the caller's
 * callback.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.ChecklistAnswer as ChecklistAnswerUiModel
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stage
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.Stimulus
import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.stage.model.dummyChecklistAnswerUiModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * The assignedProtocolId and clientId seed the initial StageState. Every other parameter is one
 * read or write step used by the observe and save methods below.
 */
class StageViewModel5(
    private val assignedProtocolId: Long,
    private val assignedProtocolSession: SessionIdHolder,
    clientId: Long,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswersUseCase,
    private val observeClient: ObserveClientUseCase,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedDaySession: SaveAssignedDaySessionUseCase2,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
    private val observeConnectionState: ObserveConnectionState,
    private val getIsProtocolNotChangedOnServer: GetIsProtocolNotChangedOnServer,
    private val saveAssignedAnswers: AssignedAnswersSaver,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStatesUseCase,
    private val updateDayMensuration: UpdateDayMensuration,
    private val executeSync: ExecuteSync,
    private val markAssignedProtocolAsInProcessById: MarkAssignedProtocolAsInProcessById,
    private val saveAssignedWithoutDiscriminationStimulusStates: SaveAssignedWithoutDiscriminationStimulusStatesUseCase,
    private val saveAssignedWithoutDiscriminationSessionStimulusStates: SaveAssignedWithoutDiscriminationSessionStimulusStatesUseCase,
) : StatefulViewModel<StageState>(StageState(assignedProtocolId = assignedProtocolId, clientId = clientId)) {

    // Holds the stage data that buildStage reads and the save steps persist; saveCurrentSession
    // calls its reset before those save steps read from it.
    private val runtime = StageRuntime()
    // Its locked state is mirrored into the view state by the first collector in init; saveSession
    // and saveCurrentSession lock it and unlock it when they finish.
    private val stateHolder = SessionLock()
    private val viewState = StageViewState3()
    // Buffered, so a send from submitAction normally does not suspend. One collector in init
    // drains it, so actions run strictly in order and a long save delays every later action.
    private val actions = Channel<StageAction>(Channel.BUFFERED)
    // Exposed through getEffects; submitUiEffect is the only place in this class that sends to it.
    private val effects = Channel<UiEffect>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            stateHolder.observeIsLocked().collect { isLocked -> viewState.updateIsLocked(isLocked) }
        }
        viewModelScope.launch {
            actions.receiveAsFlow().collect { action -> handleAction(action) }
        }

        // Each of these helpers launches its collector first and then invokes or subscribes to the
        // use case that feeds it.
        observeConnectionStateFlow()
        observeAuthStateFlow()
        observeClientFlow()
        observeChecklistAnswersFlow()
        observeProtocolVersion()
        observeAssignedProtocolSession()
        observeRuntime()

        // ToggleFlagAction changes only StageState, which the runtime listener never sees, so this
        // subscription is what refreshes the view after a flag toggle.
        selectSubscribe(StageState::flag) {
            updateViewState()
        }
    }

    fun getViewState(): StageViewState3 = viewState

    fun getActions(): Channel<StageAction> = actions

    fun getEffects(): Channel<UiEffect> = effects

    // Sends from a new coroutine so callers need not suspend; once the channel is closed the
    // action is dropped instead of raising a closed-channel exception.
    fun submitAction(action: StageAction) {
        viewModelScope.launch {
            if (!actions.isClosedForSend) {
                actions.send(action)
            }
        }
    }

    fun submitUiEffect(effect: UiEffect) {
        viewModelScope.launch {
            if (!effects.isClosedForSend) {
                effects.send(effect)
            }
        }
    }

    // Offline, the protocol counts as unchanged. Online, it counts as changed only when the check
    // returns DataResult.Success with data false, so an error result also goes straight to saving.
    // When connected, both the runtime protocol id and version must be set, or an
    // IllegalArgumentException is thrown.
    suspend fun saveSession(afterStaveCallback: (suspend () -> Unit)?) {
        stateHolder.lock()
        val state = state()

        val isProtocolChanged = if (state.connectionState != ConnectionState.CONNECTED) {
            false
        } else {
            (getIsProtocolNotChangedOnServer(GetIsProtocolNotChangedOnServer.Params(
                runtime.assignedProtocolId ?: throw IllegalArgumentException("Required value was null."),
                runtime.protocolVersion ?: throw IllegalArgumentException("Required value was null."),
            )) as? DataResult.Success)?.data == false
        }

        if (isProtocolChanged) {
            // The protocol was changed on the server: let the user decide whether to save anyway
            submitUiEffect(
                ProtocolChangedEffect(
                    {
                        // Confirming saves and then runs the caller's callback; declining, below,
                        // only unlocks, so afterStaveCallback is not invoked on that path.
                        saveCurrentSession {
                            stateHolder.unlock()
                            afterStaveCallback?.invoke()
                        }
                    },
                    { stateHolder.unlock() },
                )
            )
        } else {
            saveCurrentSession {
                stateHolder.unlock()
                afterStaveCallback?.invoke()
            }
        }
    }

    // Runs inside the single action collector, so a StageSaveSessionAction suspends handling of
    // all later actions until the whole save has finished.
    private suspend fun handleAction(action: StageAction) {
        when (action) {
            is AddAnswerAction3 -> runtime.addAnswer(action.stimulusUuid, action.answerId)
            is AnswerSelectAction -> onAnswerSelected(action)
            is EmptyState2 -> runtime.finishStage()
            is StageSaveSessionAction -> saveSession(action.afterSaveCallback as (suspend () -> Unit)?)
            is ToggleFlagAction -> toggleFlag(action)
        }
    }

    // After the listener is registered, every runtime change rebuilds the full view state through
    // updateViewState.
    private fun observeRuntime(): Job = viewModelScope.launch {
        runtime.addListener(object : BaseRuntime.Listener<RuntimeState> {
            override fun onChanged(state: RuntimeState) {
                updateViewState()
            }
        })
    }

    private fun onAnswerSelected(action: AnswerSelectAction) {
        runtime.selectAnswer(action.answer)
    }

    private fun toggleFlag(action: ToggleFlagAction) {
        // Only inverts the flag in StageState; the selectSubscribe on flag in init pushes the new
        // value into the view state.
        viewModelScope.launchSetState { copy(flag = !flag) }
    }

    // The local writes come first: sessions, then answers and stimulus states, the day mensuration
    // date, a new local version and the in-process mark. The sync for the client runs last, after
    // all of them. The day session, session, stage id and assigned protocol must be present in the
    // runtime; an IllegalArgumentException from any step stops the remaining steps.
    private suspend fun saveCurrentSession(afterStaveCallback: (suspend () -> Unit)?) {
        stateHolder.lock()
        val state = state()
        runtime.reset()

        saveCurrentAssignedDaySession()
        saveCurrentAssignedSession()
        saveTemporaryAssignedAnswers()
        saveTemporaryAssignedDaySessionStimulusStates()
        saveTemporaryAssignedWithoutDiscriminationSessionStimulusStates()
        saveTemporaryAssignedWithoutDiscriminationDaySessionStimulusStates()
        updateDayMensurationDate(state)
        updateProtocolLocalVersion(state)
        markProtocolAsInProcess()
        executeProtocolSync(state)

        stateHolder.unlock()
        afterStaveCallback?.invoke()
    }

    // Only a day session with id 0 is passed to the use case, and that call's result is returned;
    // a session with any other id is skipped and null is returned.
    private suspend fun saveCurrentAssignedDaySession(): Long? {
        val session = runtime.assignedDaySession
            ?: throw IllegalArgumentException("Required value was null.")
        if (session.id != 0L) return null
        return saveAssignedDaySession.saveSession(SaveAssignedDaySessionUseCase2.SaveSessionParams(session))
    }

    private suspend fun saveCurrentAssignedSession() {
        val session = runtime.assignedSession
            ?: throw IllegalArgumentException("Required value was null.")
        // The finish time is taken in the runtime's time zone id, and the copied session is marked
        // completed before it is saved.
        val createdAt = OffsetDateTime.now(runtime.getTimeZoneId())
        val updatedSession = session.copy(
            finishedAt = createdAt,
            isCompleted = true,
        )
        saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(updatedSession))
    }

    // The use case is skipped entirely when there are no answers, so an empty list is never sent.
    private suspend fun saveTemporaryAssignedAnswers() {
        if (runtime.getAssignedAnswers().isEmpty()) return

        saveAssignedAnswers.save(
            AssignedAnswersSaver.SaveAssignedAnswersParams(runtime.getAssignedAnswers())
        )
    }

    private suspend fun saveTemporaryAssignedDaySessionStimulusStates() {
        if (runtime.getAssignedDaySessionStimulusStates().isEmpty()) return

        saveAssignedDaySessionStimulusStates.invoke(
            SaveAssignedDaySessionStimulusStatesUseCase.Params(
                runtime.getAssignedDaySessionStimulusStates(),
            )
        )
    }

    // Example: stimulus A has states created at 10:00 and 10:05, and stimulus B has one at 10:02.
    // Two states are saved: A's 10:05 state and B's only state.
    private suspend fun saveTemporaryAssignedWithoutDiscriminationDaySessionStimulusStates() {
        // Only the newest state of every stimulus is saved
        val states = runtime.getAssignedWithoutDiscriminationDaySessionStimulusStates()
            .groupBy { it.stimulusUuid }
            .mapNotNull { (_, list) -> list.maxByOrNull { it.createdAt } }

        // This is empty only when the runtime holds no states at all, because every group produced
        // by groupBy has at least one element.
        if (states.isEmpty()) return

        saveAssignedWithoutDiscriminationStimulusStates(
            SaveAssignedWithoutDiscriminationStimulusStatesUseCase.Params(assignedWithoutDiscriminationDaySessionStimulusStates = states),
        )
    }

    // Same newest-per-stimulus reduction as the day-session variant, but for session-level states;
    // saveCurrentSession runs this one first.
    private suspend fun saveTemporaryAssignedWithoutDiscriminationSessionStimulusStates() {
        // Only the newest state of every stimulus is saved
        val states = runtime.getAssignedWithoutDiscriminationSessionStimulusStates()
            .groupBy { it.stimulusUuid }
            .mapNotNull { (_, list) -> list.maxByOrNull { it.createdAt } }

        if (states.isEmpty()) return

        saveAssignedWithoutDiscriminationSessionStimulusStates(
            SaveAssignedWithoutDiscriminationSessionStimulusStatesUseCase.Params(assignedWithoutDiscriminationSessionStimulusStates = states),
        )
    }

    // The stage id comes from the runtime's assignedStageDetailed, and the date is today in the
    // runtime's time zone.
    private suspend fun updateDayMensurationDate(state: StageState) {
        updateDayMensuration(
            UpdateDayMensuration.Params(
                runtime.assignedStageDetailed?.assignedStage?.id
                    ?: throw IllegalArgumentException("Required value was null."),
                LocalDate.now(runtime.getTimeZoneId()),
            )
        )
    }

    // A fresh random UUID makes each save write a version string distinct from earlier ones.
    private suspend fun updateProtocolLocalVersion(state: StageState) {
        updateProtocolLocalVersionByAssignedProtocolId(
            state.assignedProtocolId,
            UUID.randomUUID().toString(),
        )
    }

    // Requests a PROTOCOL-type sync for the client; it is the last step, so it runs after every
    // local write has completed.
    private suspend fun executeProtocolSync(state: StageState) {
        executeSync.invoke(
            ExecuteSync.Params(
                state.clientId,
                Type.PROTOCOL,
            )
        )
    }

    // Only a protocol whose isNew() is true is marked; one already in another state is left
    // unchanged, but a missing assigned protocol still throws.
    private suspend fun markProtocolAsInProcess() {
        (runtime.getAssignedProtocol() ?: throw IllegalArgumentException("Required value was null."))
            .assignedProtocol
            .takeIf { it.isNew() }
            ?.let { markAssignedProtocolAsInProcessById.invoke(it.id) }
    }

    // The collector copies each non-null auth state into StageState, and the use case is started
    // with Unit after the collector is launched.
    private fun observeAuthStateFlow(): Job {
        val job = viewModelScope.launch {
            observeAuthState.flow().filterNotNull().collectState { authState ->
                copy(authState = authState)
            }
        }
        observeAuthState(Unit)
        return job
    }

    // Because of distinctUntilChanged, repeated identical connection states do not produce a new
    // StageState copy.
    private fun observeConnectionStateFlow(): Job {
        val job = viewModelScope.launch {
            observeConnectionState.flow().filterNotNull().distinctUntilChanged().collectState { connectionState ->
                copy(connectionState = connectionState)
            }
        }
        observeConnectionState(Unit)
        return job
    }

    // Answers are requested per user: each time the subscription delivers a non-null authState,
    // the use case is invoked with that user's id. The collected lists go into the runtime, not
    // into StageState.
    private fun observeChecklistAnswersFlow(): Job {
        val job = viewModelScope.launch {
            observeChecklistAnswers.flow().filterNotNull().collect { answers ->
                runtime.setChecklistAnswers(answers)
            }
        }
        subscribe(StageState::authState) { authState ->
            if (authState != null) {
                observeChecklistAnswers(ObserveChecklistAnswersUseCase.Params(authState.userId))
            }
        }
        return job
    }

    // The client's time zone is stored in the runtime, where the save steps and session timestamps
    // read it through getTimeZoneId.
    private fun observeClientFlow(): Job {
        val job = viewModelScope.launch {
            observeClient.flow().filterNotNull().collect { clientDetailed ->
                runtime.setTimeZone(clientDetailed.client.timeZone)
            }
        }
        selectSubscribe(StageState::clientId) { clientId ->
            observeClient(ObserveClientUseCase.Params(clientId))
        }
        return job
    }

    // Each new distinct local version triggers a full reload of the protocol details by the
    // constructor's assignedProtocolId; the emitted value itself is ignored.
    private fun observeProtocolVersion(): Job {
        val job = viewModelScope.launch {
            observeProtocolLocalVersionByAssignedProtocol.flow().filterNotNull().distinctUntilChanged().collect {
                runtime.setAssignedProtocol(getAssignedProtocolDetailedById(GetAssignedProtocolDetailedById.Params(assignedProtocolId)))
            }
        }
        selectSubscribe(StageState::assignedProtocolId) { protocolId ->
            observeProtocolLocalVersionByAssignedProtocol(ObserveProtocolLocalVersionByAssignedProtocol.Params(protocolId))
        }
        return job
    }

    // The listener copies each new session id into the runtime, and regenerateId is called once
    // here to request an id for this screen.
    private fun observeAssignedProtocolSession(): Job {
        val job = viewModelScope.launch {
            assignedProtocolSession.addListener(object : SessionIdHolder.OnIdChangedListener {
                override fun onIdChanged(sessionUuid: String) {
                    runtime.setSessionUuid(sessionUuid)
                }
            })
        }
        assignedProtocolSession.regenerateId()
        return job
    }

    // Rebuilds every view field; a missing session uuid or name becomes an empty string, and
    // hasAnswers reflects whether the runtime holds any assigned answers.
    private fun updateViewState() {
        viewState.updateSessionUuid(runtime.getSessionUuid() ?: "")
        viewState.updateSessionName(runtime.getSessionName() ?: "")
        viewState.updateConditionText(buildConditionText())
        viewState.updateFlag(state().flag)
        viewState.updateStage(buildStage())
        viewState.updateHasAnswers(runtime.getAssignedAnswers().isNotEmpty())
    }

    // Example: percent 80.0, sessionCount 3 and trialCount 10 give "80", the condition_procent
    // string, " 3 ", the condition_trial string, " 10 ", then the condition_session string. With
    // no mastering condition the result is "".
    private fun buildConditionText(): String {
        val condition = runtime.getMasteringCondition()?.condition ?: return ""
        return buildString {
            append(condition.percent.toInt().toString())
            append(LocaleManager.getString(LocaleProvider.getInstance(), "protocol.condition_procent"))
            append(" ")
            append(condition.sessionCount.toInt().toString())
            append(" ")
            append(LocaleManager.getString(LocaleProvider.getInstance(), "protocol.condition_trial"))
            append(" ")
            append(condition.trialCount.toInt().toString())
            append(" ")
            append(LocaleManager.getString(LocaleProvider.getInstance(), "protocol.condition_session"))
        }
    }

    // Returns null until the runtime has stage details. The candidate list keeps answers that have
    // a checklist id or are not prompts, so only prompt answers without a checklist id are
    // dropped. Prompt answers are further limited to those whose id matches one of this stage's
    // prompts.
    private fun buildStage(): Stage? {
        val filteredChecklistAnswers = runtime.getChecklistAnswers()
            .filter { it.checklistId != null || !it.isPrompt }

        val promptAnswers = runtime.getChecklistAnswers().filter { it.isPrompt }
        val stageDetailed = runtime.getStageDetailed() ?: return null
        val stageId = stageDetailed.stage.id
        val promptIds = stageDetailed.prompts.map { it.answerId }

        val stimuli = runtime.getStimuli(stageId)
            .sortedBy { it.index }
            .map { stimulus ->
                val checklistId = stageDetailed.stage.checklistId ?: 0L
                val isPromptEnabled = stageDetailed.stage.isPromptEnabled ?: false
                val checklistAnswers = filterChecklistAnswers(
                    checklistId = checklistId,
                    isPromptEnabled = isPromptEnabled,
                    availableChecklistAnswers = filteredChecklistAnswers,
                    promptAnswers = promptAnswers.filter { it.id in promptIds },
                ).map { answer ->
                    val customTitle = answer.customTitle
                        ?: LocaleManager.getString(LocaleProvider.getInstance(), answer.title)

                    ChecklistAnswerUiModel(
                        id = answer.id,
                        sid = answer.sid,
                        title = customTitle,
                        color = answer.color,
                    )
                }

                // With no stored state for a stimulus, its previous answers start empty and are
                // padded below.
                val state = runtime.findStimulusState(stimulus.uuid)
                val stimulusAnswers = state?.answers ?: emptyList()
                val isDone = runtime.isDone(stimulus.uuid)
                // A stimulus answered in this try is disabled until the next try.
                val isEnabled = runtime.hasAnswer(stimulus.uuid)

                // Keeps at most the first five stored answer ids that match a known checklist
                // answer, then pads with dummyChecklistAnswerUiModel to exactly five. Example: two
                // matches give two real entries and three dummies; seven give the first five.
                val answers = stimulusAnswers.chunked(5)
                    .flatten()
                    .take(5)
                    .mapNotNull { answerId ->
                        runtime.getChecklistAnswers()
                            .find { it.id == answerId }
                            ?.let { answer ->
                                ChecklistAnswerUiModel(
                                    id = answer.id,
                                    sid = answer.sid,
                                    title = answer.customTitle
                                        ?: LocaleManager.getString(LocaleProvider.getInstance(), answer.title),
                                    color = answer.color,
                                )
                            }
                    }
                    .toMutableList()
                    .also { list ->
                        if (list.size < 5) {
                            repeat(5 - list.size) { list.add(dummyChecklistAnswerUiModel) }
                        }
                    }

                Stimulus(
                    stimulus = stimulus,
                    checklistAnswers = checklistAnswers,
                    previousAnswers = answers,
                    isEnabled = isEnabled,
                    isMastered = isDone,
                )
            }

        // The next try opens once a stimulus has its answer in this one.
        return Stage(
            stage = stageDetailed.stage,
            stimuli = stimuli.toMutableList(),
            isNextTryEnabled = stimuli.any { !it.isEnabled },
        )
    }

    companion object {

        /**
         * Keeps only answers of the given checklist, sorted by index, and expands each one. When
         * prompts are enabled, the answer is a prompt and promptAnswers is non-empty, that answer
         * is replaced by the whole promptAnswers list; otherwise it stays as it is. Example: a
         * (index 1) and prompt p (index 2) with prompts [x, y] give [a, x, y], and give [a, p]
         * with prompts disabled. Two prompt answers in one checklist would insert the list twice.
         */
        private fun filterChecklistAnswers(
            checklistId: Long,
            isPromptEnabled: Boolean,
            availableChecklistAnswers: List<ChecklistAnswer>,
            promptAnswers: List<ChecklistAnswer>,
        ): List<ChecklistAnswer> = availableChecklistAnswers
            .filter { it.checklistId == checklistId }
            .sortedBy { it.index }
            .flatMap { answer ->
                val includeAnswer = if (isPromptEnabled && (!isPromptEnabled || answer.isPrompt) && promptAnswers.isNotEmpty()) {
                    promptAnswers
                } else {
                    listOf(answer)
                }
                includeAnswer
            }
    }
}
