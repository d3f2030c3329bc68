/*
 * Drives one stage screen of an assigned protocol. It turns StageAction values read from
 * actionChannel into StageViewState changes, and sends StageUiEffect values out through
 * effectChannel. Answers, added stimuli and per-stimulus states collect in temporary lists in the
 * state while the user works. They are written only when a save runs: that writes the lists,
 * closes the session, updates day mensuration and the local version, and syncs. It then either
 * leaves the screen or, for a generated stage, moves on to a next session. The loading indicator
 * feeds isLoading and brackets the save.
 */
package unnamed

import java.util.UUID
import online.solvomex.domain.common.auth.model.AuthState
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedSimpleSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.createAssignedSimpleVirtualStage
import online.solvomex.ui.screen.common.protocol.model.createAssignedSimpleVirtualStageStimulus
import online.solvomex.ui.screen.common.protocol.model.createGlobalStimulus
import online.solvomex.ui.screen.common.synchronization.model.Type
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Constructor values seed the initial state: daySessionUuid becomes stageUuid and sessionUuid
 * becomes sessionId. daySessionUuid is also kept privately, because persistSession uses it to look
 * up the virtual stage.
 */
class StageViewModel(
    internal val assignedProtocolId: Long,
    clientId: Long,
    private val daySessionUuid: String,
    internal val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val getIsProtocolNotChangedOnServer: GetIsProtocolNotChangedOnServerUseCase2,
    private val markAssignedProtocolAsInProcessById: MarkAssignedProtocolAsInProcessById,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswersUseCase,
    private val observeClient: ObserveClientUseCase,
    private val observeConnectionState: ObserveConnectionState,
    internal val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    private val saveAssignedAnswers: AssignedAnswersSaver,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStatesUseCase,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val saveAssignedSimpleSessionStimulusStates: SaveAssignedSimpleSessionStimulusStatesUseCase,
    private val saveAssignedSimpleVirtualStage: SaveAssignedSimpleVirtualStageUseCase,
    private val saveAssignedSimpleVirtualStageStimuli: SaveAssignedSimpleVirtualStageStimuliUseCase,
    private val saveGlobalStimuli: SaveGlobalStimuliUseCase,
    private val saveStimuli: SaveStimuliUseCase,
    sessionUuid: String,
    stageId: Long,
    private val updateDayMensuration: UpdateDayMensurationUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolIdUseCase,
    private val executeSync: ExecuteSync,
) : StatefulViewModel<StageViewState>(
    StageViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
        stageUuid = daySessionUuid,
        stageId = stageId,
        sessionId = sessionUuid,
    )
) {

    // Filled by submitAction and drained by a single collector in init, so actions are handled one
    // at a time in arrival order. The save handlers launch their own coroutines, so their suspend
    // work may still run alongside later actions.
    val actionChannel = kotlinx.coroutines.channels.Channel<StageAction>(kotlinx.coroutines.channels.Channel.BUFFERED)
    // Buffered, so effects sent before the screen collects them wait in the buffer; send suspends
    // only when the buffer is full.
    val effectChannel = kotlinx.coroutines.channels.Channel<StageUiEffect>(kotlinx.coroutines.channels.Channel.BUFFERED)
    // Shown at the start of a save and hidden at its end or when the logout callback fails; its
    // observable is mirrored into isLoading in init.
    private val loadingIndicator = LoadingIndicator()
    /** The effects, under the page's name. */
    val eventsFlow get() = effectChannel

    // The collectors that copy use-case flows into the state are launched first. observeAuthState
    // and observeConnectionState are then invoked directly. The subscribeTo calls tie clientId,
    // assignedProtocolId and authState to the calls that take those values as keys.
    init {
        viewModelScope.launch {
            loadingIndicator.observable().collect { isLoading ->
                setState(viewModelScope) { copy(isLoading = isLoading) }
            }
        }
        viewModelScope.launch {
            actionChannel.receiveAsFlow().collect { action ->
                when (action) {
                    is StageAction.Reset -> reset()
                    is StageAction.Answer -> answer(action)
                    is StageAction.UndoAnswer -> undoAnswer(action)
                    is StageAction.SaveSession -> saveSession()
                    is StageAction.Back -> emitBack()
                    is StageAction.ChangeStimulusDescription -> changeStimulusDescription(action)
                    is StageAction.AddStimulus -> addStimulus()
                }
            }
        }
        viewModelScope.launch {
            // Null auth states are dropped and repeats are ignored, so an unchanged auth state
            // does not cause a new copy of the state.
            collectToState(observeAuthState.flow().filterNotNull().distinctUntilChanged()) { copy(authState = it) }
        }
        observeAuthState()
        viewModelScope.launch {
            // Unlike the neighbouring flows, this one has no distinctUntilChanged, so every
            // non-null emission is copied into the state.
            collectToState(observeChecklistAnswers.flow().filterNotNull()) { copy(checklistAnswers = it) }
        }
        viewModelScope.launch {
            collectToState(observeClient.flow().filterNotNull().distinctUntilChanged()) { copy(client = it) }
        }
        viewModelScope.launch {
            collectToState(observeConnectionState.flow().filterNotNull().distinctUntilChanged()) { copy(connectionState = it) }
        }
        observeConnectionState()
        viewModelScope.launch {
            collectToState(getAssignedProtocolDetailedById(assignedProtocolId)) { copy(assignedProtocolDetailed = it) }
        }
        subscribeTo(StageViewState::clientId) { id -> observeClient(ObserveClientUseCase.Params(id)) }
        subscribeTo(StageViewState::assignedProtocolId) { id ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(ObserveProtocolLocalVersionByAssignedProtocol.Params(id))
            }
        }
        // Checklist answers are requested only once a non-null auth state is known, keyed by its
        // userId; a null auth state triggers nothing.
        subscribeTo(StageViewState::authState) { authState: AuthState? ->
            if (authState != null) observeChecklistAnswers(ObserveChecklistAnswersUseCase.Params(authState.userId))
        }
    }

    // One answer is recorded in three places: a temporary assigned answer, the day-session state's
    // answer list, and the simple-session state of the stimulus. Nothing is persisted until a
    // save.
    private fun answer(action: StageAction.Answer) {
        withState(viewModelScope) {
            createAnswer(action.stimulusUuid, action.globalStimulusUuid, action.answerId)
            updateDaySessionStimulusState(action.stimulusUuid, action.globalStimulusUuid, action.answerId)
            updateSimpleSessionStimulusState(action.stimulusUuid, action.globalStimulusUuid)
        }
    }

    // Requests a PROTOCOL sync for the state's client; saveCurrentSession calls it last, after all
    // local writes.
    suspend fun syncProtocol(state: StageViewState) {
        executeSync(ExecuteSync.Params(state.clientId, Type.PROTOCOL))
    }

    // Throws IllegalArgumentException when the detailed protocol is not loaded. Only a protocol
    // for which isNew() holds is marked; any other is left as it is.
    suspend fun markProtocolAsInProcess(state: StageViewState) {
        val assignedProtocol = requireNotNull(state.assignedProtocolDetailed).assignedProtocol
        if (assignedProtocol.isNew()) {
            markAssignedProtocolAsInProcessById(assignedProtocol.id)
        }
    }

    // The description is validated first; if there are errors, only the error set is stored and
    // nothing is added. On success, two fresh UUIDs link a new global stimulus to a new stimulus,
    // a simple-session state is created with true as its on-value, and the description is cleared
    // for the next entry.
    private fun addStimulus() {
        withState(viewModelScope) { state ->
            val description = state.stimulusDescription
            val errors = selectAnswersError(state, description)
            if (errors.isNotEmpty()) {
                setState(viewModelScope) { copy(stimulusDescriptionValidationErrors = errors) }
            } else {
                val stimulusUuid = UUID.randomUUID().toString()
                val globalStimulusUuid = UUID.randomUUID().toString()
                addGlobalStimulus(globalStimulusUuid, description)
                createStimulus(stimulusUuid, globalStimulusUuid, description)
                updateSimpleSessionStimulusState(stimulusUuid, globalStimulusUuid, true)
                setState(viewModelScope) { copy(stimulusDescription = "") }
            }
        }
    }

    // The description is replaced as typed; validation runs only when a stimulus is added, not on
    // each change.
    private fun changeStimulusDescription(action: StageAction.ChangeStimulusDescription) {
        setState(viewModelScope, ReplaceTextState(TextValue(action.description)))
    }

    // The saved session's answers, added stimuli and session states are written by now, so the
    // next session starts without them, on the protocol read again: it holds them, the virtual
    // stage and the next session, which persistSession requires.
    private fun startNextSession(sessionUuid: String) {
        viewModelScope.launch {
            // Called directly here rather than collected; when it yields null, the previously
            // loaded protocol stays in the state.
            val detailed = getAssignedProtocolDetailedById(assignedProtocolId)
            setState(viewModelScope) {
                copy(
                    assignedProtocolDetailed = detailed ?: assignedProtocolDetailed,
                    sessionId = sessionUuid,
                    temporaryAssignedAnswers = emptyList(),
                    simpleSessionStimulusStates = emptyList(),
                    temporaryGlobalStimuli = emptyList(),
                    temporaryStimuli = emptyList(),
                )
            }
        }
    }

    suspend fun persistSession(state: StageViewState) {
        // Requires a loaded current session. The session is marked completed and pointed at the
        // virtual stage matching stageId and daySessionUuid, or at null when none matches.
        val session = requireNotNull(state.currentSession).assignedSession
        // The lookup matches on both state.stageId and the constructor's daySessionUuid; stage is
        // null when no virtual stage matches.
        val stage = state.findVirtualStage(state.stageId, daySessionUuid)
        val stageId = stage?.assignedVirtualStage?.uuid
        // Every timestamp and date in this class is taken in state.currentTimeZoneId, so they all
        // share one zone.
        val currentTime = OffsetDateTime.now(state.currentTimeZoneId)
        val sessionUpdate = session.copy(
            assignedSimpleVirtualStageUuid = stageId,
            finishedAt = currentTime,
            isCompleted = true
        )

        saveAssignedSession(sessionUpdate)
    }

    // Works on the state snapshot handed to withState, so edits made after this point are not
    // saved. The writes run one after another in the order shown: global stimuli come before the
    // stimuli that carry their uuids, and both come before the answers and states that name
    // stimulus uuids. The session is closed before the answers are written.
    private fun saveCurrentSession() {
        withState(viewModelScope) { state ->
            viewModelScope.launch {
                loadingIndicator.show()
                saveCurrentSessionTemporaryGlobalStimuli(state)
                saveCurrentSessionTemporaryStimuli(state)
                persistSession(state)
                saveCurrentSessionTemporaryAssignedAnswers(state)
                saveCurrentSessionTemporaryAssignedSimpleSessionStimulusStates(state)
                // Made before the branch because the generated path uses it twice: once to persist
                // the next session and once to switch the screen to it.
                val newSessionUuid = UUID.randomUUID().toString()
                // Read once from the snapshot, so the save branch and the navigation branch below
                // always agree. The non-generated path saves the day-session stimulus states and
                // leaves the screen. The generated path instead saves a virtual stage plus a next
                // session and stays on the screen.
                val isStageGenerate = state.isStageGenerate
                if (!isStageGenerate) {
                    saveCurrentSessionTemporaryAssignedDaySessionStimulusStates(state)
                } else {
                    // A generated stage continues in a fresh session bound to a new virtual stage
                    saveVirtualStage(state)
                    persistNewSession(state, newSessionUuid)
                }
                // These follow the data writes, so the new local version, the in-process mark and
                // the sync all come after every row of this save is stored.
                updateDayMensurationForStage(state)
                updateProtocolLocalVersion(state)
                markProtocolAsInProcess(state)
                syncProtocol(state)
                loadingIndicator.hide()
                if (!isStageGenerate) {
                    emitBack()
                } else {
                    startNextSession(newSessionUuid)
                }
            }
        }
    }

    // An empty answer list skips the saver call entirely; the four helpers below follow the same
    // rule for their own lists.
    suspend fun saveCurrentSessionTemporaryAssignedAnswers(state: StageViewState) {
        val answers = state.temporaryAssignedAnswers
        if (answers.isNotEmpty()) {
            saveAssignedAnswers.save(AssignedAnswersSaver.SaveAssignedAnswersParams(answers))
        }
    }

    // Reached only when the stage is not generated; on the generated path these states stay in the
    // state unsaved.
    suspend fun saveCurrentSessionTemporaryAssignedDaySessionStimulusStates(state: StageViewState) {
        state.temporaryDaySessionStimulusStates.takeIf { it.isNotEmpty() }?.let {
            saveAssignedDaySessionStimulusStates(SaveAssignedDaySessionStimulusStatesUseCase.Params(it))
        }
    }

    suspend fun saveCurrentSessionTemporaryAssignedSimpleSessionStimulusStates(state: StageViewState) {
        state.simpleSessionStimulusStates.takeIf { it.isNotEmpty() }?.let {
            saveAssignedSimpleSessionStimulusStates(it)
        }
    }

    suspend fun saveCurrentSessionTemporaryGlobalStimuli(state: StageViewState) {
        state.temporaryGlobalStimuli.takeIf { it.isNotEmpty() }?.let {
            saveGlobalStimuli(it)
        }
    }

    suspend fun saveCurrentSessionTemporaryStimuli(state: StageViewState) {
        state.temporaryStimuli.takeIf { it.isNotEmpty() }?.let {
            saveStimuli(it)
        }
    }

    // The next session copies the current one but gets id 0, the given uuid, index + 1 and new
    // timestamps. For example, index 2 becomes 3. It is saved not completed, unlike the
    // session just closed.
    suspend fun persistNewSession(state: StageViewState, sessionId: String) {
        // Throws IllegalArgumentException when no current session is loaded, the same precondition
        // as persistSession.
        val session = requireNotNull(state.currentSession).assignedSession

        // effectively next session
        val newSession = session.copy(
            id = 0L,
            uuid = sessionId,
            index = session.index + 1,
            startedAt = OffsetDateTime.now(state.currentTimeZoneId),
            finishedAt = OffsetDateTime.now(state.currentTimeZoneId),
            isCompleted = false
        )

        saveAssignedSession(newSession)
    }

    // The local version is a fresh random UUID string rather than a counter, so every save yields
    // a value different from the last.
    suspend fun updateProtocolLocalVersion(state: StageViewState) {
        updateProtocolLocalVersionByAssignedProtocolId(
            assignedProtocolId = state.assignedProtocolId,
            localVersion = UUID.randomUUID().toString()
        )
    }

    suspend fun updateDayMensurationForStage(state: StageViewState) {
        // Requires the detailed current stage; the update is keyed by the assigned stage's id and
        // today's date in the state's zone.
        val stage = requireNotNull(state.currentStageDetailed).assignedStage

        updateDayMensuration.execute(
            UpdateDayMensurationUseCase.Params(stage.id, LocalDate.now(state.currentTimeZoneId))
        )
    }

    // The answer is tied to the protocol, the stage, the stimulus and its global stimulus, the
    // assigned stage, the current sessionId, and the current virtual stage's uuid, which is null
    // when there is none. Answers are only appended, so repeated answers to one stimulus
    // accumulate.
    private fun createAnswer(stimulusUuid: String, globalStimulusUuid: String, answerId: Long) {
        withState(viewModelScope) { state ->
            val answerUuid = UUID.randomUUID().toString()
            val currentStage = requireNotNull(state.currentStageDetailed?.assignedStage)
            val virtualStage = state.currentVirtualStage?.assignedVirtualStage
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)

            val assignedAnswer = createAssignedAnswer(
                answerUuid,
                currentStage.protocolId,
                currentStage.stageId,
                stimulusUuid = stimulusUuid,
                stimulusGlobalUuid = globalStimulusUuid,
                assignedStageId = currentStage.id,
                assignedSessionUuid = state.sessionId,
                assignedSimpleVirtualStageUuid = virtualStage?.uuid,
                answerId = answerId,
                createdAt = createdAt
            )
            setState(viewModelScope) { copy(temporaryAssignedAnswers = temporaryAssignedAnswers + assignedAnswer) }
        }
    }

    // Keeps one day-session state per stimulus uuid. An existing state gets the answer id appended
    // and a fresh createdAt; otherwise a new state starts with a one-element list. For example,
    // answers [3] plus answer 5 become [3, 5].
    private fun updateDaySessionStimulusState(stimulusUuid: String, globalStimulusUuid: String, answerId: Long) {
        withState(viewModelScope) { state ->
            val currentStage = requireNotNull(state.currentStageDetailed?.assignedStage)
            val time = OffsetDateTime.now(state.currentTimeZoneId)
            val answers = listOf(answerId)
            // Evaluated before the lookup, so a missing current day session throws even when a
            // state for the stimulus already exists.
            val actualDaySession = requireNotNull(state.currentDaySession).assignedDaySession

            val existing = state.findDaySessionStimulusState(stimulusUuid)
            val dayState = existing?.copy(
                answers = existing.answers + answerId,
                createdAt = time
            ) ?: createAssignedDaySessionStimulusStateUiModel(
                currentStage.protocolId,
                currentStage.stageId,
                stimulusUuid = stimulusUuid,
                stimulusGlobalUuid = globalStimulusUuid,
                assignedDaySessionUuid = actualDaySession.uuid,
                answers = answers,
                createdAt = time
            )

            // Entries with the same stimulus uuid are filtered out before the new one is appended,
            // which moves the updated state to the end of the list.
            setState(viewModelScope) {
                copy(
                    temporaryDaySessionStimulusStates = temporaryDaySessionStimulusStates
                        .filterNot { it.stimulusUuid == dayState.stimulusUuid } + dayState
                )
            }
        }
    }

    // state.stageId is passed as the second argument and the current sessionId as the session
    // reference. The default isOn of false applies to answers, while addStimulus passes true.
    private fun updateSimpleSessionStimulusState(stimulusUuid: String, globalStimulusUuid: String, isOn: Boolean = false) {
        withState(viewModelScope) { state ->
            val sessionIndex = state.stageId
            val defaultStageId = requireNotNull(state.defaultStageIdOrNull)
            val time = OffsetDateTime.now(state.currentTimeZoneId)
            val currentStage = requireNotNull(state.currentStageDetailed?.assignedStage)

            val existingState = state.findSimpleSessionStimulusState(stimulusUuid)
            // When an existing state has isNew set, true is passed whatever isOn says. In every
            // other case isOn is used, so an answer on a stimulus without a state passes false.
            val newValue = if (existingState != null && existingState.isNew) true else isOn

            val stimulusState = createAssignedSimpleSessionStimulusState(
                defaultStageId,
                sessionIndex,
                stimulusUuid,
                globalStimulusUuid,
                currentStage.id,
                state.sessionId,
                newValue,
                time
            )

            var statesList = state.simpleSessionStimulusStates

            // minus removes the first element equal to existingState; the rebuilt state is then
            // appended, which keeps one entry per stimulus found this way.
            if (existingState != null) {
                // Remove older state
                statesList = statesList.minus(existingState)
            }

            // Add the new state
            statesList = statesList + stimulusState

            setState(viewModelScope) { copy(simpleSessionStimulusStates = statesList) }
        }
    }

    private fun addGlobalStimulus(uuid: String, description: String) {
        withState(viewModelScope) { state ->
            val zoneId = state.currentTimeZoneId
            // The session id falls back to 0 when findNextSessionIdOrNull finds none.
            // defaultStageIdOrNull must be present, or the next line throws.
            val sessionId = state.findNextSessionIdOrNull() ?: 0L
            val defaultStageId = requireNotNull(state.defaultStageIdOrNull)

            // The description is passed for both text arguments; the uuid is the one addStimulus
            // also gives to createStimulus.
            val stimulus = createGlobalStimulus(
                uuid,
                defaultStageId,
                sessionId,
                description,
                description,
                OffsetDateTime.now(zoneId)
            )

            setState(viewModelScope) { copy(temporaryGlobalStimuli = temporaryGlobalStimuli + stimulus) }
        }
    }

    private fun createStimulus(stimulusUuid: String, globalStimulusUuid: String, description: String, isFrequent: Boolean? = null) {
        withState(viewModelScope) { state ->
            val zoneId = state.currentTimeZoneId
            // The current day session id, or 0 when there is none, becomes the stimulus index. The
            // stage comes from state.stageDetailed, not currentStageDetailed.
            val daySessionId = state.findCurrentDaySessionIdOrNull() ?: 0L
            val stage = requireNotNull(state.stageDetailed).stage

            // isActive takes isFrequent, which is null for every call in this class.
            val stimulus = online.solvomex.ui.screen.common.protocol.model.createStimulus(
                stimulusUuid,
                globalStimulusUuid,
                stage.protocolId,
                stage.id,
                index = daySessionId,
                title = description,
                description = description,
                isActive = isFrequent,
                createdAt = OffsetDateTime.now(zoneId)
            )

            setState(viewModelScope) { copy(temporaryStimuli = temporaryStimuli + stimulus) }
        }
    }

    private fun reset() {
        // Clears only the validation errors; the typed description is left as it is.
        setState(viewModelScope) { copy(stimulusDescriptionValidationErrors = emptySet()) }
    }

    // Undoes one answer in two places: one temporary assigned answer and the last id in the
    // day-session state. The simple-session state of the stimulus is left unchanged.
    private fun undoAnswer(action: StageAction.UndoAnswer) {
        withState(viewModelScope) {
            selectAnswer(action.stimulusUuid)
            removeLastAnswer(action.stimulusUuid)
        }
    }

    private fun selectAnswer(stimulusName: String) {
        withState(viewModelScope) { state ->
            val answer = state.findAnswerForStimulus(stimulusName)
            if (answer != null) {
                // List minus removes only the first element equal to the answer that
                // findAnswerForStimulus returned; other answers for the stimulus remain.
                setState(viewModelScope) { copy(temporaryAssignedAnswers = temporaryAssignedAnswers - answer) }
            }
        }
    }

    private fun removeLastAnswer(stimulusUuid: String) {
        withState(viewModelScope) { state ->
            val dayState = state.findDaySessionStimulusState(stimulusUuid)
            if (dayState != null) {
                // dropLast(1) removes the newest id, for example [3, 5] becomes [3]; an empty list
                // stays empty.
                val updatedAnswers = dayState.answers.dropLast(1)
                val dayStateUpdated = dayState.copy(answers = updatedAnswers)
                setState(viewModelScope) {
                    // Removing the old state and appending the updated one moves it to the end,
                    // the same order updateDaySessionStimulusState produces.
                    copy(temporaryDaySessionStimulusStates = temporaryDaySessionStimulusStates - dayState + dayStateUpdated)
                }
            }
        }
    }

    private fun saveSession() {
        withState(viewModelScope) { state ->
            viewModelScope.launch {
                loadingIndicator.show()
                // Any connection state other than CONNECTED skips the server check and saves
                // directly.
                val connectionAllowsAction = state.connectionState == ConnectionState.CONNECTED
                val shouldBackWidth = if (connectionAllowsAction) {
                    // The protocol's version the session started on (0 when not loaded).
                    !getIsProtocolNotChangedOnServer(state.assignedProtocolId, state.protocolVersion)
                } else false

                // The protocol changed on the server, so the screen is asked for a logout via a
                // callback effect. Failure only hides the loading indicator and nothing is saved;
                // success continues with the normal save.
                if (shouldBackWidth) {
                    submitUiEffect(
                        StageUiEffect.ShowLogout(object : LogoutCallback {
                            override fun onFailure() {
                                loadingIndicator.hide()
                            }

                            override fun onSuccess() {
                                saveCurrentSession()
                            }
                        })
                    )
                } else {
                    saveCurrentSession()
                }
            }
        }
    }

    private fun emitBack() {
        submitUiEffect(StageUiEffect.Back)
    }

    // Each call launches its own coroutine, so callers never suspend. The isClosedForSend check
    // keeps a send from going into a channel that has been closed.
    fun submitAction(action: StageAction) {
        viewModelScope.launch {
            if (!actionChannel.isClosedForSend) {
                actionChannel.send(action)
            }
        }
    }

    // Sent the same way as actions; a closed effect channel drops the effect.
    fun submitUiEffect(effect: StageUiEffect) {
        viewModelScope.launch {
            if (!effectChannel.isClosedForSend) {
                effectChannel.send(effect)
            }
        }
    }

    // Requires a current session and a stageGenerate with both answerId and checklistId. A new
    // virtual stage is created under the session's protocol, day session and assigned stage, and
    // saved before its stimuli.
    suspend fun saveVirtualStage(state: StageViewState) {
        val currentSession = requireNotNull(state.currentSession).assignedSession
        val generate = requireNotNull(state.stageGenerate)
        val answerId = requireNotNull(generate.answerId)
        val checklistId = requireNotNull(generate.checklistId)
        val stageAssignedUuid = UUID.randomUUID().toString()

        val assignedStage = createAssignedSimpleVirtualStage(
            stageAssignedUuid,
            currentSession.protocolId,
            currentSession.assignedDaySessionUuid,
            currentSession.assignedStageId,
            checklistId,
            OffsetDateTime.now(state.currentTimeZoneId)
        )

        saveAssignedSimpleVirtualStage(assignedStage)

        // Links the stimuli whose temporary answers used the generate answer id. For example,
        // answers (s1, 7), (s2, 7), (s1, 7) and (s3, 4) with answerId 7 give s1 and s2 once each.
        val stimuliUuids = state.temporaryAssignedAnswers
            .filter { it.answerId == answerId }
            .map { it.stimulusUuid }
            .distinct()

        val simpleStimuli = stimuliUuids.map { stimulusUid ->
            createAssignedSimpleVirtualStageStimulus(
                currentSession.protocolId,
                assignedStage.uuid,
                stimulusUid
            )
        }

        saveAssignedSimpleVirtualStageStimuli(simpleStimuli)
    }

    fun isDescriptionLengthValid(description: String): Boolean {
        // The length counts UTF-16 chars: an empty description and one of 256 chars both fail,
        // while 1 to 255 pass.
        return description.length in 1..255
    }

    // Starts from the currently stored errors and adds or removes each one. For example, an empty
    // description yields only the length error. A valid description already held by a global
    // stimulus yields only the repeat error, and a valid, unused description yields an empty set.
    private fun selectAnswersError(state: StageViewState, description: String): Set<ValidationError> {
        val current = state.stimulusDescriptionValidationErrors.toMutableSet()

        if (!isDescriptionLengthValid(description)) {
            current.add(ValidationError.STIMULUS_DESCRIPTION_LENGTH)
        } else {
            current.remove(ValidationError.STIMULUS_DESCRIPTION_LENGTH)
        }

        // Uniqueness is only reported when no other error is pending
        if (current.minus(ValidationError.STIMULUS_DESCRIPTION_REPEAT).isEmpty() && !isStimulusDescriptionUnique(state, description)) {
            current.add(ValidationError.STIMULUS_DESCRIPTION_REPEAT)
        } else {
            current.remove(ValidationError.STIMULUS_DESCRIPTION_REPEAT)
        }

        return current
    }

    private fun isStimulusDescriptionUnique(state: StageViewState, description: String): Boolean {
        // A description counts as unique only when findGlobalStimulus finds no global stimulus for
        // it.
        return state.findGlobalStimulus(description) == null
    }

    companion object {
        private val TAG = StageViewState::class.java.simpleName
    }
}
