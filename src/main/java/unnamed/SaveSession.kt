/*
 * Records one finished session of an assigned protocol stage. It stamps the assigned protocol with
 * the session end time, finds or creates the day session for the session's start date, appends a
 * completed session to it, stores any stimuli created during the session, then writes answers,
 * stimulus states, assigned stimulus states and the stage state. doWork drives the whole sequence,
 * and each private get or save method converts between domain models and repository entities with
 * the injected mappers before calling protocolRepository. Several steps write a row and then read
 * it back to learn the id or uuid the next step needs, so the order inside doWork matters.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import online.solvomex.data.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedProtocol
import online.solvomex.data.protocol.model.AssignedSession
import online.solvomex.data.protocol.model.AssignedSessionStageState
import online.solvomex.data.protocol.model.AssignedStage
import online.solvomex.data.protocol.model.AssignedStimulus
import online.solvomex.data.protocol.model.AssignedStimulusState
import online.solvomex.data.protocol.model.Checklist
import online.solvomex.data.protocol.model.GlobalStimulus
import online.solvomex.data.protocol.model.Stage
import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.data.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.AssignedDaySession as AssignedDaySessionModel
import online.solvomex.domain.common.protocol.model.AssignedProtocol as AssignedProtocolModel
import online.solvomex.domain.common.protocol.model.AssignedSession as AssignedSessionModel
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState as AssignedSessionStageStateModel
import online.solvomex.domain.common.protocol.model.AssignedStage as AssignedStageModel
import online.solvomex.domain.common.protocol.model.AssignedStimulus as AssignedStimulusModel
import online.solvomex.domain.common.protocol.model.AssignedStimulusState as AssignedStimulusStateModel
import online.solvomex.domain.common.protocol.model.Checklist as ChecklistModel
import online.solvomex.domain.common.protocol.model.GlobalStimulus as GlobalStimulusModel
import online.solvomex.domain.common.protocol.model.Stage as StageModel
import online.solvomex.domain.common.protocol.model.Stimulus as StimulusModel
import online.solvomex.domain.common.protocol.model.StimulusState as StimulusStateModel
import java.util.UUID

/**
 * Suspending interactor that takes Params and returns nothing. Each mapper converts one model type
 * in one direction, and the two nested use cases, FinishAssignedStage and UpdateDayMensuration,
 * run near the end of doWork.
 */
