/*
 * Records the latest connection state, which SaveActionHandler reads to decide whether to query
 * the server before saving.
 */
package unnamed

internal object SetConnectionStateReducer : (StageViewState, ConnectionState) -> StageViewState {
    override operator fun invoke(state: StageViewState, argument: ConnectionState) =
        state.copy(connectionState = argument)
}
