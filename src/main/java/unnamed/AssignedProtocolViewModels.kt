package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the assigned-protocol view model over the app component: the assigned protocol observed in
 * the app's protocol repository, the connection state, and the sync that a refresh runs.
 */
fun assignedProtocolViewModelFactory(app: AppComponent3, assignedProtocolId: Long, clientId: Long) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dispatchers = DispatcherProvider()
        return AssignedProtocolViewModel(
            SessionIdHolder.Companion().getInstance(), assignedProtocolDetailedUiMapper(), app.authManager, dispatchers,
            ObserveAssignedProtocol(app.protocolRepository, assignedProtocolDetailedMapper(), dispatchers),
            ObserveConnectionState(app.connectionManager, dispatchers),
            AssignedProtocolState(null, assignedProtocolId, clientId, ConnectionState.DISCONNECTED, false),
            app.executeSync,
        ) as T
    }
}
