/*
 * Builds the sentence-structure syncer around one protocol repository. Lookups created once at the
 * top are shared between the download step, its StimulusCreator and SavePrompts helpers, and the
 * upload step, so all of them read through the same instances. The download step also uses the
 * client repository to load the client. The upload step takes the locale provider and reads the
 * kind's own per-session stage states. Nothing runs here: ProtocolSyncer calls the use cases
 * later, together with the process lookup and the process save.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState as SessionStageState
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState as SessionStageStateEntity

/**
 * The sentence-structure kind's syncer over the app's protocol repository (SyncProcessorFactory's
 * fourth pairing): ProtocolGetSync4 brings the server's assigned protocol into the database,
 * ProtocolPostSync6 sends the finished sessions.
 */
fun SyncModule.sentenceStructureProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    userRepository: ClientUserRepository,
    localeManager: LocaleProvider,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    // Used by ProtocolGetSync4 and by its SavePrompts.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    // Shared by ProtocolGetSync4, SavePrompts and StimulusCreator.
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    // Shared by the same three consumers as getStageBySId.
    val getProtocolBySId = GetProtocolBySId(repository, protocolEntityToModel)
    // Given to StimulusCreator and to the upload step, but not to ProtocolGetSync4 directly.
    val getGlobalStimulusByUuid = GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3())
    // Passed to ProtocolGetSync4 and again to StimulusCreator, which clears a stage or deletes its
    // stimuli other than the given global uuids before saving new ones.
    val getStimulusByStageAndGlobalUuid = GetStimulusByStageAndGlobalUuid(repository, StimulusMapper())
    // Arguments are positional and must follow ProtocolGetSync4's constructor. The savers for this
    // kind's stage states, stimulus states, day-session stimulus states and mastering conditions
    // come last, just before the logger. The inline prompt mapper writes 0L as the row id, exactly
    // as promptModelToEntity does.
    val getSync = ProtocolGetSync4(
        authManager, repository, ProtocolStateUpdater(repository), DeleteGlobalStimuliByProtocolExceptSIds(repository),
        DeleteStagesByProtocolExceptSIds(repository),
        GetAssignedDaySessionByAssignedStageAndDate(
            repository, assignedDaySessionEntityToModel,
        ),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel),
        GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
        getChecklistAnswerByUserAndSId, GetChecklistBySid(repository, ChecklistEntityToModelMapper()),
        SaveChecklists(repository, ChecklistModelToEntityMapper()),
        GetClientById(userRepository, ClientComponent().clientMapper()),
        getProtocolBySId, getStageBySId, getStimulusByStageAndGlobalUuid,
        SaveAssignedDaySessions(
            repository, AssignedDaySessionModelToEntityMapper(),
        ),
        SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateMapper2()),
        SaveAssignedProtocol(repository, AssignedProtocolMapper()),
        SaveAssignedProtocolStatus(repository, AssignedProtocolStatusMapper()),
        AssignedStageSaver(repository, AssignedStageModelToEntityMapper()),
        SaveChecklistAnswers(repository, ChecklistAnswerMapper()),
        SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        SaveGlobalStimuli(repository, globalStimulusModelToEntity),
        SavePrompts(
            PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
            GetPhaseBySId(repository, PhaseMapper()), getProtocolBySId,
            SavePromptsUseCase(repository, mapper { p: Prompt -> PromptEntity(0L, p.protocolId, p.stageId, p.phaseId, p.answerId) }),
        ),
        SaveProtocol(repository, protocolModelToEntity),
        SaveSkillField(repository, skillFieldModelToEntity),
        SaveStages(repository, stageModelToEntity),
        StimulusCreator(
            DeleteStimuliByStageExceptGlobalUuids(repository), ClearStageUseCase(repository), getGlobalStimulusByUuid, getStageBySId,
            getStimulusByStageAndGlobalUuid, getProtocolBySId, SaveStimuli(repository, stimulusModelToEntity),
        ),
        UpdateProtocolLocalVersionByAssignedProtocolSId(repository),
        SaveAssignedSentenceStructureStageStates(repository, AssignedSentenceStructureStageStateMapper()),
        SaveAssignedSentenceStructureStimulusStates(repository),
        SaveAssignedSentenceStructureDaySessionStimulusStates(repository, AssignedSentenceStructureDaySessionStimulusStateMapper()),
        SaveSentenceStructureMasteringConditions(repository, SentenceStructureConditionMapper()),
        log,
    )
    // The upload step gets the locale provider, the answers and sentence-structure stimulus states
    // per session, checklists by local id, and stage lookup through GetStageByIdUseCase. The
    // inline stage-state mapper copies nine fields, including the mastered flag, the index and
    // createdAt.
    val postSync = ProtocolPostSync6(
        authManager, localeManager, GetAssignedAnswersByAssignedSession(repository, AssignedAnswerDataMapper()),
        AssignedSentenceStructureSessionStimulusStatesLoader(repository, AssignedSentenceStructureStimulusStateMapper2()),
        GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        GetChecklistById(repository, ChecklistEntityToModelMapper()), getGlobalStimulusByUuid,
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        GetProtocolById(repository, protocolEntityToModel), GetStageByIdUseCase(repository, stageEntityToModel),
        GetAssignedSentenceStructureSessionStageStates(repository, mapper { s: SessionStageStateEntity ->
            SessionStageState(s.id, s.protocolId, s.assignedProtocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isMastered, s.index, s.createdAt)
        }),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    // Pairs the download and upload steps with the process lookup, the process save and the
    // logger.
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}
