/*
 * Builds the without-discrimination kind's ProcessProtocolAssignment. ProtocolGetSync5 takes the
 * lookups and savers the simple builder also uses, plus savers for day-session stimulus states,
 * mastering conditions and stimulus states. ProtocolPostSync8 also receives the LocaleManager.
 * Both go over the same repository and authManager into ProtocolSyncer. The client repository
 * reaches only GetClientById, and the locale manager reaches only postSync.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState
import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.domain.common.protocol.model.WithoutDiscriminationMasteringCondition
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState as DaySessionStimulusStateEntity
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState as SessionStimulusStateEntity
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition as MasteringConditionEntity
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition as SessionMasteringConditionEntity

/**
 * The without-discrimination kind's syncer over the app's protocol repository: ProtocolGetSync5
 * brings the server's assigned protocol into the database (with its mastering conditions and the
 * stimuli's last sessions), ProtocolPostSync8 sends the finished sessions.
 */
fun SyncModule.withoutDiscriminationProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    userRepository: ClientUserRepository,
    localeManager: LocaleManager,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    // Built once and reused, so every holder shares the same instances.
    // getStimulusByStageAndGlobalUuid goes to getSync and into StimulusCreator, and
    // getGlobalStimulusByUuid into StimulusCreator and postSync. The stage and protocol lookups go
    // into getSync, SavePrompts and StimulusCreator, and the checklist-answer lookup into getSync
    // and SavePrompts.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    val getProtocolBySId = GetProtocolBySId(repository, protocolEntityToModel)
    val getGlobalStimulusByUuid = GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3())
    val getStimulusByStageAndGlobalUuid = GetStimulusByStageAndGlobalUuid(repository, StimulusMapper())
    // The arguments are positional and must follow ProtocolGetSync5's constructor order. Stimulus
    // deletion, stage clearing and stimulus saving are not passed directly, as in the simple
    // builder, but bundled into StimulusCreator with the lookups they go with. The
    // mastering-condition mapper nests percent, trialCount and sessionCount into a
    // SessionMasteringConditionEntity, and the day-session state mapper carries seven fields,
    // including createdAt.
    val getSync = ProtocolGetSync5(
        authManager, repository, ProtocolStateUpdater(repository), DeleteGlobalStimuliByProtocolExceptSIds(repository),
        DeleteStagesByProtocolExceptSIds(repository),
        GetAssignedDaySessionByAssignedStageAndDate(repository, assignedDaySessionEntityToModel),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel),
        GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
        getChecklistAnswerByUserAndSId, GetChecklistBySid(repository, ChecklistEntityToModelMapper()),
        SaveChecklists(repository, ChecklistModelToEntityMapper()),
        GetClientById(userRepository, ClientComponent().clientMapper()),
        getProtocolBySId, getStageBySId, getStimulusByStageAndGlobalUuid,
        SaveAssignedSessions(repository, AssignedDaySessionModelToEntityMapper()),
        SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateMapper2()),
        SaveAssignedProtocol(repository, AssignedProtocolMapper()),
        ProtocolStatusUpdater(repository, AssignedProtocolStatusMapper()),
        AssignedStageSaver(repository, AssignedStageModelToEntityMapper()),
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
        StimulusCreator(
            DeleteStimuliByStageExceptGlobalUuids(repository), ClearStageUseCase(repository), getGlobalStimulusByUuid, getStageBySId,
            getStimulusByStageAndGlobalUuid, getProtocolBySId, SaveStimuli(repository, stimulusModelToEntity),
        ),
        UpdateProtocolLocalVersionByAssignedProtocolSId(repository),
        SaveAssignedWithoutDiscriminationDaySessionStimulusStates(
            repository, mapper { s: AssignedWithoutDiscriminationDaySessionStimulusState ->
                DaySessionStimulusStateEntity(s.id, s.assignedDaySessionUuid, s.stimulusUuid, s.isMastered, s.isOutdated, s.answers, s.createdAt)
            },
        ),
        SaveMasteringConditionsUseCase(
            repository, mapper { c: WithoutDiscriminationMasteringCondition ->
                MasteringConditionEntity(
                    c.id, c.protocolId, c.stageId, c.answers,
                    SessionMasteringConditionEntity(c.condition.percent, c.condition.trialCount, c.condition.sessionCount),
                )
            },
        ),
        SaveAssignedWithoutDiscriminationStimulusStatesImpl(repository),
        log,
    )
    // The session stimulus-state mapper turns each stored row into a domain state that carries
    // both the stimulus uuid and its global uuid, plus the assigned stage id and session uuid.
    val postSync = ProtocolPostSync8(
        authManager, localeManager, GetAssignedAnswersByAssignedSession(repository, AssignedAnswerDataMapper()),
        GetAssignedWithoutDiscriminationSessionStimulusStatesUseCase(
            repository, mapper { s: SessionStimulusStateEntity ->
                AssignedWithoutDiscriminationSessionStimulusState(
                    s.id, s.protocolId, s.stageId, s.stimulusUuid, s.stimulusGlobalUuid, s.assignedStageId, s.assignedSessionUuid, s.createdAt,
                )
            },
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
