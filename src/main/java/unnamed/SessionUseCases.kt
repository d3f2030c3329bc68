/*
 * Builds the use cases a session view model needs, all at construction, wiring each to the app
 * component's repository, database DAOs, auth and connection managers. Kotlin runs the property
 * initializers in declaration order, so repository and dispatchers exist before the use cases
 * below take them. One dispatcher provider is shared by every use case here that takes
 * dispatchers.
 */
package unnamed

/**
 * The use cases that the session view models (the DTT learning and maintenance phases, the
 * sentence-structure and without-discrimination stages) take alike, built over the app
 * component's protocol repository.
 */
class SessionUseCases(app: AppComponent3) {
    val repository = app.protocolRepository
    /**
     * A single provider instance, so these use cases all switch threads through the same
     * dispatchers.
     */
    val dispatchers = DispatcherProvider()
    val detailed = GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers)
    /**
     * Built from a by-id lookup over the same repository, with its own entity-to-model mapper,
     * plus the auth manager.
     */
    val notChangedOnServer = GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository)
    /**
     * Writes through the assigned-protocol DAO directly rather than through the repository.
     */
    val markInProcess = MarkAssignedProtocolAsInProcessById(app.database.assignedProtocolDao)
    val authState = ObserveAuthStateUseCase(app.authManager, dispatchers)
    val checklistAnswers = ObserveChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(), dispatchers)
    /**
     * The client mapper comes from a fresh BidScreenComponent built over this same app component.
     */
    val client = ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers)
    val connection = ObserveConnectionState(app.connectionManager, dispatchers)
    val localVersion = ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers)
    /**
     * Each saver here pairs a use case over the repository with a mapper from the page's models to
     * the domain ones.
     */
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
    /**
     * The stimulus savers also take the application scope along with the dispatchers.
     */
    val stimuli = SaveStimuliUseCase(SaveStimuli(repository, stimulusModelToEntity), UiStimulusToDomainMapper(), dispatchers, app.applicationScope)
    val intervalStimuli = SaveIntervalStimuliUseCase(
        SaveIntervalStimuli(repository, intervalStimulusModelToEntity), IntervalStimulusMapper2(), dispatchers, app.applicationScope,
    )
    /**
     * The updater from the module is kept here and also wrapped by the use case on the next line.
     */
    val updateDayMensuration = DayMensurationModule.updateDayMensuration(app)
    val dayMensuration = UpdateDayMensurationUseCase(updateDayMensuration)
    val updateLocalVersion = UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers)
}
