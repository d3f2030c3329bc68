package unnamed

import online.solvomex.ui.screen.common.auth.model.AuthState
import online.solvomex.ui.screen.common.synchronization.model.Process

/** The data-class copy by field name that the main screen's reducers call on MainViewUiState. */
fun MainViewUiState.copy(
    authState: AuthState = this.authState,
    connectionState: ConnectionState = this.connectionState,
    loading: Boolean = this.loading,
    process: Process? = this.process,
) = copy(authState, connectionState, loading, process)
