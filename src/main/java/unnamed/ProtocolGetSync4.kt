/*
 * Mirrors one assigned sentence-structure protocol from the server into local storage, or removes
 * its local data when the server marks it removed or completed, or when syncing fails. applyParams
 * fetches the remote assignment through protocolRepository and hands it to
 * refreshAssignedProtocol, which writes every entity kind in a fixed order. Later steps find rows
 * written by earlier ones through their server ids (SIds) and wrap each lookup in requireNotNull,
 * so the order of the save calls is a hard requirement. Any failure along the way ends in
 * applyParams, which deletes the local protocol rather than keep a partly written one.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.sentencestructure.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.createAssignedDaySession
import online.solvomex.domain.common.protocol.model.createAssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedProtocol
import online.solvomex.domain.common.protocol.model.createAssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.createAssignedSentenceStructureDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedSentenceStructureStageState
import online.solvomex.domain.common.protocol.model.createAssignedStage
import online.solvomex.domain.common.protocol.model.createChecklist
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.common.protocol.model.createGlobalStimulus
import online.solvomex.domain.common.protocol.model.createProtocol
import online.solvomex.domain.common.protocol.model.createSentenceStructureMasteringCondition
import online.solvomex.domain.common.protocol.model.createSentenceStructureSessionMasteringCondition
import online.solvomex.domain.common.protocol.model.createSkillField
import online.solvomex.domain.common.protocol.model.createStage
import java.util.UUID

/**
 * Holds only injected lookups, savers and deleters, plus no mutable state of its own, so each
 * applyParams call works solely from its params and the stored data.
 */
