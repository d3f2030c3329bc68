package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.domain.common.protocol.model.AssignedAnswer
import online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.stages.StagesFragment
import online.solvomex.ui.screen.common.protocol.model.AssignedAnswer as AssignedAnswerUiModel

/**
 * Injects the sentence-structure session page (StagesScreenLauncher calls it) over the app
 * component: its view model reads the assigned protocol, the client, the user's checklist answers
 * and the connection from the app's protocol repository and managers, and saves a session through
 * the same repository, counts the day and asks for a sync.
 */
fun injectSentenceStructureStages(assignedProtocolId: Long, clientId: Long, fragment: StagesFragment) {
    val app = SolvomexApplication.getComponent()
    val repository = app.protocolRepository
    val dispatchers = DispatcherProvider()
    val viewModel = SentenceStructureStagesViewModel(
        assignedProtocolId, SessionIdHolder.Companion().getInstance(), clientId,
        GetAssignedProtocolDetailedById(
            GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers), assignedProtocolDetailedUiMapper(),
        ),
        ObserveAuthStateUseCase(app.authManager, dispatchers),
        ObserveChecklistAnswersUseCase(repository, ChecklistAnswerEntityToModelMapper().let { toModel ->
            mapper { ChecklistAnswerModelToUiModelMapper().map(toModel.map(it)) }
        }, dispatchers),
        ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
        ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
        SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase(repository, AssignedDaySessionModelToEntityMapper()), AssignedDaySessionUiModelToModelMapper()),
        SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper()),
        UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers),
        ObserveConnectionState(app.connectionManager, dispatchers),
        GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
        AssignedAnswersSaver(SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), mapper { a: AssignedAnswerUiModel ->
            AssignedAnswer(a.id, a.uuid, a.protocolId, a.stageId, a.phaseId, a.stimulusUuid, a.stimulusGlobalUuid, a.fieldIndex, a.iterationIndex,
                a.intervalId, a.assignedStageId, a.assignedSessionUuid, a.assignedSimpleVirtualStageUuid, a.answerId, a.createdAt, a.isAddedToDayMensuration)
        }),
        SaveAssignedSentenceStructureStageStates(repository, AssignedSentenceStructureStageStateMapper()),
        SaveAssignedSentenceStructureSessionStageStates(repository),
        SaveAssignedDaySessionStimulusStatesUseCase(SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateModelToEntityMapper()), AssignedDaySessionStimulusStateUiModelToModelMapper()),
        DayMensurationModule.updateDayMensuration(app),
        app.executeSync,
        MarkAssignedProtocolAsInProcessById(app.database.assignedProtocolDao),
        SaveAssignedSentenceStructureDaySessionStimulusStates(repository, AssignedSentenceStructureDaySessionStimulusStateMapper()),
        AssignedSentenceStructureStimulusStateSaver(repository),
    )
    fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }).get(SentenceStructureStagesViewModel::class.java)
}
