package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import online.solvomex.SolvomexApplication
import online.solvomex.ui.screen.protocol.assigned.AssignedProtocolFragment

/**
 * Injects the assigned-protocol screen over the app component: its auth, locale and view model
 * (the assigned protocol observed in the app's protocol repository, the connection state, and the
 * sync that a refresh runs). ProtocolComponent's graph names classes that exist nowhere.
 */
fun injectAssignedProtocolFragment(clientId: Long, assignedProtocolId: Long, fragment: AssignedProtocolFragment) {
    val app = SolvomexApplication.getComponent()
    val dispatchers = DispatcherProvider()
    val syncModule = SyncModule()
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AssignedProtocolViewModel(
            SessionIdHolder.Companion().getInstance(), assignedProtocolDetailedUiMapper(), app.authManager, dispatchers,
            ObserveAssignedProtocol(app.protocolRepository, assignedProtocolDetailedMapper(), dispatchers),
            ObserveConnectionState(app.connectionManager, dispatchers),
            AssignedProtocolState(null, assignedProtocolId, clientId, ConnectionState.DISCONNECTED, false),
            ExecuteSync(app.scheduler, SaveRequestUseCase(
                RequestInsertUseCase(app.synchronizationRepository, syncModule.requestModelMapper()), syncModule.requestMapper())),
        ) as T
    }
    fragment.auth = app.authManager
    fragment.locale = app.strings
    fragment.viewModel = ViewModelProvider(fragment, factory).get(AssignedProtocolViewModel::class.java)
}
