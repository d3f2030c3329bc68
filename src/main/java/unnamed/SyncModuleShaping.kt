/*
 * Builds the shaping protocols' ProcessProtocolAssignment. It wires one
 * AssignedProtocolSyncRepository and one ProtocolPostSync7 over the same repository and
 * authManager, then hands both, with the process lookup and save use cases, to ProtocolSyncer.
 * Inline mapper lambdas convert between the server's shaping response types, domain models and
 * database entities. The internal model-to-entity mappers at the end are also used by the simple
 * and without-discrimination builders in this package. The function only constructs objects and
 * calls none of them, so statement order matters only in that each value is declared before it is
 * passed.
 */
package unnamed

import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.protocol.model.ProtocolData
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.GlobalStimulus
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.ShapingMasteringCondition
import online.solvomex.domain.common.protocol.model.SkillField
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.data.protocol.api.model.shaping.AssignedProtocolResponse as ShapingResponse
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.data.protocol.model.GlobalStimulus as GlobalStimulusEntity
import online.solvomex.data.protocol.model.Protocol as ProtocolEntity
import online.solvomex.data.protocol.model.ShapingMasteringCondition as ShapingMasteringConditionEntity
import online.solvomex.data.protocol.model.ShapingSessionCondition as ShapingSessionConditionEntity
import online.solvomex.data.protocol.model.SkillField as SkillFieldEntity
import online.solvomex.data.protocol.model.Stage as StageEntity
import online.solvomex.data.protocol.model.StageGenerate as StageGenerateEntity
import online.solvomex.data.protocol.model.Stimulus as StimulusEntity

/**
 * The shaping protocols' syncer over the app's protocol repository (SyncProcessorFactory's fifth
 * pairing): AssignedProtocolSyncRepository brings the server's assigned protocol into the
 * database, ProtocolPostSync7 sends the finished sessions with their target stimulus.
 */
fun SyncModule.shapingProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    // Built once and passed both straight to AssignedProtocolSyncRepository and inside
    // SavePrompts, so both hold the same instance; the same holds for getStageBySId on the next
    // line.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    // One ProtocolModule supplies both the protocol mapper and the stage mapper passed below.
    val protocols = ProtocolModule()
    // The arguments are positional and must follow AssignedProtocolSyncRepository's constructor
    // order. The inline assigned-protocol mapper converts the required createdAt and updatedAt
    // with toOffsetDateTime, leaves deletedAt, beginDate and endDate null when the response has
    // none, takes only the status's id, and sets protocolId to 0L rather than reading it from the
    // response. The global-stimulus and stimulus response mappers also set their local ids to 0L,
    // and the stimulus one leaves uuid, title and description empty, keeping only globalUuid and
    // index.
    val getSync = AssignedProtocolSyncRepository(
        authManager, repository, AssignedDaySessionModelToEntityMapper(), AssignedProtocolMapper(),
        mapper { a: ShapingResponse.AssignedProtocol ->
            AssignedProtocol(
                sid = a.id, assigneeId = a.assigneeId, assignorId = a.assignorId, index = a.index,
                createdAt = a.createdAt.toOffsetDateTime(), updatedAt = a.updatedAt.toOffsetDateTime(),
                deletedAt = a.deletedAt?.toOffsetDateTime(), beginDate = a.beginDate?.toOffsetDateTime(),
                endDate = a.endDate?.toOffsetDateTime(), statusId = a.status.id, protocolId = 0L,
            )
        },
        AssignedProtocolStatusMapper(),
        mapper { s: ShapingResponse.AssignedProtocol.AssignedProtocolStatus -> AssignedProtocolStatus(s.id, s.name) },
        mapper { s: AssignedShapingTargetStimulusState ->
            AssignedShapingTargetStimulusStateEntity(
                s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers,
            )
        },
        AssignedStageModelToEntityMapper(), ChecklistAnswerMapper(), ChecklistModelToEntityMapper(), ChecklistMapper(),
        DayMensurationMapper2(), ProtocolStateUpdater(repository),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel), globalStimulusModelToEntity,
        mapper { g: ShapingResponse.AssignedProtocol.GlobalStimulus ->
            GlobalStimulus(sid = g.id, uuid = g.uuid, protocolId = 0L, index = g.index, title = g.title, description = g.description)
        },
        protocolModelToEntity,
        protocols.provideProtocolMapper(),
        mapper { c: ShapingMasteringCondition ->
            ShapingMasteringConditionEntity(
                c.id, c.protocolId, c.stageId, c.answers,
                ShapingSessionConditionEntity(c.condition.percent, c.condition.trialCount, c.condition.sessionCount),
            )
        },
        ShapingTargetStimulusMapper(), stageModelToEntity,
        protocols.provideStageMapper(),
        stimulusModelToEntity,
        mapper { s: ShapingResponse.AssignedProtocol.Stimulus ->
            Stimulus(uuid = "", globalUuid = s.globalUuid, protocolId = 0L, stageId = 0L, index = s.index, title = "", description = "")
        },
        StimulusStateMapper3(), skillFieldModelToEntity,
        GetChecklistBySid(repository, ChecklistEntityToModelMapper()), getChecklistAnswerByUserAndSId,
        GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()), getStageBySId,
        GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3()),
        GetStimulusByStageAndGlobalUuid(repository, StimulusMapper()),
        SavePrompts(
            PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
            GetPhaseBySId(repository, PhaseMapper()), GetProtocolBySId(repository, protocolEntityToModel),
            SavePromptsUseCase(repository, promptModelToEntity),
        ),
        log,
    )
    // Its lookups go by local id, as in GetAssignedProtocolById and GetStageById, whereas
    // getSync's go by sid or uuid; both sides share the repository and authManager passed to this
    // builder.
    val postSync = ProtocolPostSync7(
        authManager, repository,
        AssignedShapingSessionStateEntityToModelMapper(),
        AssignedStimulusMapper(),
        AssignedStimulusStateEntityToModelMapper(),
        GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        GetProtocolById(repository, protocolEntityToModel), GetStageById(repository, stageEntityToModel),
        GetStimulusByUuid(repository, StimulusMapper()),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    // Returned as the ProcessProtocolAssignment interface, as every protocol kind's builder in
    // this package does, so callers see one type whichever kind they sync.
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}

