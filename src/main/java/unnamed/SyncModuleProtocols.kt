/*
 * Wires the protocol synchronisation module and the chain syncer. protocolSyncModule gives every
 * kind's syncer the same repository, auth manager, process lookup, process save and logger. It
 * adds a lookup of a client's assigned protocols that still have unsent sessions.
 * chainProtocolSyncer serves two kinds. With the default empty shortcuts and a null fetchMand it
 * is the chain syncer. Given a fetch function and a shortcut map, it becomes the mand syncer that
 * SyncModuleMand builds, and a non-null fetchMand also switches which post-sync class is
 * constructed. The file ends with a package-wide prompt mapper from domain to row.
 */
package unnamed

import java.util.UUID
import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.domain.common.protocol.model.AssignedProtocol
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.StimulusState
import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.Protocol
import online.solvomex.domain.common.protocol.model.Stage
import online.solvomex.data.protocol.api.model.chain.AssignedProtocolResponse as ChainResponse
import online.solvomex.data.protocol.model.AssignedProtocol as AssignedProtocolEntity
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.StimulusState as StimulusStateEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity

/**
 * The protocols' synchronisation module over the app's protocol repository: each kind's syncer and
 * the client's assigned protocols with sessions not yet sent.
 */
fun SyncModule.protocolSyncModule(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
    clients: ClientUserRepository,
    localeManager: LocaleManager,
): ProtocolSyncModule {
    // Arguments are positional: chain, DTT, mand, shaping, simple, VCD, sentence structure,
    // without-discrimination, then the detailed lookup. Their order must match
    // ProtocolSyncModule's constructor. Only DTT, simple, sentence structure and
    // without-discrimination receive the client repository, and only the last two receive the
    // locale manager.
    return ProtocolSyncModule(
        chainProtocolSyncer(repository, authManager, getProcessByUuid, saveProcess, log), dttProtocolSyncer(repository, authManager, clients, getProcessByUuid, saveProcess, log),
        mandProtocolSyncer(repository, authManager, getProcessByUuid, saveProcess, log),
        shapingProtocolSyncer(repository, authManager, getProcessByUuid, saveProcess, log), simpleProtocolSyncer(repository, authManager, clients, getProcessByUuid, saveProcess, log), vcdProtocolSyncer(repository, authManager, getProcessByUuid, saveProcess, log), sentenceStructureProtocolSyncer(repository, authManager, clients, localeManager, getProcessByUuid, saveProcess, log), withoutDiscriminationProtocolSyncer(repository, authManager, clients, localeManager, getProcessByUuid, saveProcess, log),
        GetNotSynchronizedAssignedProtocolsDetailedByClient(repository, assignedProtocolDetailedMapper()),
    )
}

/**
 * The protocol syncers with the use cases and mappers they take, over the app's protocol
 * repository. Chain: ProtocolGetSync3 brings the server's assigned protocol into the database,
 * ProtocolPostSync4 sends the finished sessions (SyncProcessorFactory's first pairing). With
 * fetchMand, the mand kind's: its protocol fetched in the chain's shape, its sessions sent by ProtocolPostSync2;
 * shortcuts holds, by protocol id, the fetched protocol's shortcut (enabled, menu title), which that shape has no place for.
 */
