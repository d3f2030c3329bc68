/*
 * Builds QuickActionViewModel with an initial QuickActionState holding the client, the protocol to
 * leave out and the session values it was constructed with. It also passes in the auth manager,
 * the pager and the dispatchers.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the QuickActionViewModel for the client, the assigned protocol to leave out and the
 * session that QuickActionArgs carry.
 */
class QuickActionViewModelFactory(
    private val clientId: Long,
    private val assignedProtocolId: Long?,
    private val sessionId: String?,
    private val sessionType: String?,
    private val auth: AuthManager,
    private val observePagedQuickAssignedProtocols: AssignedProtocolPager,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails with IllegalArgumentException naming it, so the unchecked cast
        // below only ever sees QuickActionViewModel.
        require(modelClass == QuickActionViewModel::class.java) { "Unknown ViewModel class: ${modelClass.name}" }
        return QuickActionViewModel(
            auth,
            QuickActionState(clientId, assignedProtocolId, sessionId, sessionType),
            observePagedQuickAssignedProtocols,
            dispatcherProvider
        ) as T
    }
}