class SaveSession constructor(
    private val protocolRepository: ProtocolRepository2,
    private val assignedDaySessionEntityToAssignedDaySessionModelMapper: Mapper<AssignedDaySession, AssignedDaySessionModel>,
    private val assignedDaySessionModelToAssignedDaySessionEntityMapper: Mapper<AssignedDaySessionModel, AssignedDaySession>,
    private val assignedProtocolEntityToAssignedProtocolModelMapper: Mapper<AssignedProtocol, AssignedProtocolModel>,
    private val assignedProtocolModelToAssignedProtocolEntityMapper: Mapper<AssignedProtocolModel, AssignedProtocol>,
    private val assignedSessionEntityToAssignedSessionModelMapper: Mapper<AssignedSession, AssignedSessionModel>,
    private val assignedSessionModelToAssignedSessionEntityMapper: Mapper<AssignedSessionModel, AssignedSession>,
    private val assignedStageEntityToAssignedStageModelMapper: Mapper<AssignedStage, AssignedStageModel>,
    private val assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper: Mapper<AssignedSessionStageStateModel, AssignedSessionStageState>,
    private val assignedStimulusModelToAssignedStimulusEntityMapper: Mapper<AssignedStimulusModel, AssignedStimulus>,
    private val assignedStimulusStateModelToAssignedStimulusStateEntityMapper: Mapper<AssignedStimulusStateModel, AssignedStimulusState>,
    private val checklistEntityToChecklistModelMapper: Mapper<Checklist, ChecklistModel>,
    private val globalStimulusEntityToGlobalStimulusModelMapper: Mapper<GlobalStimulus, GlobalStimulusModel>,
    private val globalStimulusModelToGlobalStimulusEntityMapper: Mapper<GlobalStimulusModel, GlobalStimulus>,
    private val stageEntityToStageModelMapper: Mapper<Stage, StageModel>,
    private val stimulusEntityToStimulusModelMapper: Mapper<Stimulus, StimulusModel>,
    private val stimulusModelToStimulusEntityMapper: Mapper<StimulusModel, Stimulus>,
    private val stimulusStateModelToStimulusStateEntityMapper: Mapper<StimulusStateModel, StimulusState>,
    private val finishAssignedStageUseCase: FinishAssignedStage,
    private val updateDayMensurationUseCase: UpdateDayMensuration
) : SuspendInteractor<SaveSession.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        // The day session is keyed by the local date of the start time, so a session that crosses
        // midnight is filed under the day it began.
        val sessionDate = params.sessionStartTime.toLocalDate()

        // checkNotNull throws IllegalStateException when the assigned protocol id is unknown. The
        // copy sets the end time and statusId 2, and the next line writes it before any other
        // check runs.
        val assignedProtocol = checkNotNull(getAssignedProtocol(params.assignedProtocolId)).copy(
            endDate = params.sessionEndTime,
            statusId = 2
        )

        saveAssignedProtocol(assignedProtocol)

        // Stage and checklist are only checked for existence. A null stage.checklistId or a
        // missing checklist throws before any session rows are written, although the assigned
        // protocol update above has already been saved.
        val assignedStage = checkNotNull(getAssignedStage(params.assignedStageId))
        val stage = checkNotNull(getStage(assignedStage.stageId))
        checkNotNull(getChecklist(checkNotNull(stage.checklistId)))
        val assignedStageId = assignedStage.id
        // A new day session is created only when none exists yet for this date
        val assignedDaySession = checkNotNull(
            getAssignedDaySession(assignedStageId, sessionDate) ?: run {
                saveAssignedDaySession(
                    AssignedDaySessionModel(
                        uuid = UUID.randomUUID().toString(),
                        protocolId = assignedProtocol.protocolId,
                        assignedStageId = assignedStageId,
                        date = sessionDate
                    )
                )
                // Read back after the insert so the stored row is used. checkNotNull in the
                // surrounding call throws if no row exists for this stage and date even after the
                // insert.
                getAssignedDaySession(assignedStageId, sessionDate)
            }
        )

        // getAssignedSession returns the last session the repository lists for this day, so the
        // new index is one past it. With no sessions yet, the -1 fallback gives index 0. For
        // example, if sessions 0 and 1 exist, this one gets index 2.
        val assignedSessionCount = getAssignedSession(assignedDaySession.uuid)?.index ?: -1L
        val sessionUuid = params.sessionUuid
        saveAssignedSession(
            AssignedSessionModel(
                protocolId = assignedProtocol.protocolId,
                stageId = assignedStage.stageId,
                assignedStageId = assignedStageId,
                uuid = sessionUuid,
                assignedDaySessionUuid = assignedDaySession.uuid,
                `index` = assignedSessionCount + 1,
                startedAt = params.sessionStartTime,
                finishedAt = params.sessionEndTime,
                isCompleted = true
            )
        )
        // Reads back the day's last session, which is expected to be the one just inserted. Its
        // uuid ties the assigned stimuli, assigned states and stage state below to this session.
        val assignedSession = checkNotNull(getAssignedSession(assignedDaySession.uuid))

        // Save new stimuli
        val newStimuli = params.assignedStimulusStates.filter { it.isNew }
        val globalStimuliToSave = mutableListOf<GlobalStimulusModel>()
        val stimuliToSave = mutableListOf<StimulusModel>()
        // The state's global uuid (a fresh one where it has none) links each global stimulus to its stimulus before either
        // has a database id; the session's post sends the new stimulus under that state's uuid.
        newStimuli.forEach { stimulusState ->
            val uuid = stimulusState.stimulusGlobalUuid ?: UUID.randomUUID().toString()
            // The new global stimulus and stimulus both take their title and description from the
            // state's description, and share its index and protocolId.
            globalStimuliToSave.add(
                GlobalStimulusModel(
                    uuid = uuid,
                    protocolId = stimulusState.protocolId,
                    `index` = stimulusState.index,
                    title = stimulusState.description,
                    description = stimulusState.description
                )
            )
            stimuliToSave.add(
                StimulusModel(
                    uuid = stimulusState.stimulusUuid,
                    globalUuid = uuid,
                    protocolId = stimulusState.protocolId,
                    stageId = stimulusState.stageId,
                    `index` = stimulusState.index,
                    title = stimulusState.description,
                    description = stimulusState.description
                )
            )
        }

        // Global stimuli are saved first and then re-read for the protocol, so each stimulus can
        // carry its global row's id, found through the shared uuid. checkNotNull throws if a saved
        // global stimulus is not returned. The re-read uses params.protocolId while the rows were
        // built with each state's protocolId, so the two must agree for the match to succeed.
        if (globalStimuliToSave.isNotEmpty()) {
            saveGlobalStimuli(globalStimuliToSave.toTypedArray())
            val globalStimuli = getGlobalStimuli(params.protocolId)
            stimuliToSave
                .map { stimulus ->
                    stimulus.copy(
                        globalId = checkNotNull(
                            globalStimuli.firstOrNull { it.uuid == stimulus.globalUuid }
                        ).id
                    )
                }.let { stimuliWithIds ->
                    saveStimuli(stimuliWithIds.toTypedArray())
                }
        }

        val stimuliUuids = params.assignedStimulusStates.map { it.stimulusUuid }
        // Stimuli are fetched for every assigned state, new or old. Uuids with no stored stimulus
        // are dropped, so later lookups by uuid can come up empty.
        val stimuli = getStimuliByUuids(*stimuliUuids.toTypedArray())
        val assignedStimuli = mutableListOf<AssignedStimulusModel>()
        val stimulusStates = mutableListOf<StimulusStateModel>()

        // A stimulus state is processed only when both its stimulus and its assigned state exist.
        // Otherwise it is skipped and produces neither answers nor a saved copy, though a non-new
        // one is still deleted below.
        params.stimulusState.forEach stimuliStateForEach@{ stimulusState ->
            val stimulusUuid = stimulusState.stimulusUuid
            val stimulus = stimuli.firstOrNull { it.uuid == stimulusUuid } ?: return@stimuliStateForEach

            val assignedStimulusState =
                params.assignedStimulusStates.firstOrNull { it.stimulusUuid == stimulusUuid }
                    ?: return@stimuliStateForEach

            val answers = stimulusState.answers
            // The answers kept for this session run from attemptBeforeCount through attemptCount -
            // 1, each clamped at 0. Example: attemptBeforeCount 2, attemptCount 5 and five answers
            // give slice 2..4, which makes three assigned stimuli with indexes 2, 3 and 4. A null
            // attemptCount makes endIndex 0. A start above the end gives an empty slice, and an
            // end at or beyond the answer count makes slice throw.
            val startIndex = (assignedStimulusState.attemptBeforeCount ?: 0L).toInt().coerceAtLeast(0)
            val endIndex = (assignedStimulusState.attemptCount?.minus(1) ?: 0L).toInt().coerceAtLeast(0)

            // Empty answers skip the slice entirely. forEachIndexed counts from 0 within the
            // slice, so startIndex is added back to keep the attempt's index within the whole
            // answer list.
            answers.takeIf { it.isNotEmpty() }?.slice(startIndex..endIndex)
                ?.forEachIndexed { index, answer ->
                    assignedStimuli.add(
                        AssignedStimulusModel(
                            protocolId = assignedProtocol.protocolId,
                            stageId = assignedStage.stageId,
                            stimulusUuid = stimulus.uuid,
                            assignedSessionUuid = assignedSession.uuid,
                            assignedStageId = assignedStageId,
                            stimulusId = stimulus.id,
                            index = (index + startIndex).toLong(),
                            answerId = answer
                        )
                    )
                }

            // The state is kept for re-saving with the stored stimulus id whether or not it
            // produced any answers in the slice.
            stimulusStates.add(
                stimulusState.copy(
                    stimulusId = stimulus.id
                )
            )
        }

        // The non-new stimulus states from params are deleted before the copies carrying stimulus
        // ids are saved. With the opposite order, the delete could remove rows that were just
        // written.
        saveAssignedStimuli(*assignedStimuli.toTypedArray())
        deleteStimulusStates(*params.stimulusState.filter { !it.isNew }.toTypedArray())
        saveStimulusStates(*stimulusStates.toTypedArray())

        // Every assigned state is tied to the stored session. New ones also get the id of the
        // stimulus saved above, and checkNotNull throws when that stimulus was not found by its
        // uuid.
        params.assignedStimulusStates.map { assignedStimulusState ->
            assignedStimulusState.takeIf { it.isNew }?.let {
                assignedStimulusState.copy(
                    stimulusId = checkNotNull(
                        stimuli.firstOrNull { stimulus ->
                            stimulus.uuid == it.stimulusUuid
                        }
                    ).id,
                    assignedSessionUuid = assignedSession.uuid
                )
            } ?: assignedStimulusState.copy(
                assignedSessionUuid = assignedSession.uuid
            )
        }.let { stimulusStateToSave ->
            saveAssignedStimulusStates(*stimulusStateToSave.toTypedArray())
        }

        // Finishing the stage runs before the stage state is written. An error from it throws, so
        // no stage state is saved when the finish fails.
        if (params.isStagePassed) {
            finishAssignedStage(assignedStage.id)
        }

        saveAssignedSessionStageState(
            AssignedSessionStageStateModel(
                protocolId = assignedProtocol.protocolId,
                stageId = assignedStage.stageId,
                assignedStageId = assignedStage.id,
                assignedSessionUuid = assignedSession.uuid,
                isPassed = params.isStagePassed
            )
        )
        // The update for the day is requested only when this session produced at least one
        // assigned stimulus, keyed by the assigned stage and the session's start date.
        if (assignedStimuli.isNotEmpty()) {
            updateDayMensurationUseCase.executeAsync(
                UpdateDayMensuration.Params(assignedStage.id, sessionDate)
            )
        }
    }

    // Turns the use case's DataResult into either nothing or a thrown exception, so a failure
    // stops doWork.
    private suspend fun finishAssignedStage(assignedStageId: Long) {
        when (val result = finishAssignedStageUseCase.invoke(
            FinishAssignedStage.Params(assignedStageId)
        )) {
            is DataResult.Success -> Unit
            is DataResult.Error -> throw result.exception
        }
    }

    // assignedStimulusStates decides which stimuli are looked up and which are created.
    // stimulusState carries the answers for each stimulus and is matched to an assigned state by
    // stimulusUuid.
    data class Params(
        val clientId: Long,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val assignedStageId: Long,
        val assignedStimulusStates: List<AssignedStimulusStateModel>,
        val stageId: Long,
        val sessionUuid: String,
        val sessionStartTime: OffsetDateTime,
        val sessionEndTime: OffsetDateTime,
        val stimulusState: List<StimulusStateModel>,
        val isStagePassed: Boolean
    )

    // Returns null when the repository has no day session for the stage and date. doWork takes
    // that as the cue to create one.
    private suspend fun getAssignedDaySession(
        assignedStageId: Long,
        date: LocalDate
    ): AssignedDaySessionModel? {
        return protocolRepository.getAssignedDaySessionByStageAndDate(assignedStageId, date)
            ?.let(assignedDaySessionEntityToAssignedDaySessionModelMapper::map)
    }

    private suspend fun getAssignedProtocol(assignedProtocolId: Long): AssignedProtocolModel? {
        return protocolRepository.getProtocolById(assignedProtocolId)
            ?.let(assignedProtocolEntityToAssignedProtocolModelMapper::map)
    }

    private suspend fun getAssignedStage(stageId: Long): AssignedStageModel? {
        return protocolRepository.getAssignedStage(stageId)
            ?.let(assignedStageEntityToAssignedStageModelMapper::map)
    }

    private suspend fun getChecklist(checklistId: Long): ChecklistModel? {
        return protocolRepository.getChecklist(checklistId)
            ?.let(checklistEntityToChecklistModelMapper::map)
    }

    // Unlike the nullable getters, this one throws the repository's exception on error. It returns
    // all global stimuli of the protocol, which doWork searches by uuid.
    private fun getGlobalStimuli(protocolId: Long): List<GlobalStimulusModel> {
        return when (val result = protocolRepository.getGlobalStimuliByProtocol(protocolId)) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> globalStimulusEntityToGlobalStimulusModelMapper.mapAll(result.data)
        }
    }

    // The argument is a day session's uuid, as doWork passes it. The day session is resolved to
    // its id, its sessions are listed, and the last one is mapped. The result is null when the day
    // session is missing or has no sessions.
    private suspend fun getAssignedSession(sessionUuid: String): AssignedSessionModel? {
        return protocolRepository.getAssignedDaySessionByUuid(sessionUuid)?.let { protocolRepository.getAssignedSessions(it.id) }
            ?.lastOrNull()?.let(assignedSessionEntityToAssignedSessionModelMapper::map)
    }

    private suspend fun getStage(stageId: Long): StageModel? {
        return protocolRepository.getStage(stageId)
            ?.let(stageEntityToStageModelMapper::map)
    }

    // Looks up each uuid on its own and drops any that are not found, so the result can be shorter
    // than the input while keeping its order.
    private suspend fun getStimuliByUuids(vararg uuid: String): List<StimulusModel> {
        return stimulusEntityToStimulusModelMapper.mapAll(uuid.mapNotNull { protocolRepository.getStimulusByUuid(it) })
    }

    // Maps all states to entities and deletes them in one repository call. An Error result is
    // rethrown as its exception.
    private fun deleteStimulusStates(vararg stimulusStates: StimulusStateModel) {
        when (val result = protocolRepository.deleteStimulusStates(
            *stimulusStateModelToStimulusStateEntityMapper.mapAll(stimulusStates.toList()).toTypedArray()
        )) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> Unit
        }
    }

    // The insert's result is not read here. doWork re-reads the day session by stage and date
    // instead.
    private suspend fun saveAssignedDaySession(assignedDaySession: AssignedDaySessionModel) {
        assignedDaySession.let(assignedDaySessionModelToAssignedDaySessionEntityMapper::map)
            .let { protocolRepository.insertAssignedDaySession(it) }
    }

    private suspend fun saveAssignedProtocol(assignedProtocol: AssignedProtocolModel) {
        assignedProtocol.let(assignedProtocolModelToAssignedProtocolEntityMapper::map)
            .let { protocolRepository.saveAssignedProtocol(it) }
    }

    private suspend fun saveAssignedSession(
        assignedSession: AssignedSessionModel
    ): Long {
        return protocolRepository.insertAssignedSession(
            assignedSession.let(assignedSessionModelToAssignedSessionEntityMapper::map)
        )
    }

    private fun saveAssignedSessionStageState(
        assignedSessionStageState: AssignedSessionStageStateModel
    ) {
        when (val result = protocolRepository.saveAssignedStageState(
            assignedSessionStageState.let(assignedSessionStageStateModelToAssignedSessionStageStateEntityMapper::map)
        )) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> Unit
        }
    }

    // When the session recorded no answers, an empty array is still passed to the repository in a
    // single call.
    private fun saveAssignedStimuli(vararg assignedStimuli: AssignedStimulusModel) {
        when (val result = protocolRepository.saveAssignedStimuli(
            *assignedStimulusModelToAssignedStimulusEntityMapper.mapAll(assignedStimuli.toList()).toTypedArray()
        )) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> Unit
        }
    }

    // Receives every assigned state from params, each already carrying the new session's uuid. An
    // Error result is rethrown.
    private fun saveAssignedStimulusStates(vararg assignedStimulusStates: AssignedStimulusStateModel) {
        when (val result = protocolRepository.saveAssignedStimulusStates(
            *assignedStimulusStateModelToAssignedStimulusStateEntityMapper
                .mapAll(assignedStimulusStates.toList())
                .toTypedArray()
        )) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> Unit
        }
    }

    // Saved without a result check. The getGlobalStimuli call that follows in doWork, through
    // checkNotNull, is what reveals a row that did not arrive.
    private suspend fun saveGlobalStimuli(globalStimuli: Array<GlobalStimulusModel>) {
        protocolRepository.saveGlobalStimuli(
            globalStimulusModelToGlobalStimulusEntityMapper
                .mapAll(globalStimuli.toList())
                .toTypedArray()
        )
    }

    // Receives stimuli whose globalId doWork filled in from the re-read global stimuli.
    private suspend fun saveStimuli(stimuli: Array<StimulusModel>) {
        protocolRepository.saveStimuli(
            stimulusModelToStimulusEntityMapper.mapAll(stimuli.toList()).toTypedArray()
        )
    }

    // Saves the copies built in doWork's loop, each with the stored stimulus id. An Error result
    // is rethrown.
    private fun saveStimulusStates(vararg stimulusStates: StimulusStateModel) {
        when (val result = protocolRepository.saveStimulusStates(
            *stimulusStateModelToStimulusStateEntityMapper.mapAll(stimulusStates.toList()).toTypedArray()
        )) {
            is DataResult.Error -> throw result.exception
            is DataResult.Success -> Unit
        }
    }

}
