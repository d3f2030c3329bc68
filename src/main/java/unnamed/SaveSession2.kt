/*
 * Records a finished session of an assigned protocol stage. doExecute closes the assigned
 * protocol, finds or creates the day session for the session's date, and inserts the session with
 * the next index. It then stores any new stimuli, the answers of this session's attempts and the
 * stimulus states, and updates the stage's shaping target and its states. Every read and write
 * goes through protocolRepository, with a model-to-entity or entity-to-model mapper on each side.
 * The steps run in a fixed order because later ones reread rows that earlier ones stored, such as
 * the day session, the session, the new stimuli and the target stimulus.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedShapingSessionState
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.ShapingTargetStimulus
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.AssignedDaySession as AssignedDaySessionModel
import online.solvomex.domain.common.protocol.model.AssignedProtocol as AssignedProtocolModel
import online.solvomex.domain.common.protocol.model.AssignedSession as AssignedSessionModel
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as AssignedSessionStageStateModel
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState as AssignedShapingSessionStateModel
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateModel
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.AssignedStimulus as AssignedStimulusModel
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as AssignedStimulusStateModel
import online.solvomex.domain.common.protocol.model.Checklist as ChecklistModel
import online.solvomex.domain.common.protocol.model.GlobalStimulus as GlobalStimulusModel
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusModel
import online.solvomex.domain.common.protocol.model.Stage as StageModel
import online.solvomex.domain.common.protocol.model.Stimulus as StimulusModel
import online.solvomex.domain.common.protocol.model.StimulusState as StimulusStateModel

/**
 * Some record kinds get a mapper in only one direction because the flow only writes or only reads
 * them; for example, stimulus states are only written and stages are only read.
 */
