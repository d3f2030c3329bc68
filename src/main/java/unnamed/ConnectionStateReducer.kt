/*
 * Returns a copy of the main screen state with only its connection state replaced.
 */
package unnamed

object ConnectionStateReducer : (MainViewUiState, ConnectionState) -> MainViewUiState {
    override fun invoke(
        state: MainViewUiState,
        connectionState: ConnectionState
    ): MainViewUiState = state.copy(connectionState = connectionState)
}
