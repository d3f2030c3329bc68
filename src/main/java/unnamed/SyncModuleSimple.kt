/*
 * Builds the simple kind's ProcessProtocolAssignment. A ProtocolGetSync2 receives one use case per
 * lookup, delete and save step, and a ProtocolPostSync3 handles sending; both work over the same
 * repository and authManager and are wrapped, with the process use cases, in ProtocolSyncer. The
 * client repository is used only by the GetClientById handed to getSync. The
 * assignedDaySessionEntityToModel mapper at the end is also used by the without-discrimination
 * builder.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedDaySession
import online.solvomex.data.protocol.model.AssignedDaySession as AssignedDaySessionEntity

/**
 * The simple kind's syncer over the app's protocol repository: ProtocolGetSync2 brings the server's
 * assigned protocol into the database (with today's virtual stages), ProtocolPostSync3 sends the
 * finished sessions.
 */
fun SyncModule.simpleProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    userRepository: ClientUserRepository,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    // These four lookups are built once and reused. getChecklistAnswerByUserAndSId, getStageBySId
    // and getProtocolBySId go both to getSync and into its SavePrompts, and
    // getGlobalStimulusByUuid goes to both getSync and postSync, so those holders share the same
    // instances.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    val getProtocolBySId = GetProtocolBySId(repository, protocolEntityToModel)
    val getGlobalStimulusByUuid = GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3())
    // The arguments are positional and must follow ProtocolGetSync2's constructor order. Here
    // ClearStageUseCase, DeleteStimuliByStageExceptGlobalUuids and SaveStimuli go straight to
    // ProtocolGetSync2, whereas the without-discrimination builder bundles them into a
    // StimulusCreator.
    val getSync = ProtocolGetSync2(
        authManager, repository, ProtocolStateUpdater(repository), DeleteGlobalStimuliByProtocolExceptSIds(repository),
        DeleteStagesByProtocolExceptSIds(repository), ClearStageUseCase(repository), DeleteStimuliByStageExceptGlobalUuids(repository),
        GetAssignedDaySessionByAssignedStageAndDate(repository, assignedDaySessionEntityToModel),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel),
        GetAssignedSimpleVirtualStageByAssignedStageAndAssignedDaySession(
            repository, AssignedSimpleVirtualStageEntityToModelMapper(),
        ),
        GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
        getChecklistAnswerByUserAndSId, GetChecklistBySid(repository, ChecklistEntityToModelMapper()),
        SaveChecklists(repository, ChecklistModelToEntityMapper()),
        GetClientById(userRepository, ClientComponent().clientMapper()),
        getGlobalStimulusByUuid, getProtocolBySId, getStageBySId, GetStimulusByStageAndGlobalUuid(repository, StimulusMapper()),
        SaveAssignedSessions(repository, AssignedDaySessionModelToEntityMapper()),
        SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateMapper2()),
        SaveAssignedProtocol(repository, AssignedProtocolMapper()),
        ProtocolStatusUpdater(repository, AssignedProtocolStatusMapper()),
        AssignedStageSaver(repository, AssignedStageModelToEntityMapper()),
        SaveAssignedSimpleVirtualStages(
            repository, AssignedSimpleVirtualStageModelToEntityMapper(),
        ),
        SaveSimpleVirtualStageStimulusUseCase(repository, AssignedSimpleVirtualStageStimulusMapper2()),
        SaveChecklistAnswers(repository, ChecklistAnswerMapper()),
        SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        SaveGlobalStimuli(repository, globalStimulusModelToEntity),
        SavePrompts(
            PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
            GetPhaseBySId(repository, PhaseMapper()), getProtocolBySId, SavePromptsUseCase(repository, promptModelToEntity),
        ),
        ProtocolSaver(repository, protocolModelToEntity),
        SaveSkillFieldUseCase(repository, skillFieldModelToEntity),
        SaveStages(repository, stageModelToEntity),
        SaveStimuli(repository, stimulusModelToEntity),
        UpdateProtocolLocalVersionByAssignedProtocolSId(repository),
        log,
    )
    // Reads stimulus states through an AssignedSimpleSessionStimulusStateEntityToModelMapper and
    // answers through GetAssignedAnswersByAssignedSession. It uses GetStageByIdUseCase where the
    // shaping post side uses GetStageById.
    val postSync = ProtocolPostSync3(
        authManager, GetAssignedAnswersByAssignedSession(repository, AssignedAnswerDataMapper()),
        GetAssignedStimulusStatesUseCase(
            repository, AssignedSimpleSessionStimulusStateEntityToModelMapper(),
        ),
        GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        GetChecklistById(repository, ChecklistEntityToModelMapper()), getGlobalStimulusByUuid,
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        GetProtocolById(repository, protocolEntityToModel), GetStageByIdUseCase(repository, stageEntityToModel),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}

/**
 * Copies id, uuid, protocolId, assignedStageId and date. It is handed to
 * GetAssignedDaySessionByAssignedStageAndDate here and in the without-discrimination builder.
 */
internal val assignedDaySessionEntityToModel = mapper { d: AssignedDaySessionEntity ->
    AssignedDaySession(d.id, d.uuid, d.protocolId, d.assignedStageId, d.date)
}
