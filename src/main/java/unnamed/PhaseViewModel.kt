/*
 * Runs one phase screen of an assigned protocol session. It turns user actions into changes of an
 * immutable PhaseViewState and, on save, writes that state out through a series of use cases.
 * Actions come through the buffered actions channel and are handled one at a time by a single
 * collector started in init. One-off events such as closing the screen or a conflict alert go out
 * through uiEffects. Several init-time observers feed auth, client, connection, checklist and
 * protocol data into the state. Answers, stimuli and per-stimulus progress build up in memory
 * until saveSession persists them all and starts a protocol sync.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedDTTDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.createAssignedDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createGlobalStimulus
import online.solvomex.ui.screen.common.protocol.model.createIntervalStimulus
import online.solvomex.ui.screen.common.protocol.model.createStimulus
import online.solvomex.ui.screen.common.synchronization.model.Type

/**
 * Holds all of the screen's data in PhaseViewState and starts it from the constructor ids with
 * isLoading set to false. The observers in init fill in the client, auth, connection and protocol
 * data later. clientId, daySessionUuid, phaseId and stageId go only into the initial state and are
 * not kept as fields.
 */
class PhaseViewModel(
    internal val assignedProtocolId: Long,
    clientId: Long,
    daySessionUuid: String,
    internal val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedById,
    private val getIsProtocolNotChangedOnServer: GetIsProtocolNotChangedOnServer,
    private val markAssignedProtocolAsInProcessById: MarkAssignedProtocolAsInProcessById,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswers,
    private val observeClient: ObserveClientUseCase,
    private val observeConnectionState: ObserveConnectionState,
    internal val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    phaseId: Long,
    private val saveAssignedAnswers: AssignedAnswersSaver,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStatesUseCase,
    private val saveAssignedDTTDaySessionStimulusStates: SaveAssignedDTTDaySessionStimulusStatesUseCase,
    private val saveAssignedDTTSessionStimulusStates: SaveAssignedDTTSessionStimulusStatesUseCase,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val saveGlobalStimuli: SaveGlobalStimuliUseCase,
    private val saveStimuli: SaveStimuliUseCase,
    private val saveIntervalStimuli: SaveIntervalStimuliUseCase,
    private val sessionUuid: String,
    stageId: Long,
    private val updateDayMensuration: UpdateDayMensurationUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
    private val executeSync: ExecuteSync,
) : BaseViewModel<PhaseViewState>(
    PhaseViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
        daySessionUuid = daySessionUuid,
        isLoading = false,
        phaseId = phaseId,
        stageId = stageId,
        sessionUuid = sessionUuid
    )
) {

    // Inbound user actions. BUFFERED lets submitAction enqueue several actions without waiting for
    // them to be handled. The one collector in init handles them in the order they were sent.
    val actions = Channel<PhaseAction>(Channel.BUFFERED)

    // Outbound one-off events such as CloseScreenEffect and ShowConflictAlertEffect. They are
    // produced through submitUiEffect and read by whoever collects this channel.
    val uiEffects = Channel<PhaseUiEffect>(Channel.BUFFERED)

    // Its observable() stream drives state.isLoading. saveSession and saveCurrentSession each call
    // show() before their work and hide() at its end. The conflict path also calls hide() when the
    // user declines.
    private val loadingCounter = LoadingIndicator()

    init {

        viewModelScope.launch {

            // Copies each loading flag from loadingCounter into the state, so the UI shows a
            // progress indicator while a save is running.
            loadingCounter.observable().collect { isLoading ->
                setState(viewModelScope) { copy(isLoading = isLoading) }
            }

        }

        viewModelScope.launch {

            // The single dispatch loop for all actions. An action is handled by the matching
            // private method or by an inline state change. The loop ends when the actions channel
            // is closed or viewModelScope is cancelled.
            actions.receiveAsFlow().collect { action ->

                when (action) {

                    is OnChangeStimulusDescriptionAction -> changeStimulusDescription(action)

                    is ClearValidationErrorsAction -> clearValidationErrors()

                    is AnswerSelectedAction -> answer(action)

                    is UndoAnswerAction -> undoAnswer(action)

                    is PhaseSaveAction -> saveSession()

                    is NoOpAction -> close()

                    is MoveStimulusForward -> completeStimulusLevel(action)

                    is ChangeAddStimulusDialogVisibilityAction -> changeAddStimulusDialogVisibility(action)

                    is NullCoroutineContext -> addStimulus()

                    is PhaseActionCancel -> setState(viewModelScope) { copy(isExecutionExpanded = !isExecutionExpanded) }

                    is PhaseActionSelected -> setState(viewModelScope, WithIdToggled(action))

                }

            }

        }

        viewModelScope.launch {
            // filterNotNull drops the empty initial value, and distinctUntilChanged avoids
            // rewriting state when the same auth state is emitted again.
            observeAuthState.flow().filterNotNull().distinctUntilChanged()
                .collectIntoState { authState -> copy(authState = authState) }
        }
        // Starts the auth observer only after the collector above has been launched. The onEach
        // handler for authState reacts to its output by asking for the checklist answers.
        observeAuthState(Unit)

        viewModelScope.launch {
            // Checklist answers are not de-duplicated, so each emission rewrites checklistAnswers.
            // The correct-answer counts in the DTT day-session updates are derived from this value
            // through correctChecklistAnswers.
            observeChecklistAnswers.flow().filterNotNull()
                .collectIntoState { answers -> copy(checklistAnswers = answers) }
        }

        viewModelScope.launch {
            observeClient.flow().filterNotNull().distinctUntilChanged()
                .collectIntoState { client -> copy(client = client) }
        }

        viewModelScope.launch {
            observeConnectionState.flow().filterNotNull().distinctUntilChanged()
                .collectIntoState { connectionState -> copy(connectionState = connectionState) }
        }
        observeConnectionState(Unit)

        // Loads the detailed assigned protocol once. saveCurrentSession reads
        // assignedProtocolDetailed from it to decide whether to mark the protocol as in process.
        viewModelScope.launch {
            val detailed = getAssignedProtocolDetailedById(assignedProtocolId)
            setStateAndAwait { copy(assignedProtocolDetailed = detailed) }
        }

        // Re-subscribes the client observer with the clientId taken from the state, so the client
        // collector above receives that client.
        onEach(PhaseViewState::clientId) { id ->
            observeClient(ObserveClientUseCase.Params(id))
        }

        // Starts observing the local protocol version for this assigned protocol. saveSession
        // sends that version to the server check, using 0 when it is absent.
        onEach(PhaseViewState::assignedProtocolId) { id ->
            viewModelScope.launch {
                observeProtocolLocalVersionByAssignedProtocol(ObserveProtocolLocalVersionByAssignedProtocol.Params(id))
            }
        }

        // Checklist answers depend on the signed-in user. The observer is started only once an
        // auth state with a userId is present, and is restarted for each later auth state.
        onEach(PhaseViewState::authState) { authState ->
            if (authState != null) {
                observeChecklistAnswers(ObserveChecklistAnswers.Params(authState.userId))
            }
        }

    }

    private fun changeStimulusDescription(action: OnChangeStimulusDescriptionAction) {

        setState(viewModelScope) { copy(newStimulusDescription = action.description) }

    }

    private fun clearValidationErrors() {

        setState(viewModelScope) { copy(validationErrors = emptySet()) }

    }

    // Reverses the last answer recorded for one stimulus and level. It undoes the three stores
    // that answer() fills: the assigned answer list, the day-session state and the DTT day-session
    // state. The DTT session state is left as it is.
    private fun undoAnswer(action: UndoAnswerAction) {

        withState(viewModelScope) {
            removeLastAssignedAnswer(action.stimulusUuid, action.fieldIndex)
            undoDaySessionStimulusAnswer(action.stimulusUuid, action.fieldIndex)
            undoDTTDaySessionStimulusAnswer(action.stimulusUuid, action.fieldIndex)
        }

    }

    // Removes the answer that findLastAssignedAnswer returns for this stimulus and level. When
    // none matches, the state is left unchanged.
    private fun removeLastAssignedAnswer(stimulusUuid: String, level: Long?) {

        withState(viewModelScope) { state ->
            val answer = state.findLastAssignedAnswer(stimulusUuid, level)
            if (answer != null) {
                setState(viewModelScope) { copy(assignedAnswers = assignedAnswers - answer) }
            }
        }

    }

    // Drops the newest answer and recomputes the derived counts, so the mastery flag reflects the
    // shortened list. Example: answers [3, 7, 3] with correct checklist ids {3} become [3, 7],
    // giving totalCount 2, himselfCount 1, and isMastered from isCriterionMet on those counts.
    private fun undoDTTDaySessionStimulusAnswer(stimulusUuid: String, level: Long?) {

        withState(viewModelScope) { state ->
            val existing = state.findDTTDaySessionStimulusState(stimulusUuid, level)
            if (existing != null) {
                // drops the most recent answer
                val remainingAnswers = existing.answers?.toMutableList()?.takeIf { it.isNotEmpty() }?.dropLast(1)
                    ?: emptyList()
                // A null or empty answers list ends up as an empty list here, so the counts below
                // are both 0.
                val updated = existing.copy(answers = remainingAnswers)

                val answers = updated.answers ?: emptyList()
                val correctAnswerIds = state.correctChecklistAnswers.map { it.id }
                val answersCount = answers.size.toLong()
                val correctAnswersCount = answers.filter { correctAnswerIds.contains(it) }.size.toLong()
                // The criterion is checked on a copy that already carries the new counts, because
                // isCriterionMet reads them from the state model it is given.
                val criterionMet = state.isCriterionMet(
                    updated.copy(totalCount = answersCount, himselfCount = correctAnswersCount)
                )
                val result = updated.copy(
                    totalCount = answersCount,
                    himselfCount = correctAnswersCount,
                    isMastered = criterionMet
                )

                setState(viewModelScope) {
                    // Swaps the old entry for the recomputed one. The pair stays the same size and
                    // keeps one entry per stimulus and level.
                    copy(dttDaySessionStimulusStates = dttDaySessionStimulusStates - existing + result)
                }
            }
        }

    }

    // Same undo as the DTT variant, but this list has no derived counts or mastery flag to
    // recompute. Only the answers list shrinks, for example [2, 5] becomes [2].
    private fun undoDaySessionStimulusAnswer(stimulusUuid: String, level: Long?) {

        withState(viewModelScope) { state ->
            val existing = state.findDaySessionStimulusState(stimulusUuid, level)
            if (existing != null) {
                // drops the most recent answer
                val remainingAnswers = existing.answers.toMutableList().takeIf { it.isNotEmpty() }?.dropLast(1)
                    ?: emptyList()
                val updated = existing.copy(answers = remainingAnswers)

                setState(viewModelScope) {
                    copy(daySessionStimulusStates = daySessionStimulusStates - existing + updated)
                }
            }
        }

    }

    // Starts from the errors already in the state and only adds or removes the two description
    // errors, so any other error in the set is kept. Example: an empty string or one of 256
    // characters gets LENGTH and loses REPEAT. A valid-length text that matches an existing
    // stimulus gets REPEAT.
    private fun validateDescription(state: PhaseViewState, description: String): Set<StimulusValidationError> {

        val errors = state.validationErrors
        val lengthErrors = if (!isDescriptionLengthValid(description)) {
            errors + StimulusValidationError.STIMULUS_DESCRIPTION_LENGTH
        } else {
            errors - StimulusValidationError.STIMULUS_DESCRIPTION_LENGTH
        }

        // a repeated description is only reported when the length is valid
        return if (!lengthErrors.contains(StimulusValidationError.STIMULUS_DESCRIPTION_LENGTH) && !isDescriptionUnique(state, description)) {
            lengthErrors + StimulusValidationError.STIMULUS_DESCRIPTION_REPEAT
        } else {
            lengthErrors - StimulusValidationError.STIMULUS_DESCRIPTION_REPEAT
        }

    }

    // Records one answer in four places, in this order: a new assigned answer, the day-session
    // answer list, the DTT day-session list with counts and mastery, and the DTT session state.
    // The session state gets only the stimulus and level, not the answer value.
    private fun answer(action: AnswerSelectedAction) {

        withState(viewModelScope) {
            addAssignedAnswer(action.stimulusUuid, action.globalStimulusUuid, action.answer, action.level)
            updateDaySessionStimulusState(action.stimulusUuid, action.globalStimulusUuid, action.answer, action.level)
            updateDTTDaySessionStimulusState(action.stimulusUuid, action.globalStimulusUuid, action.answer, action.level)
            updateDTTSessionStimulusState(action.stimulusUuid, action.globalStimulusUuid, action.level)
        }

    }

    // A description counts as unique when findStimulusByDescription finds no stimulus with that
    // text.
    private fun isDescriptionUnique(state: PhaseViewState, description: String): Boolean =
        state.findStimulusByDescription(description) == null

    // Counts UTF-16 characters, so a text of 1 to 255 characters passes and an empty text fails.
    private fun isDescriptionLengthValid(description: String): Boolean {

        return description.length in 1..255

    }

    // Asks the collector of uiEffects to close the screen. NoOpAction and the end of
    // saveCurrentSession both lead here.
    private fun close() {

        submitUiEffect(CloseScreenEffect)

    }

    // Handles a stimulus finishing its current level. When the phase has levels and the stimulus
    // is below maxLevel, it stays in the phase one level higher. Otherwise it leaves the phase
    // and, if there is a next phase, a copy is started there. Example: maxLevel 3 at level 1
    // becomes level 2 with isLearned true. At level 3, moveForward is true, the level stays 3 and
    // isLearned is false.
    private fun completeStimulusLevel(action: MoveStimulusForward) {

        withState(viewModelScope) { state ->
            val stimulusUuid = action.stimulusUuid
            val globalStimulusUuid = action.stimulusGlobalUuid
            // A missing fieldIndex is treated as level 0, and a missing maxLevel as 0 below. With
            // both absent in a phase that has levels, the stimulus moves forward at once.
            val level = action.fieldIndex ?: 0L

            val stimulus = state.findStimulus(stimulusUuid)
            if (stimulus != null) {
                val maxLevel = state.maxLevel ?: 0L
                val phaseId = state.phaseId

                // the stimulus leaves the phase once its last level is reached or the phase has no levels
                val moveForward = !(level != maxLevel && state.hasLevels)
                val newLevel = if (!moveForward) level + 1L else level

                // The session state is recorded at the resulting level. The moveForward flag is
                // carried only when the stimulus leaves the phase.
                updateDTTSessionStimulusState(stimulusUuid, globalStimulusUuid, newLevel, moveForward = moveForward)
                // A new stimulus record is added under the same uuid. It is marked learned only
                // when the stimulus stays in the phase at a higher level.
                addPhaseStimulus(stimulusUuid, globalStimulusUuid, phaseId, newLevel, stimulus.description, !moveForward)

                if (moveForward) {
                    val nextPhase = state.nextPhaseDetailed
                    if (nextPhase != null) {
                        val nextLevel = state.nextPhaseInitialLevel ?: 0L
                        // The copy in the next phase gets a fresh stimulus uuid but keeps the
                        // global stimulus uuid, which links the two records.
                        val uuid = UUID.randomUUID().toString()
                        addPhaseStimulus(uuid, globalStimulusUuid, nextPhase.phase.id, nextLevel, stimulus.description)
                        // A maintenance phase also needs an interval stimulus for the new copy,
                        // tied to the same fresh uuid.
                        if (nextPhase.phase.isMaintenance()) {
                            addIntervalStimulus(uuid, nextPhase.phase.id)
                        }
                    }
                }
            }
        }

    }

    // Validates the typed description and either shows the errors or creates the stimulus.
    // Creating it means a new global stimulus, a stimulus in this phase at initialLevel (0 if
    // absent) and a session state marked isNew. After that the input is cleared and the dialog is
    // hidden.
    private fun addStimulus() {

        withState(viewModelScope) { state ->
            val description = state.newStimulusDescription
            val errors = validateDescription(state, description)
            if (errors.isNotEmpty()) {
                // Writes the full error set back to the state, so the dialog can show what is
                // wrong. The description and dialog visibility are left unchanged.
                setState(viewModelScope) { copy(validationErrors = errors) }
            } else {
                val stimulusUuid = UUID.randomUUID().toString()
                val globalStimulusUuid = UUID.randomUUID().toString()
                val level = state.initialLevel ?: 0L
                val phaseId = state.phaseId
                addGlobalStimulus(globalStimulusUuid, description)
                addPhaseStimulus(stimulusUuid, globalStimulusUuid, phaseId, level, description)
                updateDTTSessionStimulusState(stimulusUuid, globalStimulusUuid, level, isNew = true)
                setState(viewModelScope) { copy(newStimulusDescription = "", isAddStimulusDialogVisible = false) }
            }
        }

    }

    private fun changeAddStimulusDialogVisibility(action: ChangeAddStimulusDialogVisibilityAction) {

        setState(viewModelScope) { copy(isAddStimulusDialogVisible = action.isVisible) }

    }

    // Persists everything gathered during the session, then marks the session finished and closes
    // the screen. The order is: stimuli records, the completed session, answers and per-stimulus
    // states, the day mensuration, a new random local protocol version, the in-process mark, and
    // finally a protocol sync for the client. It works on the state captured at call time, so
    // actions handled after that are not included.
    private fun saveCurrentSession() {

        withState(viewModelScope) { state ->
            viewModelScope.launch {
                loadingCounter.show()

                // Empty lists are skipped, so no save call is made for stimuli, global stimuli or
                // interval stimuli that were not added in this session.
                state.globalStimuli.takeIf { it.isNotEmpty() }?.let { saveGlobalStimuli(it) }
                state.stimuli.takeIf { it.isNotEmpty() }?.let { saveStimuli.executeSync(SaveStimuliUseCase.Params(it)) }
                state.intervalStimuli.takeIf { it.isNotEmpty() }?.let { saveIntervalStimuli.executeSync(SaveIntervalStimuliUseCase.IntervalStimuliParams(it)) }

                // Requires the assigned session and assigned stage to be loaded. If either is
                // null, requireNotNull throws here and the rest of the save does not run.
                val assignedSession = requireNotNull(state.assignedSessionDetailed).assignedSession
                saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(
                    assignedSession.copy(
                        finishedAt = OffsetDateTime.now(state.currentTimeZoneId),
                        isCompleted = true
                    )
                ))

                saveAssignedAnswers.save(AssignedAnswersSaver.SaveAssignedAnswersParams(state.assignedAnswers))
                saveAssignedDaySessionStimulusStates(
                    SaveAssignedDaySessionStimulusStatesUseCase.Params(state.daySessionStimulusStates)
                )
                saveAssignedDTTDaySessionStimulusStates(state.dttDaySessionStimulusStates)
                saveAssignedDTTSessionStimulusStates(state.dttSessionStimulusStates)

                updateDayMensuration.execute(
                    UpdateDayMensurationUseCase.Params(
                        requireNotNull(state.assignedStageDetailed).assignedStage.id,
                        LocalDate.now(state.currentTimeZoneId)
                    )
                )
                // Stores a fresh random local version for this assigned protocol after the local
                // writes.
                updateProtocolLocalVersionByAssignedProtocolId(state.assignedProtocolId, UUID.randomUUID().toString())

                val assignedProtocol = state.assignedProtocolDetailed?.assignedProtocol
                // Only a protocol whose isNew() is true is moved to in process, so this runs on
                // the first saved session and not on later ones.
                if (assignedProtocol != null && assignedProtocol.isNew()) {
                    markAssignedProtocolAsInProcessById(assignedProtocol.id)
                }

                executeSync(ExecuteSync.Params(state.clientId, Type.PROTOCOL))

                loadingCounter.hide()
                close()
            }
        }

    }

    // Checks for a server-side change before saving, but only when connected. Offline, hasConflict
    // stays false and the save goes ahead at once.
    private fun saveSession() {

        withState(viewModelScope) { state ->
            viewModelScope.launch {
                loadingCounter.show()

                var hasConflict = false
                if (state.connectionState == ConnectionState.CONNECTED) {
                    // Any result other than a Success whose data is true counts as a conflict,
                    // including an error result. The local version defaults to 0 when none has
                    // been observed.
                    hasConflict = (getIsProtocolNotChangedOnServer(GetIsProtocolNotChangedOnServer.Params(
                        state.assignedProtocolId,
                        state.protocolLocalVersion ?: 0L
                    )) as? DataResult.Success)?.data != true
                }

                if (hasConflict) {
                    // Lets the user decide. onSuccess continues with the normal save, and
                    // onFailure only hides the loading indicator, so nothing is written.
                    submitUiEffect(ShowConflictAlertEffect(object : AssignedProtocolViewModel.LogoutCallback {
                        override fun onSuccess() {
                            saveCurrentSession()
                        }

                        override fun onFailure() {
                            loadingCounter.hide()
                        }
                    }))
                } else {
                    saveCurrentSession()
                }
            }
        }

    }

    /**
     * Sends [action] to the [Channel] for consumption.
     */
    fun submitAction(action: PhaseAction) {

        // Sends from a coroutine so callers never block when the buffer is full. Once the channel
        // is closed, the action is dropped instead of causing a send on a closed channel.
        viewModelScope.launch {

            if (!actions.isClosedForSend) actions.send(action)

        }

    }

    // Mirrors submitAction for the effects channel: it sends asynchronously and skips the send
    // once uiEffects is closed.
    fun submitUiEffect(effect: PhaseUiEffect) {

        viewModelScope.launch {

            if (!uiEffects.isClosedForSend) uiEffects.send(effect)

        }

    }

    // Builds an assigned answer with a fresh uuid and the current time in the state's time zone.
    // It is linked to the current phase, the assigned stage and this session's uuid. It requires
    // phaseDetailed and assignedStageDetailed to be loaded.
    private fun addAssignedAnswer(
        stimulusUuid: String,
        globalStimulusUuid: String,
        answer: Long,
        level: Long?
    ) {

        withState(viewModelScope) { state ->

            val uuid = UUID.randomUUID().toString()

            val phase = requireNotNull(state.phaseDetailed?.phase)

            val assignedStage = requireNotNull(state.assignedStageDetailed?.assignedStage)

            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)

            val assignedAnswer = createAssignedAnswer(
                uuid,
                phase.protocolId,
                phase.stageId,
                phase.id,
                stimulusUuid,
                globalStimulusUuid,
                level,
                assignedStageId = assignedStage.id,
                assignedSessionUuid = state.sessionUuid,
                answerId = answer,
                createdAt = createdAt
            )

            setState(viewModelScope) { copy(assignedAnswers = assignedAnswers + assignedAnswer) }

        }

    }

    // Adds the answer to the DTT day-session state for this stimulus and level, or creates one
    // holding just this answer. It then recomputes totalCount, himselfCount and isMastered.
    // Example: existing answers null plus answer 4 gives [4]. If 4 is a correct checklist id, that
    // is total 1 and himself 1.
    private fun updateDTTDaySessionStimulusState(
        stimulusUuid: String,
        globalStimulusUuid: String,
        answer: Long,
        level: Long?
    ) {

        withState(viewModelScope) { state ->
            val phase = requireNotNull(state.phaseDetailed?.phase)
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val newAnswers = listOf(answer)
            val assignedDaySession = requireNotNull(state.assignedDaySessionDetailed).assignedDaySession

            val updated = state.findDTTDaySessionStimulusState(stimulusUuid, level)?.let {
                it.copy(answers = it.answers?.plus(answer) ?: newAnswers)
            } ?: createAssignedDTTDaySessionStimulusStateUiModel(
                phase.protocolId,
                phase.stageId,
                phase.id,
                stimulusUuid,
                globalStimulusUuid,
                assignedDaySession.uuid,
                level,
                newAnswers,
                createdAt = createdAt
            )

            val answers = updated.answers ?: emptyList()
            val correctAnswerIds = state.correctChecklistAnswers.map { it.id }
            val answersCount = answers.size.toLong()
            val correctAnswersCount = answers.filter { correctAnswerIds.contains(it) }.size.toLong()
            val criterionMet = state.isCriterionMet(
                updated.copy(totalCount = answersCount, himselfCount = correctAnswersCount)
            )
            val result = updated.copy(
                totalCount = answersCount,
                himselfCount = correctAnswersCount,
                isMastered = criterionMet
            )

            // Removes every entry for the same stimulus uuid and fieldIndex, not only the one that
            // was found, before adding the result. This keeps a single entry per pair.
            setState(viewModelScope) { copy(dttDaySessionStimulusStates = dttDaySessionStimulusStates.filterNot { it.stimulusUuid == stimulusUuid && it.fieldIndex == level } + result) }
        }

    }

    // Rebuilds the session stimulus state from scratch each time. The isNew, moveBack and
    // moveForward flags are sticky: each is true if it was already true on the existing entry or
    // is passed as true now. Example: an entry added with isNew true keeps it after a later call
    // with the default false.
    private fun updateDTTSessionStimulusState(
        stimulusUuid: String,
        globalStimulusUuid: String,
        level: Long? = null,
        isNew: Boolean = false,
        moveBack: Boolean = false,
        moveForward: Boolean = false
    ) {

        withState(viewModelScope) { state ->
            val stageId = state.stageId
            val phaseId = state.phaseId
            val protocol = requireNotNull(state.protocolDetailed).protocol
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val assignedStage = requireNotNull(state.assignedStageDetailed?.assignedStage)

            // flags already set on the existing state are kept
            val existing = state.findDTTSessionStimulusState(stimulusUuid, level)
            val isMoveBack = existing?.moveBack == true || moveBack
            val isMoveForward = existing?.moveForward == true || moveForward
            val isNewState = existing?.isNew == true || isNew

            val newState = createAssignedDTTSessionStimulusState(
                protocol.id,
                stageId,
                phaseId,
                stimulusUuid,
                globalStimulusUuid,
                assignedStage.id,
                sessionUuid,
                level,
                isNewState,
                isMoveBack,
                isMoveForward,
                createdAt
            )

            // Replaces the found entry with the rebuilt one. When no entry existed, the new state
            // is simply added.
            var states = state.sessionStimulusStates
            if (existing != null) {
                states = states - existing
            }
            states = states + newState

            setState(viewModelScope) { copy(sessionStimulusStates = states) }
        }

    }

    // Appends the answer to the day-session state for this stimulus and level, or creates one with
    // only this answer, timestamped now. It requires phaseDetailed and assignedDaySessionDetailed
    // to be loaded.
    private fun updateDaySessionStimulusState(
        stimulusUuid: String,
        globalStimulusUuid: String,
        answer: Long,
        level: Long?
    ) {

        withState(viewModelScope) { state ->
            val phase = requireNotNull(state.phaseDetailed?.phase)
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val newAnswers = listOf(answer)
            val assignedDaySession = requireNotNull(state.assignedDaySessionDetailed).assignedDaySession

            val updated = state.findDaySessionStimulusState(stimulusUuid, level)?.let {
                it.copy(answers = it.answers + answer)
            } ?: createAssignedDaySessionStimulusStateUiModel(
                phase.protocolId,
                phase.stageId,
                phase.id,
                stimulusUuid,
                globalStimulusUuid,
                assignedDaySession.uuid,
                level,
                newAnswers,
                createdAt
            )

            // As in the DTT variant, all entries with the same stimulus uuid and fieldIndex are
            // filtered out before the updated one is added.
            setState(viewModelScope) { copy(daySessionStimulusStates = daySessionStimulusStates.filterNot { it.stimulusUuid == stimulusUuid && it.fieldIndex == level } + updated) }
        }

    }

    // Creates a global stimulus in the current phase's protocol. The description is passed for
    // both text arguments, and the group id defaults to 0 when the state has none.
    private fun addGlobalStimulus(uuid: String, description: String) {

        withState(viewModelScope) { state ->
            val zoneId = state.currentTimeZoneId
            val groupId = state.globalStimulusGroupId ?: 0L
            val phase = requireNotNull(state.phaseDetailed?.phase)
            val stimulus = createGlobalStimulus(
                uuid,
                phase.protocolId,
                groupId,
                description,
                description,
                OffsetDateTime.now(zoneId)
            )
            setState(viewModelScope) { copy(globalStimuli = globalStimuli + stimulus) }
        }

    }

    // Creates an interval stimulus for a stimulus placed in a maintenance phase, dated today in
    // the state's time zone. If the phase has no intervals, requireNotNull throws and no interval
    // stimulus is added.
    private fun addIntervalStimulus(stimulusUuid: String, phaseId: Long) {

        withState(viewModelScope) { state ->
            val protocolId = state.protocolId
            // the interval with the lowest interval type is used
            val interval = requireNotNull(
                state.intervalsForPhase(phaseId).minByOrNull { it.intervalType.id }
            ).interval
            val date = LocalDate.now(state.currentTimeZoneId)
            val stimulus = createIntervalStimulus(
                protocolId,
                interval.phaseId,
                stimulusUuid,
                interval.id,
                0L,
                date,
                0L,
                0L
            )
            setState(viewModelScope) { copy(intervalStimuli = intervalStimuli + stimulus) }
        }

    }

    // Creates a stimulus record in the given phase, which may be the next phase and not the
    // current one. That phase must be found with findPhase, or requireNotNull throws. The group id
    // defaults to 0, and level and isLearned stay null unless the caller passes them.
    private fun addPhaseStimulus(
        uuid: String,
        globalStimulusUuid: String,
        phaseId: Long,
        level: Long? = null,
        description: String,
        isLearned: Boolean? = null
    ) {

        withState(viewModelScope) { state ->
            val zoneId = state.currentTimeZoneId
            val groupId = state.stimulusGroupId ?: 0L
            val phase = requireNotNull(state.findPhase(phaseId)?.phase)
            val stimulus = createStimulus(
                uuid,
                globalStimulusUuid,
                phase.protocolId,
                phase.stageId,
                phase.id,
                groupId,
                description,
                description,
                level,
                isLearned,
                OffsetDateTime.now(zoneId)
            )
            setState(viewModelScope) { copy(stimuli = stimuli + stimulus) }
        }

    }

    companion object {

        private val TAG = PhaseViewState::class.java.simpleName

    }

}
