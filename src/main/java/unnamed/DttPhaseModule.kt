package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The DTT learning phase screen's view model over the app component: a session of the phase
 * (its day session and session already saved when the stage was opened), read from the app's
 * protocol repository and saved through it.
 */
object DttPhaseModule {
    fun viewModel(
        app: AppComponent3, owner: Fragment, assignedProtocolId: Long, clientId: Long, stageId: Long, phaseId: Long,
        daySessionUuid: String, sessionUuid: String,
    ): PhaseViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = with(DttPhaseUseCases(app)) {
                PhaseViewModel(
                    assignedProtocolId, clientId, daySessionUuid,
                    GetAssignedProtocolDetailedById(detailed, assignedProtocolDetailedUiMapper()),
                    notChangedOnServer, markInProcess, authState, checklistAnswers, client, connection, localVersion,
                    phaseId,
                    answers, dayStates, dttDayStates, dttSessionStates, session,
                    SaveGlobalStimuliUseCase(SaveGlobalStimuli(repository, globalStimulusModelToEntity), GlobalStimulusMapper2()),
                    stimuli, intervalStimuli,
                    sessionUuid, stageId,
                    dayMensuration, updateLocalVersion, app.executeSync,
                ) as T
            }
        }
        return ViewModelProvider(owner, factory).get(PhaseViewModel::class.java)
    }
}

/**
 * The use cases that the DTT learning and maintenance phase view models both take, built over the
 * app component's protocol repository.
 */
class DttPhaseUseCases(app: AppComponent3) {
    val repository = app.protocolRepository
    private val dispatchers = DispatcherProvider()
    val detailed = GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers)
    val notChangedOnServer = GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository)
    val markInProcess = MarkAssignedProtocolAsInProcessById(app.database.assignedProtocolDao)
    val authState = ObserveAuthStateUseCase(app.authManager, dispatchers)
    val checklistAnswers = ObserveChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(), dispatchers)
    val client = ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers)
    val connection = ObserveConnectionState(app.connectionManager, dispatchers)
    val localVersion = ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers)
    val answers = AssignedAnswersSaver(SaveAssignedAnswersUseCase(repository, AssignedAnswerToDataMapper()), AssignedAnswerUiModelToModelMapper())
    val dayStates = SaveAssignedDaySessionStimulusStatesUseCase(
        SaveStatesUseCase2(repository, AssignedDaySessionStimulusStateModelToEntityMapper()),
        AssignedDaySessionStimulusStateUiModelToModelMapper(),
    )
    val dttDayStates = SaveAssignedDTTDaySessionStimulusStatesUseCase(
        DaySessionStimulusStateSaver(repository, AssignedDttDaySessionStimulusStateMapper2()),
        AssignedDttDaySessionStimulusStateUiModelToModelMapper(),
    )
    val dttSessionStates = SaveAssignedDTTSessionStimulusStatesUseCase(
        repository, AssignedDttSessionStimulusStateUiModelToModelMapper(), AssignedDttSessionStimulusStateModelToEntityMapper(),
    )
    val session = SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper())
    val stimuli = SaveStimuliUseCase(SaveStimuli(repository, stimulusModelToEntity), UiStimulusToDomainMapper(), dispatchers, app.applicationScope)
    val intervalStimuli = SaveIntervalStimuliUseCase(
        SaveIntervalStimuli(repository, intervalStimulusModelToEntity), IntervalStimulusMapper2(), dispatchers, app.applicationScope,
    )
    val dayMensuration = UpdateDayMensurationUseCase(DayMensurationModule.updateDayMensuration(app))
    val updateLocalVersion = UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers)
}
