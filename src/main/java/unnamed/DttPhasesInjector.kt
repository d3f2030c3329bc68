package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.ui.screen.protocol.assigned.dtt.stage.stages.phases.PhasesFragment

/**
 * Injects the DTT phase list of a stage over the app component: its view model reads the assigned
 * protocol and the client from the app's protocol repository and database and saves the day session
 * and the session a chosen phase starts.
 */
fun injectPhasesFragment(app: AppComponent3, assignedProtocolId: Long, clientId: Long, stageId: Long, fragment: PhasesFragment) {
    val repository = app.protocolRepository
    val dispatchers = DispatcherProvider()
    fragment.locale = app.localeProvider
    fragment.viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PhasesScreenViewModel(
            assignedProtocolId, clientId, SessionIdHolder.Companion().getInstance(),
            GetAssignedProtocolDetailedById(
                GetAssignedProtocolDetailedByIdUseCase(repository, assignedProtocolDetailedMapper(), dispatchers), assignedProtocolDetailedUiMapper(),
            ),
            ObserveClientUseCase(app.database.clientDao, BidScreenComponent(app).clientDetailedMapper(), dispatchers),
            ObserveProtocolLocalVersionByAssignedProtocol(repository, dispatchers),
            SaveAssignedDaySessionUseCase2(SaveAssignedDaySessionUseCase(repository, AssignedDaySessionModelToEntityMapper()), AssignedDaySessionUiModelToModelMapper()),
            SaveAssignedSessionUseCase(SaveAssignedDaySession(repository, AssignedSessionModelToEntityMapper()), AssignedSessionUiModelToModelMapper()),
            stageId,
            UpdateProtocolLocalVersionByAssignedProtocolId(repository, dispatchers),
        ) as T
    }).get(PhasesScreenViewModel::class.java)
}
