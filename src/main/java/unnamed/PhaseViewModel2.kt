/*
 * Records checklist answers for stimuli during one assigned protocol session, keeps them in
 * MaintenancePhaseViewState and saves them when asked. The init block subscribes several use-case
 * flows into the state and routes each action from the actions channel to a handler. Handlers
 * build answers, DTT session and day states, new stimuli and interval-stimulus updates in the
 * state's temporary lists. Saving writes all of these through the save use cases in one coroutine,
 * starts a protocol sync and then sends NavigateUp through the effects channel. A loading
 * indicator wraps saving, and its value is mirrored into the state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import online.solvomex.ui.screen.common.protocol.model.createAssignedAnswer
import online.solvomex.ui.screen.common.protocol.model.createAssignedDTTDaySessionStimulusStateUiModel
import online.solvomex.ui.screen.common.protocol.model.createAssignedDTTSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.createStimulus
import online.solvomex.ui.screen.common.synchronization.model.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * The constructor values seed the initial state; daySessionUuid, phaseId and stageId are used only
 * there, while the other ids are also kept as fields for building records and sync parameters.
 */
class PhaseViewModel2(
    private val assignedProtocolId: Long,
    private val clientId: Long,
    daySessionUuid: String,
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailed,
    private val getIsProtocolNotChangedOnServer: GetIsProtocolNotChangedOnServer,
    private val markAssignedProtocolAsInProcessById: MarkAssignedProtocolAsInProcessById,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val observeChecklistAnswers: ObserveChecklistAnswers,
    private val observeClient: ObserveClientUseCase,
    private val observeConnectionState: ObserveConnectionState,
    private val observeProtocolLocalVersionByAssignedProtocol: ObserveProtocolLocalVersionByAssignedProtocol,
    phaseId: Long,
    private val saveAssignedAnswers: AssignedAnswersSaver,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStatesUseCase,
    private val saveAssignedDTTDaySessionStimulusStates: SaveAssignedDTTDaySessionStimulusStatesUseCase,
    private val saveAssignedDTTSessionStimulusStates: SaveAssignedDTTSessionStimulusStatesUseCase,
    private val saveAssignedSession: SaveAssignedSessionUseCase,
    private val saveStimuli: SaveStimuliUseCase,
    private val saveIntervalStimuli: SaveIntervalStimuliUseCase,
    private val sessionUuid: String,
    stageId: Long,
    private val updateDayMensuration: UpdateDayMensurationUseCase,
    private val updateProtocolLocalVersionByAssignedProtocolId: UpdateProtocolLocalVersionByAssignedProtocolId,
    private val executeSync: ExecuteSync
) : BaseViewModel<MaintenancePhaseViewState>(
    MaintenancePhaseViewState(
        assignedProtocolId = assignedProtocolId,
        clientId = clientId,
        daySessionUuid = daySessionUuid,
        phaseId = phaseId,
        stageId = stageId,
        sessionUuid = sessionUuid
    )
) {

    // Buffered queue of user actions; the collector in init is its single consumer, and
    // submitAction is how callers enqueue into it.
    val actions = Channel<ChecklistAnswerState>(Channel.BUFFERED)
    // Buffered queue of one-off UI effects such as NavigateUp and OverrideSessionConfirm; nothing
    // in this class reads it, so a consumer outside must receive from it.
    val effects = Channel<AbstractBase2>(Channel.BUFFERED)

    // Started at the beginning of saving and stopped after the sync, or when the override
    // confirmation fails; its observable drives isLoading.
    private val stateStore = LoadingIndicator()

    init {
        viewModelScope.launch {
            // Copies every loading value into the state so the screen can show progress while
            // saving.
            stateStore.observable().collect { isLoading ->
                setState(viewModelScope) { copy(isLoading = isLoading) }
            }
        }

        viewModelScope.launch {
            // Handles actions one at a time in arrival order: AddAnswerAction2 goes to addAnswer,
            // AddStimulusEvent to removeLastAnswer, RemoveStimulusEvent to completeStimulus,
            // NoOpEvent to saveSession, ManteinenceElement to emitCloseSignal, and the remaining
            // two toggle expansion flags.
            actions.receiveAsFlow().collect { action ->
                when (action) {
                    is NullContextElement -> toggleSessionRunning()
                    is NoSelectionState -> toggleTimerRunning()
                    is AddAnswerAction2 -> addAnswer(action)
                    is AddStimulusEvent -> removeLastAnswer(action)
                    is NoOpEvent -> saveSession()
                    is ManteinenceElement -> emitCloseSignal()
                    is RemoveStimulusEvent -> completeStimulus(action)
                }
            }
        }

        viewModelScope.launch {
            // distinctUntilChanged after conflate means only a changed auth state reaches the
            // state, and through it the authState onEach block that subscribes checklist answers.
            collectIntoState(
                observeAuthState.flow()
                    .conflate()
                    .distinctUntilChanged()
            ) { authState ->
                copy(authState = authState)
            }
        }
        // Starts the auth use case; its values arrive through the flow collected just above.
        observeAuthState(Unit)

        viewModelScope.launch {
            collectIntoState(
                observeChecklistAnswers.flow()
                    .conflate()
                    .distinctUntilChanged()
            ) { checklistAnswers ->
                copy(checklistAnswers = checklistAnswers)
            }
        }

        viewModelScope.launch {
            // The client flow has no distinctUntilChanged; a null client or client details give a
            // null timeZone in the state.
            collectIntoState(
                observeClient.flow()
                    .conflate()
            ) { clientDetailed ->
                copy(timeZone = clientDetailed?.client?.timeZone)
            }
        }

        viewModelScope.launch {
            collectIntoState(
                observeConnectionState.flow()
                    .conflate()
                    .distinctUntilChanged()
            ) { connectionState ->
                copy(connectionState = connectionState)
            }
        }
        // Starts the connection use case; saveSession reads the resulting connectionState to
        // decide whether to ask for confirmation.
        observeConnectionState(Unit)

        // Reloads the assigned protocol whenever its local version changes.
        viewModelScope.launch {
            // The version value is ignored; any new version only triggers a fresh read of the
            // assigned protocol, including the random version that saveCurrentSession writes.
            observeProtocolLocalVersionByAssignedProtocol.flow()
                .conflate()
                .distinctUntilChanged()
                .collect {
                    // Suspends inside the collector, so a version that arrives while loading
                    // waits, and conflate keeps only the latest one.
                    val assignedProtocolDetailed = getAssignedProtocolDetailedById(assignedProtocolId)
                    updateState {
                        copy(assignedProtocolDetailed = assignedProtocolDetailed)
                    }
                }
        }

        // Each clientId value seen by onEach subscribes the client use case, which feeds the
        // timeZone collector above.
        onEach(MaintenancePhaseViewState::clientId) { clientId ->
            val selectedIdEvent = ObserveClientUseCase.Params(clientId)
            observeClient(selectedIdEvent)
        }

        // The subscription is launched in a coroutine; its result reaches the state through the
        // version collector that reloads the protocol.
        onEach(MaintenancePhaseViewState::assignedProtocolId) { assignedProtocolId ->
            viewModelScope.launch {
                val protocolLocalVersionEvent =
                    ObserveProtocolLocalVersionByAssignedProtocol.Params(assignedProtocolId)
                observeProtocolLocalVersionByAssignedProtocol(protocolLocalVersionEvent)
            }
        }

        // Nothing is subscribed while authState is null; once a user exists, checklist answers are
        // requested for that userId.
        onEach(MaintenancePhaseViewState::authState) { authState ->
            authState?.let {
                val userIdEvent = ObserveChecklistAnswers.Params(authState.userId)
                observeChecklistAnswers(userIdEvent)
            }
        }
    }

    // Sending runs in a launched coroutine so the caller never suspends; an action sent after the
    // channel is closed is dropped.
    fun submitAction(action: ChecklistAnswerState) {
        viewModelScope.launch {
            if (!actions.isClosedForSend) {
                actions.send(action)
            }
        }
    }


    // Same pattern as submitAction, for the effects channel.
    fun submitUiEffect(effect: AbstractBase2) {
        viewModelScope.launch {
            if (!effects.isClosedForSend) {
                effects.send(effect)
            }
        }
    }

    // Each of the four steps reads the state on its own; answerId becomes the answer id of the
    // session answer and the day state, and the checklistAnswerId of the interval update, while
    // the DTT session state gets no answer id.
    private fun addAnswer(action: AddAnswerAction2) {
        withState(viewModelScope) {
            addAnswerToSession(action.stimulusUuid, action.stimulusGlobalUuid, action.answerId)
            addDttSessionStimulusState(action.stimulusUuid, action.stimulusGlobalUuid)
            addDayStimulusState(action.stimulusUuid, action.stimulusGlobalUuid, action.answerId)
            updateIntervalStimulus(action.stimulusUuid, action.answerId)
        }
    }

    // Acts only when the stimulus exists and the state gives both nextPhaseId and
    // nextChecklistAnswerId; otherwise the action has no effect.
    private fun completeStimulus(action: RemoveStimulusEvent) {
        withState(viewModelScope) { state ->
            val stimulusUuid = action.stimulusUuid
            val stimulusGlobalUuid = action.stimulusGlobalUuid
            val stimulus = state.findStimulusByUuid(stimulusUuid)
            if (stimulus != null) {
                val phaseId = state.nextPhaseId
                val checklistAnswerId = state.nextChecklistAnswerId
                if (phaseId != null && checklistAnswerId != null) {
                    // isDone maps to isNew on the DTT record; the new stimulus reuses the same
                    // uuids in the next phase, and the interval stimulus is reset as returned.
                    addDttSessionStimulusState(stimulusUuid, stimulusGlobalUuid, isDone = true)
                    addNewStimulus(stimulusUuid, stimulusGlobalUuid, checklistAnswerId, stimulus.description, phaseId)
                    updateIntervalStimulus(action.stimulusUuid, isDone = true)
                }
            }
        }
    }

    // Builds one assigned answer per call with a fresh random uuid and appends it to answers; it
    // throws when the phase, the assigned stage or the interval of the stimulus is missing.
    private fun addAnswerToSession(
        stimulusUuid: String,
        stimulusGlobalUuid: String,
        globalChecklistAnswerId: Long
    ) {
        withState(viewModelScope) { state ->
            val uuid = UUID.randomUUID().toString()
            val stage = state.phaseDetailed?.phase ?: throw IllegalArgumentException("Required value was null.")
            val assignedStage = state.assignedStageDetailed?.assignedStage ?: throw IllegalArgumentException("Required value was null.")
            // Timestamps use the state's time zone, so the same instant is stored with that zone's
            // offset.
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val intervalDetailed = state.findIntervalDetailedByStimulusUuid(stimulusUuid) ?: throw IllegalArgumentException("Required value was null.")
            val interval = intervalDetailed.interval

            val assignedAnswer = createAssignedAnswer(
                uuid = uuid,
                protocolId = stage.protocolId,
                stageId = stage.stageId,
                phaseId = stage.id,
                stimulusUuid = stimulusUuid,
                stimulusGlobalUuid = stimulusGlobalUuid,
                intervalId = interval.id,
                answerId = globalChecklistAnswerId,
                assignedStageId = assignedStage.id,
                assignedSessionUuid = sessionUuid,
                createdAt = createdAt
            )
            setState(viewModelScope) {
                copy(answers = answers.plus(assignedAnswer))
            }
        }
    }

    // Keeps a single DTT day state per stimulus holding the running list of answers for the day
    // session.
    private fun addDayStimulusState(
        stimulusUuid: String,
        stimulusGlobalUuid: String,
        globalChecklistAnswerId: Long
    ) {
        withState(viewModelScope) { state ->
            val phaseDetailed = state.phaseDetailed?.phase ?: throw IllegalArgumentException("Required value was null.")
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val answerList = listOf(
                globalChecklistAnswerId
            )
            val dayDaySessionDetailed = state.daySessionDetailed?.assignedDaySession ?: throw IllegalArgumentException("Required value was null.")
            val currentStimulusDTTDayState = state.findCurrentStimulusDTTDayState(stimulusUuid)
            // An existing state gets the answer appended and createdAt refreshed; for example
            // answers [3] plus answer 8 gives [3, 8], and null answers give [8].
            val result = if (currentStimulusDTTDayState != null) {
                val answers = currentStimulusDTTDayState.answers
                val updatedAnswers = answers?.plus(globalChecklistAnswerId) ?: answerList
                currentStimulusDTTDayState.copy(
                    answers = updatedAnswers,
                    createdAt = createdAt
                )
            } else {
                createAssignedDTTDaySessionStimulusStateUiModel(
                    protocolId = phaseDetailed.protocolId,
                    stageId = phaseDetailed.stageId,
                    phaseId = phaseDetailed.id,
                    stimulusUuid = stimulusUuid,
                    stimulusGlobalUuid = stimulusGlobalUuid,
                    assignedDaySessionUuid = dayDaySessionDetailed.uuid,
                    answers = answerList,
                    createdAt = createdAt,
                )
            }

            setState(viewModelScope) {
                // Dropping any entry with the same stimulusUuid before appending keeps at most one
                // day state per stimulus.
                copy(temporaryDttDayStates = temporaryDttDayStates.filterNot { it.stimulusUuid == stimulusUuid }.plus(result))
            }
        }
    }

    // Appends a DTT session record for the stimulus; checklistAnswerId becomes fieldIndex,
    // isMaintenance becomes moveBack, isDone becomes isNew and shouldAdd becomes moveForward.
    fun addDttSessionStimulusState(
        stimulusUuid: String,
        stimulusGlobalUuid: String,
        checklistAnswerId: Long? = null,
        isMaintenance: Boolean = false,
        isDone: Boolean = false,
        shouldAdd: Boolean = false
    ) {
        withState(viewModelScope) { state ->
            val protocolDetailed = state.protocolDetailed ?: throw IllegalArgumentException("Required value was null.")
            val assignedProtocol = protocolDetailed.protocol
            val createdAt = OffsetDateTime.now(state.currentTimeZoneId)
            val assignedStageDetailed = state.assignedStageDetailed
            val assignedStage = assignedStageDetailed?.assignedStage ?: throw IllegalArgumentException("Required value was null.")
            val result = createAssignedDTTSessionStimulusState(
                protocolId = assignedProtocol.id,
                stageId = state.stageId,
                phaseId = state.phaseId,
                stimulusUuid = stimulusUuid,
                stimulusGlobalUuid = stimulusGlobalUuid,
                assignedStageId = assignedStage.id,
                assignedSessionUuid = this@PhaseViewModel2.sessionUuid,
                fieldIndex = checklistAnswerId,
                moveBack = isMaintenance,
                isNew = isDone,
                moveForward = shouldAdd,
                createdAt = createdAt,
            )
            setState(viewModelScope) {
                // Earlier entries are not removed, so each call adds another record even for the
                // same stimulus.
                copy(temporaryDttStates = temporaryDttStates.plus(result))
            }
        }
    }

    // Adds a stimulus to the phase given by phaseId, using the description for both title and
    // description; it throws when that phase is not found.
    private fun addNewStimulus(
        stimulusUuid: String,
        stimulusGlobalUuid: String,
        checklistAnswerId: Long?,
        description: String,
        phaseId: Long
    ) {
        withState(viewModelScope) { state ->
            val currentTimeZoneId = state.currentTimeZoneId
            // A missing timestampValue gives index 0.
            val timestamp = state.timestampValue ?: 0L
            val phaseDetailed = state.findPhaseDetailed(phaseId)
            val phase = phaseDetailed?.phase ?: throw IllegalArgumentException("Required value was null.")
            val result = createStimulus(
                uuid = stimulusUuid,
                globalUuid = stimulusGlobalUuid,
                protocolId = phase.protocolId,
                stageId = phase.stageId,
                phaseId = phase.id,
                index = timestamp,
                title = description,
                description = description,
                fieldIndex = checklistAnswerId,
                createdAt = OffsetDateTime.now(currentTimeZoneId)
                )

            setState(viewModelScope) {
                copy(stimuli = stimuli.plus(result))
            }
        }
    }

    // Advances or resets the stored interval progress of a stimulus after an answer, or marks it
    // returned when isDone is set.
    private fun updateIntervalStimulus(
        stimulusUuid: String,
        checklistAnswerId: Long? = null,
        isDone: Boolean = false
    ) {
        withState(viewModelScope) { state ->
            val intervalDetailed = state.findIntervalDetailedByStimulusUuid(stimulusUuid) ?: throw IllegalArgumentException("Required value was null.")
            val interval = intervalDetailed.interval
            val previousState = state.findIntervalStimulus(stimulusUuid)
            var intervalStimulus = previousState
            // Compared with the next iteration index to decide whether this answer completes the
            // current interval.
            val totalAnswers = state.findIterationCountByStimulusUuid(stimulusUuid)
            val currentTimeZoneId = state.currentTimeZoneId
            if (checklistAnswerId != null) {
                var intervalId = interval.id
                var nextIndex = 1L
                if (previousState != null) {
                    // For example a previous iterationIndex of 2 gives nextIndex 3.
                    nextIndex = 1L + previousState.iterationIndex
                }
                var answers = previousState?.answers?.let {
                    it.toList()
                }?.plus(checklistAnswerId) ?: listOf(checklistAnswerId)
                // When the count is unknown or not yet reached, an answer id absent from the
                // checklist answers moves the stimulus to the interval with the lowest type id,
                // keeps only this answer and sets the index to 0.
                if (totalAnswers == null || nextIndex != totalAnswers) {
                    // An answer outside the checklist restarts the stimulus in the lowest interval.
                    val checklistAnswerIds = state.checklistAnswers.map { it.id }
                    if (!checklistAnswerIds.contains(checklistAnswerId)) {
                        val intervalDetailedWithLowestTypeId = state.intervalDetailedWithLowestTypeId ?: throw IllegalArgumentException("Required value was null.")
                        intervalId = intervalDetailedWithLowestTypeId.interval.id
                        answers = listOf(checklistAnswerId)
                        nextIndex = 0L
                    }
                } else if (state.findIntervalDetailedAboveTypeId(stimulusUuid) != null) {
                    answers = listOf(checklistAnswerId)
                    nextIndex = 0L
                }
                // copy on a null previous state stays null, so a stimulus without stored interval
                // progress is left unchanged.
                intervalStimulus = intervalStimulus?.copy(
                    intervalId = intervalId,
                    iterationIndex = nextIndex,
                    lastSessionAt = LocalDate.now(currentTimeZoneId),
                    answers = answers
                )
            }

            // A completed stimulus restarts its iteration and day and session counters and is
            // flagged as returned.
            if (isDone) {
                intervalStimulus = intervalStimulus?.copy(
                    iterationIndex = 0L,
                    lastSessionAt = LocalDate.now(currentTimeZoneId),
                    passedSessionCount = 0L,
                    passedDayCount = 0L,
                    isReturned = true
                )
            }

            val updatedState = intervalStimulus
            // The old entry is replaced only when both states exist, so the list never gains an
            // entry for a stimulus it did not already hold.
            if (updatedState != null && previousState != null) {
                setState(viewModelScope) {
                    copy(temporaryIntervalStimuli = temporaryIntervalStimuli.minus(previousState).plus(updatedState))
                }
            }
        }
    }

    // Writes everything gathered during the session in a fixed order, all from the same state
    // snapshot taken before the coroutine starts.
    private fun saveCurrentSession() {
        withState(viewModelScope) { state ->
            viewModelScope.launch {
                stateStore.start()
                // Stimuli are saved before the session record is read, so a missing session throws
                // after they have already been written.
                saveStimuli.executeSync(SaveStimuliUseCase.Params(state.stimuli))
                val assignedSession = state.assignedSessionDetailed?.assignedSession ?: throw IllegalArgumentException("Required value was null.")

                // The session is closed with the current time in the state's time zone and marked
                // completed.
                val result = assignedSession.copy(
                    finishedAt = OffsetDateTime.now(state.currentTimeZoneId),
                    isCompleted = true
                )

                saveAssignedSession.execute(SaveAssignedSessionUseCase.Params(result))
                saveAssignedAnswers.save(
                    AssignedAnswersSaver.SaveAssignedAnswersParams(
                        state.answers
                    )
                )
                // The temporary lists are saved one after another, in the order interval stimuli,
                // day session states, DTT day states, DTT session states.
                saveIntervalStimuli.executeSync(SaveIntervalStimuliUseCase.IntervalStimuliParams(state.temporaryIntervalStimuli))
                saveAssignedDaySessionStimulusStates(
                    SaveAssignedDaySessionStimulusStatesUseCase.Params(state.temporarydaySessionStimuli)
                )
                saveAssignedDTTDaySessionStimulusStates(state.temporaryDttDayStates)
                saveAssignedDTTSessionStimulusStates(state.temporaryDttStates)
                val assignedStage = state.assignedStageDetailed?.assignedStage ?: throw IllegalArgumentException("Required value was null.")

                val date = LocalDate.now(state.currentTimeZoneId)
                val params = UpdateDayMensurationUseCase.Params(
                    assignedStage.id,
                    date
                )
                // The day's measurements for the assigned stage are updated with today's date in
                // the state's time zone.
                updateDayMensuration.execute(params)
                // A new random local version makes the version collector in init reload the
                // assigned protocol.
                updateProtocolLocalVersionByAssignedProtocolId(state.assignedProtocolId, UUID.randomUUID().toString())
                val assignedProtocolDetailed = state.assignedProtocolDetailed
                // Only a protocol that reports isNew is moved to in-process; others keep their
                // status.
                assignedProtocolDetailed?.assignedProtocol?.let { assignedProtocol ->
                    if (assignedProtocol.isNew()) {
                        markAssignedProtocolAsInProcessById(assignedProtocol.id)
                    }
                }

                val syncParams = ExecuteSync.Params(
                    clientId = clientId,
                    type = Type.PROTOCOL
                )
                // Sync for this client's protocol data starts only after all local writes.
                executeSync.execute(syncParams)
                stateStore.stop()
                // Closes the screen once saving and sync are done.
                emitCloseSignal()
            }
        }
    }

    // Asks for confirmation before saving when the protocol was changed on the server.
    private fun saveSession() {
        // Asks for confirmation before saving when the device is connected and the server check
        // does not return a Success holding true.
        withState(viewModelScope) { state ->
            viewModelScope.launch {
                stateStore.start()
                // For example a Success with false or any non-Success result while connected asks
                // for confirmation, and being offline saves at once; a missing protocol sends
                // major version 0.
                val shouldShow = state.connectionState == ConnectionState.CONNECTED &&
                        (getIsProtocolNotChangedOnServer(GetIsProtocolNotChangedOnServer.Params(state.assignedProtocolId, state.protocolDetailed?.protocol?.majorVersion ?: 0L)) as? DataResult.Success)?.data != true
                if (shouldShow) {
                    // Confirming saves, while declining only stops the loading indicator started
                    // above.
                    submitUiEffect(OverrideSessionConfirm(
                        object : AssignedProtocolViewModel.LogoutCallback {
                            override fun onSuccess() {
                                saveCurrentSession()
                            }

                            override fun onFailure() {
                                stateStore.stop()
                            }
                        }
                    ))
                } else {
                    saveCurrentSession()
                }
            }
        }
    }

    // Also used directly by the ManteinenceElement action to leave without saving.
    private fun emitCloseSignal() {
        submitUiEffect(NavigateUp)
    }
    private fun toggleSessionRunning() {
        // Flips the maintenance stimuli section between expanded and collapsed.
        setState(viewModelScope) { copy(isProtocolMaintenanceStimuliExpanded = !isProtocolMaintenanceStimuliExpanded) }
    }
    private fun toggleTimerRunning() {
         // Flips the running protocol section between expanded and collapsed.
         setState(viewModelScope) {
             copy(isProtocolRunningExpanded = !isProtocolRunningExpanded)
         }
     }

    // Undoes answer data for the stimulus in four steps, each reading the state on its own: the
    // session answer, the last day answers and the interval stimulus entry.
    private fun removeLastAnswer(action: AddStimulusEvent) {
        withState(viewModelScope) {
            selectAnswer(action.stimulusUuid)
            removeDayAnswer(action.stimulusUuid)
            removeLastDayAnswer(action.stimulusUuid)
            selectIntervalStimulusById(action.stimulusUuid)
        }
    }

    // Removes the assigned answer that findAssignedAnswerByStimulusUuid returns for the stimulus;
    // nothing happens when none is found.
    private fun selectAnswer(stimulusUuid: String) {
        withState(viewModelScope) { state ->
            val assignedAnswer = state.findAssignedAnswerByStimulusUuid(stimulusUuid)
            assignedAnswer?.let {
                setState(viewModelScope) {
                    copy(
                        answers = answers.minus(assignedAnswer)
                    )
                }
            }
        }
    }

    // Drops the last answer of the stimulus' DTT day state; for example [3, 8] gives [3], and a
    // null or empty list gives an empty list.
    private fun removeLastDayAnswer(stimulusUuid: String) {
        withState(viewModelScope) { state ->
            val currentStimulusDTTDayState = state.findCurrentStimulusDTTDayState(stimulusUuid)
            currentStimulusDTTDayState?.let { assignedDTTDaySessionStimulusState ->
                val result =
                    assignedDTTDaySessionStimulusState.answers?.let { it ->
                        it.toList()
                            ?.ifEmpty { null }
                            ?.let {
                                it.dropLast(
                                    1
                                )
                            }
                    } ?: emptyList()

                val dttDaySessionStimulusState = assignedDTTDaySessionStimulusState.copy(
                    answers = result
                )
                setState(viewModelScope) {
                    copy(
                        temporaryDttDayStates = temporaryDttDayStates
                            .minus(assignedDTTDaySessionStimulusState)
                            .plus(dttDaySessionStimulusState)
                    )
                }
            }
        }
    }

    // Drops the last answer of the stimulus' day session state in the same way, for example [5, 7]
    // gives [5].
    private fun removeDayAnswer(stimulusUuid: String) {
        withState(viewModelScope) { state ->
            val result = state.findDaySessionStimulusState(stimulusUuid)
            result?.let { daySessionStimulusState ->
                val list = daySessionStimulusState.answers
                val answers = list.toList()
                    .ifEmpty { null }
                    ?.let {
                        it.dropLast(1)
                    } ?: emptyList()
                val updatedState = daySessionStimulusState.copy(
                    answers = answers
                )
                setState(viewModelScope) {
                    copy(
                        temporarydaySessionStimuli = temporarydaySessionStimuli
                            .minus(daySessionStimulusState)
                            .plus(updatedState)
                    )
                }
            }
        }
    }

    // Removes the stimulus' interval entry from the temporary list entirely instead of undoing one
    // step of it.
    private fun selectIntervalStimulusById(stimulusUuid: String) {
        withState(viewModelScope) { state ->
            val intervalStimulus = state.findIntervalStimulusWithUuid(stimulusUuid)
            intervalStimulus?.let {
                setState(viewModelScope) {
                    copy(temporaryIntervalStimuli = temporaryIntervalStimuli.minus(intervalStimulus))
                }
            }
        }
    }
}
