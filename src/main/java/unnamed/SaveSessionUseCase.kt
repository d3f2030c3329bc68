/*
 * Records a finished session by reading protocol, stage, day and stimulus rows through
 * ProtocolRepository and writing the updated rows back in a fixed order. Each entity type has a
 * mapper pair that turns repository entities into domain models and back, and the small wrapper
 * methods do one mapped read or write each. doWork chains these wrappers: the protocol is saved,
 * then the day session and session are created and reloaded for their stored ids. The ids from
 * those reloads feed the stimulus, answer and state writes. A missing row or a DataResult.Error
 * throws and aborts the remaining steps, and nothing here undoes writes already made.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSession as AssignedSessionEntity
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedStage as AssignedStageEntity
import online.solvomex.data.protocol.model.AssignedStimulus as AssignedStimulusEntity
import online.solvomex.data.protocol.model.AssignedStimulusState as AssignedStimulusStateEntity
import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.data.protocol.model.GlobalStimulus as GlobalStimulusEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.Stimulus as StimulusEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedSession
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.AssignedStimulus
import online.solvomex.domain.common.protocol.model.AssignedStimulusState
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.StimulusState

/**
 * Saves a finished session in a single pass. It updates the assigned protocol and ensures a day
 * session exists, then adds the session and creates stimuli for new states. Finally it stores
 * answers and replaces stimulus states. Repository calls that return DataResult have their Error
 * exception rethrown, so any such failure stops the remaining steps.
 */
