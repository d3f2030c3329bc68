/*
 * Assembles the DTT syncer by building every use case that the download and upload steps need, all
 * around one protocol repository. It then hands both steps to ProtocolSyncer together with the
 * process lookup, the process save and the logger. Several lookups and one mapper are built once
 * and passed to more than one consumer, so those consumers read through the same instances.
 * Nothing runs here: the returned syncer calls the use cases later. The file also defines a
 * package-wide mapper from domain interval stimuli to rows.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTPhaseSettings
import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.domain.common.protocol.model.Phase
import online.solvomex.data.protocol.model.DTTPhaseSettings as DTTPhaseSettingsEntity
import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.data.protocol.model.Phase as PhaseEntity
import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.domain.common.protocol.model.Prompt

/**
 * The DTT kind's syncer over the app's protocol repository (SyncProcessorFactory's second pairing):
 * ProtocolGetSync6 brings the server's assigned DTT protocol into the database (stages, phases with
 * their checklists, settings, mastering conditions, intervals, stimuli and day states), ProtocolPostSync
 * sends its finished sessions with the answers per stimulus and field.
 */
fun SyncModule.dttProtocolSyncer(
    repository: ProtocolRepository2,
    authManager: AuthManager,
    userRepository: ClientUserRepository,
    getProcessByUuid: GetProcessByUuid,
    saveProcess: SaveProcess,
    log: Logger,
): ProcessProtocolAssignment {
    // Passed both to ProtocolGetSync6 and to its SavePrompts, so the two read checklist answers
    // through one instance.
    val getChecklistAnswerByUserAndSId = GetChecklistAnswerByUserAndSId(repository, ChecklistAnswerEntityToModelMapper())
    // Shared the same way by ProtocolGetSync6 and SavePrompts.
    val getStageBySId = GetStageBySId(repository, stageEntityToModel)
    // Also given to SavePrompts. postSync builds its own GetPhaseById, which looks phases up by
    // local id instead of server id.
    val getPhaseBySId = GetPhaseBySId(repository, PhaseMapper())
    // Used by ProtocolGetSync6 and SavePrompts. postSync looks protocols up by local id through
    // GetProtocolById.
    val getProtocolBySId = GetProtocolBySId(repository, protocolEntityToModel)
    // The one global stimulus lookup in this function, shared by the download step and the upload
    // step.
    val getGlobalStimulusByUuid = GetGlobalStimulusByUuid(repository, GlobalStimulusMapper3())
    // Reused by GetIntervalByPhaseAndType for the download and by IntervalLoader for the upload,
    // so intervals map the same way in both directions of the sync.
    val intervalEntityToModel = IntervalEntityToModelMapper()
    // Arguments are positional, so their order must follow ProtocolGetSync6's constructor. The
    // inline phase mapper copies id, server id, protocol, stage, type, checklist, index and prompt
    // flag into the row. The inline prompt mapper writes 0L as the row id and copies the protocol,
    // stage, phase and answer ids, matching promptModelToEntity.
    val getSync = ProtocolGetSync6(
        authManager, repository, DeleteDayMensurationByAssignedProtocol(repository),
        DeleteGlobalStimuliByProtocolExceptSIds(repository), ProtocolSidsUseCase(repository),
        DeleteStagesByProtocolExceptSIds(repository), PhaseUseCase2(repository), UpdateDescriptions(repository),
        PhaseUpdater(repository),
        GetAssignedDaySessionByAssignedStageAndDate(
            repository, assignedDaySessionEntityToModel,
        ),
        GetAssignedProtocolBySId(repository, assignedProtocolEntityToModel),
        GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
        getChecklistAnswerByUserAndSId, GetChecklistBySid(repository, ChecklistEntityToModelMapper()),
        SaveChecklists(repository, ChecklistModelToEntityMapper()),
        GetClientById(userRepository, ClientComponent().clientMapper()),
        getGlobalStimulusByUuid,
        GetIntervalByPhaseAndType(repository, intervalEntityToModel),
        GetIntervalTypeBySId(repository, IntervalTypeEntityToModelMapper()),
        getProtocolBySId, getPhaseBySId, getStageBySId,
        GetStimulusByPhaseAndGlobalUuid(repository, StimulusMapper()),
        SaveAssignedDaySessions(repository, AssignedDaySessionModelToEntityMapper()),
        SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateModelToEntityMapper()),
        DaySessionStimulusStateSaver(repository, AssignedDttDaySessionStimulusStateMapper2()),
        SaveAssignedProtocol(repository, AssignedProtocolMapper()),
        SaveAssignedProtocolStatus(repository, AssignedProtocolStatusMapper()),
        AssignedStageSaver(repository, AssignedStageModelToEntityMapper()),
        SaveChecklistAnswers(repository, ChecklistAnswerMapper()),
        SaveDayMensurationUseCase(repository, DayMensurationMapper2()),
        SaveGlobalStimuli(repository, globalStimulusModelToEntity),
        SaveIntervals(repository, IntervalModelToEntityMapper()),
        SaveIntervalStimuli(repository, intervalStimulusModelToEntity),
        SaveIntervalTypes(repository, IntervalTypeMapper2()),
        SavePhasesUseCase(repository, mapper { p: Phase ->
            PhaseEntity(p.id, p.sid, p.protocolId, p.stageId, p.typeId, p.checklistId, p.index, p.isPromptEnabled)
        }),
        SavePhaseMasteringConditions(repository, DttPhaseMasteringConditionMapper(DTTMasteringConditionMapper())),
        SaveDttPhaseSettingsUseCase(repository, DTTPhaseSettingsMapper()),
        SavePhaseTypes(repository, PhaseTypeModelToEntityMapper()),
        SavePrompts(
            PhaseUseCase(repository), DeletePromptsByStage(repository), getChecklistAnswerByUserAndSId, getStageBySId,
            getPhaseBySId, getProtocolBySId,
            SavePromptsUseCase(repository, mapper { p: Prompt -> PromptEntity(0L, p.protocolId, p.stageId, p.phaseId, p.answerId) }),
        ),
        ProtocolStateUpdater(repository),
        SaveProtocol(repository, protocolModelToEntity),
        SaveSkillFieldUseCase(repository, skillFieldModelToEntity),
        SaveStages(repository, stageModelToEntity),
        SaveStimuli(repository, stimulusModelToEntity),
        UpdateProtocolLocalVersionByAssignedProtocolSId(repository),
        log,
    )
    // The upload step reads an assigned protocol's not-yet-synchronized sessions together with
    // their answers, DTT stimulus states, intervals, phases and phase settings. It is also given
    // PostProtocolSynchronize and the use case that marks sessions synchronized by uuid. The
    // inline settings mapper copies the fields flag, the minimum and maximum field counts and the
    // execution seconds limit.
    val postSync = ProtocolPostSync(
        authManager, GetAssignedAnswersByAssignedSession(repository, AssignedAnswerDataMapper()),
        GetAssignedDTTSessionStimulusStatesByAssignedSession(repository, AssignedDttSessionStimulusStateEntityToModelMapper()),
        GetAssignedProtocolById(repository, assignedProtocolEntityToModel),
        GetAssignedStageById(repository, AssignedStageEntityToModelMapper()),
        GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper()),
        getGlobalStimulusByUuid, IntervalLoader(repository, intervalEntityToModel),
        GetIntervalTypeById(repository, IntervalTypeEntityToModelMapper()),
        GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, AssignedSessionMapper()),
        GetPhaseById(repository, PhaseMapper()),
        GetDTTPhaseSettingsByPhase(repository, mapper { s: DTTPhaseSettingsEntity ->
            DTTPhaseSettings(s.id, s.protocolId, s.phaseId, s.isFieldsEnabled, s.minFieldCount, s.maxFieldCount, s.executionSecondsLimit)
        }),
        GetProtocolById(repository, protocolEntityToModel), GetStageById(repository, stageEntityToModel),
        MarkAssignedSessionsAsSynchronizedByUuids(repository), PostProtocolSynchronize(repository),
    )
    // Pairs the download step with the upload step and gives both the process lookup and the
    // process save.
    return ProtocolSyncer(getSync, postSync, getProcessByUuid, saveProcess, log)
}

/**
 * Internal and top-level, so other syncers in the package can reuse it. It copies eleven fields
 * positionally, including the answers, the passed day and session counts and the returned flag.
 */
internal val intervalStimulusModelToEntity = mapper { s: IntervalStimulus ->
    IntervalStimulusEntity(
        s.id, s.protocolId, s.phaseId, s.stimulusUuid, s.intervalId, s.iterationIndex, s.lastSessionAt, s.passedDayCount,
        s.passedSessionCount, s.answers, s.isReturned,
    )
}