class SaveSession2(
    private val dispatchers: DispatcherProvider, private val processScope: CoroutineScope,
    private val protocolRepository: ProtocolRepository,
    private val assignedDaySessionEntityToAssignedDaySessionModelMapper: Mapper<AssignedDaySession, AssignedDaySessionModel>,
    private val assignedDaySessionModelToAssignedDaySessionEntityMapper: Mapper<AssignedDaySessionModel, AssignedDaySession>,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocol, AssignedProtocolModel>,
    private val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<AssignedProtocolModel, AssignedProtocol>,
    private val assignedSessionEntityToAssignedSessionModelMapper: Mapper<AssignedSession, AssignedSessionModel>,
    private val assignedSessionModelToAssignedSessionEntityMapper: Mapper<AssignedSessionModel, AssignedSession>,
    private val assignedShapingSessionStateModelToAssignedShapingSessionStateEntityMapper: Mapper<AssignedShapingSessionStateModel, AssignedShapingSessionState>,
    private val assignedShapingTargetStimulusStateEntityToAssignedShapingTargetStimulusStateModelMapper: Mapper<AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusStateModel>,
    private val assignedShapingTargetStimulusStateModelToAssignedShapingTargetStimulusStateEntityMapper: Mapper<AssignedShapingTargetStimulusStateModel, AssignedShapingTargetStimulusState>,
    private val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStage, AssignedStageModel>,
    private val assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper: Mapper<AssignedSessionStageStateModel, AssignedSessionStageState>,
    private val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<AssignedStimulusModel, AssignedStimulus>,
    private val assignedStimulusStateModelToAssignedStimulusStateEntityMapper: Mapper<AssignedStimulusStateModel, AssignedStimulusState>,
    private val checklistEntityToChecklistModelMapper: Mapper<Checklist, ChecklistModel>,
    private val globalStimulusEntityToGlobalStimulusModelMapper: Mapper<GlobalStimulus, GlobalStimulusModel>,
    private val globalStimulusModelToGlobalStimulusEntityMapper: Mapper<GlobalStimulusModel, GlobalStimulus>,
    private val shapingTargetStimulusEntityToShapingTargetStimulusModelMapper: Mapper<ShapingTargetStimulus, ShapingTargetStimulusModel>,
    private val shapingTargetStimulusModelToShapingTargetStimulusEntityMapper: Mapper<ShapingTargetStimulusModel, ShapingTargetStimulus>,
    private val stageEntityToStageModelMapper: Mapper<Stage, StageModel>,
    private val stimulusEntityToStimulusModelMapper: Mapper<Stimulus, StimulusModel>,
    private val stimulusModelToStimulusEntityMapper: Mapper<StimulusModel, Stimulus>,
    private val stimulusStateModelToStimulusStateEntityMapper: Mapper<StimulusStateModel, StimulusState>,
    private val updateDayMensurationUseCase: UpdateDayMensuration
) : CoroutineUseCase<SaveSession2.Params>() {
    // Combines processScope's context with the io dispatcher from dispatchers.
    override val coroutineScope: CoroutineScope = processScope + dispatchers.io

    // stageId selects the assigned stage and the shaping target, while assignedStageId is only
    // written onto the assigned stimuli. sessionUuid names the inserted session.
    // selectedTargetStimulusUuid switches the stage's target when it is non-null and differs from
    // the stored target. targetStimulusState is saved against the day session when it is non-null.
    data class Params(
        val clientId: Long,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val assignedStageId: Long,
        val assignedStimulusStates: List<AssignedStimulusStateModel>,
        val stageId: Long,
        val sessionUuid: String,
        val sessionStartTime: OffsetDateTime, val sessionEndTime: OffsetDateTime,
        val stimulusState: List<StimulusStateModel>,
        val isTargetStimulusMastered: Boolean,
        val targetStimulus: ShapingTargetStimulusModel,
        val selectedTargetStimulusUuid: String?,
        val targetStimulusState: AssignedShapingTargetStimulusStateModel?,
    )

    // Maps the states to entities in one list call and spreads them into the repository call. An
    // Error result rethrows its exception and Success is ignored. With no arguments the repository
    // is still called, with an empty array.
    fun deleteStimulusStates(vararg states: StimulusStateModel) {
        when (val result = protocolRepository.deleteStimulusStates(*stimulusStateModelToStimulusStateEntityMapper.mapATest(states.toList()).toTypedArray())) {
            is DataResult.Success -> {
            }

            is DataResult.Error -> {
                throw result.exception
            }
        }
    }

    // Same shape as deleteStimulusStates, but it calls saveStimulusStates, so it saves whatever
    // states are passed.
    fun updateStimulusStates(vararg states: StimulusStateModel) {
        when (val result = protocolRepository.saveStimulusStates(*stimulusStateModelToStimulusStateEntityMapper.mapATest(states.toList()).toTypedArray())) {
            is DataResult.Success -> {
            }

            is DataResult.Error -> {
                throw result.exception
            }
        }
    }

    // A missing row that the flow needs stops it through checkNotNull, and a DataResult error
    // rethrows. Either way doExecute ends at that step, after the writes that came before it.
    override suspend fun doExecute(params: Params) {

        // The date is taken in the offset of sessionStartTime, and the end time plays no part. A
        // session that starts at 23:30+02:00 belongs to that day even if it ends after midnight.
        val sessionDate: LocalDate = params.sessionStartTime.toLocalDate()

        // checkNotNull throws IllegalStateException when the protocol is missing, before anything
        // is written. The saved copy keeps every other field of the loaded protocol.
        val assignedProtocol = checkNotNull(getAssignedProtocol(params.assignedProtocolId))
        saveAssignedProtocol(
            assignedProtocol.copy(
                endDate = params.sessionEndTime,
                statusId = 2L
            )
        )

        // The assigned stage is found through params.stageId. Its own stageId, not params.stageId,
        // then picks the stage and is written onto the session, the assigned stimuli and the stage
        // state.
        val assignedStage = checkNotNull(getAssignedStageByStage(params.stageId))
        val stage = checkNotNull(getStage(assignedStage.stageId))
        // The checklist is loaded only to require it. A stage with no checklistId, or an id with
        // no stored checklist, throws here after the protocol has already been saved.
        checkNotNull(getChecklist(checkNotNull(stage.checklistId)))

        // The lookup by assigned stage id and date decides whether a day session must be created
        // for this date.
        var assignedDaySessionEntity = getAssignedDaySession(assignedStage.id, sessionDate)

        // Creation branch: the new day session gets a random uuid and is stored with the assigned
        // protocol's protocolId and this date.
        if (assignedDaySessionEntity == null) {

            val assignedDaySession = AssignedDaySessionModel(
                uuid = UUID.randomUUID().toString(),
                protocolId = assignedProtocol.protocolId,
                assignedStageId = assignedStage.id,
                date = sessionDate
            )

            saveAssignedDaySession(assignedDaySession)

            // Called only when a day session was just created. It receives the assigned protocol's
            // id, not its protocolId.
            onDaySessionCreated(assignedProtocol.id)

            // The day session is read back after the insert, so both branches continue with a row
            // as the repository returns it.
            assignedDaySessionEntity = getAssignedDaySession(assignedStage.id, sessionDate)
        }

        // Throws if even the reread after insertion finds no day session.
        val assignedDaySession: AssignedDaySessionModel = checkNotNull(assignedDaySessionEntity)

        // The new session follows the last session of the day, or starts at 0.
        insertAssignedSession(
            AssignedSessionModel(
                uuid = params.sessionUuid,
                protocolId = assignedProtocol.protocolId,
                stageId = assignedStage.stageId,
                assignedStageId = assignedStage.id,
                assignedDaySessionUuid = assignedDaySession.uuid,
                index = (getAssignedSession(day = assignedDaySession.uuid)?.index?.plus(1)?: 0).toLong(),
                startedAt = params.sessionStartTime,
                finishedAt = params.sessionEndTime,
                isCompleted = true,
            )
        )

        // This reread uses the same last-session query that set the index, so if the day's last
        // index was 3 the new session got 4. The session it returns supplies the
        // assignedSessionUuid used by the rows below.
        val session = checkNotNull(getAssignedSession(day = assignedDaySession.uuid))

        // For each new assigned stimulus state, a global stimulus and a stimulus are built as a
        // pair that shares a fresh globalUuid. The state's description fills both description and
        // title.
        val newGlobalStimulus = ArrayList<GlobalStimulusModel>()
        val newStimuli = ArrayList<StimulusModel>()
        for (state in params.assignedStimulusStates.filter { it.isNew }) {
            val globalUuid = UUID.randomUUID().toString()
            newGlobalStimulus.add(
                GlobalStimulusModel(
                    uuid = globalUuid,
                    protocolId = state.protocolId,
                    index = state.index,
                    description = state.description,
                    title = state.description,
                )
            )
            newStimuli.add(
                StimulusModel(
                    uuid = state.stimulusUuid,
                    globalUuid = globalUuid,
                    protocolId = state.protocolId,
                    stageId = state.stageId,
                    index = state.index,
                    description = state.description,
                    title = state.description,
                )
            )
        }

        // When no state is new, no stimuli are written here.
        if(newGlobalStimulus.isNotEmpty()){
            // The global stimuli are saved first so that their stored ids can be read back below
            // by uuid.
            saveGlobalStimuli(*newGlobalStimulus.toTypedArray())

            // Link each new stimulus to the stored global stimulus with the same uuid.
            val globalStimuli = getGlobalStimuliByProtocol(params.protocolId)
            // Only the global stimuli of params.protocolId are read back. Each new stimulus must
            // therefore match one of them by globalUuid, or checkNotNull throws.
            saveStimuli(
                *newStimuli.map { stimulus ->
                    val globalStimulus = checkNotNull(globalStimuli.firstOrNull { it.uuid == stimulus.globalUuid })
                    stimulus.copy(globalId = globalStimulus.id)
                }.toTypedArray()
            )
        }

        // Read after the new stimuli are saved, so new uuids resolve to stored rows that carry
        // ids.
        val stimuli = getStimuliByUuids(
            *params.assignedStimulusStates.map { it.stimulusUuid }.toTypedArray()
        )

        val assignedStimuli = ArrayList<AssignedStimulusModel>()
        val updatedStimulusStates = ArrayList<StimulusStateModel>()
        // A stimulus state is skipped unless there is both a stored stimulus and an assigned state
        // with its uuid. A skipped state gets no assigned stimuli and is not in the deletion list.
        for (state in params.stimulusState) {
            val stimulus = stimuli.firstOrNull { it.uuid == state.stimulusUuid } ?: continue
            val assignedState = params.assignedStimulusStates.firstOrNull { it.stimulusUuid == state.stimulusUuid } ?: continue

            // Only the answers of this session's attempts are stored as assigned stimuli.
            val firstAttempt = (assignedState.attemptBeforeCount ?: 0L).toInt().coerceAtLeast(0)
            // lastAttempt is attemptCount − 1, or 0 when attemptCount is null, and both bounds are
            // clamped to at least 0. With attemptBeforeCount 2 and attemptCount 5, answers 2..4
            // become three rows with indexes 2, 3 and 4. With 5 and 5, the range 5..4 is empty and
            // adds no rows.
            val lastAttempt = (assignedState.attemptCount?.minus(1L) ?: 0L).toInt().coerceAtLeast(0)
            // Empty answers add nothing. For a non-empty range, answers must hold at least
            // lastAttempt + 1 entries, or slice throws IndexOutOfBoundsException.
            state.answers.takeIf { it.isNotEmpty() }
                ?.slice(firstAttempt..lastAttempt)
                ?.forEachIndexed { index, answer ->
                    assignedStimuli.add(
                        AssignedStimulusModel(
                            protocolId = assignedProtocol.protocolId,
                            stageId = assignedStage.stageId,
                            stimulusId = stimulus.id,
                            stimulusUuid = stimulus.uuid,
                            assignedStageId = params.assignedStageId,
                            assignedSessionUuid = session.uuid,
                            index = (index + firstAttempt).toLong(),
                            answerId = answer,
                        )
                    )
                }

            // Every state that reaches this point, new or not, is collected with its stimulus id
            // filled in, whether or not any answers fell in range.
            updatedStimulusStates.add(state.copy(stimulusId = stimulus.id))
        }

        // All assigned stimuli of this session are saved in one call, which is an empty array when
        // no answers were kept.
        saveAssignedStimuli(*assignedStimuli.toTypedArray())
        // Only states not marked isNew are passed here, and they are passed as the caller gave
        // them, without the stimulus id resolved above.
        updateStimulusStates(*params.stimulusState.filter { !it.isNew }.toTypedArray())
        // The deletion list holds the copies that carry stimulus ids. It covers new and existing
        // states that matched both a stored stimulus and an assigned state.
        deleteStimulusStates(*updatedStimulusStates.toTypedArray())

        // Every assigned stimulus state is tied to this session. New states also take the id of
        // the stimulus stored above, and checkNotNull throws if that stimulus was not found.
        saveAssignedStimulusStates(
            *params.assignedStimulusStates.map { state ->
                if (state.isNew) {
                    val stimulus = checkNotNull(stimuli.firstOrNull { it.uuid == state.stimulusUuid })
                    state.copy(stimulusId = stimulus.id, assignedSessionUuid = session.uuid)
                } else {
                    state.copy(assignedSessionUuid = session.uuid)
                }
            }.toTypedArray()
        )

        // One stage state per session links the session to its protocol, stage and assigned stage.
        val assignedSessionStageState = AssignedSessionStageStateModel(
            protocolId = assignedProtocol.protocolId,
            stageId = assignedStage.stageId,
            assignedStageId = assignedStage.id,
            assignedSessionUuid = session.uuid,
        )

        saveSessionStageState(assignedSessionStageState)

        val targetStimulus = params.targetStimulus
        // Read before params.targetStimulus is saved. It is the target as it stood before this
        // session, and the switch check below compares against it.
        val currentTargetStimulus = getTargetStimulusByStage(params.stageId)
        val targetStimulusState = params.targetStimulusState
        val selectedTargetStimulusUuid = params.selectedTargetStimulusUuid

        // The caller's target is saved on every run, whether or not a switch follows.
        saveTargetStimulus(targetStimulus)

        // A supplied target state is stamped with the day session's uuid, not the session's.
        targetStimulusState?.copy(assignedDaySessionUuid = assignedDaySession.uuid)?.let {
            saveTargetStimulusStates(it)
        }

        // This block runs only when a target was already stored, a target is selected, and the two
        // differ. Stored A with selected B enters; selected A or null does not.
        if (currentTargetStimulus != null && selectedTargetStimulusUuid != null &&
            currentTargetStimulus.stimulusUuid != selectedTargetStimulusUuid
        ) {
            // States are read for the stored target's stage, and the helper throws if that stage
            // does not exist.
            val targetStimulusStates = getTargetStimulusStateByStage(currentTargetStimulus.stageId)
            // Progress on another target resets the selected target's state.
            val hasAnsweredOtherTarget = targetStimulusStates.any {
                // True when any state for a target other than the selected one has at least one
                // answer.
                it.targetStimulusUuid != selectedTargetStimulusUuid && it.answers.isNotEmpty()
            }
            // The selected target's state is made current again and, if another target was
            // answered, loses its answers and mastery. Every other state is marked outdated. If
            // the selected target has no state yet, none is created here.
            saveTargetStimulusStates(
                *targetStimulusStates.map {
                    if (it.targetStimulusUuid == selectedTargetStimulusUuid) {
                        it.copy(
                            isMastered = if (hasAnsweredOtherTarget) false else it.isMastered,
                            isOutdated = false,
                            answers = if (hasAnsweredOtherTarget) emptyList() else it.answers
                        )
                    } else {
                        it.copy(isOutdated = true)
                    }
                }.toTypedArray()
            )

            // A fresh, unmastered target for the selected uuid is saved after
            // params.targetStimulus, so it is the last target written in this branch.
            saveTargetStimulus(
                ShapingTargetStimulusModel(
                    protocolId = params.protocolId,
                    stageId = params.stageId,
                    stimulusUuid = selectedTargetStimulusUuid,
                    isMastered = false
                )
            )
        }

        // The session's shaping state names the selected target when one was chosen, otherwise the
        // caller's target. It is keyed by params.sessionUuid rather than the reread session's
        // uuid.
        val shapingState = AssignedShapingSessionStateModel(
            protocolId = params.protocolId,
            assignedSessionUuid = params.sessionUuid,
            targetStimulusUuid = params.selectedTargetStimulusUuid ?: params.targetStimulus.stimulusUuid,
            isMastered = params.isTargetStimulusMastered,
        )
        saveShapingSessionState(shapingState)

        // The target is reread after the switch above, so mastery goes onto the target now stored
        // for params.stageId. If none is found, nothing is marked.
        if (params.isTargetStimulusMastered) {
            getTargetStimulusByStage(params.stageId)?.copy(isMastered = true)?.let {
                saveTargetStimulus(it)
            }
        }

        // UpdateDayMensuration runs only when this session added at least one assigned stimulus.
        // It receives the assigned stage id and the session date.
        if (assignedStimuli.isNotEmpty()) {
            updateDayMensurationUseCase.executeAsync(UpdateDayMensuration.Params(assignedStage.id, sessionDate))
        }
    }

    // Returns null when the repository has no day session for this assigned stage and date. The
    // mapper is applied only to a found row.
    suspend fun getAssignedDaySession(assignedStageId: Long, date: LocalDate): AssignedDaySessionModel? =
        protocolRepository.getAssignedDaySessionByStageAndDate(assignedStageId, date)
            ?.let { assignedDaySessionEntityToAssignedDaySessionModelMapper.mapATest(it) }

    // Looks up the assigned protocol by its id through getProtocolById and maps it when found.
    suspend fun getAssignedProtocol(assignedProtocolId: Long): AssignedProtocolModel? =
        protocolRepository.getProtocolById(assignedProtocolId)
            ?.let { assignedProtocolEntityToAssignedProtocolModelMapper.mapATest(it) }

    // Passes the stage id to getAssignedStagesByProtocol and maps the single nullable row it
    // returns.
    suspend fun getAssignedStageByStage(stageId: Long): AssignedStageModel? =
        protocolRepository.getAssignedStagesByProtocol(stageId)
            ?.let { assignedStageEntityToAssignedStageModelMapper.mapATest(it) }

    suspend fun getChecklist(checklistId: Long): ChecklistModel? =
        protocolRepository.getChecklist(checklistId)
            ?.let { checklistEntityToChecklistModelMapper.mapATest(it) }

    // Like the other DataResult-based helpers, it turns an Error into a thrown exception. On
    // Success it maps the whole list.
    fun getGlobalStimuliByProtocol(protocolId: Long): List<GlobalStimulusModel> =
        when (val result = protocolRepository.getGlobalStimuliByProtocol(protocolId)) {
            is DataResult.Success -> globalStimulusEntityToGlobalStimulusModelMapper.mapATest(result.data)
            is DataResult.Error -> throw result.exception
        }

    // Returns the day's last session as the repository picks it, or null when the day has none.
    // doExecute uses it both to compute the next index and to fetch the inserted session.
    fun getAssignedSession(day: String): AssignedSessionModel? =
        when (val result = protocolRepository.getLastAssignedSession(day)) {
            is DataResult.Success -> result.data?.let { assignedSessionEntityToAssignedSessionModelMapper.mapATest(it) }
            is DataResult.Error -> throw result.exception
        }

    suspend fun getStage(stageId: Long): StageModel? =
        protocolRepository.getStage(stageId)
            ?.let { stageEntityToStageModelMapper.mapATest(it) }

    // Forwards the uuids spread to the repository and maps every stimulus it returns.
    fun getStimuliByUuids(vararg uuids: String): List<StimulusModel> =
        when (val result = protocolRepository.getStimulusByUuids(*uuids)) {
            is DataResult.Success -> stimulusEntityToStimulusModelMapper.mapATest(result.data)
            is DataResult.Error -> throw result.exception
        }

    // Returns the stage's stored shaping target, or null when it has none.
    suspend fun getTargetStimulusByStage(stageId: Long): ShapingTargetStimulusModel? =
        protocolRepository.getShapingTargetStimulus(stageId)
            ?.let { shapingTargetStimulusEntityToShapingTargetStimulusModelMapper.mapATest(it) }

    // Loads the states of the stage's whole protocol and keeps those whose stageId matches. The
    // stage is read directly from the repository, and checkNotNull throws if it is missing.
    suspend fun getTargetStimulusStateByStage(stageId: Long): List<AssignedShapingTargetStimulusStateModel> =
        assignedShapingTargetStimulusStateEntityToAssignedShapingTargetStimulusStateModelMapper.mapATest(
            protocolRepository.getShapingTargetStimulusStates(checkNotNull(protocolRepository.getStage(stageId)).protocolId).filter { it.stageId == stageId }
        )

    // Reports the new day session to the repository for this assigned protocol. doExecute calls it
    // only right after inserting a day session.
    suspend fun onDaySessionCreated(assignedProtocolId: Long) {
        protocolRepository.markDaySessionCreated(assignedProtocolId)
    }

    // Nothing is returned; doExecute reads the row back by assigned stage and date.
    suspend fun saveAssignedDaySession(assignedDaySession: AssignedDaySessionModel) {
        protocolRepository.insertAssignedDaySession(assignedDaySessionModelToAssignedDaySessionEntityMapper.mapATest(assignedDaySession))
    }

    // Returns the Long that the repository's insert gives back.
    suspend fun insertAssignedSession(assignedSession: AssignedSessionModel): Long =
        protocolRepository.insertAssignedSession(assignedSessionModelToAssignedSessionEntityMapper.mapATest(assignedSession))

    // An Error result rethrows its exception, and Success is ignored.
    fun saveSessionStageState(state: AssignedSessionStageStateModel) {
        when (val result = protocolRepository.saveAssignedStageState(assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper.mapATest(state))) {
            is DataResult.Success -> {
            }

            is DataResult.Error -> {
                throw result.exception
            }
        }
    }

    // Maps all assigned stimuli in one list call. An Error rethrows its exception, and an empty
    // call still reaches the repository.
    fun saveAssignedStimuli(vararg stimuli: AssignedStimulusModel) {
        when (val result = protocolRepository.saveAssignedStimuli(*assignedStimulusModelToAssignedStimulusEntityMapper.mapATest(stimuli.toList()).toTypedArray())) {
            is DataResult.Success -> {
            }

            is DataResult.Error -> {
                throw result.exception
            }
        }
    }

    // Same error handling as saveAssignedStimuli, applied to the session's assigned stimulus
    // states.
    fun saveAssignedStimulusStates(vararg states: AssignedStimulusStateModel) {
        when (val result = protocolRepository.saveAssignedStimulusStates(*assignedStimulusStateModelToAssignedStimulusStateEntityMapper.mapATest(states.toList()).toTypedArray())) {
            is DataResult.Success -> {
            }

            is DataResult.Error -> {
                throw result.exception
            }
        }
    }

    // Unlike the DataResult helpers, it passes the mapped entities as one array rather than
    // spread, and it checks no result.
    suspend fun saveGlobalStimuli(vararg globalStimuli: GlobalStimulusModel) {
        protocolRepository.saveGlobalStimuli(
            globalStimulusModelToGlobalStimulusEntityMapper.mapATest(globalStimuli.toList()).toTypedArray()
        )
    }

    suspend fun saveShapingSessionState(state: AssignedShapingSessionStateModel) {
        val stateEntity = assignedShapingSessionStateModelToAssignedShapingSessionStateEntityMapper.mapATest(state)

        protocolRepository.saveAssignedShapingSessionState(stateEntity)
    }

    // Same shape as saveGlobalStimuli: the mapped stimuli go to the repository as one array.
    suspend fun saveStimuli(vararg stimuli: StimulusModel) {
        protocolRepository.saveStimuli(
            stimulusModelToStimulusEntityMapper.mapATest(stimuli.toList()).toTypedArray()
        )
    }

    // Wraps the single mapped target in a one-element array, because saveShapingTargetStimuli
    // takes an array.
    suspend fun saveTargetStimulus(targetStimulus: ShapingTargetStimulusModel){
        val target = shapingTargetStimulusModelToShapingTargetStimulusEntityMapper.mapATest(targetStimulus)

        protocolRepository.saveShapingTargetStimuli(arrayOf(target))
    }

    // Maps every passed state in one list call and saves them as one array. doExecute passes
    // either one state or the whole stage's list.
    suspend fun saveTargetStimulusStates(
        vararg targetStimulusState: AssignedShapingTargetStimulusStateModel
    ){
        val targetStimulusStateEntity = assignedShapingTargetStimulusStateModelToAssignedShapingTargetStimulusStateEntityMapper.mapATest(targetStimulusState.toList())

        protocolRepository.saveAssignedShapingTargetStimulusStates(targetStimulusStateEntity.toTypedArray())
    }

    // Saves the whole mapped protocol, which doExecute passes with only endDate and statusId
    // replaced.
    suspend fun saveAssignedProtocol(assignedProtocol: AssignedProtocolModel){
        protocolRepository.saveAssignedProtocol(assignedProtocolModelToAssignedProtocolEntityMapper.mapATest(assignedProtocol))
    }
}
