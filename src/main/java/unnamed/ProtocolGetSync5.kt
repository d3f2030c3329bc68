/*
 * Brings one assigned protocol from the server into local storage, or removes its local data when
 * the server reports it completed or removed. applyParams fetches the response and passes it to
 * refreshAssignedProtocol, which writes the entities in a fixed order, then stores a fresh random
 * local version. The order matters because most save steps look up rows that earlier steps wrote,
 * by server id, and wrap each lookup in requireNotNull. A missing row therefore throws
 * IllegalArgumentException, which applyParams catches, logs and answers by deleting the assigned
 * protocol's local data.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.withoutdiscrimination.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.createAssignedDaySession
import online.solvomex.domain.common.protocol.model.createAssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedProtocol
import online.solvomex.domain.common.protocol.model.createAssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.createAssignedStage
import online.solvomex.domain.common.protocol.model.createAssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createChecklist
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.common.protocol.model.createGlobalStimulus
import online.solvomex.domain.common.protocol.model.createProtocol
import online.solvomex.domain.common.protocol.model.createSkillField
import online.solvomex.domain.common.protocol.model.createStage
import online.solvomex.domain.common.protocol.model.createWithoutDiscriminationMasteringCondition
import online.solvomex.domain.common.protocol.model.createWithoutDiscriminationSessionMasteringCondition
import org.threeten.bp.LocalDate

class ProtocolGetSync5(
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
    private val saveAssignedDaySessions: SaveAssignedSessions,
    private val saveAssignedDaySessionStimulusStates: SaveAssignedDaySessionStimulusStates,
    private val saveAssignedProtocol: SaveAssignedProtocol,
    private val saveAssignedProtocolStatus: ProtocolStatusUpdater,
    private val saveAssignedStages: AssignedStageSaver,
    private val saveChecklistAnswers: SaveChecklistAnswers,
    private val saveDayMensuration: SaveDayMensuration,
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val savePrompts: SavePrompts,
    private val saveProtocol: ProtocolSaver,
    private val saveSkillField: SaveSkillFieldUseCase,
    private val saveStages: SaveStages,
    private val saveStageStimuli: StimulusCreator,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val saveAssignedWithoutDiscriminationDaySessionStimulusStates: SaveAssignedWithoutDiscriminationDaySessionStimulusStates,
    private val saveWithoutDiscriminationMasteringConditions: SaveMasteringConditionsUseCase,
    private val saveAssignedWithoutDiscriminationStimulusStates: SaveAssignedWithoutDiscriminationStimulusStatesImpl,
    private val log: Logger,
) : ProtocolSyncOperation() {
    // Failures while fetching or saving, other than cancellation, are logged and never rethrown. The local data for the
    // assigned protocol is then removed, and a failure of that removal is only logged too.
    override suspend fun applyParams(params: ProtocolSyncOperation.Params) {
        val assignedProtocolSId = params.assignedProtocolSId
        // A protocol finished or removed on the server is not fetched at all: its local data is
        // deleted and the local version is left unchanged.
        if (params.isCompletedRemotely || params.isRemovedRemotely) {
            deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
            return
        }
        // runCatching also catches the IllegalArgumentException from every requireNotNull lookup
        // below, so any missing local row ends the sync here.
        runCatching {
            val assignedProtocol = fetchProtocol(assignedProtocolSId = assignedProtocolSId).data
            refreshAssignedProtocol(assignedProtocol = assignedProtocol)
            // Runs only after every refresh step has succeeded, and a new random UUID string is
            // used each time, so each successful sync changes the stored version.
            updateProtocolLocalVersionByAssignedProtocolSId(
                UpdateProtocolLocalVersionByAssignedProtocolSId.Params(
                    assignedProtocolSId,
                    UUID.randomUUID().toString(),
                )
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // The fetch and save steps are not undone one by one; on any failure the whole
            // assigned protocol's local data is removed instead.
            log.error("Unable to sync protocol ${params.assignedProtocolSId}", throwable)

            runCatching {
                deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
            }.onFailure { removeError ->
                if (removeError is CancellationException) throw removeError
                log.error("Unable to remove protocol ${params.assignedProtocolSId}", removeError)
            }
        }
    }

    // Resolves the server id to the stored assigned protocol and takes its protocolId; when
    // nothing is stored for that server id, nothing is deleted and no error is raised.
    private suspend fun deleteAssignedProtocolData(assignedProtocolSId: Long) {
        val assignedProtocolId = getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId))?.protocolId
        if (assignedProtocolId != null) {
            deleteProtocolsExcept(assignedProtocolId)
        }
    }

    // Returns the body of the repository response as is; applyParams reads its data field to get
    // the assigned protocol.
    private suspend fun fetchProtocol(assignedProtocolSId: Long): AssignedProtocolResponse {
        val response = protocolRepository.getWithoutDiscriminationProtocol(assignedProtocolSId)
        return response.body()
    }

    private suspend fun refreshAssignedProtocol(
        assignedProtocol: AssignedProtocolResponse.AssignedProtocol,
    ) {
        // protocolId is the protocol's server id. Every helper receives it as protocolSId and
        // resolves it to the local row itself.
        val protocolId = assignedProtocol.protocol.id
        val assignedProtocolId = assignedProtocol.id
        // The signed-in user's id becomes the owner of checklist answers, prompts and stimuli, and
        // the assignee is the client whose time zone sets session dates.
        val currentUserId = authManager.authState.userId
        val assigneeId = assignedProtocol.assigneeId

        // Only active stages are synced, and each stage-based step gets this same list.
        val stages = assignedProtocol.activeStages
        // The skill field is saved before the protocol, which refers to it by id. The status is
        // saved before the assigned protocol, which stores status.id. The protocol is saved before
        // every step that calls getProtocolBySId.
        saveSkillField(skillField = assignedProtocol.protocol.skillField)
        saveProtocol(protocol = assignedProtocol.protocol)
        saveAssignedProtocolStatus(status = assignedProtocol.status)
        saveAssignedProtocol(
            protocolSId = protocolId,
            assignedProtocol = assignedProtocol,
        )
        saveGlobalStimuli(protocolSId = protocolId, stimuli = assignedProtocol.protocol.globalStimuli)
        // Checklists must exist before the answers, which look up their checklist, and before the
        // stages, which store the local checklist id.
        saveChecklists(stages = stages)
        saveChecklistAnswers(userId = currentUserId, stages = stages)
        saveStages(protocolSId = protocolId, stages = stages)
        // Mastering conditions resolve stages and checklist answers by server id, so they must
        // come after the two steps above.
        saveMasteringCondition(userId = currentUserId, stages = stages)
        savePrompts(
            userId = currentUserId,
            protocolSId = protocolId,
            stages = stages,
        )
        saveStimuli(
            userId = currentUserId,
            protocolSId = protocolId,
            stages = stages,
        )
        // Assigned stages need the stored assigned protocol (saved above) and the stages; the day
        // session steps below look them up.
        saveAssignedStages(
            protocolSId = protocolId,
            assignedProtocolSId = assignedProtocolId,
            stages = stages,
        )
        // This overload has four parameters. It goes through the injected use case once per open
        // stage and does not depend on day sessions.
        saveAssignedWithoutDiscriminationStimulusStates(
            userId = currentUserId,
            assigneeId = assigneeId,
            protocolSId = protocolId,
            stages = stages,
        )
        // Day sessions must be saved before either stimulus state step below, since both look up a
        // day session by assigned stage and date.
        saveAssignedDaySessions(
            protocolSId = protocolId,
            clientId = assigneeId,
            stages = stages,
        )
        saveAssignedDaySessionStimulusStates(
            protocolSId = protocolId,
            userId = currentUserId,
            clientId = assigneeId,
            stages = stages,
        )
        // This overload has three parameters. It writes per-session states and needs the sessions
        // created from lastSessions dates.
        saveAssignedWithoutDiscriminationStimulusStates(
            userId = currentUserId,
            clientId = assigneeId,
            stages = stages,
        )
        // When the response has no dayMensuration, both the delete and the save in
        // saveDayMensuration are skipped, so stored mensurations stay as they are.
        assignedProtocol.dayMensuration?.let { mensurations ->
            saveDayMensuration(
                protocolSId = protocolId,
                assignedProtocolSId = assignedProtocolId,
                mensurations = mensurations,
            )
        }
    }

    // Whatever the name says, the given ids are passed on as a LongArray to deleteProtocols, and
    // deleteAssignedProtocolData sends exactly one.
    private suspend fun deleteProtocolsExcept(vararg protocolSIdsToDelete: Long) {
        protocolRepository.deleteProtocols(protocolSIdsToDelete)
    }

    // Builds one day-session stimulus state for each stimulus whose lastAnswers is non-empty,
    // always for the client's current day. For example, stage 7 with stimulus A (lastAnswers [11,
    // 12]) and stimulus B (lastAnswers null) yields one triple: stage 7, A's global uuid, and the
    // local ids for answers 11 and 12. Today's session for such a stage is created earlier by
    // saveAssignedDaySessions.
    private suspend fun saveAssignedDaySessionStimulusStates(
        protocolSId: Long,
        userId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        // The protocol and client are looked up once, outside the loop. A missing client throws
        // before any state is built.
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val localClient = requireNotNull(getClientById.fetchClient(clientId))

        // Server answer ids of each stimulus are resolved to local checklist answer ids
        val answersByStimulus = stages.flatMap { stageResponse ->
            stageResponse.stimuli.mapNotNull { stimulusResponse ->
                stimulusResponse.lastAnswers?.takeIf { it.isNotEmpty() }?.let { lastAnswers ->
                    stimulusResponse.globalUuid to lastAnswers.map { answerSId ->
                        requireNotNull(
                            getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userId, answerSId))
                        ).id
                    }
                }
            }.map { (globalUuid, answers) -> Triple(stageResponse.id, globalUuid, answers) }
        }

        // For each triple, the stage, then the stimulus by local stage id and global uuid, then
        // the assigned stage and then today's day session are resolved in turn. Each one must
        // already be stored.
        val stimulusStates = answersByStimulus.map { (stageSId, globalUuid, answers) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))

            val stimulus = requireNotNull(
                getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stage.id, globalUuid))
            )

            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))

            val localAssignedDaySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(
                        assignedStage.id,
                        LocalDate.now(localClient.timeZone),
                    )
                )
            )

            // createdAt is midnight at the start of the session's day in the client's time zone,
            // not the moment of the sync.
            createAssignedDaySessionStimulusState(
                protocol.id,
                assignedStage.stageId,
                stimulusUuid = stimulus.uuid,
                stimulusGlobalUuid = requireNotNull(stimulus.globalUuid),
                answers = answers,
                assignedDaySessionUuid = localAssignedDaySession.uuid,
                createdAt = localAssignedDaySession.date.atStartOfDay(localClient.timeZone).toOffsetDateTime(),
            )
        }

        // All states go in one call; when no stimulus has answers, the list is empty.
        saveAssignedDaySessionStimulusStates.saveStates(SaveStatesUseCase2.Params(stimulusStates))
    }

    // Creates one assigned day session for each distinct pair of stage server id and date. For
    // example, stimulus X has sessions on d1 and d2 and stimulus Y on d2 in stage 5: this gives
    // (5, d1) and (5, d2). If stage 5 also has answers, (5, today) is added, and the distinct call
    // drops it when today equals d2.
    private suspend fun saveAssignedDaySessions(
        protocolSId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val client = requireNotNull(getClientById.fetchClient(clientId))

        val stageDates = mutableListOf<Pair<Long, LocalDate>>()
        // distinct here removes repeated dates only within one stage. LocalDate.parse expects ISO
        // yyyy-MM-dd text and throws on anything else, which fails the sync.
        stageDates.addAll(
            stages.map { stage ->
                stage.stimuli.mapNotNull { stimulus -> stimulus.lastSessions }.flatten()
                    .map { session -> session.date }
                    .distinct()
                    .map { date -> stage.id to LocalDate.parse(date) }
            }.flatten()
        )
        // Stages with answers also get a session for the client's current day
        stageDates.addAll(
            stages.mapNotNull { stage ->
                stage.stimuli.mapNotNull { stimulus -> stimulus.lastAnswers }.flatten()
                    .takeIf { it.isNotEmpty() }
                    ?.let { stage.id to LocalDate.now(client.timeZone) }
            }
        )

        // This second distinct removes pairs that come from both sources. Each remaining pair gets
        // a new random UUID, so nothing here reuses an existing session's uuid.
        val assignedDaySessions = stageDates.distinct().map { (stageSId, date) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))
            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))
            createAssignedDaySession(UUID.randomUUID().toString(), protocol.id, assignedStage.id, date)
        }

        saveAssignedDaySessions.invoke(SaveAssignedSessions.Params(assignedDaySessions))
    }

    // Copies the response onto an entity that points to the local protocol id. Optional deletion,
    // begin and end dates stay null when the server omits them.
    private suspend fun saveAssignedProtocol(
        protocolSId: Long,
        assignedProtocol: AssignedProtocolResponse.AssignedProtocol,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val assignedProtocolEntity = createAssignedProtocol(
            assignedProtocol.id,
            assignedProtocol.assigneeId,
            assignedProtocol.assignorId,
            assignedProtocol.index,
            assignedProtocol.createdAt.toOffsetDateTime(),
            assignedProtocol.updatedAt.toOffsetDateTime(),
            assignedProtocol.deletedAt?.toOffsetDateTime(),
            assignedProtocol.beginDate?.toOffsetDateTime(),
            assignedProtocol.endDate?.toOffsetDateTime(),
            assignedProtocol.status.id,
            protocol.id,
        )

        saveAssignedProtocol.invoke(SaveAssignedProtocol.Params(assignedProtocolEntity))
    }

    // Stores the status by its server id and name so that the assigned protocol saved next can
    // refer to status.id.
    private suspend fun saveAssignedProtocolStatus(status: AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus) {
        val assignedProtocolStatus = createAssignedProtocolStatus(status.id, status.name)
        saveAssignedProtocolStatus.invoke(ProtocolStatusUpdater.Params(assignedProtocolStatus))
    }

    // Builds one assigned stage per stage response. Each uses local protocol, assigned protocol
    // and stage ids, with the stage's own index. The fixed value 1L is passed for every stage.
    private suspend fun saveAssignedStages(
        protocolSId: Long,
        assignedProtocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        // The assigned protocol must already be stored, which saveAssignedProtocol does earlier in
        // refreshAssignedProtocol.
        val assignedProtocol = requireNotNull(getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId)))

        val assignedStages = stages.map { stageResponse ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageResponse.id)))

            createAssignedStage(
                protocol.id,
                assignedProtocol.id,
                stage.id,
                1L,
                stage.index,
            )
        }

        saveAssignedStages.invoke(AssignedStageSaver.Params(assignedStages))
    }

    // Closed stages are skipped. Each open stage gets its own call with the raw stimulus
    // responses, and for an open stage with no stimuli the call still happens.
    private suspend fun saveAssignedWithoutDiscriminationStimulusStates(
        userId: Long,
        assigneeId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        stages.filter { stage ->
            !stage.isClosed
        }.forEach { stage ->
            saveAssignedWithoutDiscriminationStimulusStates.invoke(
                SaveAssignedWithoutDiscriminationStimulusStates.Params(
                    userId,
                    assigneeId,
                    protocolSId,
                    stage.id,
                    stage.stimuli,
                )
            )
        }
    }

    // Builds one state per entry in each stimulus's lastSessions, so a stimulus with two sessions
    // yields two states. Each state is tied to the day session for that session's own date, which
    // saveAssignedDaySessions created from the same dates.
    private suspend fun saveAssignedWithoutDiscriminationStimulusStates(
        userId: Long,
        clientId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val localClient = requireNotNull(getClientById.fetchClient(clientId))

        // Session attempts arrive as server answer ids and are replaced by local checklist answer ids
        val sessionsByStimulus = stages.flatMap { stageResponse ->
            stageResponse.stimuli.mapNotNull { stimulusResponse ->
                stimulusResponse.lastSessions?.takeIf { it.isNotEmpty() }?.map { session ->
                    stimulusResponse.globalUuid to session.copy(
                        attempts = session.attempts.map { answerSId ->
                            requireNotNull(
                                getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userId, answerSId))
                            ).id
                        }
                    )
                }
            }.flatten().map { (globalUuid, session) -> Triple(stageResponse.id, globalUuid, session) }
        }

        // The lookup chain matches saveAssignedDaySessionStimulusStates, except that the date
        // comes from the session rather than from today's date.
        val stimulusStates = sessionsByStimulus.map { (stageSId, globalUuid, state) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))

            val stimulus = requireNotNull(
                getStimulusByStageAndGlobalUuid(GetStimulusByStageAndGlobalUuid.Params(stage.id, globalUuid))
            )

            val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(stage.id)))

            val localAssignedDaySession = requireNotNull(
                getAssignedDaySessionByAssignedStageAndDate(
                    GetAssignedDaySessionByAssignedStageAndDate.Params(
                        assignedStage.id,
                        LocalDate.parse(state.date),
                    )
                )
            )

            // isOutdated is always false for states built from server data, and isMastered is
            // taken from the server session.
            createAssignedWithoutDiscriminationDaySessionStimulusState(
                assignedDaySessionUuid = localAssignedDaySession.uuid,
                stimulusUuid = stimulus.uuid,
                isMastered = state.isMastered,
                isOutdated = false,
                answers = state.attempts,
                createdAt = localAssignedDaySession.date.atStartOfDay(localClient.timeZone).toOffsetDateTime(),
            )
        }

        saveAssignedWithoutDiscriminationDaySessionStimulusStates(
            SaveAssignedWithoutDiscriminationDaySessionStimulusStates.Params(stimulusStates)
        )
    }

    // Collects each stage's checklist answers and prompts and maps them to local answers owned by
    // the current user. The checklist must already be stored, which saveChecklists does just
    // before.
    private suspend fun saveChecklistAnswers(
        userId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        // union keeps answers first and then adds prompts that are not equal to any answer.
        // distinctBy id then keeps the first entry per id, so an answer's fields win over a prompt
        // with the same id.
        val answers = stages.map { stage ->
            stage.checklist.id to (stage.checklist.answers union stage.checklist.prompts)
        }.map { (checklistSId, checklistAnswers) ->
            val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(checklistSId)))

            checklistAnswers.distinctBy { answer -> answer.id }.map { answer ->
                ChecklistAnswer(
                    sid = answer.id,
                    checklistId = checklist.id,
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
        }.flatten()

        // Two stages that share a checklist produce the same answers twice. For example, stages A
        // and B both using checklist 3 with answers 10 and 11 give four entries, and distinctBy
        // sid reduces them to two, keeping the first.
        saveChecklistAnswers.invoke(
            SaveChecklistAnswers.Params(
                userId,
                answers.distinctBy { answer -> answer.sid },
            )
        )
    }

    // One checklist per stage, with duplicates by sid removed and the first kept, so stages that
    // share a checklist save it once.
    private suspend fun saveChecklists(stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>) {
        val checklists = stages.map { stage -> stage.checklist }
            .map { checklistResponse ->
                createChecklist(checklistResponse.id, checklistResponse.title, checklistResponse.description)
            }
        saveChecklists.invoke(
            SaveChecklists.Params(
                checklists.distinctBy { checklist -> checklist.sid }
            )
        )
    }

    // Replaces all day mensurations of the assigned protocol with the server's list. getStageBySId
    // returns a stage, although the value is named assignedStage.
    private suspend fun saveDayMensuration(
        protocolSId: Long,
        assignedProtocolSId: Long,
        mensurations: List<AssignedProtocolResponse.DayMensuration>,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val assignedProtocol = requireNotNull(getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId)))

        val dayMensurations = mensurations.map { mensuration ->
            val assignedStage = requireNotNull(getStageBySId(GetStageBySId.Params(mensuration.stage.id)))

            // Stimuli and data are stored together as one JSON payload
            val data = "{\"stimuli\":${mensuration.stimuli}, \"data\":${mensuration.data}}"

            // The same text is passed for both data arguments of createDayMensuration.
            val date = LocalDate.parse(mensuration.date)

            createDayMensuration(
                protocol.id,
                assignedProtocol.id,
                assignedStage.id,
                date,
                data,
                data,
            )
        }

        // Every entity is built before this delete, so a failed lookup or date parse throws while
        // the old mensurations are still stored.
        deleteDayMensurationByAssignedProtocol(
            ProtocolStateUpdater.Params(assignedProtocol.id)
        )

        // Saved one at a time; an empty server list leaves the assigned protocol with no
        // mensurations.
        dayMensurations.forEach { dayMensuration ->
            saveDayMensuration.invoke(
                SaveDayMensurationUseCase.Params(dayMensuration)
            )
        }
    }

    // Upserts the protocol's global stimuli, then deletes the protocol's other global stimuli. The
    // title is passed for two arguments.
    private suspend fun saveGlobalStimuli(
        protocolSId: Long,
        stimuli: List<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))

        val globalStimuli = stimuli.map { response ->
            createGlobalStimulus(
                response.id,
                response.uuid,
                protocol.id,
                response.index,
                response.title,
                response.title,
            )
        }

        saveGlobalStimuli.invoke(SaveGlobalStimuli.Params(globalStimuli))

        // Runs after the save. Entities without a sid are left out of the keep list, and an empty
        // server list passes an empty keep list.
        deleteGlobalStimuliByProtocolExceptSIds(
            DeleteGlobalStimuliByProtocolExceptSIds.Params(
                protocol.id,
                globalStimuli.mapNotNull { globalStimulus -> globalStimulus.sid },
            )
        )
    }

    // Builds one mastering condition per stage, with the stage's checklist answers resolved to
    // local ids for the current user. These answers must already be saved by saveChecklistAnswers.
    private suspend fun saveMasteringCondition(
        userId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val conditions = stages.map { stage ->
            stage.id to stage.masteringCondition
        }.map { (stageSId, condition) ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(stageSId)))

            val answers = condition.answerDirectory.answers.map { answer ->
                requireNotNull(
                    getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(userId, answer))
                ).id
            }

            // The protocol id comes from the stored stage rather than from the response, and
            // percent, trial count and session count are copied unchanged.
            createWithoutDiscriminationMasteringCondition(
                protocolId = stage.protocolId,
                stageId = stage.id,
                answers = answers,
                condition = createWithoutDiscriminationSessionMasteringCondition(
                    condition.percent,
                    condition.trialCount,
                    condition.sessionCount,
                ),
            )
        }

        saveWithoutDiscriminationMasteringConditions(
            SaveMasteringConditionsUseCase.Params(conditions)
        )
    }

    // Only checklist prompts with isPrompt set are sent, one call per stage even when the filtered
    // list is empty. Null is passed as the fourth argument.
    private suspend fun savePrompts(
        userId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        stages.forEach { stage ->
            val prompts = stage.checklist.prompts.filter { prompt ->
                prompt.isPrompt
            }

            savePrompts.invoke(
                SavePrompts.Params(
                    userId,
                    protocolSId,
                    stage.id,
                    null,
                    prompts,
                )
            )
        }
    }

    // Flattens the response and its nested data block into one protocol entity. The skill field
    // and teaching method are stored by their ids only.
    private suspend fun saveProtocol(protocol: AssignedProtocolResponse.AssignedProtocol.Protocol) {
        val protocolEntity = createProtocol(
            protocol.id,
            protocol.majorVersion,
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
        saveProtocol.invoke(ProtocolSaver.Params(protocolEntity))
    }

    private suspend fun saveSkillField(skillField: AssignedProtocolResponse.AssignedProtocol.Protocol.SkillField) {
        val skillFieldEntity = createSkillField(skillField.id, skillField.name)
        saveSkillField.invoke(SaveSkillFieldUseCase.SaveSkillFieldParams(skillFieldEntity))
    }

    // Each stage stores the local id of its checklist, so saveChecklists must run first. After
    // saving, stages of this protocol whose sid is not in the active list are deleted.
    private suspend fun saveStages(
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val protocol = requireNotNull(getProtocolBySId(GetProtocolBySId.Params(protocolSId)))
        val stagesToSave = stages.map { response ->
            createStage(
                response.id,
                response.uuid,
                protocol.id,
                response.index,
                response.title,
                response.description,
                requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(response.checklist.id))).id,
                response.isPromptEnabled,
                response.isClosed,
            )
        }

        saveStages.invoke(
            SaveStages.Params(stagesToSave)
        )

        deleteStagesByProtocolExceptSIds(
            DeleteStagesByProtocolExceptSIds.Params(
                protocol.id,
                stagesToSave.map { stage -> stage.sid },
            )
        )
    }

    // Only open stages get their stimuli saved. The day session state steps later look stimuli up
    // by stage and global uuid.
    private suspend fun saveStimuli(
        userId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>,
    ) {
        val stagesToSave = stages.filter { stage -> !stage.isClosed }

        stagesToSave.forEach { stage ->
            saveStageStimuli.invoke(
                SaveStageStimuli.Params(
                    userId,
                    protocolSId,
                    stage.id,
                    stage.stimuli,
                )
            )
        }
    }

}