fun SyncModule.chainProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
    shortcuts: Map<Long, Pair<Boolean, String?>> = emptyMap(),
    fetchMand: (suspend (Long) -> ChainResponse.AssignedProtocol?)? = null,
): ProcessProtocolAssignment {
    // Shared by ProtocolGetSync3 and its SavePrompts, so both read answers through one instance.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    // Likewise shared by ProtocolGetSync3 and SavePrompts.
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    // The assigned protocol mapper stores the server id as sid, sets protocolId to 0L and keeps
    // null dates null. The protocol mapper draws a new random localVersion on every mapping, so
    // each fetch yields a new value even when the server's protocol is unchanged. The shortcut
    // flag is true only when shortcuts holds the protocol id with true as its first value.
    // Otherwise it is false and the title is null, which is always the case with the default empty
    // map. fetchMand is passed last, and a null means the chain kind.
    val getSync = ProtocolGetSync3(
        authManager, repository, AssignedProtocolMapper(),
        mapper { a: ChainResponse.AssignedProtocol ->
            AssignedProtocol(
                sid = a.id, assigneeId = a.assigneeId, assignorId = a.assignorId, index = a.index,
                createdAt = a.createdAt.toOffsetDateTime(), updatedAt = a.updatedAt.toOffsetDateTime(),
                deletedAt = a.deletedAt?.toOffsetDateTime(), beginDate = a.beginDate?.toOffsetDateTime(),
                endDate = a.endDate?.toOffsetDateTime(), statusId = a.status.id, protocolId = 0L,
            )
        },
        AssignedProtocolStatusMapper(),
        mapper { s: ChainResponse.AssignedProtocol.AssignedProtocolStatus -> AssignedProtocolStatus(s.id, s.name) },
        AssignedStageModelToEntityMapper(), ChecklistAnswerMapper(), ChecklistModelToEntityMapper(),
        ChainProtocolModule().provideChecklistMapper(),
        DayMensurationMapper2(), ProtocolStateUpdater(repository),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel),
        globalStimulusModelToEntity,
        AssignedGlobalStimulusMapper(),
        promptModelToEntity,
        protocolModelToEntity,
        mapper { p: ChainResponse.AssignedProtocol.Protocol ->
            Protocol(
                sid = p.id, majorVersion = p.majorVersion, localVersion = UUID.randomUUID().toString(),
                templateId = p.templateId, createdBy = p.createdBy, assigneeId = p.assigneeId,
                createdAt = p.createdAt.toOffsetDateTime(), updatedAt = p.updatedAt.toOffsetDateTime(),
                skillFieldId = p.skillField.id, isShortcutEnabled = shortcuts[p.id]?.first == true, shortcutTitle = shortcuts[p.id]?.second,
                teachingMethodId = p.teachingMethod.id, title = p.title, goal = p.goal,
                execution = p.execution, criteriaEndSession = p.criteriaEndSession,
                criteriaEndTeaching = p.criteriaEndTeaching, criteriaEndProtocol = p.criteriaEndProtocol,
                code1 = p.data.code1, code2 = p.data.code2, features = p.data.features, hintType = p.data.hintType,
                baseLevel = p.data.baseLevel, instruction = p.data.instruction, provideHint = p.data.provideHint,
                reductionHint = p.data.reductionHint, rightReaction = p.data.rightReaction,
                teachingMethod = p.data.teachingMethod, errorCorrection = p.data.errorCorrection,
                reductionHintMethod = p.data.reductionHintMethod,
            )
        },
        stageModelToEntity,
        // The stage's checklist and protocol are the server's ids here; the syncer puts the local ones.
        mapper { s: ChainResponse.AssignedProtocol.Stage ->
            Stage(
                sid = s.id, uuid = s.uuid, protocolId = s.protocolId, index = s.index, title = s.title,
                description = s.description, checklistId = s.checklist.id, isPromptEnabled = s.isPromptEnabled,
                isClosed = s.isClosed,
            )
        },
        stimulusModelToEntity,
        StimulusMapperModule().getStimulusMapper(),
        StimulusStateMapper3(),
        skillFieldModelToEntity,
        GetChecklistBySid(repository, ChecklistEntityToModelMapper()),
        getChecklistAnswerByUserAndSId, getStageBySId,
        GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3()),
        GetStimulusByStageAndGlobalUuid(repository, StimulusMapper()),
        SavePrompts(
            PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
            GetPhaseBySId(repository, PhaseMapper()), GetProtocolBySId(repository, protocolEntityToModel),
            SavePromptsUseCase(repository, promptModelToEntity),
        ),
        log, fetchMand,
    )
    // The constructor is chosen by fetchMand: null builds ProtocolPostSync4 and anything else
    // builds ProtocolPostSync2. One argument list feeds either constructor, so the two must accept
    // the same parameters in the same order. The inline mappers copy six stage-state fields and
    // eleven stimulus-state fields, including the field index and the date.
    val postSync = (if (fetchMand == null) ::ProtocolPostSync4 else ::ProtocolPostSync2)(
        authManager, repository, GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        mapper { s: AssignedSessionStageStateEntity ->
            AssignedSessionStageState(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
        },
        AssignedStimulusMapper(),
        AssignedStimulusStateEntityToModelMapper(),
        mapper { s: StimulusStateEntity ->
            StimulusState(
                s.id, s.protocolId, s.stageId, s.phaseId, s.stimulusId, s.stimulusUuid, s.stimulusGlobalUuid, s.fieldIndex,
                s.isEnabled, s.answers, s.date,
            )
        },
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        GetProtocolById(repository, protocolEntityToModel), GetStageById(repository, stageEntityToModel),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    // Both steps share the process lookup, the process save and the logger through ProtocolSyncer.
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}

/**
 * Writes 0L as the row id and copies only the protocol, stage, phase and answer ids.
 * ProtocolGetSync3 receives it directly and also inside SavePromptsUseCase.
 */
internal val promptModelToEntity = mapper { p: Prompt -> PromptEntity(0L, p.protocolId, p.stageId, p.phaseId, p.answerId) }
