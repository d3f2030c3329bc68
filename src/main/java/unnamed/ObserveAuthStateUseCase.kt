/*
 * Hands AuthManager's auth-state flow to BaseFlowInteractor unchanged and names the provider's IO
 * dispatcher as the context it runs on.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import online.solvomex.domain.common.auth.model.AuthState

/**
 * Observes the signed-in user's auth state as AuthManager keeps it.
 */
class ObserveAuthStateUseCase(
    private val authManager: AuthManager,
    dispatcherProvider: DispatcherProvider,
) : BaseFlowInteractor<Unit, AuthState>() {

    /**
     * Read once at construction, so scope() returns the same dispatcher on every call.
     */
    private val dispatcher = dispatcherProvider.io

    override fun scope(): CoroutineDispatcher = dispatcher

    override fun buildFlow(params: Unit): Flow<AuthState> = authManager.observeAuthState()
}
