package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The DTT maintenance phase screen's view model over the app component, as DttPhaseModule builds the
 * learning phase's: a session of the phase (its day session and session already saved when the
 * stage was opened), read from the app's protocol repository and saved through it.
 */
object MaintenancePhaseModule {
    fun viewModel(
        app: AppComponent3, owner: Fragment, assignedProtocolId: Long, clientId: Long, stageId: Long, phaseId: Long,
        daySessionUuid: String, sessionUuid: String,
    ): PhaseViewModel2 {
        val repository = app.protocolRepository
        val dispatchers = DispatcherProvider()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PhaseViewModel2(
                assignedProtocolId, clientId, daySessionUuid,
                GetAssignedProtocolDetailed(
                    GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers),
                    assignedProtocolDetailedUiMapper(),
                ),
                GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
                MarkAssignedProtocolAsInProcessById(app.database.assignedProtocolDao),
                ObserveAuthStateUseCase(app.authManager, dispatchers),
                ObserveChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(), dispatchers),
                ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
                ObserveConnectionState(app.connectionManager, dispatchers),
                ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
                phaseId,
                AssignedAnswersSaver(SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), AssignedAnswerUiModelToModelMapper()),
                SaveAssignedDaySessionStimulusStatesUseCase(
                    SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateModelToEntityMapper()),
                    AssignedDaySessionStimulusStateUiModelToModelMapper(),
                ),
                SaveAssignedDTTDaySessionStimulusStatesUseCase(
                    DaySessionStimulusStateSaver(repository, AssignedDttDaySessionStimulusStateMapper2()),
                    AssignedDttDaySessionStimulusStateUiModelToModelMapper(),
                ),
                SaveAssignedDTTSessionStimulusStatesUseCase(
                    repository, AssignedDttSessionStimulusStateUiModelToModelMapper(), AssignedDttSessionStimulusStateModelToEntityMapper(),
                ),
                SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper()),
                SaveStimuliUseCase(SaveStimuli(repository, stimulusModelToEntity), UiStimulusToDomainMapper(), dispatchers, app.applicationScope),
                SaveIntervalStimuliUseCase(
                    SaveIntervalStimuli(repository, intervalStimulusModelToEntity), IntervalStimulusMapper2(), dispatchers, app.applicationScope,
                ),
                sessionUuid, stageId,
                UpdateDayMensurationUseCase(DayMensurationModule.updateDayMensuration(app)),
                UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers),
                app.executeSync,
            ) as T
        }
        return ViewModelProvider(owner, factory).get(PhaseViewModel2::class.java)
    }
}