class ProtocolGetSync4 constructor(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val deleteDayMensurationByAssignedProtocol: ProtocolStateUpdater,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deleteStagesByProtocolExceptSIds: DeleteStagesByProtocolExceptSIds,
    private val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
    private val getChecklistBySId: GetChecklistBySid,
    private val saveChecklists: SaveChecklists,
    private val getClientById: GetClientById,
    private val getProtocolBySId: GetProtocolBySId,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByStageAndGlobalUuid: GetStimulusByStageAndGlobalUuid,
    private val saveAssignedDaySessions: SaveAssignedDaySessions,
    private val saveAssignedDaySessionStimulusStates: SaveStatesUseCase2,
    private val saveAssignedProtocol: SaveAssignedProtocol,
    private val saveAssignedProtocolStatus: SaveAssignedProtocolStatus,
    private val saveAssignedStages: AssignedStageSaver,
    private val saveChecklistAnswers: SaveChecklistAnswers,
    private val saveDayMensuration: SaveDayMensuration,
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val savePrompts: SavePrompts,
    private val saveProtocol: SaveProtocol,
    private val saveSkillField: SaveSkillField,
    private val saveStages: SaveStages,
    private val saveStageStimuli: StimulusCreator,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val saveAssignedSentenceStructureStageStates: SaveAssignedSentenceStructureStageStates,
    private val saveAssignedSentenceStructureStimulusStates: SaveAssignedSentenceStructureStimulusStates,
    private val saveAssignedSentenceStructureDaySessionStimulusStates: SaveAssignedSentenceStructureDaySessionStimulusStates,
    private val saveSentenceStructureMasteringConditions: SaveSentenceStructureMasteringConditions,
    private val log: Logger,
) : ProtocolSyncOperation() {
    // Removed or completed assignments are deleted without any network call. For the rest, a fetch
    // or save error other than cancellation is logged and followed by a cleanup delete, and errors
    // from that delete are only logged. A failure in the early delete path is not caught here and
    // reaches the caller.
    override suspend fun applyParams(params: ProtocolSyncOperation.Params) {
        val protocolSId = params.assignedProtocolSId
        if (params.isRemovedRemotely || params.isCompletedRemotely) {
            deleteAssignedProtocolData(protocolSId)
            return
        }
        try {
            val remoteProtocol = fetchProtocol(protocolSId)
            remoteProtocol.data.refreshAssignedProtocol()
            // A fresh random version string is stored only after refreshAssignedProtocol returned
            // without throwing, so the version changes only for a fully written protocol.
            val newVersion = UUID.randomUUID().toString()
            updateProtocolLocalVersionByAssignedProtocolSId(
                UpdateProtocolLocalVersionByAssignedProtocolSId.Params(protocolSId, newVersion)
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown first so that a cancelled coroutine does not have its
            // protocol deleted as if the sync had failed.
            if (e is CancellationException) throw e
            log.error("Unable to sync protocol $protocolSId", e)
            try {
                deleteAssignedProtocolData(protocolSId)
            } catch (e: Throwable) {
                log.error("Unable to remove protocol $protocolSId", e)
            }
        }
    }

    // Does nothing when no local assigned protocol has this SId. Otherwise it deletes through the
    // repository by the local protocol id, not by the assigned protocol SId.
    private suspend fun deleteAssignedProtocolData(protocolSId: Long) {
        getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(protocolSId))?.let {
            removeProtocols(it.protocolId)
        }
    }

    private suspend fun fetchProtocol(protocolSId: Long): AssignedProtocolResponse {
        // A Success result yields its data, and an Error result throws its exception. Any other
        // result fails the cast with ClassCastException, and every one of these throws ends in the
        // catch of applyParams.
        return protocolRepository.getSentenceStructureProtocol(protocolSId).let { (it as? DataResult.Success)?.data ?: throw (it as DataResult.Error).exception }
    }

    // Order of writes: the protocol before the assigned protocol, and checklists before checklist
    // answers and stages. Answers come before mastering conditions and stimulus states, and stages
    // before assigned stages. Assigned stages come before stage states and day sessions, and day
    // sessions before both kinds of day-session stimulus state. Each later step looks up the
    // earlier rows and throws if they are absent.
    private suspend fun AssignedProtocolResponse.AssignedProtocol.refreshAssignedProtocol() {
        val localProtocolSId = protocol.id
        val localAssignedProtocolSId = id
        // The user id comes from the current auth state and is used to scope the checklist answer
        // lookups, while assigneeId drives the client time zone.
        val localUserSId = authManager.authState.userId
        val localAssigneeSId = assigneeId
        val remoteStages = activeStages
        protocol.skillField.saveSkillField()
        protocol.saveProtocol()
        status.saveAssignedProtocolStatus()
        saveAssignedProtocol(localProtocolSId, this)
        saveGlobalStimuli(localProtocolSId, protocol.globalStimuli)
        saveChecklists(remoteStages)
        saveChecklistAnswers(localUserSId, remoteStages)
        saveStages(localProtocolSId, remoteStages)
        saveMasteringCondition(localUserSId, remoteStages)
        savePrompts(localUserSId, localProtocolSId, remoteStages)
        saveStimuli(localUserSId, localProtocolSId, remoteStages)
        saveAssignedStages(localProtocolSId, localAssignedProtocolSId, remoteStages)
        // This four-argument overload saves per-stage stimulus states for open stages, unlike the
        // three-argument overload further down, which writes day-session stimulus states.
        saveAssignedSentenceStructureStimulusStates(
            localUserSId,
            localAssigneeSId,
            localProtocolSId,
            remoteStages
        )
        saveAssignedSentenceStructureStageStates(
            localProtocolSId,
            localAssignedProtocolSId,
            localAssigneeSId,
            remoteStages
        )
        // Day sessions must exist before the two following steps, because both of them look up a
        // day session by assigned stage and date and throw when it is missing.
        saveAssignedDaySessions(localProtocolSId, localAssigneeSId, remoteStages)
        saveAssignedDaySessionStimulusStates(
            localProtocolSId,
            localUserSId,
            localAssigneeSId,
            remoteStages
        )
        // Runs after saveAssignedDaySessions because every last-session date is resolved to the
        // day session created for that date.
        saveAssignedSentenceStructureStimulusStates(localUserSId, localAssigneeSId, remoteStages)
        // With no mensuration list in the response this step is skipped, and the mensurations
        // already stored for this assigned protocol stay untouched.
        dayMensuration?.let { saveDayMensuration(localProtocolSId, localAssignedProtocolSId, it) }
    }

    // The vararg ids arrive as a LongArray and go to the repository in one call.
    private suspend fun removeProtocols(vararg protocolIds: Long) {
        protocolRepository.deleteProtocols(protocolIds)
    }

    private suspend fun saveAssignedProtocol(
        protocolSId: Long,
        data: AssignedProtocolResponse.AssignedProtocol
    ) {
        // The protocol saved earlier in refreshAssignedProtocol supplies the local id used as the
        // foreign key, while the server id is kept as sid.
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        createAssignedProtocol(
            sid = data.id,
            assigneeId = data.assigneeId,
            assignorId = data.assignorId,
            index = data.index,
            createdAt = data.createdAt.toOffsetDateTime(),
            updatedAt = data.updatedAt.toOffsetDateTime(),
            deletedAt = data.deletedAt?.toOffsetDateTime(),
            beginDate = data.beginDate?.toOffsetDateTime(),
            endDate = data.endDate?.toOffsetDateTime(),
            statusId = data.status.id,
            protocolId = protocol.id
        ).let { saveAssignedProtocol.invoke(SaveAssignedProtocol.Params(it)) }
    }

    // The status is stored under its server id and name, and saveAssignedProtocol later refers to
    // it by that id through statusId.
    private suspend fun AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus.saveAssignedProtocolStatus() {
        createAssignedProtocolStatus(
            id = id,
            name = name
        ).let { saveAssignedProtocolStatus.invoke(SaveAssignedProtocolStatus.Params(it)) }
    }

    // Builds one stage state per remote stage, closed ones included. Both timestamps are set to
    // the current moment in the assignee client's time zone, so isMasteredChangedAt is reset on
    // every sync. It throws if the client, the protocol, the assigned protocol or any stage's
    // assigned stage is missing locally.
    private suspend fun saveAssignedSentenceStructureStageStates(
        protocolSId: Long,
        assignedProtocolSId: Long,
        assigneeSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClientById(assigneeSId))
        val assignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId))
        )
        stages.map {
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(it.id)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            createAssignedSentenceStructureStageState(
                protocolId = protocol.id,
                stageId = stage.id,
                assignedProtocolId = assignedProtocol.id,
                assignedStageId = assignedStage.id,
                isMastered = it.isMastered,
                isMasteredChangedAt = OffsetDateTime.now(client.timeZone),
                createdAt = OffsetDateTime.now(client.timeZone)
            )
        }.let {
            saveAssignedSentenceStructureStageStates.invoke(SaveAssignedSentenceStructureStageStates.Params(it))
        }
    }

    // Closed stages are skipped. Each open stage goes to the saver separately with its own server
    // id and remote stimuli.
    private suspend fun saveAssignedSentenceStructureStimulusStates(
        userSId: Long,
        assigneeSId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        stages
            .filter { !it.isClosed }
            .forEach { stage ->
                saveAssignedSentenceStructureStimulusStates.saveStates(
                    StimulusStatesSaver.Params(
                        userSId,
                        assigneeSId,
                        protocolSId,
                        stage.id,
                        stage.stimuli
                    )
                )
            }
    }

    // Turns every non-empty lastSessions entry into one day-session stimulus state. The stimulus
    // is found by stage and globalUuid, and the day session by assigned stage and the session's
    // parsed date. For example, a stimulus with sessions on two dates gives two states, each
    // linked to the day session of its own date and stamped at the start of that day in the
    // client's zone.
    private suspend fun saveAssignedSentenceStructureStimulusStates(
        userSId: Long,
        assigneeSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val client = requireNotNull(getClientById(assigneeSId))
        // Stimuli with null or empty lastSessions drop out through mapNotNull. The per-stimulus
        // lists are then flattened and tagged with the stage SId, giving (stage SId, globalUuid,
        // session) triples.
        stages.flatMap { stage ->
            stage.stimuli.mapNotNull { stimulus ->
                stimulus.lastSessions?.takeIf { it.isNotEmpty() }?.map { session ->
                    // Attempts are replaced by the ids of the matching local checklist answers
                    stimulus.globalUuid to session.copy(
                        attempts = session.attempts.map { attemptSId ->
                            requireNotNull(
                                getChecklistAnswerByUserAndSId(
                                    GetChecklistAnswerByUserAndSId.Params(userSId, attemptSId)
                                )
                            ).id
                        }
                    )
                }
            }.flatten().map { (globalUuid, session) -> Triple(stage.id, globalUuid, session) }
        }.map { (stageSId, globalUuid, state) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            // The stimulus is resolved through the local stage id plus the remote globalUuid,
            // because the remote stimulus carries no local id.
            val stimulus = requireNotNull(
                getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stage.id, globalUuid))
            )
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            // The session date string must parse as an ISO local date, otherwise LocalDate.parse
            // throws and the whole sync falls back to deletion.
            val daySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(assignedStage.id, LocalDate.parse(state.date))
                )
            )
            // The fourth argument is always false for states built here, and the attempt list now
            // holds local checklist answer ids.
            createAssignedSentenceStructureDaySessionStimulusState(
                daySession.uuid,
                stimulus.uuid,
                state.isMastered,
                false,
                state.attempts,
                daySession.date.atStartOfDay(client.timeZone).toOffsetDateTime()
            )
        }.let { saveAssignedSentenceStructureDaySessionStimulusStates(SaveAssignedSentenceStructureDaySessionStimulusStates.Params(it)) }
    }

    // Only open stages get their stimuli saved, each stage in its own saver call.
    private suspend fun saveStimuli(
        userSId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        stages
            .filter { !it.isClosed }
            .forEach { stage ->
                saveStageStimuli.invoke(
                    SaveStageStimuli.Params(
                        userSId,
                        protocolSId,
                        stage.id,
                        stage.stimuli
                    )
                )
            }
    }

    private suspend fun saveChecklistAnswers(
        userSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        // Each stage contributes its checklist's answers and prompts merged into one list. Items
        // are deduplicated by server id within a checklist and again by sid across all stages, so
        // the first occurrence wins. For example, two stages sharing a checklist that lists answer
        // 3 both as answer and as prompt yield a single record for answer 3.
        stages.map { it.checklist.id to (it.checklist.answers + it.checklist.prompts) }
            .map { (checklistSId, answers) ->
                val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(checklistSId)))
                answers.distinctBy { it.id }
                    .map {
                        // placeholder is stored as customTitle, and every answer is tagged with
                        // the current user's SId because later lookups search by user and SId.
                        ChecklistAnswer(
                            sid = it.id,
                            checklistId = checklist.id,
                            customTitle = it.placeholder,
                            description = it.description,
                            title = it.title,
                            color = it.color,
                            isHimself = it.isHimself,
                            isPrompt = it.isPrompt,
                            index = it.index,
                            level = it.level,
                            userId = userSId
                        )
                    }
            }
            .flatten()
            .distinctBy { it.sid }
            .let { saveChecklistAnswers.invoke(SaveChecklistAnswers.Params(userSId, it)) }
    }

    // Stages can share a checklist, so the checklists are deduplicated by sid before saving, and
    // the first occurrence keeps its title and description.
    private suspend fun saveChecklists(stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>) {
        stages.map { it.checklist }
            .map { checklist ->
                createChecklist(
                    sid = checklist.id,
                    title = checklist.title,
                    description = checklist.description
                )
            }
            .distinctBy { it.sid }
            .let { saveChecklists.invoke(SaveChecklists.Params(it)) }
    }

    // All mensurations are built before anything is deleted, so a missing stage or an unparseable
    // date throws while the old rows are still intact. Only after that are all mensurations of the
    // assigned protocol deleted and the new ones saved one by one.
    private suspend fun saveDayMensuration(
        protocolSId: Long,
        assignedProtocolSId: Long,
        dayMensurations: List<AssignedProtocolResponse.DayMensuration>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val assignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId))
        )
        dayMensurations.map {
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(it.stage.id)))
            // The two remote fields are spliced in as raw text without escaping, so the result is
            // JSON only if both already are. For example, stimuli [1] and data {} give
            // {"stimuli":[1], "data":{}}, stored as both serverData and data.
            val stimuli = "{\"stimuli\":${it.stimuli}, \"data\":${it.data}}"
            createDayMensuration(
                protocolId = protocol.id,
                assignedProtocolId = assignedProtocol.id,
                stageId = stage.id,
                date = LocalDate.parse(it.date),
                serverData = stimuli,
                data = stimuli
            )
        }.let { mensurations ->
            deleteDayMensurationByAssignedProtocol(ProtocolStateUpdater.Params(assignedProtocol.id))
            mensurations.forEach { saveDayMensuration.invoke(SaveDayMensurationUseCase.Params(it)) }
        }
    }

    // Saves every global stimulus received for the protocol, then asks the deleter to remove the
    // protocol's global stimuli whose sid is not in the received set.
    private suspend fun saveGlobalStimuli(
        protocolSId: Long,
        stimuli: List<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        stimuli.map { globalStimulus ->
            createGlobalStimulus(
                sid = globalStimulus.id,
                uuid = globalStimulus.uuid,
                protocolId = protocol.id,
                index = globalStimulus.index,
                title = globalStimulus.title,
                description = globalStimulus.title,
            )
        }.let { globalStimuli ->
            saveGlobalStimuli.invoke(SaveGlobalStimuli.Params(globalStimuli))
            // Null sids are dropped from the keep list by mapNotNull, and the delete runs after
            // the save so the received rows are already present.
            deleteGlobalStimuliByProtocolExceptSIds(
                DeleteGlobalStimuliByProtocolExceptSIds.Params(
                    protocol.id,
                    globalStimuli.mapNotNull { it.sid }
                )
            )
        }
    }

    // Builds one mastering condition per stage, using the stored stage's protocolId and id. The
    // answer server ids are swapped for local checklist answer ids, which requires
    // saveChecklistAnswers to have run first. The session part carries the remote percent, trial
    // count and session count.
    private suspend fun saveMasteringCondition(
        userSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        stages.map { it.id to it.masteringCondition }
            .map { (id, masteringInfo) ->
                val stage = requireNotNull(getStageBySId(GetStageBySId.Params(id)))
                createSentenceStructureMasteringCondition(
                    stage.protocolId,
                    stage.id,
                    masteringInfo.answerDirectory.answers.map { answerSId ->
                        requireNotNull(
                            getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userSId, answerSId))
                        ).id
                    },
                    createSentenceStructureSessionMasteringCondition(
                        masteringInfo.percent,
                        masteringInfo.trialCount,
                        masteringInfo.sessionCount
                    )
                )
            }
            .let { saveSentenceStructureMasteringConditions(SaveSentenceStructureMasteringConditions.Params(it)) }
    }

    // For every stage, including closed ones, only checklist prompts flagged isPrompt are passed
    // on, and the saver is called even when that filtered list is empty.
    private suspend fun savePrompts(
        userSId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        stages.forEach { stage ->
            stage.checklist.prompts.filter { it.isPrompt }.let {
                savePrompts.invoke(
                    SavePrompts.Params(userSId, protocolSId, stage.id, null, it)
                )
            }
        }
    }

    // Flattens the remote protocol and its nested data block into one protocol record keyed by the
    // server id.
    private suspend fun AssignedProtocolResponse.AssignedProtocol.Protocol.saveProtocol() {
        createProtocol(
            sid = id,
            majorVersion = majorVersion,
            templateId = templateId,
            createdBy = createdBy,
            assigneeId = assigneeId,
            createdAt = createdAt.toOffsetDateTime(),
            updatedAt = updatedAt.toOffsetDateTime(),
            skillFieldId = skillField.id,
            teachingMethodId = teachingMethod.id,
            title = title,
            goal = goal,
            execution = execution,
            criteriaEndSession = criteriaEndSession,
            criteriaEndTeaching = criteriaEndTeaching,
            criteriaEndProtocol = criteriaEndProtocol,
            code1 = data.code1,
            code2 = data.code2,
            features = data.features,
            hintType = data.hintType,
            baseLevel = data.baseLevel,
            instruction = data.instruction,
            provideHint = data.provideHint,
            reductionHint = data.reductionHint,
            rightReaction = data.rightReaction,
            teachingMethod = data.teachingMethod,
            errorCorrection = data.errorCorrection,
            reductionHintMethod = data.reductionHintMethod,
        ).let { saveProtocol.invoke(SaveProtocol.Params(it)) }
    }

    // The skill field is saved before the protocol, and the protocol then refers to it through
    // skillField.id.
    private suspend fun AssignedProtocolResponse.AssignedProtocol.Protocol.SkillField.saveSkillField() {
        createSkillField(
            id = id,
            name = name,
        ).let { saveSkillField.invoke(SaveSkillField.Params(it)) }
    }

    // The checklist lookup requires saveChecklists to have run first. After saving, stages of this
    // protocol whose sid was not in this response are deleted, so stages dropped on the server
    // also disappear locally.
    private suspend fun saveStages(
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        stages.map {
            createStage(
                sid = it.id,
                uuid = it.uuid,
                protocolId = protocol.id,
                index = it.index,
                title = it.title,
                description = it.description,
                checklistId = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(it.checklist.id))).id,
                isPromptEnabled = it.isPromptEnabled,
                isClosed = it.isClosed
            )
        }.let { localStages ->
            saveStages.invoke(SaveStages.Params(localStages))
            deleteStagesByProtocolExceptSIds(
                DeleteStagesByProtocolExceptSIds.Params(protocol.id, localStages.map { it.sid })
            )
        }
    }

    // One assigned stage is built for each remote stage, using the local protocol, assigned
    // protocol and stage ids plus the stored stage index.
    private suspend fun saveAssignedStages(
        protocolSId: Long,
        assignedProtocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val assignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId))
        )
        stages.map {
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(it.id)))
            createAssignedStage(protocol.id, assignedProtocol.id, stage.id, 1L, stage.index)
        }.let { saveAssignedStages.invoke(AssignedStageSaver.Params(it)) }
    }

    // Builds (stage SId, date) pairs: one for each distinct lastSessions date in a stage, plus
    // today in the client's zone for any stage with at least one last answer. Each distinct pair
    // gets a day session with a new random uuid.
    private suspend fun saveAssignedDaySessions(
        protocolSId: Long,
        assigneeSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClientById(assigneeSId))
        // Days come from the dates of the last sessions and, for stages with last answers, from today
        val stageDays = ArrayList<Pair<Long, LocalDate>>()
        stageDays.addAll(
            stages.map { stage ->
                stage.stimuli.mapNotNull { it.lastSessions }
                    .flatten()
                    .map { it.date }
                    .distinct()
                    .map { stage.id to LocalDate.parse(it) }
            }.flatten()
        )
        stageDays.addAll(
            stages.mapNotNull { stage ->
                stage.stimuli.mapNotNull { it.lastAnswers }
                    .flatten()
                    .takeIf { it.isNotEmpty() }
                    ?.let { stage.id to LocalDate.now(client.timeZone) }
            }
        )
        // distinct collapses duplicate pairs. For example, stage 5 with sessions on dates d1 and
        // d2 and some last answers gives (5,d1), (5,d2) and (5,today), and these become two pairs
        // if today equals d1.
        stageDays.distinct().map { (stageSId, date) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            createAssignedDaySession(
                uuid = UUID.randomUUID().toString(),
                protocolId = protocol.id,
                assignedStageId = assignedStage.id,
                date = date
            )
        }.let { saveAssignedDaySessions.invoke(SaveAssignedDaySessions.Params(it)) }
    }

    // For each stimulus with non-empty lastAnswers, it builds one state that holds the local
    // answer ids and is tied to today's day session for its stage. That day session exists because
    // saveAssignedDaySessions adds today for every stage with last answers. The stored stimulus
    // must have a non-null globalUuid.
    private suspend fun saveAssignedDaySessionStimulusStates(
        protocolSId: Long,
        userSId: Long,
        assigneeSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClientById(assigneeSId))

        stages.flatMap { stage ->
            stage.stimuli.mapNotNull { stimulus ->
                stimulus.lastAnswers?.takeIf { it.isNotEmpty() }?.let { lastAnswers ->
                    stimulus.globalUuid to lastAnswers.map { answerSId ->
                        requireNotNull(
                            getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userSId, answerSId))
                        ).id
                    }
                }
            }.map { (globalUuid, answerIds) -> Triple(stage.id, globalUuid, answerIds) }
        }.map { (stageSId, globalUuid, answerIds) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            val localStimulus = requireNotNull(
                getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stage.id, globalUuid))
            )
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            // Today is computed again in the client's zone, so the day session is found only while
            // the date matches the one used in saveAssignedDaySessions.
            val daySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(assignedStage.id, LocalDate.now(client.timeZone))
                )
            )
            // The stage id comes from the assigned stage, and createdAt is the start of the day
            // session's date in the client's zone, not the current time.
            createAssignedDaySessionStimulusState(
                protocolId = protocol.id,
                stageId = assignedStage.stageId,
                stimulusUuid = localStimulus.uuid,
                stimulusGlobalUuid = requireNotNull(localStimulus.globalUuid),
                answers = answerIds,
                assignedDaySessionUuid = daySession.uuid,
                createdAt = daySession.date.atStartOfDay(client.timeZone).toOffsetDateTime()
            )
        }.let { saveAssignedDaySessionStimulusStates.saveStates(SaveStatesUseCase2.Params(it)) }
    }
}
