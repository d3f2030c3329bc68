/*
 * Pulls one assigned protocol from the server by its server id and mirrors it into local storage,
 * or removes the local copy when the server reports it removed or completed, or when any step of
 * the sync fails. applyParams is the entry point: it fetches through the repository, runs
 * refreshAssignedProtocol, and then stamps a fresh random local version. refreshAssignedProtocol
 * runs a fixed chain of private save helpers. Each helper maps response objects to domain models
 * through the create* factories and hands them to an injected use case. Later helpers look up, by
 * server id, rows written by earlier ones, so the order of that chain matters, and most lookups go
 * through requireNotNull, so a missing prerequisite throws.
 */
package unnamed

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.simple.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.createAssignedDaySession
import online.solvomex.domain.common.protocol.model.createAssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedProtocol
import online.solvomex.domain.common.protocol.model.createAssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.createAssignedSimpleVirtualStage
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageStimulus
import online.solvomex.domain.common.protocol.model.createAssignedSimpleVirtualStageStimulus
import online.solvomex.domain.common.protocol.model.createAssignedStage
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.createChecklist
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.common.protocol.model.createGlobalStimulus
import online.solvomex.domain.common.protocol.model.createProtocol
import online.solvomex.domain.common.protocol.model.createSkillField
import online.solvomex.domain.common.protocol.model.createStage
import online.solvomex.domain.common.protocol.model.createStageGenerate
import online.solvomex.domain.common.protocol.model.createStimulus

/**
 * Holds one injected collaborator per lookup, save or delete step. Every property is a private val
 * and the class has no mutable state of its own, so each sync works only through these
 * collaborators and the Params it is given.
 */
