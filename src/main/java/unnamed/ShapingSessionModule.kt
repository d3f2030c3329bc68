package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedShapingSessionState as AssignedShapingSessionStateEntity
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.data.protocol.model.ShapingTargetStimulus as ShapingTargetStimulusEntity

/**
 * The shaping session's save over the app component: SaveSession2 over the app's protocol
 * repository, and the day's tally after it, which counts each stimulus's answers of the day
 * (ProcessDayMensurationUseCase) into the mensuration that the shaping result screen shows.
 */
object ShapingSessionModule {
    fun updateDayMensuration(app: AppComponent3): UpdateDayMensuration {
        val repository = app.protocolRepository
        val getAssignedStimuli = GetAssignedStimuliUseCase(repository, AssignedStimulusMapper())
        val getChecklists = ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper())
        val getStageStimuli = GetStageStimuliUseCase(repository, StimulusMapper())
        val saveDayMensuration = SaveDayMensurationUseCase(repository, DayMensurationMapper2())
        val assignStimuli = AssignStimuliUseCase(repository, AssignedStimulusMapper2())
        val getChecklistAnswersByUser = GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper())
        val getAssignedAnswers = GetAssignedAnswersUseCase(repository, AssignedAnswerDataMapper())
        val saveAssignedAnswers = SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper())
        val getDayMensuration = GetDayMensurationByStageAndDate(repository, DayMensurationMapper())
        val perStimulusTally = ProcessDayMensurationUseCase(
            app.authManager, getAssignedStimuli, getChecklists, getStageStimuli, saveDayMensuration, assignStimuli, getChecklistAnswersByUser,
        )
        return UpdateDayMensuration(
            DispatcherProvider(), GetAssignedDaySessionByAssignedStageAndDate(repository, assignedDaySessionEntityToModel),
            GetAssignedStageById(repository, AssignedStageEntityToModelMapper()), getDayMensuration,
            GetProtocolById(repository, protocolEntityToModel),
            ProcessDayMensuration4(app.authManager, getAssignedStimuli, getChecklists, getStageStimuli, saveDayMensuration, assignStimuli, getChecklistAnswersByUser),
            ProcessDayMensuration5(app.authManager, getAssignedAnswers, getAssignedStimuli, getChecklists, GetStagePhases(repository, PhaseMapper()),
                getStageStimuli, saveAssignedAnswers, saveDayMensuration, assignStimuli, getChecklistAnswersByUser),
            perStimulusTally, null, app.applicationScope, perStimulusTally, null,
            DayMensurationProcessor(app.authManager, getAssignedAnswers, GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
                getChecklistAnswersByUser, getDayMensuration, GetStimuliByStage(repository, StimulusMapper()), saveAssignedAnswers, saveDayMensuration),
            null,
        )
    }

    fun saveSession(app: AppComponent3): SaveSession2 = SaveSession2(
        DispatcherProvider(), app.applicationScope, app.protocolRepository,
        assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(),
        assignedProtocolEntityToModel, AssignedProtocolMapper(),
        AssignedSessionMapper(), AssignedSessionModelToEntityMapper(),
        mapper { s: AssignedShapingSessionState ->
            AssignedShapingSessionStateEntity(s.id, s.protocolId, s.assignedSessionUuid, s.targetStimulusUuid, s.isMastered)
        },
        mapper { s: AssignedShapingTargetStimulusStateEntity ->
            AssignedShapingTargetStimulusState(
                s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers,
            )
        },
        mapper { s: AssignedShapingTargetStimulusState ->
            AssignedShapingTargetStimulusStateEntity(
                s.id, s.protocolId, s.stageId, s.assignedDaySessionUuid, s.targetStimulusUuid, s.isMastered, s.isOutdated, s.answers,
            )
        },
        AssignedStageEntityToModelMapper(),
        mapper { s: AssignedSessionStageState ->
            AssignedSessionStageStateEntity(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
        },
        AssignedStimulusMapper2(), AssignedStimulusStateMapper(), ChecklistEntityToModelMapper(),
        GlobalStimulusMapper3(), globalStimulusModelToEntity,
        mapper { t: ShapingTargetStimulusEntity -> ShapingTargetStimulus(t.id, t.protocolId, t.stageId, t.stimulusUuid, t.isMastered) },
        ShapingTargetStimulusMapper(), stageEntityToModel, StimulusMapper(), stimulusModelToEntity, StimulusStateMapper3(),
        updateDayMensuration(app),
    )
}