class SaveSessionUseCase(
    val protocolRepository: ProtocolRepository,
    val assignedDaySessionEntityToAssignedDaySessionModelMapper: Mapper<AssignedDaySessionEntity, AssignedDaySession>,
    val assignedDaySessionModelToAssignedDaySessionEntityMapper: Mapper<AssignedDaySession, AssignedDaySessionEntity>,
    val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocolEntity, AssignedProtocol>,
    val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<AssignedProtocol, AssignedProtocolEntity>,
    val assignedSessionEntityToAssignedSessionModelMapper: Mapper<AssignedSessionEntity, AssignedSession>,
    val assignedSessionModelToAssignedSessionEntityMapper: Mapper<AssignedSession, AssignedSessionEntity>,
    val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStageEntity, AssignedStage>,
    val assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper: Mapper<AssignedSessionStageState, AssignedSessionStageStateEntity>,
    val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<AssignedStimulus, AssignedStimulusEntity>,
    val assignedStimulusStateModelToAssignedStimulusStateEntityMapper: Mapper<AssignedStimulusState, AssignedStimulusStateEntity>,
    val checklistEntityToChecklistModelMapper: Mapper<ChecklistEntity, Checklist>,
    val globalStimulusEntityToGlobalStimulusModelMapper: Mapper<GlobalStimulusEntity, GlobalStimulus>,
    val globalStimulusModelToGlobalStimulusEntityMapper: Mapper<GlobalStimulus, GlobalStimulusEntity>,
    val stageEntityToStageModelMapper: Mapper<StageEntity, Stage>,
    val stimulusEntityToStimulusModelMapper: Mapper<StimulusEntity, Stimulus>,
    val stimulusModelToStimulusEntityMapper: Mapper<Stimulus, StimulusEntity>,
    val stimulusStateModelToStimulusStateEntityMapper: Mapper<StimulusState, StimulusStateEntity>,
    val finishAssignedStageUseCase: FinishAssignedStageUseCase,
    val updateDayMensurationUseCase: UpdateDayMensurationUseCase,
) : SuspendUseCase<SaveSessionUseCase.Params, Unit>() {

    // Delegates to FinishAssignedStageUseCase and returns normally only on Success; an Error's
    // exception propagates to the caller of doWork.
    suspend fun finishAssignedStage(assignedStageId: Long) {
        when (
            val result = finishAssignedStageUseCase(
                FinishAssignedStageUseCase.AssignedStageParams(
                    assignedStageId
                )
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Reads the day session of one assigned stage on one calendar date and returns null when the
    // repository has none, so callers can create it.
    suspend fun getAssignedDaySession(
        assignedStageId: Long,
        localDate: LocalDate
    ): AssignedDaySession? {
        return protocolRepository.getAssignedDaySession(
            assignedStageId,
            localDate
        )?.let(
            assignedDaySessionEntityToAssignedDaySessionModelMapper::map
        )
    }

    // Returns null when no assigned protocol has this id; doWork turns that null into an
    // IllegalStateException through checkNotNull.
    suspend fun getAssignedProtocol(
        assignedProtocolId: Long
    ): AssignedProtocol? {
        return protocolRepository.getAssignedProtocol(
            assignedProtocolId
        )?.let(
            assignedProtocolEntityToAssignedProtocolModelMapper::map
        )
    }

    // Returns null for an unknown assigned stage id, which doWork treats as fatal.
    suspend fun getAssignedStage(
        assignedStageId: Long
    ): AssignedStage? {
        return protocolRepository.getAssignedStage(
            assignedStageId
        )?.let(
            assignedStageEntityToAssignedStageModelMapper::map
        )
    }

    // Returns null for an unknown checklist id.
    suspend fun getChecklist(
        checklistId: Long
    ): Checklist? {
        return protocolRepository.getChecklist(
            checklistId
        )?.let(
            checklistEntityToChecklistModelMapper::map
        )
    }

    // Returns null for an unknown stage id.
    suspend fun getStage(
        stageId: Long
    ): Stage? {
        return protocolRepository.getStage(
            stageId
        )?.let(
            stageEntityToStageModelMapper::map
        )
    }

    // Not a suspend call: the repository answers with a DataResult, and all global stimuli of the
    // protocol are mapped in one batch.
    fun getGlobalStimuli(
        protocolId: Long
    ): List<GlobalStimulus> {
        return when (
            val result = protocolRepository.getGlobalStimuli(
                protocolId
            )
        ) {
            is DataResult.Success -> globalStimulusEntityToGlobalStimulusModelMapper.mapList(result.data)
            is DataResult.Error -> throw result.exception
        }
    }

    // A Success may carry null data, which stays null instead of being mapped, so absence and
    // failure are told apart: absence returns null, failure throws.
    fun getAssignedSession(
        uuid: String
    ): AssignedSession? {
        return when (
            val result = protocolRepository.getAssignedSession(
                uuid
            )
        ) {
            is DataResult.Success -> result.data?.let(
                assignedSessionEntityToAssignedSessionModelMapper::map
            )
            is DataResult.Error -> throw result.exception
        }
    }

    // Fetches every stimulus whose uuid is passed; the result list may be shorter than the input
    // when some uuids are not stored.
    fun getStimuli(
        vararg uuids: String
    ): List<Stimulus> {
        return when (
            val result = protocolRepository.getStimuli(
                *uuids
            )
        ) {
            is DataResult.Success -> stimulusEntityToStimulusModelMapper.mapList(result.data)
            is DataResult.Error -> throw result.exception
        }
    }

    // Forwards the id to the repository; nothing here inspects an outcome.
    suspend fun deleteAssignedSession(
        assignedSessionId: Long
    ) {
        protocolRepository.deleteAssignedSession(
            assignedSessionId
        )
    }

    // Converts the models to entities in one mapList call and spreads them into the repository's
    // vararg parameter; an Error result is rethrown.
    fun deleteStimulusStates(
        vararg stimulusStates: StimulusState
    ) {
        when (
            val result = protocolRepository.deleteStimulusStates(
                *stimulusStateModelToStimulusStateEntityMapper
                    .mapList(stimulusStates.toList())
                    .toTypedArray()
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Writes the mapped day session without reading any result, so the caller must reload it to
    // see stored values.
    suspend fun saveAssignedDaySession(
        assignedDaySession: AssignedDaySession
    ) {
        protocolRepository.saveAssignedDaySession(
            assignedDaySessionModelToAssignedDaySessionEntityMapper.map(
                assignedDaySession
            )
        )
    }

    // Returns the Long the repository gives back; doWork does not use it and reloads the session
    // instead.
    suspend fun saveAssignedSession(
        assignedSession: AssignedSession
    ): Long {
        return protocolRepository.saveAssignedSession(
            assignedSessionModelToAssignedSessionEntityMapper.map(
                assignedSession
            )
        )
    }

    // Writes the mapped protocol; no result is checked.
    suspend fun saveAssignedProtocol(
        assignedProtocol: AssignedProtocol
    ) {
        protocolRepository.saveAssignedProtocol(
            assignedProtocolModelToAssignedProtocolEntityMapper.map(
                assignedProtocol
            )
        )
    }

    // Saves one stage state per session and rethrows a DataResult.Error.
    fun saveAssignedSessionStageState(
        assignedSessionStageState: AssignedSessionStageState
    ) {
        when (
            val result = protocolRepository.saveAssignedSessionStageState(
                assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper.map(
                    assignedSessionStageState
                )
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Uses the repository's insert call, so every answer passed is added as new rows rather than
    // merged.
    fun saveAssignedStimuli(
        vararg assignedStimuli: AssignedStimulus
    ) {
        when (
            val result = protocolRepository.insertAssignedStimuli(
                *assignedStimulusModelToAssignedStimulusEntityMapper
                    .mapList(assignedStimuli.toList())
                    .toTypedArray()
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Writes the given assigned stimulus states through the repository's update call and rethrows
    // any Error.
    fun updateAssignedStimulusStates(
        vararg assignedStimulusStates: AssignedStimulusState
    ) {
        when (
            val result = protocolRepository.updateAssignedStimulusStates(
                *assignedStimulusStateModelToAssignedStimulusStateEntityMapper
                    .mapList(assignedStimulusStates.toList())
                    .toTypedArray()
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Takes an array, not a vararg, and spreads the mapped entities into the repository call.
    suspend fun saveGlobalStimuli(
        globalStimuli: Array<GlobalStimulus>
    ) {
        protocolRepository.saveGlobalStimuli(
            *globalStimulusModelToGlobalStimulusEntityMapper
                .mapList(globalStimuli.toList())
                .toTypedArray()
        )
    }

    // Same shape as saveGlobalStimuli, for stage-level stimuli.
    suspend fun saveStimuli(stimuli: Array<Stimulus>) {
        protocolRepository.saveStimuli(
            *stimulusModelToStimulusEntityMapper
                .mapList(stimuli.toList())
                .toTypedArray()
        )
    }

    // Saves the given stimulus states as one batch; an Error result is rethrown.
    fun saveStimulusStates(
        vararg stimulusStates: StimulusState
    ) {
        when (
            val result = protocolRepository.saveStimulusStates(
                *stimulusStateModelToStimulusStateEntityMapper
                    .mapList(stimulusStates.toList())
                    .toTypedArray()
            )
        ) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // Runs every step in sequence; each later step depends on ids that an earlier step read back
    // from storage, so the order cannot be shuffled.
    override suspend fun doWork(
        params: Params
    ) {
        // The date comes from the start time in its own offset, so a session that starts just
        // after local midnight belongs to the new day even when its UTC instant falls on the
        // previous day.
        val sessionLocalDate = params.sessionStartTime.toLocalDate()
        // The assigned protocol must exist; its copy receives the session end time as end date and
        // status 2.
        val savedAssignedProtocol = checkNotNull(
            getAssignedProtocol(
                params.assignedProtocolId
            )
        ).copy(
            endDate = params.sessionEndTime,
            status = 2,
        ).also {
            // The protocol is written before any stage check, so if a later step throws, this
            // update stays stored.
            saveAssignedProtocol(
                it
            )
        }
        // The assigned stage must exist, and so must the stage it points to.
        checkNotNull(
            getAssignedStage(
                params.assignedStageId
            )
        ).let {
            val stage = checkNotNull(
                getStage(
                    it.stageId
                )
            )
            // Throws when the stage has no checklist id or no checklist row matches it, before any
            // day session or session is written.
            val checklist = checkNotNull(
                getChecklist(
                    checkNotNull(
                        stage.checklistId
                    )
                )
            )
            // Only the assigned stage and the stage are passed on.
            it to stage
        }.let { (savedAssignedStage, stage) ->
            // The first session of a day creates the day session and reloads it
            checkNotNull(
                getAssignedDaySession(
                    savedAssignedStage.id,
                    sessionLocalDate
                ) ?: run {
                    // The new day session is built without an id, so the stored row is read back
                    // below and that reloaded object is what the rest of doWork uses.
                    AssignedDaySession(
                        uuid = UUID.randomUUID().toString(),
                        protocolId = savedAssignedProtocol.protocolId,
                        assignedStageId = savedAssignedStage.id,
                        localDate = sessionLocalDate,
                    ).also {
                        saveAssignedDaySession(
                            it
                        )
                    }
                    // If this reload still finds nothing, the enclosing checkNotNull throws.
                    getAssignedDaySession(
                        savedAssignedStage.id,
                        sessionLocalDate
                    )
                }
            ).let {
                // Looks up an assigned session by the day session's uuid; its index, when present,
                // decides the next index.
                getAssignedSession(
                    it.uuid
                ) to it
            }.let { (assignedSession, assignedDaySession) ->
                AssignedSession(
                    uuid = params.sessionUuid,
                    protocolId = savedAssignedProtocol.protocolId,
                    stageId = savedAssignedStage.stageId,
                    assignedStageId = savedAssignedStage.id,
                    assignedDaySessionUuid = assignedDaySession.uuid,
                    index = (assignedSession?.index ?: -1L) + 1,
                    startTime = params.sessionStartTime,
                    endTime = params.sessionEndTime,
                    status = true,
                ).also { session: AssignedSession ->
                    saveAssignedSession(
                        session
                    )
                }
                // The session used from here on is the one the repository returns for the day
                // session's uuid, and it must exist or checkNotNull throws.
                checkNotNull(
                    getAssignedSession(
                        assignedDaySession.uuid
                    )
                )
            }.also { assignedSession ->
                params.assignedStimulusStates
                    .filter {
                        // Only states whose isNew() is true get fresh global and stage stimulus
                        // rows.
                        it.isNew()
                    }
                    .let { assignedStimulusStates ->
                        val globalStimuli: MutableList<GlobalStimulus> = mutableListOf()
                        // Both lists fill in the same order, one entry each per new state, linked
                        // by the generated uuid.
                        val stimuli: MutableList<Stimulus> = mutableListOf()

                        // Index example: if the looked-up session has index 2 the new one gets 3;
                        // with no session found, -1 + 1 gives 0.
                        assignedStimulusStates.forEach { assignedStimulusState ->
                            val stimulusUuid = UUID.randomUUID().toString()

                            // The state's description serves as both image url and name of the
                            // global stimulus.
                            globalStimuli.add(
                                GlobalStimulus(
                                    uuid = stimulusUuid,
                                    protocolId = assignedStimulusState.protocolId,
                                    index = assignedStimulusState.index,
                                    imageUrl = assignedStimulusState.description,
                                    name = assignedStimulusState.description
                                )
                            )

                            // The stimulus keeps the caller's stimulusUuid so the later lookup by
                            // assigned state uuids finds it, and its globalUuid points at the
                            // global stimulus made just above.
                            stimuli.add(
                                Stimulus(
                                    uuid = assignedStimulusState.stimulusUuid,
                                    globalUuid = stimulusUuid,
                                    protocolId = assignedStimulusState.protocolId,
                                    stageId = assignedStimulusState.stageId,
                                    imageUrl = assignedStimulusState.description,
                                    name = assignedStimulusState.description,
                                    index = assignedStimulusState.index
                                )
                            )
                        }

                        // With no new states, nothing is saved and no global stimuli are read.
                        if (globalStimuli.isNotEmpty()) {
                            // Global stimuli are saved first because their stored ids are only
                            // known after the protocol's global stimuli are read back.
                            globalStimuli.toTypedArray().also { saveGlobalStimuli(it) }

                            // Link each new stimulus to the id of its saved global stimulus
                            getGlobalStimuli(
                                params.protocolId
                            ).let { savedGlobalStimuli ->
                                stimuli.map { stimulus: Stimulus ->
                                    val globalStimulus = checkNotNull(
                                        savedGlobalStimuli.find { it.uuid == stimulus.globalUuid }
                                    )
                                    // The match is by the uuid generated in the loop; if a new
                                    // state carries a protocolId other than params.protocolId, its
                                    // global row is not in the reloaded list and checkNotNull
                                    // throws.
                                    stimulus.copy(
                                        globalStimulusId = globalStimulus.id
                                    )
                                }
                            }.toTypedArray().also { saveStimuli(it) }
                        }
                    }

                // Reads stimuli for all assigned stimulus states, new and old, so stimuli saved
                // just above are included with their stored ids.
                params.assignedStimulusStates
                    .map(AssignedStimulusState::stimulusUuid)
                    .toTypedArray()
                    .let { getStimuli(*it) }
                    .let { stimuli ->
                        val assignedStimuli = mutableListOf<AssignedStimulus>()
                        val stimulusStates = mutableListOf<StimulusState>()

                        // Each stimulus state is skipped when no stored stimulus or no assigned
                        // state shares its stimulusUuid.
                        params.stimulusState.forEach { stimulusState ->
                            val stimulus = stimuli
                                .find {
                                    stimulusState.stimulusUuid == it.uuid
                                }
                                ?: return@forEach
                            // The assigned state supplies the attempt counters that select which
                            // answers belong to this session.
                            val assignedStimulusState = params.assignedStimulusStates.find {
                                it.stimulusUuid == stimulusState.stimulusUuid
                            } ?: return@forEach

                            // Answer list positions are attempt numbers counted from zero.
                            val answers = stimulusState.answers
                            // Worked example: attemptBeforeCount 2 and attemptCount 5 give the
                            // range 2..4, so three answers are stored with indexes 2, 3 and 4. A
                            // null count or a negative result becomes 0.
                            val attemptBeforeIndex = assignedStimulusState
                                .attemptBeforeCount?.toInt()?.coerceAtLeast(0) ?: 0
                            // An attemptCount of 0 gives -1, which is raised to 0. If the start
                            // exceeds the end the range is empty. If the end reaches past the last
                            // answer, slice throws IndexOutOfBoundsException.
                            val attemptFinalIndex = (assignedStimulusState.attemptCount?.minus(1))
                                ?.toInt()?.coerceAtLeast(0) ?: 0

                            // Empty answer lists are skipped, so no slice is attempted on them.
                            if (answers.isNotEmpty()) {
                                // forEachIndexed counts from 0 within the slice, so
                                // attemptBeforeIndex is added back to store each answer's position
                                // in the full list.
                                answers.slice(
                                    attemptBeforeIndex..attemptFinalIndex
                                ).forEachIndexed { index, answer ->
                                    assignedStimuli += AssignedStimulus(
                                        protocolId = savedAssignedProtocol.protocolId,
                                        stageId = savedAssignedStage.stageId,
                                        stimulusId = stimulus.id,
                                        sessionUuid = params.sessionUuid,
                                        assignedStageId = params.assignedStageId,
                                        assignedSessionUuid = assignedSession.uuid,
                                        index = (index + attemptBeforeIndex).toLong(),
                                        answer = answer
                                    )
                                }
                            }

                            // A state is kept with its stimulus id even when it had no answers, so
                            // every matched state is saved below.
                            stimulusStates += stimulusState.copy(
                                stimulusId = stimulus.id
                            )
                        }

                        // Answers are inserted before the states change, and may be an empty
                        // batch.
                        saveAssignedStimuli(
                            *assignedStimuli.toTypedArray()
                        )

                        // States that are not new are deleted first, so the save below replaces
                        // them with copies that carry the stimulus id.
                        params.stimulusState.filter {
                            !it.isNew()
                        }.also { existingStimulusStates ->
                            deleteStimulusStates(
                                *existingStimulusStates.toTypedArray()
                            )
                        }

                        // Saves every matched state, new and existing, in one batch.
                        saveStimulusStates(
                            *stimulusStates.toTypedArray()
                        )

                        // Every assigned state, matched or not, gets the session uuid; only new
                        // ones also get a stimulus id.
                        val updatedAssignedStimuliStates = mutableListOf<AssignedStimulusState>()

                        // A new state must find its stimulus among those read above, or
                        // checkNotNull throws.
                        params.assignedStimulusStates.forEach { assignedStimulusState ->
                            if (assignedStimulusState.isNew()) {
                                checkNotNull(
                                    stimuli.find { stimulus ->
                                        assignedStimulusState.stimulusUuid == stimulus.uuid
                                    }
                                ).also { stimulus ->
                                    assignedStimulusState.copy(
                                        stimulusId = stimulus.id,
                                        sessionUuid = assignedSession.uuid
                                    ).also {
                                        updatedAssignedStimuliStates += it
                                    }
                                }
                            } else {
                                // Existing states already hold a stimulus id, so only the session
                                // link changes.
                                assignedStimulusState.copy(
                                    sessionUuid = assignedSession.uuid
                                ).also {
                                    updatedAssignedStimuliStates += it
                                }
                            }
                        }

                        updateAssignedStimulusStates(
                            *updatedAssignedStimuliStates.toTypedArray()
                        )

                        // Stage completion runs only on a pass, after all answer and state writes
                        // have succeeded.
                        if (params.isStagePassed) {
                            finishAssignedStage(
                                savedAssignedStage.id
                            )
                        }

                        // A stage state is saved for passed and failed sessions alike, with
                        // isStagePassed as its status.
                        saveAssignedSessionStageState(
                            AssignedSessionStageState(
                                protocolId = savedAssignedProtocol.protocolId,
                                stageId = savedAssignedStage.stageId,
                                assignedStageId = savedAssignedStage.id,
                                sessionUuid = assignedSession.uuid,
                                status = params.isStagePassed,
                            )
                        )

                        // The day mensuration update runs only when this call stored at least one
                        // answer.
                        if (assignedStimuli.isNotEmpty()) {
                            updateDayMensurationUseCase(
                                UpdateDayMensurationUseCase.Params(
                                    savedAssignedStage.id, sessionLocalDate
                                )
                            )
                        }
                    }
            }
        }
    }

    // Stimulus states and assigned stimulus states are matched to each other and to stored stimuli
    // by stimulusUuid.
    data class Params(
        val clientId: Long,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val assignedStageId: Long,
        val assignedStimulusStates: List<AssignedStimulusState>,
        val stageId: Long,
        val sessionUuid: String,
        val sessionStartTime: OffsetDateTime,
        val sessionEndTime: OffsetDateTime,
        val stimulusState: List<StimulusState>,
        val isStagePassed: Boolean,
    )
}
