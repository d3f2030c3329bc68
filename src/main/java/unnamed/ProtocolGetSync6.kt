/*
 * Mirrors one assigned protocol from the server into local storage. applyParams either deletes the
 * protocol's local data, or fetches the assigned protocol through protocolRepository and passes it
 * to refreshAssignedProtocol, which maps each part of the response to domain objects and hands
 * them to the injected use cases. The class keeps no in-memory state between calls; the local
 * store is the shared state. Most steps translate server SIds into local ids by reading rows that
 * earlier steps wrote, and they wrap those reads in requireNotNull, so the call order in
 * refreshAssignedProtocol must be kept. Several sections save the fresh rows first and then delete
 * rows of the same protocol or phase that the response no longer contains.
 */
package unnamed

import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.AssignedDTTDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.domain.common.protocol.model.AssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedStage
import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition
import online.solvomex.domain.common.protocol.model.DTTPhaseSettings
import online.solvomex.domain.common.protocol.model.DayMensuration
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Interval
import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.domain.common.protocol.model.IntervalType
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.domain.common.protocol.model.PhaseType
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.createAssignedDTTDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedDaySession
import online.solvomex.domain.common.protocol.model.createAssignedDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.createAssignedProtocol
import online.solvomex.domain.common.protocol.model.createAssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.createAssignedStage
import online.solvomex.domain.common.protocol.model.createChecklist
import online.solvomex.domain.common.protocol.model.createDTTMasteringCondition
import online.solvomex.domain.common.protocol.model.createDTTPhaseMasteringCondition
import online.solvomex.domain.common.protocol.model.createDTTPhaseSettings
import online.solvomex.domain.common.protocol.model.createDayMensuration
import online.solvomex.domain.common.protocol.model.createGlobalStimulus
import online.solvomex.domain.common.protocol.model.createInterval
import online.solvomex.domain.common.protocol.model.createIntervalStimulus
import online.solvomex.domain.common.protocol.model.createIntervalType
import online.solvomex.domain.common.protocol.model.createPhase
import online.solvomex.domain.common.protocol.model.createProtocol
import online.solvomex.domain.common.protocol.model.createSkillField
import online.solvomex.domain.common.protocol.model.createStage
import online.solvomex.domain.common.protocol.model.createStimulus
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime


/**
 * Synchronizes assigned protocol data into the local database.
 */