/**
 * Header fields go to ProtocolEntity directly, and the eighteen text and teaching fields go into
 * ProtocolData. All arguments are positional, so swapping two neighbours of the same type would
 * still compile but store each value in the other's field.
 */
internal val protocolModelToEntity = mapper { p: Protocol ->
    ProtocolEntity(
        p.id, p.sid, p.majorVersion, p.localVersion, p.templateId, p.createdBy, p.assigneeId, p.createdAt,
        p.updatedAt, p.skillFieldId, p.teachingMethodId, p.isShortcutEnabled, p.shortcutTitle,
        ProtocolData(
            p.title, p.goal, p.execution, p.criteriaEndSession, p.criteriaEndTeaching, p.criteriaEndProtocol,
            p.code1, p.code2, p.features, p.hintType, p.baseLevel, p.instruction, p.provideHint,
            p.reductionHint, p.rightReaction, p.teachingMethod, p.errorCorrection, p.reductionHintMethod,
        ),
    )
}

/**
 * A stage whose generate is null gets a null StageGenerateEntity; otherwise its checklistId,
 * answerId and attemptCount are carried into one.
 */
internal val stageModelToEntity = mapper { s: Stage ->
    StageEntity(
        s.id, s.sid, s.uuid, s.protocolId, s.index, s.title, s.description, s.attemptCount, s.checklistId,
        s.isPromptEnabled, s.isClosed, s.generate?.let { StageGenerateEntity(it.checklistId, it.answerId, it.attemptCount) },
    )
}

/**
 * Passes all thirteen fields in order, including serverId and globalId, which the response-side
 * stimulus mapper above does not set.
 */
internal val stimulusModelToEntity = mapper { s: Stimulus ->
    StimulusEntity(
        s.id, s.uuid, s.serverId, s.globalId, s.globalUuid, s.protocolId, s.stageId, s.phaseId, s.index,
        s.title, s.description, s.isActive, s.fieldIndex,
    )
}

/**
 * Also passed to SaveGlobalStimuli in the simple and without-discrimination builders.
 */
internal val globalStimulusModelToEntity = mapper { g: GlobalStimulus ->
    GlobalStimulusEntity(g.id, g.sid, g.uuid, g.protocolId, g.index, g.title, g.description)
}

/**
 * Passed to SaveSkillFieldUseCase by the simple and without-discrimination builders; only id and
 * name are kept.
 */
internal val skillFieldModelToEntity = mapper { f: SkillField -> SkillFieldEntity(f.id, f.name) }
