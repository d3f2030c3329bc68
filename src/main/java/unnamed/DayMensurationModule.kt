/*
 * Builds one UpdateDayMensuration by hand from the application component's protocol repository,
 * auth manager and application scope. Nine read and save use cases are made once and handed to
 * several processors, so they share those instances. GetAssignedStageByStage, GetStimuliByStage
 * and GetStagePhases are made again for each processor that takes them. Two processors are passed
 * not as objects but as functions of stage id and date, each wrapping its own Params. Every call
 * returns a new graph; nothing is kept between calls.
 */
package unnamed

/**
 * The day's tally after any kind's session save, over the app component: UpdateDayMensuration
 * picks the protocol kind's processor. Mand and shaping count each stimulus's answers of the day
 * (ProcessDayMensurationUseCase); the without-discrimination tally is ProcessDayMensuration3; the
 * simple one merges the day's uncounted answers by stimulus (ProcessDayMensuration).
 */
object DayMensurationModule {
    fun updateDayMensuration(app: AppComponent3): UpdateDayMensuration {
        val repository = app.protocolRepository
        // These nine use cases are shared by the processors below. Changing one of them changes
        // every tally that takes it.
        val getAssignedStimuli = GetAssignedStimuliUseCase(repository, AssignedStimulusMapper())
        val getChecklists = ChecklistsByIdsUseCase(repository, ChecklistEntityToModelMapper())
        val getStageStimuli = GetStageStimuliUseCase(repository, StimulusMapper())
        val saveDayMensuration = SaveDayMensurationUseCase(repository, DayMensurationMapper2())
        val assignStimuli = AssignStimuliUseCase(repository, AssignedStimulusMapper2())
        val getChecklistAnswersByUser = GetChecklistAnswersByUser(repository, ChecklistAnswerEntityToModelMapper())
        val getAssignedAnswers = GetAssignedAnswersUseCase(repository, AssignedAnswerDataMapper())
        val saveAssignedAnswers = SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper())
        val getDayMensuration = GetDayMensurationByStageAndDate(repository, DayMensurationMapper())
        // Built once because the same instance fills two of UpdateDayMensuration's slots, before
        // and after applicationScope.
        val perStimulusTally = ProcessDayMensurationUseCase(
            app.authManager, getAssignedStimuli, getChecklists, getStageStimuli, saveDayMensuration, assignStimuli, getChecklistAnswersByUser,
        )
        // The two let blocks adapt processors to a (stageId, date) function. ProcessDayMensuration
        // is called through its invoke operator, and ProcessDayMensuration3 through process. The
        // lambda parameter types come from UpdateDayMensuration's constructor.
        return UpdateDayMensuration(
            DispatcherProvider(), GetAssignedDaySessionByAssignedStageAndDate(repository, assignedDaySessionEntityToModel),
            GetAssignedStageById(repository, AssignedStageEntityToModelMapper()), getDayMensuration,
            GetProtocolById(repository, protocolEntityToModel),
            ProcessDayMensuration4(app.authManager, getAssignedStimuli, getChecklists, getStageStimuli, saveDayMensuration, assignStimuli, getChecklistAnswersByUser),
            ProcessDayMensuration5(app.authManager, getAssignedAnswers, getAssignedStimuli, getChecklists, GetStagePhases(repository, PhaseMapper()),
                getStageStimuli, saveAssignedAnswers, saveDayMensuration, assignStimuli, getChecklistAnswersByUser),
            perStimulusTally, ProcessDayMensuration(app.authManager, getAssignedAnswers,
                GetAssignedSimpleVirtualStageStimuliByAssignedStageAndDateUseCase(repository),
                GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()), getChecklistAnswersByUser, getDayMensuration,
                GetStageById(repository, stageEntityToModel), GetStimuliByStage(repository, StimulusMapper()), saveAssignedAnswers, saveDayMensuration)
                .let { process -> { stageId, date -> process(ProcessDayMensuration.Params(stageId, date)) } },
            app.applicationScope, perStimulusTally,
            ProcessDayMensuration2(app.authManager, getAssignedStimuli, getChecklists, GetStagePhases(repository, PhaseMapper()), getStageStimuli,
                saveDayMensuration, assignStimuli, getChecklistAnswersByUser),
            DayMensurationProcessor(app.authManager, getAssignedAnswers, GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
                getChecklistAnswersByUser, getDayMensuration, GetStimuliByStage(repository, StimulusMapper()), saveAssignedAnswers, saveDayMensuration),
            ProcessDayMensuration3(app.authManager, getAssignedAnswers, GetAssignedStageByStage(repository, AssignedStageEntityToModelMapper()),
                getChecklistAnswersByUser, getDayMensuration, GetStimuliByStage(repository, StimulusMapper()), saveAssignedAnswers, saveDayMensuration)
                .let { process -> { stageId, date -> process.process(ProcessDayMensuration3.Params(stageId, date)) } },
        )
    }
}