class ProtocolGetSync6(
    private val authManager: AuthManager,
    private val protocolRepository: ProtocolRepository,
    private val deleteDayMensurationByAssignedProtocol: DeleteDayMensurationByAssignedProtocol,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val deletePhasesByProtocolExceptSIds: ProtocolSidsUseCase,
    private val deleteStagesByProtocolExceptSIds: DeleteStagesByProtocolExceptSIds,
    private val deleteStimuliByPhase: PhaseUseCase2,
    private val deleteStimuliByPhaseExceptDescriptions: UpdateDescriptions,
    private val deleteIntervalStimuliByPhase: PhaseUpdater,
    private val getAssignedDaySessionByAssignedStageAndDate: GetAssignedDaySessionByAssignedStageAndDate,
    private val getAssignedProtocolBySId: GetAssignedProtocolBySId,
    private val getAssignedStageByStage: GetAssignedStageByStage,
    private val getChecklistAnswerByUserAndSId: GetChecklistAnswerByUserAndSId,
    private val getChecklistBySId: GetChecklistBySid,
    private val saveChecklists: SaveChecklists,
    private val getClientById: GetClientById,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val getIntervalByPhaseAndType: GetIntervalByPhaseAndType,
    private val getIntervalTypeBySId: GetIntervalTypeBySId,
    private val getProtocolBySId: GetProtocolBySId,
    private val getPhaseBySId: GetPhaseBySId,
    private val getStageBySId: GetStageBySId,
    private val getStimulusByPhaseAndGlobalUuid: GetStimulusByPhaseAndGlobalUuid,
    private val saveAssignedDaySessions: SaveAssignedDaySessions,
    private val saveAssignedDaySessionStimulusStates: SaveStatesUseCase2,
    private val saveAssignedDTTDaySessionStimulusStates: DaySessionStimulusStateSaver,
    private val saveAssignedProtocol: SaveAssignedProtocol,
    private val saveAssignedProtocolStatus: SaveAssignedProtocolStatus,
    private val saveAssignedStages: AssignedStageSaver,
    private val saveChecklistAnswers: SaveChecklistAnswers,
    private val saveDayMensuration: SaveDayMensurationUseCase,
    private val saveGlobalStimuli: SaveGlobalStimuli,
    private val saveIntervals: SaveIntervals,
    private val saveIntervalStimuli: SaveIntervalStimuli,
    private val saveIntervalTypes: SaveIntervalTypes,
    private val savePhases: SavePhasesUseCase,
    private val savePhaseMasteringConditions: SavePhaseMasteringConditions,
    private val savePhaseSettings: SaveDttPhaseSettingsUseCase,
    private val savePhaseTypes: SavePhaseTypes,
    private val savePrompts: SavePrompts,
    private val protocolStateUpdater: ProtocolStateUpdater,
    private val saveProtocol: SaveProtocol,
    private val saveSkillField: SaveSkillFieldUseCase,
    private val saveStages: SaveStages,
    private val saveStimuli: SaveStimuli,
    private val updateProtocolLocalVersionByAssignedProtocolSId: UpdateProtocolLocalVersionByAssignedProtocolSId,
    private val log: Logger,
) : ProtocolSyncOperation() {

    // Takes the checklist of every phase and builds one Checklist per phase. distinctBy on sid
    // keeps only the first entry for each checklist, so two phases that share checklist id 7
    // produce one saved row. savePhases and saveChecklistAnswers later look these checklists up by
    // SId with requireNotNull, so this must run before both.
    suspend fun saveChecklists(
        phaseResponses: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val checklists = phaseResponses.map {
            it.checklist
        }.map {
            createChecklist(it.id, it.title, it.description)
        }.distinctBy {
            it.sid
        }.toTypedArray()

        // The array is spread into the vararg, and saveChecklistsBatch turns it back into a list
        // for the use case.
        saveChecklistsBatch(*checklists)
    }

    suspend fun saveChecklistsBatch(vararg checklists: Checklist) {
        saveChecklists.invoke(SaveChecklists.Params(checklists.toList()))
    }

    // Replaces all day mensurations of one assigned protocol. The protocol and the assigned
    // protocol must already exist locally, or requireNotNull throws IllegalArgumentException
    // before anything is deleted.
    suspend fun saveDayMensuration(
        protocolSId: Long,
        assignedProtocolSId: Long,
        dayMensurationsResponse: List<AssignedProtocolResponse.DayMensuration>
    ) {
        val protocol = requireNotNull(getProtocolBySId(protocolSId))
        val assignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolSId))
        )

        // Every request is built before the delete below. If a stage lookup or a date parse fails,
        // the method throws while the old rows are still in place.
        val requests = dayMensurationsResponse.map { item ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(item.stage.id)))
            // LocalDate.parse accepts only ISO dates such as yyyy-MM-dd and throws
            // DateTimeParseException on any other text. The ids passed here are local ids found by
            // server SId, not the SIds from the response.
            createDayMensuration(
                protocol.id,
                assignedProtocol.id,
                stage.id,
                LocalDate.parse(item.date),
                item.phases.toString(),
                item.phases.toString()
            )
        }

        // The old rows are removed only after every new row has been built. From here on, a
        // failure in one save leaves the assigned protocol with only the rows saved so far.
        deleteDayMensurationByAssignedProtocol(assignedProtocol.id)

        // Each row goes through its own use case call, in response order.
        requests.forEach { request ->
            saveDayMensurationItem(request)
        }
    }

    suspend fun saveDayMensurationItem(dayMensuration: DayMensuration) {
        saveDayMensuration.invoke(SaveDayMensurationUseCase.Params(dayMensuration))
    }

    // Saves the protocol's global stimuli, then removes the protocol's other global stimuli. The
    // save has to come first so that the rows being kept exist when the delete runs.
    // protocolStimuli reads these rows by uuid, so this runs before it.
    suspend fun saveGlobalStimuli(
        protocolSId: Long,
        globalStimuliResponse: List<AssignedProtocolResponse.AssignedProtocol.GlobalStimulus>
    ) {
        val protocol = requireNotNull(getProtocolBySId(protocolSId))

        val globalStimuli = globalStimuliResponse.map {
            createGlobalStimulus(it.id, it.uuid, protocol.id, it.index, it.title, it.description)
        }

        saveGlobalStimuliBatch(*globalStimuli.toTypedArray())

        // mapNotNull drops entries whose sid is null, so such an entry is not in the keep list.
        // With an empty response the keep list is empty.
        val sidsToKeep = globalStimuli.mapNotNull {
            it.sid
        }.toLongArray()

        deleteGlobalStimuliByProtocolExceptSIds(DeleteGlobalStimuliByProtocolExceptSIds.Params(protocol.id, sidsToKeep.toList()))
    }

    // Chooses between two paths. If the assigned protocol is removed or completed remotely, its
    // data is deleted without a fetch. Otherwise it is fetched and refreshed, and a new local
    // version is written. Any failure on that second path, other than cancellation, is logged and
    // followed by a deletion attempt.
    override suspend fun applyParams(params: ProtocolSyncOperation.Params) {
        val assignedProtocolSId = params.assignedProtocolSId

        // If the protocol has been removed or completed, we remove all data.
        if (params.isRemovedRemotely || params.isCompletedRemotely) {
            // This deletion is outside any try block, so an exception thrown here propagates to
            // the caller of applyParams.
            deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
            return
        }

        try {
            // fetchProtocol throws the error value of a failed Result2, so a network or server
            // failure reaches the catch below.
            val response = fetchProtocol(assignedProtocolSId)
            // If refreshing fails partway, the rows saved before the failure stay in place until
            // the deletion below removes the protocol.
            refreshAssignedProtocol(response.data)

            // A fresh local version marks the protocol as changed.
            updateProtocolLocalVersionByAssignedProtocolSId(
                UpdateProtocolLocalVersionByAssignedProtocolSId.Params(
                    assignedProtocolSId = assignedProtocolSId,
                    localVersion = UUID.randomUUID().toString(),
                )
            )
            // Returning here skips the deletion. The version update therefore runs only after the
            // whole refresh has completed without throwing.
            return
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Without this check, a
            // cancelled sync would be logged as a failure and would delete the protocol's data.
            if (e is CancellationException) throw e
            // Any other failure in fetching, refreshing or the version update is logged, then falls
            // through to deletion.
            log.error("Unable to sync protocol ${params.assignedProtocolSId}", e)
        }

        // If syncing fails, we remove all associated data.
        try {
            // A failed deletion is only logged, so the failure path does not throw out of
            // applyParams.
            deleteAssignedProtocolData(assignedProtocolSId = params.assignedProtocolSId)
        } catch (e: Throwable) {
            log.error("Unable to remove protocol ${params.assignedProtocolSId}", e)
        }
    }

    // Saves the given stages as a list through the stage use case.
    suspend fun updateStages(stages: Array<Stage>) {
        saveStages(params = SaveStages.Params(stages = stages.asList()))
    }

    // Finds the local assigned protocol by its server SId and asks the repository to delete the
    // protocol it points to, by protocolId. If no assigned protocol is stored for that SId,
    // nothing is deleted and no error is raised.
    suspend fun deleteAssignedProtocolData(assignedProtocolSId: Long) {
        val protocol = getAssignedProtocolBySId(
            GetAssignedProtocolBySId.Params(assignedProtocolSId)
        )
        if (protocol != null) {
            protocolRepository.deleteProtocols(longArrayOf(protocol.protocolId))
        }
    }


  // Writes every part of one assigned protocol response in dependency order. The skill field comes
  // before the protocol that carries its id. The protocol comes before every step that calls
  // getProtocolBySId. Global stimuli come before stimuli. Stages come before assigned stages,
  // phases and day mensurations. Checklists come before phases and answers. Phases come before
  // stimuli, settings and sessions. Interval types come before intervals, and both come before
  // interval stimuli. Day sessions come before stimulus states. Reordering these calls makes a
  // later requireNotNull lookup throw.
  suspend fun refreshAssignedProtocol(
    assignedProtocol: AssignedProtocolResponse.AssignedProtocol,
  ) {
    val protocolId = assignedProtocol.protocol.id
    val assignedProtocolId = assignedProtocol.id
    // checkNotNull throws IllegalStateException when no user is signed in, before anything is
    // written.
    val userId = checkNotNull(authManager.user).id
    val assignedUserId = assignedProtocol.assigneeId
    // A null activeStages list counts as no stages. The stage and assigned-stage steps then
    // receive empty lists.
    val activeStages = assignedProtocol.activeStages.orEmpty()
    saveSkillFieldFromResponse(assignedProtocol.protocol.skillField)
    // This overload takes the nested protocol and saves the Protocol row. The overload two lines
    // below needs that row to exist.
    saveAssignedProtocol(assignedProtocol.protocol)
    // The status row is saved before the assigned protocol, which refers to it by status id.
    saveAssignedProtocolStatusResponse(assignedProtocol.status)
    saveAssignedProtocol(protocolId, assignedProtocol)
    saveGlobalStimuli(protocolId, assignedProtocol.protocol.globalStimuli)
    saveStages(protocolId, activeStages)
    saveAssignedStages(protocolId, assignedProtocolId, activeStages)
    // Phases of all active stages, flattened in stage order
    val allPhases = buildList {
      assignedProtocol.activeStages.orEmpty().forEach { addAll(it.phases) }
    }
    // Checklists are saved before savePhases, which requires each phase's checklist to exist
    // locally.
    saveChecklists(allPhases)
    savePhaseType(allPhases)
    savePhases(protocolId, allPhases)
    protocolStimuli(protocolId, allPhases)
    savePhaseMasteringCondition(protocolId, allPhases)
    savePhaseSettings(protocolId, allPhases)
    // Checklist answers are written with the signed-in user's id. The two stimulus-state steps
    // below look answers up by user and SId, so this must come first.
    saveChecklistAnswers(userId, allPhases)
    // The assignee id is passed as the second argument and is used there as the client id. The
    // sessions created here are what the two stimulus-state steps later look up by stage and date.
    saveAssignedDaySessions(protocolId, assignedUserId, allPhases)
    saveIntervalTypes(allPhases)
    saveIntervals(protocolId, allPhases)
    saveIntervalStimuli(protocolId, allPhases)
    // Prompts receive the stage list rather than allPhases because each call needs the stage id
    // next to the phase id.
    savePrompts(userId, protocolId, activeStages)
    saveAssignedDaySessionStimulusStates(protocolId, userId, assignedUserId, allPhases)
    saveAssignedDTTDaySessionStimulusStates(protocolId, userId, assignedUserId, allPhases)
    // Day mensurations are written only when the response contains them. A null list leaves any
    // stored mensurations untouched.
    assignedProtocol.dayMensuration
      ?.let { saveDayMensuration(protocolId, assignedProtocolId, it) }
  }



    // Upserts the response's stages for the protocol, then removes the protocol's other stages.
    // The protocol must already be stored, or requireNotNull throws.
    suspend fun saveStages(
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocolBySId(protocolSId))

        val domainStages = stages.map { stage ->
            createStage(
                stage.id,
                stage.uuid,
                protocol.id,
                stage.index,
                stage.title,
                stage.description,
                isClosed = stage.isClosed
            )
        }

        // The save happens before the delete, so the stages being kept exist when
        // deleteStagesByProtocolExceptSIds runs.
        updateStages(domainStages.toTypedArray())

        // With no active stages this list is empty.
        val ids = domainStages.map { it.sid }.toLongArray()
        deleteStagesByProtocolExceptSIds(DeleteStagesByProtocolExceptSIds.Params(protocol.id, ids.toList()))
    }

    // Converts the response skill field to the domain type and stores it before the protocol row
    // that carries skillFieldId.
    suspend fun saveSkillFieldFromResponse(skillField: AssignedProtocolResponse.AssignedProtocol.Protocol.SkillField) {
        saveSkillField(createSkillField(skillField.id, skillField.name))
    }

    suspend fun saveSkillField(field: SkillField) {
        saveSkillField.saveSkillField(SaveSkillFieldUseCase.SaveSkillFieldParams(field))
    }

    suspend fun saveProtocol(protocol: Protocol) {
        saveProtocol.invoke(SaveProtocol.Params(protocol))
    }

    // Copies the nested protocol response, including its data block, into a domain Protocol keyed
    // by the server SId. createdAt and updatedAt are converted with toOffsetDateTime. The skill
    // field and teaching method are stored here only by id.
    suspend fun saveAssignedProtocol(protocol: AssignedProtocolResponse.AssignedProtocol.Protocol) {
        val domainProtocol = createProtocol(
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
            reductionHintMethod = protocol.data.reductionHintMethod
        )
        saveProtocol(domainProtocol)
    }

    // Makes one SavePrompts call per phase, in stage order, even when the filtered prompt list is
    // empty. The stage and phase ids passed are the response's server ids, not local ids.
    suspend fun savePrompts(
        userId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        stages.forEach { stage ->
            stage.phases.forEach { phase ->
                // Only the checklist answers marked as prompts are saved
                val prompts = phase.checklist.prompts.filter { it.isPrompt }
                savePrompts.invoke(SavePrompts.Params(userId, protocolSId, stage.id, phase.id, prompts))
            }
        }
    }

    // Builds a domain Phase for each response phase. The phase's stage and checklist must already
    // exist locally, which is why saveStages and saveChecklists run first. After saving, the
    // protocol's phases that are not in this list are removed through
    // deletePhasesByProtocolExceptSIds.
    suspend fun savePhases(
        protocolSId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val protocol = requireNotNull(getProtocolBySId(protocolSId))
        val domainPhases = phases.map { phase ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(phase.stageId)))
            val checklist = requireNotNull(getChecklistBySId(GetChecklistBySid.GetChecklistParams(phase.checklist.id)))
            createPhase(
                phase.id,
                protocol.id,
                stage.id,
                phase.typeId,
                phase.index,
                checklist.id,
                phase.isPromptEnabled
            )
        }
        savePhasesBatch(*domainPhases.toTypedArray())

        deletePhasesByProtocolExceptSIds.updateSids(ProtocolSidsUseCase.Params(protocol.id, domainPhases.map { it.sid }))
    }

    // Maps each phase typeId to the matching entry of PhaseTypes.all(). mapNotNull drops ids that
    // have no match, and distinct removes repeats. For example, type ids 3, 3 and 1 give at most
    // two saved types.
    suspend fun savePhaseType(
        list: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val typeIds = list.map { it.typeId }
        val phaseTypes = typeIds.mapNotNull { id -> PhaseTypes.all().firstOrNull { it.id == id } }.distinct()
        savePhaseTypesBatch(*phaseTypes.toTypedArray())
    }

    suspend fun savePhasesBatch(vararg phases: Phase) {
        savePhases.savePhases(SavePhasesUseCase.Params(phases.asList()))
    }

    suspend fun savePhaseTypesBatch(vararg types: PhaseType) {
        savePhaseTypes.invoke(SavePhaseTypes.Params(types.asList()))
    }


    // Creates assigned day sessions for one protocol. Pairs of phase id and date are collected,
    // duplicates are removed, and each pair becomes a session with a new random UUID under the
    // assigned stage of that phase. The second argument is used as the client id to read the
    // client's time zone.
    suspend fun saveAssignedDaySessions(
        protocolId: Long,
        assignedProtocolId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val protocol = requireNotNull(getProtocol(protocolId))
        val client = requireNotNull(getClientById.fetchClient(GetClientById.GetClientParams(assignedProtocolId)))
        // Pairs of phase id and session date, taken from the stimulus states and,
        // for phases with last answers, from the client's time zone
        val daySessions: List<Pair<Long, LocalDate>> = buildList {
            // First source: the distinct dates of all stimulus states in each phase. Stimuli whose
            // states list is null are skipped.
            addAll(
                phases
                    .map { phase ->
                        phase.stimuli
                            .mapNotNull { stimulus -> stimulus.states.takeIf { it != null } }
                            .flatten()
                            .map { it.date }
                            .distinct()
                            .map {
                                Pair(
                                    first = phase.id,
                                    second = LocalDate.parse(it)
                                )
                            }
                    }
                    .flatten()
            )
            // Second source: today's date in the client's time zone, added for each phase in which
            // any stimulus has last answers. For example, if phase 5 has states on days D1, D1 and
            // D2, has last answers, and today is D2, the pairs are (5, D1), (5, D2) and (5, D2).
            // distinct below reduces this to two sessions.
            addAll(
                phases
                    .mapNotNull { phase ->
                        if (phase.stimuli.mapNotNull { it.lastAnswers }.flatten().isNotEmpty())
                            Pair(
                                first = phase.id,
                                second = LocalDate.now(client.timeZone)
                            )
                        else null
                    }
            )
        }
        val assignedDaySessions: List<AssignedDaySession> = daySessions
            .distinct()
            .map { (phaseId, localDate) ->
                val phase = requireNotNull(
                    getPhaseBySId(GetPhaseBySId.Params(phaseId))
                )
                // The assigned stage is found through the local phase's stageId.
                // saveAssignedStages must therefore have run already, or requireNotNull throws.
                val stage = requireNotNull(
                    getAssignedStageByStage(GetAssignedStageByStage.Params(phase.stageId))
                )
                // A new random UUID is generated for every session on every call.
                createAssignedDaySession(
                    UUID.randomUUID().toString(),
                    protocol.id,
                    stage.id,
                    localDate
                )
            }
        saveSessions(*assignedDaySessions.toTypedArray())
    }

    suspend fun saveSessions(vararg sessions: AssignedDaySession) {
        saveAssignedDaySessions(
            SaveAssignedDaySessions.Params(sessions.toList())
        )
    }

    // Builds the AssignedProtocol row from the response. Inside the with block, protocol resolves
    // to the local Protocol found above, because a local variable takes precedence over the
    // receiver's member. The last argument is therefore the local protocol id. Null deletedAt,
    // beginDate or endDate values stay null.
    suspend fun saveAssignedProtocol(
        protocolId: Long,
        protocolResponse: AssignedProtocolResponse.AssignedProtocol
    ) {
        val protocol = requireNotNull(getProtocol(protocolId))
        with(protocolResponse) {
            val assignedProtocol = createAssignedProtocol(
                id,
                assigneeId,
                assignorId,
                index,
                createdAt.toOffsetDateTime(),
                updatedAt.toOffsetDateTime(),
                deletedAt
                    ?.toOffsetDateTime(),
                beginDate
                    ?.toOffsetDateTime(),
                endDate
                    ?.toOffsetDateTime(),
                status.id,
                protocol.id
            )
            persistAssignedProtocol(assignedProtocol)
        }
    }

    suspend fun persistAssignedProtocol(
        assignedProtocol: AssignedProtocol
    ) {
        saveAssignedProtocol.invoke(
            SaveAssignedProtocol.Params(assignedProtocol)
        )
    }

    // Stores the status id and name, so the assigned protocol saved next can refer to that status
    // id.
    suspend fun saveAssignedProtocolStatusResponse(
        status: AssignedProtocolResponse.AssignedProtocol.AssignedProtocolStatus
    ) {
        val assignedProtocolStatus =
            createAssignedProtocolStatus(
                status.id,
                status.name
            )
        saveProtocolStatus(assignedProtocolStatus)
    }

    suspend fun saveProtocolStatus(
        assignedProtocolStatus: AssignedProtocolStatus
    ) {
        saveAssignedProtocolStatus(
            SaveAssignedProtocolStatus.Params(assignedProtocolStatus)
        )
    }

    // Creates one AssignedStage per active stage. It links the local protocol, the local assigned
    // protocol saved in refreshAssignedProtocol, and the local stage found by server SId. Every
    // stage gets the constant 1L and its local index.
    suspend fun saveAssignedStages(
        protocolId: Long,
        assignedProtocolId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        val protocol = requireNotNull(getProtocol(protocolId))
        val remoteAssignedProtocol = requireNotNull(
            getAssignedProtocolBySId(GetAssignedProtocolBySId.Params(assignedProtocolId))
        )
        val assignedStages = stages
            .map { remoteStage ->
                val stage = requireNotNull(
                    getStageBySId(GetStageBySId.Params(remoteStage.id))
                )
                createAssignedStage(
                    protocol.id,
                    remoteAssignedProtocol.id,
                    stage.id,
                    1L,
                    stage.index
                )
            }
        // This calls the vararg overload below, which is chosen by argument type over the
        // list-taking saveStages.
        saveStages(*assignedStages.toTypedArray())
    }

    suspend fun saveStages(vararg stages: AssignedStage) {
        saveAssignedStages.save(
            AssignedStageSaver.Params(stages.toList())
        )
    }


    // Writes the stimuli of each response phase. Phases with typeId 3 contribute the stimuli
    // inside their intervals, and other phases contribute their own. Existing local stimuli keep
    // their uuid, stimuli whose descriptions are absent are removed per phase, and phases left
    // with no stimuli are cleared. The first argument is the protocol SId passed by
    // refreshAssignedProtocol.
    suspend fun protocolStimuli(
        assignedProtocolSId: Long,
        parseStages: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val assignedProtocol = requireNotNull(getProtocolBySId(assignedProtocolSId))
        // Interval phases (type 3) keep their stimuli inside intervals
        val phasesWithTypeArrays = parseStages.flatMap {
            if (it.typeId == 3L) it.intervals.flatMap { i -> i.stimuli.map { s -> it.id to s } }
            else it.stimuli.map { s -> it.id to s }
        }

        // An interval stimulus has no index or field index of its own. Its index falls back to the
        // global stimulus's index, and its fieldIndex stays null. Entries of any other type are
        // dropped.
        val stimuli = phasesWithTypeArrays.mapNotNull { (phaseSId, stim) ->
            val (globalUuid, index, descIndex) = when (stim) {
                is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus ->
                    Triple(stim.globalUuid, stim.index, stim.fieldIndex)
                is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus ->
                    Triple(stim.globalUuid, null, null)
                else -> return@mapNotNull null
            }

            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
            val assignedStimulus = getStimulusByPhaseAndGlobalUuid(
                GetStimulusByPhaseAndGlobalUuid.Params(phase.id, globalUuid)
            )
            // The global stimulus must already be stored, which saveGlobalStimuli guarantees when
            // it runs earlier in refreshAssignedProtocol.
            val gs = requireNotNull(getGlobalStimulusByUuid(GetGlobalStimulusByUuid.Params(globalUuid)))
            // The uuid of an existing local stimulus with the same phase and global uuid is
            // reused. saveIntervalStimuli and the stimulus-state steps refer to stimuli by this
            // uuid, so it stays the same across syncs. Only stimuli not found locally get a new
            // random UUID.
            val arrayUUID = assignedStimulus?.uuid ?: UUID.randomUUID().toString()

            createStimulus(
                uuid = arrayUUID,
                globalId = gs.id,
                globalUuid = gs.uuid,
                protocolId = assignedProtocol.id,
                stageId = phase.stageId,
                phaseId = phase.id,
                index = index ?: gs.index,
                title = gs.title,
                description = gs.description,
                fieldIndex = descIndex
            )
        }

        saveStimulusArray(stimuli.toTypedArray())

        // Deletion is keyed by description text, not by SId. For example, if phase 10's saved
        // stimuli have descriptions "a" and "b", other stimuli of phase 10 whose description is
        // neither are removed.
        stimuli.groupBy { it.phaseId }.forEach { (phaseSId, stims) ->
            deleteStimuliExceptDescriptions(requireNotNull(phaseSId), stims.map { it.description }.toTypedArray())
        }

        // This holds local phase ids, matching the local ids produced on the next line.
        val phasesWithStimuli = stimuli.map { it.phaseId }

        // Any response phase whose local id produced no stimulus gets all of its stimuli deleted,
        // including a typeId 3 phase whose intervals are empty.
        val phaseSIds = parseStages.map { requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id))).id }
            .filter { it !in phasesWithStimuli }

        phaseSIds.forEach { deleteStimuliByPhase(it) }

    }

    suspend fun updateProtocolState(assignedProtocolSId: Long) {
        protocolStateUpdater.execute(ProtocolStateUpdater.Params(assignedProtocolSId))
    }

    private suspend fun saveStimulusArray(stimuli: Array<Stimulus>) {
        saveStimuli(SaveStimuli.Params(stimuli.toList()))
    }

    private suspend fun deleteGlobalStimuliExceptSIds(assignedProtocolId: Long, descriptionSIds: LongArray) {
        deleteGlobalStimuliByProtocolExceptSIds(DeleteGlobalStimuliByProtocolExceptSIds.Params(assignedProtocolId, descriptionSIds.toList()))
    }

    // saveIntervalStimuli calls this for each typeId 3 phase before rebuilding that phase's
    // interval stimuli.
    private suspend fun clearPhaseState(phaseId: Long) {
        deleteIntervalStimuliByPhase.clearPhase(PhaseUpdater.Params(phaseId))
    }

    private suspend fun deleteStimuliByPhase(phaseSId: Long) {
        deleteStimuliByPhase.invoke(PhaseUseCase2.Params(phaseSId))
    }

    private suspend fun deleteStimuliExceptDescriptions(phaseId: Long, descriptionSIds: Array<String>) {
        deleteStimuliByPhaseExceptDescriptions.updateDescriptions(UpdateDescriptions.Params(phaseId, descriptionSIds.toList()))
    }

    // Unwraps the repository result. On Result2.Error the error value itself is thrown, and
    // applyParams catches it.
    private suspend fun fetchProtocol(assignedProtocolSId: Long): AssignedProtocolResponse {
        return when (val result = protocolRepository.getDttProtocol(assignedProtocolSId)) {
            is Result2.Success -> result.value
            is Result2.Error -> throw result.value
        }
    }

    // Returns the local Protocol stored under the given server SId, or null when there is none.
    // Callers wrap the result in requireNotNull.
    private suspend fun getProtocolBySId(assignedProtocolSId: Long): Protocol? {
        return getProtocolBySId.getProtocolBySId(GetProtocolBySId.Params(assignedProtocolSId))
    }

    private suspend fun getProtocol(protocolSId: Long) = getProtocolBySId(protocolSId)


    suspend fun saveGlobalStimuliBatch(vararg stimuli: GlobalStimulus) {
        saveGlobalStimuli(params = SaveGlobalStimuli.Params(stimuli.toList()))
    }

    // Rebuilds interval stimuli for typeId 3 phases. Each phase's state is cleared first. Then
    // each stimulus is linked to its local phase, interval type, interval and local stimulus uuid.
    // saveIntervalTypes, saveIntervals and protocolStimuli must have run, or one of the
    // requireNotNull lookups throws.
    suspend fun saveIntervalStimuli(
        protocolSId: Long,
        dttPhases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val protocol = requireNotNull(getProtocolBySId(protocolSId))
        val dttIntervalPhases = dttPhases.filter { it.typeId == 3L }
        // Every typeId 3 phase is cleared, including one that ends up with no entries below.
        dttIntervalPhases.forEach {
            val phase = requireNotNull(
                getPhaseBySId(
                    params = GetPhaseBySId.Params(it.id)
                )
            )
            clearPhaseState(phase.id)
        }
        // Phase SId, interval type SId and the response stimulus; phases without own stimuli use their intervals' stimuli
        val stimulusEntries: List<Triple<Long, Long?, Any>> = dttIntervalPhases.flatMap { phase ->
            val stimuli = phase.stimuli.map { stimulus ->
                Triple(phase.id, stimulus.intervalTypeId, stimulus)
            }
            // Intervals are used only when the phase has no stimuli of its own. Otherwise each
            // stimulus names its interval type through intervalTypeId.
            if (stimuli.isEmpty()) {
                phase.intervals.flatMap { interval ->
                    interval.stimuli.map {
                        Triple(phase.id, interval.type.id, it)
                    }
                }
            } else {
                stimuli
            }
        }
        // A phase stimulus with a null intervalTypeId makes requireNotNull throw at the interval
        // type lookup below.
        val intervalStimuli = stimulusEntries.map { (phaseSId, intervalTypeSId, stimulus) ->
            val globalUuid = requireNotNull(
                when (stimulus) {
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus -> stimulus.globalUuid
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus -> stimulus.globalUuid
                    else -> null
                }
            )
            // Interval stimuli have no iteration index of their own and are stored with 0.
            val iterationIndex = requireNotNull(
                when (stimulus) {
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus -> stimulus.iterationIndex
                    is AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Interval.Stimulus -> 0L
                    else -> null
                }
            )
            // Only phase stimuli carry a previous session date, a passed session count and
            // interval answers. Interval stimuli get null, null and an empty list.
            val phaseStimulus = stimulus as? AssignedProtocolResponse.AssignedProtocol.Stage.Phase.Stimulus
            // A non-null previousSessionDate must be ISO text such as yyyy-MM-dd, or
            // LocalDate.parse throws.
            val previousSessionDate = phaseStimulus?.previousSessionDate?.let { LocalDate.parse(it) }
            val passedSessionCount = phaseStimulus?.passedSessionCount
            val intervalAnswers = phaseStimulus?.intervalAnswers ?: emptyList()
            val phase = requireNotNull(
                getPhaseBySId(
                    params = GetPhaseBySId.Params(phaseSId)
                )
            )
            val intervalType = requireNotNull(
                getIntervalTypeBySId(
                    params = GetIntervalTypeBySId.Params(requireNotNull(intervalTypeSId))
                )
            )
            val interval = requireNotNull(
                getIntervalByPhaseAndType(
                    params = GetIntervalByPhaseAndType.Params(phase.id, intervalType.id)
                )
            )
            // The local stimulus is looked up by phase and global uuid, so its uuid is the one
            // protocolStimuli kept or created.
            val localStimulus = requireNotNull(
                getStimulusByPhaseAndGlobalUuid(
                    params = GetStimulusByPhaseAndGlobalUuid.Params(phase.id, globalUuid)
                )
            )
            createIntervalStimulus(
                protocol.id,
                phase.id,
                localStimulus.uuid,
                interval.id,
                iterationIndex,
                previousSessionDate,
                passedSessionCount = passedSessionCount,
                answers = intervalAnswers
            )
        }
        saveIntervalStimulusArray(*intervalStimuli.toTypedArray())
    }

    /**
     * Runs the submission to the interval stimulus use case
     */
    suspend fun saveIntervalStimulusArray(vararg intervalStimuli: IntervalStimulus) {
        saveIntervalStimuli.saveStimuli(SaveIntervalStimuli.Params(intervalStimuli.toList()))
    }

    /**
     * Extracts the interval types from the given phases and stores them
     */
    suspend fun saveIntervalTypes(
        dttPhases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>,
    ) {
        // Only typeId 3 phases are read. distinctBy on sid keeps the first type for each SId, so
        // two intervals of the same type store one row. saveIntervals and saveIntervalStimuli look
        // these types up by SId afterwards.
        saveIntervalTypes(
            dttPhases
                .filter { it.typeId == 3L }
                .flatMap { phase ->
                    phase.intervals
                }.map { interval ->
                    interval.type
                }.map { intervalType ->
                    createIntervalType(
                        intervalType.id,
                        intervalType.key
                    )
                }
                .distinctBy { it.sid }.toTypedArray()
        )
    }


    // Passes the interval types to the use case as a list.
    suspend fun saveIntervalTypes(types: Array<IntervalType>) {
        saveIntervalTypes.invoke(SaveIntervalTypes.Params(types.toList()))
    }


    // Stores each interval of the typeId 3 phases. The list named phaseSIds holds those intervals.
    // Each interval uses the phase named by its own phaseId and its type's local id, and
    // distinctBy keeps the first interval for each SId.
    suspend fun saveIntervals(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        val phaseSIds = phases.filter { it.typeId == 3L }.map { it.intervals }.flatten()
        saveIntervalsBatch(phaseSIds.map {
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.phaseId)))
            val intervalType = requireNotNull(getIntervalTypeBySId(GetIntervalTypeBySId.Params(it.type.id)))
            createInterval(it.id, protocol.id, phase.id, intervalType.id, it.iterationCount)
        }.distinctBy { it.sid }.toTypedArray())
    }

    suspend fun saveIntervalsBatch(intervals: Array<Interval>) {
        saveIntervals.invoke(SaveIntervals.Params(intervals.toList()))
    }

    // Saves one mastering condition per phase that has a transferCondition. Phases whose
    // transferCondition is null are skipped. The phase must already be stored locally.
    suspend fun savePhaseMasteringCondition(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        saveMasteringConditionsBatch(phases.mapNotNull {
            val transferCondition = it.transferCondition ?: return@mapNotNull null
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id)))
            createDTTPhaseMasteringCondition(
                phase.id,
                protocol.id,
                createDTTMasteringCondition(
                    transferCondition.id,
                    transferCondition.trialCount,
                    transferCondition.sessionCount,
                    transferCondition.ratio,
                ),
            )
        }.toTypedArray())
    }

    suspend fun saveMasteringConditionsBatch(conditions: Array<DTTPhaseMasteringCondition>) {
        savePhaseMasteringConditions.invoke(SavePhaseMasteringConditions.Params(conditions.toList()))
    }

    // Saves one settings row per phase, copying the field and time-limit values from the response
    // and attaching them to local protocol and phase ids.
    suspend fun savePhaseSettings(protocolSId: Long, phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        savePhaseSettingsBatch(phases.map {
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(it.id)))
            createDTTPhaseSettings(
                protocolId = protocol.id,
                phaseId = phase.id,
                isFieldsEnabled = it.isFieldsEnabled,
                minFieldCount = it.minFieldCount,
                maxFieldCount = it.maxFieldCount,
                executionSecondsLimit = it.executionSecondsLimit,
            )
        }.toTypedArray())
    }

    suspend fun savePhaseSettingsBatch(settings: Array<DTTPhaseSettings>) {
        savePhaseSettings.invoke(SaveDttPhaseSettingsUseCase.Params(settings.toList()))
    }


    // Saves the checklist answers and prompts of every phase's checklist under the given user id.
    // The placeholder becomes customTitle. The checklist must have been saved by saveChecklists.
    private suspend fun saveChecklistAnswers(
        uid: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>,
    ) {
        // Kotlin's union keeps only one of any equal answer and prompt, and distinctBy below then
        // keeps the first entry per id. If a checklist id is not in getChecklistBySId, requireNotNull
        // throws and no answers are saved.
        val answers = phases.map { phase ->
            phase.checklist.id to (phase.checklist.answers union phase.checklist.prompts)
        }.map { (checklistId, answers) ->
            val checklist = requireNotNull(getChecklistBySId.getChecklist(GetChecklistBySid.GetChecklistParams(checklistId)))
            answers.distinctBy { answer -> answer.id }.map { answer ->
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
                    userId = uid,
                )
            }
        }
        // The second distinctBy works across phases. Two phases that share a checklist yield the
        // same answer SIds twice, and only the first copy is kept.
        val answerProps = answers.flatten().distinctBy { answer -> answer.sid }.toTypedArray()
        saveAnswers(uid, *answerProps)
    }

    private suspend fun saveAnswers(uid: Long, vararg answerProps: ChecklistAnswer) {
        // With no phases, an empty list is still passed to saveChecklistAnswers.save.
        saveChecklistAnswers.invoke(SaveChecklistAnswers.Params(uid, answerProps.toList()))
    }

    // Passes the DTT states to the saver as a list.
    suspend fun saveDTTDaySessionStimulusStates(
        states: Array<out AssignedDTTDaySessionStimulusState>,
    ) {
        saveAssignedDTTDaySessionStimulusStates
            .saveStates(DaySessionStimulusStateSaver.Params(
                states = states.toList(),
            ))
    }

    // Builds one state per stimulus for today's session, using today's date in the client's time
    // zone. It is called with the signed-in user id as clientSId, used to find checklist answers,
    // and with the assignee id as daySessionAssignmentSId, used as the client id.
    suspend fun saveAssignedDaySessionStimulusStates(
        protocolSId: Long,
        clientSId: Long,
        daySessionAssignmentSId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val protocol = requireNotNull(getProtocol(protocolSId))
        val localClient = requireNotNull(getClientById.fetchClient(GetClientById.GetClientParams(daySessionAssignmentSId)))
        // One entry per stimulus: phase id, global stimulus uuid and the local ids of its last answers
        val phasesForState = phases.flatMap { phase ->
            phase.stimuli.map { stimulus ->
                Triple(
                    first = phase.id,
                    second = stimulus.globalUuid,
                    third = stimulus.lastAnswers?.takeIf { it.isNotEmpty() }?.map { checklistAnswerSId ->
                        requireNotNull(getChecklistAnswerByUserAndSId(GetChecklistAnswerByUserAndSId.Params(clientSId, checklistAnswerSId))).id
                    }
                )
            }
        }
        val states = phasesForState.mapNotNull { (phaseSId, globalUuid, lastAnswer) ->
            val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
            val stimulus = requireNotNull(getStimulusByPhaseAndGlobalUuid(
                GetStimulusByPhaseAndGlobalUuid.Params(
                    phaseId = phase.id,
                    globalUuid = globalUuid,
                )
            ))
            // A stimulus is skipped without error when its phase has no assigned stage, or when no
            // session exists for that stage on today's date. The stimulus itself must exist, or
            // requireNotNull throws.
            getAssignedStageByStage(GetAssignedStageByStage.Params(phase.stageId))?.let { assignedStage ->
                getAssignedDaySessionByAssignedStageAndDate(GetAssignedDaySessionByAssignedStageAndDate.Params(
                    assignedStageId = assignedStage.id,
                    date = LocalDate.now(localClient.timeZone)
                ))?.let { assignedSession ->
                    createAssignedDaySessionStimulusState(
                        protocolId = protocol.id,
                        stageId = assignedStage.stageId,
                        phaseId = phase.id,
                        stimulusUuid = stimulus.uuid,
                        stimulusGlobalUuid = requireNotNull(stimulus.globalUuid),
                        answers = lastAnswer ?: emptyList(),
                        assignedDaySessionUuid = assignedSession.uuid,
                        fieldIndex = stimulus.fieldIndex,
                        createdAt = OffsetDateTime.now(localClient.timeZone)
                    )
                }
            }
        }
        saveDaySessionStimulusStates(*states.toTypedArray())
    }

    suspend fun saveDaySessionStimulusStates(
        vararg states: AssignedDaySessionStimulusState
    ) {
        saveAssignedDaySessionStimulusStates.saveStates(SaveStatesUseCase2.Params(
            states = states.toList()
        ))
    }


    // Stores DTT states from each stimulus's own states list. It is called with the signed-in user
    // id as assignedDaySId, used to find checklist answers, and with the assignee id as clientId,
    // used for the client's time zone. Unlike saveAssignedDaySessionStimulusStates, a missing
    // assigned stage, day session or stimulus throws here instead of skipping the state.
    suspend fun saveAssignedDTTDaySessionStimulusStates(
        protocolSId: Long,
        assignedDaySId: Long,
        clientId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {

        val protocol = requireNotNull(getProtocolBySId(protocolSId))
        val client = requireNotNull(getClientById.fetchClient(params = GetClientById.GetClientParams(clientId)))

        // Each state gets its checklist answer SIds replaced by local checklist answer ids and is
        // tagged with the phase SId and the global uuid of its stimulus.
        val stimulusStates = phases.map { assignedPhase ->
            assignedPhase.stimuli.mapNotNull { stimuli ->
                stimuli.states?.let {
                    // An empty states list is skipped the same way as a null one, so such a
                    // stimulus adds no entries.
                    if (it.isEmpty()) {
                        return@mapNotNull null
                    }
                    // Each state is copied with its answer SIds replaced by local checklist answer
                    // ids. Every SId must match a saved answer for that user, or requireNotNull
                    // throws.
                    it.map { state ->
                        stimuli.globalUuid to state.copy(
                            answers = state.answers?.map { checklistAnswerSId ->
                                requireNotNull(
                                    getChecklistAnswerByUserAndSId(
                                        GetChecklistAnswerByUserAndSId.Params(
                                            userId = assignedDaySId,
                                            sid = checklistAnswerSId
                                        )
                                    )
                                ).id
                            }
                        )
                    }
                }
            }.flatten().map { (globalUuid, state) ->
                Triple(assignedPhase.id, globalUuid, state)
            }
        }.flatten()

        val states =
            stimulusStates.map { (phaseSId, globalUuid, assignedPhaseStimulusState) ->
                val phase = requireNotNull(getPhaseBySId(GetPhaseBySId.Params(phaseSId)))
                val assignedStage = requireNotNull(getAssignedStageByStage(GetAssignedStageByStage.Params(phase.stageId)))
                // The state's date must be ISO text. saveAssignedDaySessions created a session for
                // each of these dates under the phase's assigned stage, which is what the lookup
                // below depends on.
                val date = LocalDate.parse(assignedPhaseStimulusState.date)
                val assignedDaySession = requireNotNull(
                    getAssignedDaySessionByAssignedStageAndDate(
                        GetAssignedDaySessionByAssignedStageAndDate.Params(
                            assignedStageId = assignedStage.id,
                            date = date
                        )
                    )
                )
                val stimulus = requireNotNull(
                    getStimulusByPhaseAndGlobalUuid(
                        GetStimulusByPhaseAndGlobalUuid.Params(
                            phaseId = phase.id,
                            globalUuid = globalUuid
                        )
                    )
                )
                // createdAt is the current time in the client's time zone, not a value from the
                // response.
                createAssignedDTTDaySessionStimulusState(
                    protocolId = protocol.id,
                    stageId = assignedStage.stageId,
                    phaseId = phase.id,
                    stimulusUuid = stimulus.uuid,
                    stimulusGlobalUuid = requireNotNull(stimulus.globalUuid),
                    assignedDaySessionUuid = assignedDaySession.uuid,
                    fieldIndex = stimulus.fieldIndex,
                    answers = assignedPhaseStimulusState.answers,
                    totalCount = assignedPhaseStimulusState.totalCount,
                    himselfCount = assignedPhaseStimulusState.himselfCount,
                    isMastered = assignedPhaseStimulusState.isMastered,
                    createdAt = OffsetDateTime.now(client.timeZone)
                )
            }

        // All states go to the saver in one call, even when the array is empty.
        saveDTTDaySessionStimulusStates(states.toTypedArray())
    }
}
