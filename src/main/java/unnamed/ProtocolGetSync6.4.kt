/*
 * Maps one assigned-protocol server response into domain models and stores it through the injected
 * use-case callables, each called with its own Params object. The order of calls matters.
 * saveAssignedProtocol must run before saveStages and savePhases, because both look the protocol
 * up again by its server id. Stages must be stored before savePhases, which looks up each phase's
 * stage by server id. The class holds no mutable state of its own.
 */
package unnamed

import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.api.model.dtt.AssignedProtocolResponse
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.domain.common.protocol.model.PhaseType
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.domain.common.protocol.model.createPhase
import online.solvomex.domain.common.protocol.model.createProtocol
import online.solvomex.domain.common.protocol.model.createSkillField
import online.solvomex.domain.common.protocol.model.createStage

class ProtocolGetSync(
    private val account: AuthManager,
    private val log: LogWriter,
    private val deleteGlobalStimuliByProtocolExceptSIds: DeleteGlobalStimuliByProtocolExceptSIds,
    private val checklistCache: ChecklistCache,
    private val deletePhasesByProtocolExceptSIds: DeletePhasesByProtocolExceptSIds,
    private val stageDeleter: DeleteStagesByProtocolExceptSIds,
    private val deleteStimuliByPhaseExceptDescriptions: DeleteStimuliByPhaseExceptDescriptions,
    private val answerStore: AnswerStore,
    private val protocolStore: AssignedProtocolStore,
    private val stageStore: GetAssignedStageByStage,
    private val getGlobalStimulusByUuid: GetGlobalStimulusByUuid,
    private val answerRepository: ChecklistRepository,
    private val assignmentRepository: SaveChecklists,
    private val protocolRepository: ProtocolRepository,
    private val getIntervalByPhaseAndType: GetIntervalByPhaseAndType,
    private val protocolGetter: GetProtocolBySId,
    private val getStageBySId: GetStageBySId,
    private val intervalTypeSaver: SavePhases,
    private val masteryRepository: SavePhaseTypes,
    private val promptRepository: SavePrompts,
    private val phaseSaver: SaveProtocol,
    private val skillFieldSaver: SaveSkillField,
    private val stageSaver: SaveStages,
    private val stimuliSaver: SaveStimuli,
    private val stageUpdater: UpdateStage,
    private val clock: SyncClock,
) : BaseUseCase() {

    suspend fun saveStages(
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        // requireNotNull throws IllegalArgumentException when no protocol with this server id is
        // stored yet, so this call fails unless saveAssignedProtocol ran first.
        val protocol = requireNotNull(protocolGetter(GetProtocolBySId.Params(protocolSId)))

        // Each stage keeps its response id as its sid and is linked to the protocol's local id,
        // not to protocolSId.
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

        // Saving happens before the delete call, so the delete step is given exactly the sids that
        // were just written.
        stageSaver(SaveStages.Params(domainStages))

        // The sids go into a LongArray and back to a List before being passed on. For example, if
        // the response holds stages with ids 1 and 3, the deleter gets the protocol's local id and
        // [1, 3] as the sids to keep. An empty response passes an empty list.
        val ids = domainStages.map { it.sid }.toLongArray()
        stageDeleter(DeleteStagesByProtocolExceptSIds.Params(protocol.id, ids.toList()))
    }

    suspend fun saveSkillFieldFromResponse(skillField: AssignedProtocolResponse.AssignedProtocol.Protocol.SkillField) {
        // Only the id and name are carried over from the response.
        saveSkillField(createSkillField(skillField.id, skillField.name))
    }

    suspend fun saveSkillField(field: SkillField) {
        skillFieldSaver(SaveSkillField.Params(field))
    }

    suspend fun saveProtocol(protocol: Protocol) {
        // The protocol is persisted through the SaveProtocol dependency held in phaseSaver.
        phaseSaver(SaveProtocol.Params(protocol))
    }

    suspend fun saveAssignedProtocol(protocol: AssignedProtocolResponse.AssignedProtocol.Protocol) {
        // Timestamps are converted with toOffsetDateTime, and the field and type sids come from
        // the nested skillField and teachingMethod ids. The response's code1 and code2 fill code0
        // and code1.
        val domainProtocol = createProtocol(
            sid = protocol.id,
            majorVersion = protocol.majorVersion,
            templateSId = protocol.templateId,
            creatorId = protocol.createdBy,
            subjectId = protocol.assigneeId,
            createdAt = toOffsetDateTime(protocol.createdAt),
            updatedAt = toOffsetDateTime(protocol.updatedAt),
            fieldSId = protocol.skillField.id,
            typeSId = protocol.teachingMethod.id,
            title = protocol.title,
            goal = protocol.goal,
            execution = protocol.execution,
            criteriaSession = protocol.criteriaEndSession,
            criteriaTeaching = protocol.criteriaEndTeaching,
            criteriaProtocol = protocol.criteriaEndProtocol,
            code0 = protocol.data.code1,
            code1 = protocol.data.code2,
            featuresId = protocol.data.features,
            hintType = protocol.data.hintType,
            baseLevel = protocol.data.baseLevel,
            instructionType = protocol.data.instruction,
            promptPolicy = protocol.data.provideHint,
            reductionPolicy = protocol.data.reductionHint,
            rightAnswerReaction = protocol.data.rightReaction,
            teachingMethod = protocol.data.teachingMethod,
            problemBehavior = protocol.data.errorCorrection,
            reductionType = protocol.data.reductionHintMethod
        )
        saveProtocol(domainProtocol)
    }

    suspend fun savePrompts(
        userId: Long,
        protocolSId: Long,
        stages: List<AssignedProtocolResponse.AssignedProtocol.Stage>
    ) {
        // One SavePrompts call is made per phase, even when the filter leaves an empty list.
        // Prompts are keyed by userId and the server ids of the protocol, stage and phase.
        stages.forEach { stage ->
            stage.phases.forEach { phase ->
                // Only the checklist answers marked as prompts are saved
                val prompts = phase.checklist.prompts.filter { it.isPrompt }
                promptRepository(SavePrompts.Params(userId, protocolSId, stage.id, phase.id, prompts))
            }
        }
    }

    suspend fun savePhases(
        protocolSId: Long,
        phases: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        // This is the same precondition as in saveStages: the protocol must already be stored, or
        // this throws.
        val protocol = requireNotNull(protocolGetter(GetProtocolBySId.Params(protocolSId)))
        val domainPhases = phases.map { phase ->
            val stage = requireNotNull(getStageBySId(GetStageBySId.Params(phase.stageId)))
            val checklist = requireNotNull(answerRepository(ChecklistRepository.Params(phase.checklist.id)))
            // The phase keeps its response id as its sid but points at the local ids of the
            // protocol, stage and checklist.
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
        // The list is spread into the vararg, and savePhasesBatch turns it back into a list.
        savePhasesBatch(*domainPhases.toTypedArray())

        // Runs after the save, passing the sids of every phase in this call as the ones to keep.
        deletePhasesByProtocolExceptSIds(DeletePhasesByProtocolExceptSIds.Params(protocol.id, domainPhases.map { it.sid }))
    }

    suspend fun savePhaseType(
        list: List<AssignedProtocolResponse.AssignedProtocol.Stage.Phase>
    ) {
        val typeIds = list.map { it.typeId }
        // Each typeId is matched against PhaseTypes.all(). Ids with no match are dropped by
        // mapNotNull, and distinct removes repeats. For example, typeIds [2, 2, 5] with no type 5
        // defined yield a single PhaseType with id 2.
        val phaseTypes = typeIds.mapNotNull { id -> PhaseTypes.all().firstOrNull { it.id == id } }.distinct()
        savePhaseTypesBatch(*phaseTypes.toTypedArray())
    }

    suspend fun savePhasesBatch(vararg phases: Phase) {
        // The vararg array is wrapped as a list for one batch save.
        intervalTypeSaver(SavePhases.Params(phases.asList()))
    }

    suspend fun savePhaseTypesBatch(vararg types: PhaseType) {
        // The types are saved as one batch through the SavePhaseTypes dependency.
        masteryRepository(SavePhaseTypes.Params(types.asList()))
    }
}