class ProtocolGetSync2(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository2,
    private val deleteDayMensurationByAssignedProtocol: ProtocolStateUpdater,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deleteStagesByProtocolExceptSIds: DeleteStagesByProtocolExceptSIds,
    private val deleteStimuliByStage: ClearStageUseCase,
    private val deleteStimuliByStageExceptGlobalUuids: DeleteStimuliByStageExceptGlobalUuids,
    private val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val getAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession: GetAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession,
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
    private val getChecklistBySId: GetChecklistBySid,
    private val saveChecklists: SaveChecklists,
    private val getClientById: GetClientById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getProtocolBySId: GetProtocolBySId,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByStageAndGlobalUuid: GetStimulusByStageAndGlobalUuid,
    private val saveAssignedDaySessions: SaveAssignedSessions,
    private val saveAssignedDaySessionStimulusStates: SaveStatesUseCase2,
    private val saveAssignedProtocol: SaveAssignedProtocol,
    private val saveAssignedProtocolStatus: ProtocolStatusUpdater,
    private val saveAssignedStages: AssignedStageSaver,
    private val saveAssignedSimpleVirtualStages: SaveAssignedSimpleVirtualStages,
    private val saveAssignedSimpleVirtualStageStimuli: SaveSimpleVirtualStageStimulusUseCase,
    private val saveChecklistAnswers: SaveChecklistAnswers,
    private val saveDayMensuration: SaveDayMensuration,
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val savePrompts: SavePrompts,
    private val saveProtocol: ProtocolSaver,
    private val saveSkillField: SaveSkillFieldUseCase,
    private val saveStages: SaveStages,
    private val saveStimuli: SaveStimuli,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val log: Logger,
) : ProtocolSyncOperation() {

    // Takes one of three paths. A protocol removed or completed remotely is deleted, and the
    // method returns. A failed fetch or save is logged and triggers the same deletion. A full
    // refresh ends with a new local version. The early deletion runs outside the try, so its
    // failures reach the caller. In the catch path, a failure of the deletion is only logged.
    override suspend fun applyParams(params: Params) {
        val sid = params.assignedProtocolSId

        // Protocols removed or completed on the server are dropped locally
        if (params.isRemovedRemotely || params.isCompletedRemotely) {
            deleteAssignedProtocolData(params.assignedProtocolSId)
            return
        }

        try {
            // A successful response whose value is null ends the sync at once. Nothing is saved or
            // deleted in that case, and the local version is left as it was.
            val protocol = fetchProtocol(sid) ?: return
            refreshAssignedProtocol(protocol.data)
            // Runs only after every save in refreshAssignedProtocol has returned normally. It
            // writes a new random UUID string, so each completed sync yields a version that
            // differs from the one before.
            updateProtocolLocalVersionByAssignedProtocolSId(
                UpdateProtocolLocalVersionByAssignedProtocolSId.Params(
                    assignedProtocolSId = sid,
                    localVersion = UUID.randomUUID().toString(),
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation flowing to the caller. Without this, the
            // Throwable branch below would log it as a sync failure and delete the protocol's
            // data.
            throw e
        } catch (e: Throwable) {
            // Reached by any other Throwable, including IllegalArgumentException from the
            // requireNotNull lookups and the Error value thrown by fetchProtocol.
            log.error("Unable to sync protocol ${params.assignedProtocolSId}", e)

            try {
                // Nested try, so a failing cleanup cannot turn into an exception from applyParams.
                deleteAssignedProtocolData(params.assignedProtocolSId)
            } catch (e: Throwable) {
                log.error("Unable to remove protocol ${params.assignedProtocolSId}", e)
            }
        }
    }

    // Resolves the local assigned protocol from its server id, then passes the local protocol id
    // it points to, as a one-element array, to the repository delete. If nothing local matches
    // that server id, nothing is deleted.
    private suspend fun deleteAssignedProtocolData(assignedProtocolSId: Long) {
        val assignedProtocol = getAssignedProtocolBySId(
            GetAssignedProtocolBySId.Params(assignedProtocolSId)
        )
        assignedProtocol?.let { deleteAssignedProtocolsByIds(longArrayOf(it.protocolId)) }
    }

    // Turns Result2 into a plain return or an exception. The Error payload is thrown, so any
    // server or network error lands in applyParams' catch block and leads to local deletion.
    private suspend fun fetchProtocol(sid: Long): AssignedProtocolResponse? {
        return when (val result = protocolRepository.getSimpleProtocol(sid)) {
            is Result2.Success -> result.value
            is Result2.Error -> throw result.value
        }
    }

    // Runs the save helpers in dependency order. clientId comes from the auth state, while
    // assigneeId comes from the response. Checklist answers, stages, prompts and answer lookups
    // are keyed by clientId. The day-session, virtual-stage and stimulus-state helpers receive
    // assigneeId and use it to find the client whose time zone sets "today".
    private suspend fun refreshAssignedProtocol(assignedProtocol: AssignedProtocolResponse.AssignedProtocol) {
        val protocolSId = assignedProtocol.protocol.id
        val assignedProtocolSId = assignedProtocol.id
        val clientId = authManager.authState.userId
        val assigneeId = assignedProtocol.assigneeId
        // A null activeStages is treated as an empty list, so every stage-based helper below still
        // runs, on no stages.
        val stages = assignedProtocol.activeStages.orEmpty()

        // The skill field goes first because the protocol row refers to its id. The protocol goes
        // second because almost every later helper does requireNotNull(getProtocolBySId(...)).
        saveSkillField(assignedProtocol.protocol.skillField)
        saveProtocol(assignedProtocol.protocol)
        // The status is saved before the assigned protocol, whose row carries statusId. The
        // assigned protocol must exist before saveAssignedStages and saveDayMensuration look it
        // up.
        saveAssignedProtocolStatus(assignedProtocol.status)
        saveAssignedProtocol(protocolSId, assignedProtocol)
        // Global stimuli must be stored before saveStimuli, which requires a global stimulus for
        // each stage stimulus's globalUuid.
        saveGlobalStimuli(protocolSId, assignedProtocol.protocol.globalStimuli)
        // Checklists come before answers, stages and virtual stages, which all resolve checklists
        // by sid. Answers come before stages, which may resolve a generate answer, and before
        // stimulus states.
        saveChecklists(stages)
        saveChecklistAnswers(clientId, stages)
        saveStages(protocolSId, clientId, stages)
        savePrompts(clientId, protocolSId, stages)
        // Stimuli need the stages saved just above. Stimulus states below need these stimuli.
        saveStimuli(protocolSId, stages)
        // Assigned stages need the stages. Day sessions need the assigned stages. States and
        // virtual stages need today's day session. Virtual stage stimuli need the virtual stages,
        // so these five calls must stay in this order.
        saveAssignedStages(protocolSId, assignedProtocolSId, stages)
        saveAssignedDaySessions(protocolSId, assigneeId, stages)
        saveAssignedDaySessionStimulusStates(protocolSId, clientId, assigneeId, stages)
        saveAssignedSimpleVirtualStages(protocolSId, assigneeId, stages)
        saveAssignedSimpleVirtualStageStimuli(protocolSId, assigneeId, stages)

        // Day mensuration is rewritten only when the response carries a list. A null list leaves
        // the stored records alone, because the clearing call lives inside the helper.
        assignedProtocol.dayMensuration?.let { mensurations ->
            saveDayMensuration(protocolSId, assignedProtocolSId, mensurations)
        }
    }

    private suspend fun deleteAssignedProtocolsByIds(ids: LongArray) {
        protocolRepository.deleteProtocols(ids)
    }

    // Resolves every local id and builds every record before calling the clearing use case. A
    // missing stage therefore throws before anything stored is touched. With an empty list, the
    // clearing call still runs and nothing is saved.
    private suspend fun saveDayMensuration(
        protocolSId: Long,
        assignedProtocolSId: Long,
        mensurations: List<AssignedProtocolResponse.DayMensuration>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val assignedProtocol = requireNotNull(getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId)))

        // LocalDate.parse expects an ISO-8601 date such as 2024-03-05 and throws
        // DateTimeParseException otherwise. The stimuli payload is stored as its toString() text
        // in both data and serverData, so the two fields start out equal.
        val daysMensuration = mensurations.map { mensuration ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(mensuration.stage.id)))

            createDayMensuration(
                protocolId = protocol.id,
                assignedProtocolId = assignedProtocol.id,
                stageId = stage.id,
                date = LocalDate.parse(mensuration.date),
                data = mensuration.stimuli.toString(),
                serverData = mensuration.stimuli.toString(),
            )
        }

        // Called with the local assigned protocol id, after all records are built and before any
        // of them is saved.
        deleteDayMensurationByAssignedProtocol.execute(
            ProtocolStateUpdater.Params(assignedProtocol.id)
        )

        daysMensuration.forEach { dayMensuration ->
            saveDayMensuration.invoke(SaveDayMensurationUseCase.Params(dayMensuration))
        }
    }

    // Creates one assigned stage per response stage, closed ones included. statusId is fixed at 1
    // for every one, and index is taken from the stored stage, not the response.
    private suspend fun saveAssignedStages(
        protocolSId: Long,
        assignedProtocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val assignedProtocol = requireNotNull(getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId)))

        // Each stage's server id must already resolve to a local stage, which saveStages
        // guarantees when it runs earlier in refreshAssignedProtocol.
        val assignedStages = stages.map { assignedStage ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(assignedStage.id)))

            createAssignedStage(
                protocolId = protocol.id,
                assignedProtocolId = assignedProtocol.id,
                stageId = stage.id,
                statusId = 1,
                index = stage.index,
            )
        }

        saveAssignedStages.invoke(AssignedStageSaver.Params(assignedStages))
    }

    // Copies the server record and swaps in the local protocol id. Timestamps are converted with
    // toOffsetDateTime. deletedAt, beginDate and endDate stay null when the server sends none.
    private suspend fun saveAssignedProtocol(
        protocolSId: Long,
        assignedProtocol: AssignedProtocolResponse.AssignedProtocol
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val newAssignedProtocol = createAssignedProtocol(
            sid = assignedProtocol.id,
            assigneeId = assignedProtocol.assigneeId,
            assignorId = assignedProtocol.assignorId,
            index = assignedProtocol.index,
            createdAt = assignedProtocol.createdAt.toOffsetDateTime(),
            updatedAt = assignedProtocol.updatedAt.toOffsetDateTime(),
            deletedAt = assignedProtocol.deletedAt?.toOffsetDateTime(),
            beginDate = assignedProtocol.beginDate?.toOffsetDateTime(),
            endDate = assignedProtocol.endDate?.toOffsetDateTime(),
            statusId = assignedProtocol.status.id,
            protocolId = protocol.id,
        )

        saveAssignedProtocol.invoke(SaveAssignedProtocol.Params(newAssignedProtocol))
    }

    // Copies the status id and name unchanged. The assigned protocol row saved next refers to this
    // id.
    private suspend fun saveAssignedProtocolStatus(assignedProtocolStatus: AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus) {
        val newAssignedProtocolStatus = createAssignedProtocolStatus(
            id = assignedProtocolStatus.id,
            name = assignedProtocolStatus.name,
        )
        saveAssignedProtocolStatus.updateStatus(ProtocolStatusUpdater.Params(newAssignedProtocolStatus))
    }

    // The parameter named clientId receives assigneeId and is used only to pick the time zone for
    // today's date. Only open stages that carry a virtual part are handled. For each one, the
    // chain stage, then assigned stage, then today's day session, then virtual stage must fully
    // exist, or this throws.
    private suspend fun saveAssignedSimpleVirtualStageStimuli(
        protocolSId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClient(getClientById, clientId))

        val assignedStages = stages.filter { !it.isClosed }.mapNotNull { stage ->
            stage.virtual?.let { virtual -> stage.id to virtual }
        }

        val virtualAssignedStageStimuli = mutableListOf<AssignedSimpleVirtualStageStimulus>()

        assignedStages.forEach { (assignedStageSId, virtualStage) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(assignedStageSId)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            val today = LocalDate.now(client.timeZone)
            val assignedDaySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(
                        assignedStageId = assignedStage.id,
                        date = today,
                    )
                )
            )
            val assignedVirtual = requireNotNull(
                getAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession(
                    GetAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession.Params(
                        assignedStageId = assignedStage.id,
                        assignedDaySessionUuid = assignedDaySession.uuid,
                    )
                )
            )

            // A null globalStimuli list is treated as empty. Each global stimulus is matched to
            // the stage's local stimulus by its uuid.
            virtualStage.globalStimuli.orEmpty().forEach { globalStimulus ->
                val stimulus = getStimulusByStageAndGlobalUuid(
                    GetStimulusByStageAndGlobalUuid.GetStimulusParams(stage.id, globalStimulus.uuid)
                )
                // Global stimuli without a local stimulus are skipped
                if (stimulus != null) {
                    // Links the virtual stage to the local stimulus by uuid. If a stage has global
                    // stimuli g1 and g2 but only g1 has a local stimulus, one link is added.
                    virtualAssignedStageStimuli += createAssignedSimpleVirtualStageStimulus(
                        protocolId = protocol.id,
                        assignedVirtualStageUuid = assignedVirtual.uuid,
                        stimulusUuid = stimulus.uuid,
                    )
                }
            }
        }

        // The list may be empty, for example when no open stage is virtual, and it is still passed
        // to the save use case.
        saveAssignedSimpleVirtualStageStimuli.save(
            SaveSimpleVirtualStageStimulusUseCase.SaveStimulusParams(
                virtualAssignedStageStimuli,
            )
        )
    }

    // Builds one virtual stage per open stage with a virtual part, tied to today's day session in
    // the client's time zone. A new random uuid and createdAt are generated on every sync. The
    // virtual checklist must already be stored under its sid.
    private suspend fun saveAssignedSimpleVirtualStages(
        protocolSId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClient(getClientById, clientId))

        val assignedStages = stages.filter { !it.isClosed }.mapNotNull { stage ->
            stage.virtual?.let { virtual -> stage.id to virtual }
        }

        val virtualAssignedStages = assignedStages.map { (assignedStageSId, virtualStage) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(assignedStageSId)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            val today = LocalDate.now(client.timeZone)
            val assignedDaySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(
                        assignedStageId = assignedStage.id,
                        date = today,
                    )
                )
            )
            val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(virtualStage.checklist.id)))

            createAssignedSimpleVirtualStage(
                uuid = UUID.randomUUID().toString(),
                protocolId = protocol.id,
                assignedDaySessionUuid = assignedDaySession.uuid,
                assignedStageId = assignedStage.id,
                checklistId = checklist.id,
                createdAt = OffsetDateTime.now(client.timeZone),
            )
        }

        saveAssignedSimpleVirtualStages.invoke(SaveAssignedSimpleVirtualStages.Params(virtualAssignedStages))
    }

    // Merges each stage checklist's answers and prompts. Duplicates are removed by id within a
    // checklist, then by sid across all checklists, and the first occurrence wins. For example,
    // checklist A with answers [1,2] and prompts [2,3], plus checklist B with answers [3,4], gives
    // 1, 2, 3 under A and 4 under B.
    private suspend fun saveChecklistAnswers(
        userId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        // Because infix to binds more loosely than +, each pair is the checklist id paired with
        // the combined answers-plus-prompts list.
        val checklistAnswers = stages.map { stage ->
            stage.checklist.id to stage.checklist.answers + stage.checklist.prompts
        }.map { (checklistSid, answers) ->
            val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(checklistSid)))
            // The answer's placeholder is stored as customTitle. Every answer is stamped with the
            // given userId.
            answers.distinctBy { it.id }.map { answer ->
                ChecklistAnswer(
                    checklistId = checklist.id,
                    sid = answer.id,
                    customTitle = answer.placeholder,
                    description = answer.description,
                    title = answer.title,
                    color = answer.color,
                    isHimself = answer.isHimself,
                    isPrompt = answer.isPrompt,
                    index = answer.index,
                    level = answer.level,
                    userId = userId,
                )
            }
        }.flatten().distinctBy { it.sid }

        saveChecklistAnswers.invoke(SaveChecklistAnswers.Params(userId, checklistAnswers))
    }

    // Creates one checklist per stage. When several stages share a checklist sid, only the first
    // stage's title and description are kept.
    private suspend fun saveChecklists(stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>) {
        val checklists = stages.map { stage ->
            createChecklist(
                sid = stage.checklist.id,
                title = stage.checklist.title,
                description = stage.checklist.description,
            )
        }.distinctBy { it.sid }
        saveChecklists.invoke(SaveChecklists.Params(checklists = checklists))
    }

    // The time zone comes from the assignee, passed as assignedProtocolClientId, while answers are
    // looked up under clientId. Each state needs the stimulus saved by saveStimuli, the assigned
    // stage, and today's day session made by saveAssignedDaySessions, and a missing one throws.
    private suspend fun saveAssignedDaySessionStimulusStates(
        protocolSId: Long,
        clientId: Long,
        assignedProtocolClientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClient(getClientById, assignedProtocolClientId))
        // A stimulus whose lastAnswers is null or empty produces no state. Each answer sid must
        // already be stored for clientId, or this throws. For example, lastAnswers [11, 12]
        // becomes the two local answer ids of those sids. Closed stages are skipped here.
        val states = stages.filter { !it.isClosed }.flatMap { stage ->
            stage.stimuli.mapNotNull { stimulus ->
                stimulus.lastAnswers?.takeIf { it.isNotEmpty() }?.let { answerSIds ->
                    stimulus.globalUuid to answerSIds.map { answerSId ->
                        requireNotNull(
                            getChecklistAnswerByUserAndSId(
                                GetChecklistAnswerByUserAndSId.Params(
                                    userId = clientId,
                                    sid = answerSId,
                                )
                            )
                        ).id
                    }
                }
            }.map { (uuid, answerIds) -> Triple(stage.id, uuid, answerIds) }
        }.map { (stageSId, stimulusGlobalUuid, answerIds) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            // The local stimulus is found by local stage id and global uuid. Its own globalUuid
            // must be non-null for the state to be built.
            val stimulus = requireNotNull(
                getStimulusByStageAndGlobalUuid(
                    GetStimulusByStageAndGlobalUuid.GetStimulusParams(
                        stageId = stage.id,
                        globalUuid = stimulusGlobalUuid,
                    )
                )
            )
            // The state's stageId is taken from the assigned stage row, which points to the same
            // local stage.
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            val today = LocalDate.now(client.timeZone)
            val assignedDaySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(
                        assignedStageId = assignedStage.id,
                        date = today,
                    )
                )
            )
            // Every state gets its createdAt from the current time in the assignee's time zone.
            // Its answers are the local answer ids resolved above.
            createAssignedDaySessionStimulusState(
                protocolId = protocol.id,
                stageId = assignedStage.stageId,
                stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = requireNotNull(stimulus.globalUuid),
                answers = answerIds,
                assignedDaySessionUuid = assignedDaySession.uuid,
                createdAt = OffsetDateTime.now(client.timeZone),
            )
        }

        saveAssignedDaySessionStimulusStates.saveStates(
            SaveStatesUseCase2.Params(
                states = states,
            )
        )
    }

    // Unlike the other stage helpers, this does not skip closed stages. A stage gets a session for
    // today if any stimulus has lastAnswers, or if it has a virtual part. For example, stage 7 has
    // answers and is virtual, and stage 8 is only virtual. Then answers is [(7, d)] and virtuals
    // is [(7, d), (8, d)], and after distinct two sessions remain.
    private suspend fun saveAssignedDaySessions(
        protocolSId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClient(getClientById, clientId))

        // Stages with answered stimuli get a session for today
        val answers = stages.mapNotNull { stage ->
            stage.stimuli.mapNotNull { stimulus ->
                stimulus.lastAnswers
            }.flatten().ifEmpty { null }?.let { stage.id to LocalDate.now(client.timeZone) }
        }

        // Virtual stages get a session for today as well
        val virtuals = stages.mapNotNull { stage ->
            if (stage.virtual != null) stage.id to LocalDate.now(client.timeZone) else null
        }

        // Pairs are compared by stage id and date, so a stage that qualifies both ways produces
        // one session.
        val days = (answers + virtuals).distinct()

        // Each session gets a new random uuid on every sync and is tied to the local assigned
        // stage, which must already exist.
        val assignedStages = days.map { (assignedStageId, date) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(assignedStageId)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            createAssignedDaySession(
                uuid = UUID.randomUUID().toString(),
                protocolId = protocol.id,
                assignedStageId = assignedStage.id,
                date = date,
            )
        }

        saveAssignedDaySessions.invoke(SaveAssignedSessions.Params(assignedStages))
    }

    // Copies the server protocol into the local model. Skill field and teaching method are stored
    // by id, and the fields of the nested data object are flattened into top-level fields.
    private suspend fun saveProtocol(protocol: AssignedProtocolResponse.AssignedProtocol.Protocol) {
        val newProtocol = createProtocol(
            sid = protocol.id,
            majorVersion = protocol.majorVersion,
            templateId = protocol.templateId,
            createdBy = protocol.createdBy,
            assigneeId = protocol.assigneeId,
            createdAt = protocol.createdAt.toOffsetDateTime(),
            updatedAt = protocol.updatedAt.toOffsetDateTime(),
            skillFieldId = protocol.skillField.id,
            teachingMethodId = protocol.teachingMethod.id,
            title = protocol.title,
            goal = protocol.goal,
            execution = protocol.execution,
            criteriaEndSession = protocol.criteriaEndSession,
            criteriaEndTeaching = protocol.criteriaEndTeaching,
            criteriaEndProtocol = protocol.criteriaEndProtocol,
            code1 = protocol.data.code1,
            code2 = protocol.data.code2,
            features = protocol.data.features,
            hintType = protocol.data.hintType,
            baseLevel = protocol.data.baseLevel,
            instruction = protocol.data.instruction,
            provideHint = protocol.data.provideHint,
            reductionHint = protocol.data.reductionHint,
            rightReaction = protocol.data.rightReaction,
            teachingMethod = protocol.data.teachingMethod,
            errorCorrection = protocol.data.errorCorrection,
            reductionHintMethod = protocol.data.reductionHintMethod,
        )

        saveProtocol.saveProtocol(ProtocolSaver.Params(newProtocol))
    }

    // Copies id and name unchanged. It is the first save of a refresh because the protocol row
    // refers to this id.
    private suspend fun saveSkillField(skillField: AssignedProtocolResponse.AssignedProtocol.Protocol.SkillField) {
        val newSkillField = createSkillField(
            id = skillField.id,
            name = skillField.name,
        )
        saveSkillField.saveSkillField(SaveSkillFieldUseCase.SaveSkillFieldParams(newSkillField))
    }

    // The requireNotNull only checks that the protocol exists, and its result is unused. The save
    // is called once per stage, even when no prompt passes the isPrompt filter, with no phase sid.
    private suspend fun savePrompts(
        clientId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        stages.forEach { stage ->
            val prompts = stage.checklist.prompts.filter { it.isPrompt }

            savePrompts.invoke(
                params = SavePrompts.Params(
                    userId = clientId,
                    protocolSId = protocolSId,
                    stageSId = stage.id,
                    phaseSId = null,
                    prompts = prompts,
                )
            )
        }
    }

    // Builds each stage with its local checklist id. The optional generate part resolves its
    // checklist and an answer stored under clientId, and either one stays null when the server
    // omits it. After saving, the pruning call gets the server ids of exactly these stages.
    private suspend fun saveStages(
        protocolSId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val newStages = stages.map { stage ->
            val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(stage.checklist.id)))
            // When generate is present but one of its ids is absent, only that id is skipped. An
            // id that is present but not stored locally throws.
            val generateChecklist = stage.generate?.checklist?.id
                ?.let { requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(it))) }
            val answer = stage.generate?.answerId
                ?.let { requireNotNull(getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(clientId, it))) }
            val generate = createStageGenerate(
                checklistId = generateChecklist?.id,
                answerId = answer?.id,
            )
            createStage(
                sid = stage.id,
                uuid = stage.uuid,
                protocolId = protocol.id,
                index = stage.index,
                title = stage.title,
                description = stage.description,
                checklistId = checklist.id,
                isPromptEnabled = stage.isPromptEnabled,
                isClosed = stage.isClosed,
                generate = generate,
            )
        }

        saveStages.invoke(SaveStages.Params(newStages))

        deleteStagesByProtocolExceptSIds(
            DeleteStagesByProtocolExceptSIds.Params(
                protocolId = protocol.id,
                sids = newStages.map { it.sid },
            )
        )
    }

    // Saves the protocol's global stimuli, then passes their non-null sids to the pruning call
    // scoped to the local protocol id.
    private suspend fun saveGlobalStimuli(
        protocolSId: Long,
        stimuli: List<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val newGlobalStimuli = stimuli.map { stimulus ->
            createGlobalStimulus(
                sid = stimulus.id,
                uuid = stimulus.uuid,
                protocolId = protocol.id,
                index = stimulus.index,
                title = stimulus.title,
                description = stimulus.description,
            )
        }

        saveGlobalStimuli.invoke(SaveGlobalStimuli.Params(newGlobalStimuli))

        deleteGlobalStimuliByProtocolExceptSIds(
            DeleteGlobalStimuliByProtocolExceptSIds.Params(
                protocolId = protocol.id,
                sids = newGlobalStimuli.mapNotNull { it.sid },
            )
        )
    }

    // Handles stimuli of open stages only. A stimulus that already exists locally for the same
    // stage and global uuid keeps its uuid, so re-syncing does not change the uuids other rows
    // refer to. A new stimulus gets a random uuid. Index falls back to the global stimulus's
    // index, while title and description always come from the global stimulus.
    private suspend fun saveStimuli(
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val assignedStimuli = stages.filter { !it.isClosed }.flatMap { stage ->
            stage.stimuli.map { stage.id to it }
        }

        val stimuli = assignedStimuli.map { (stageSId, stimulus) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            val localStimulus = getStimulusByStageAndGlobalUuid(
                GetStimulusByStageAndGlobalUuid.GetStimulusParams(stage.id, globalUuid = stimulus.globalUuid)
            )
            val globalStimulus = requireNotNull(
                getGlobalStimulusByUuid(
                    GetGlobalStimulusByUuid.Params(stimulus.globalUuid)
                )
            )

            createStimulus(
                uuid = localStimulus?.uuid ?: UUID.randomUUID().toString(),
                globalId = globalStimulus.id,
                globalUuid = globalStimulus.uuid,
                protocolId = protocol.id,
                stageId = stage.id,
                index = stimulus.index ?: globalStimulus.index,
                title = globalStimulus.title,
                description = globalStimulus.description,
            )
        }

        saveStimuli.invoke(SaveStimuli.Params(stimuli))

        // The grouping key is stageId as set in createStimulus, which is the local stage id, so
        // each pruning call is scoped to one local stage.
        val stimuliByStage = stimuli.groupBy { it.stageId }

        stimuliByStage.forEach { (stageSId, stageStimuli) ->
            deleteStimuliByStageExceptGlobalUuids(
                DeleteStimuliByStageExceptGlobalUuids.Params(
                    stageSId = stageSId,
                    globalUuids = stageStimuli.mapNotNull { it.globalUuid },
                )
            )
        }

        // Stages left without any stimuli get their stimuli cleared
        val remainedStimuliStageIds = stimuli.map { it.stageId }
        // Built from all stages, closed ones included. Closed stages never add to
        // remainedStimuliStageIds, so each closed stage, and each open stage with no stimuli, is
        // passed to the clearing use case.
        val allStages = stages.map { stage ->
            requireNotNull(getStageBySId(GetStageBySId.Params(stage.id)))
        }.map { it.id }

        allStages.filter { it !in remainedStimuliStageIds }.forEach { stageId ->
            deleteStimuliByStage.execute(ClearStageUseCase.Params(stageId))
        }
    }
}
