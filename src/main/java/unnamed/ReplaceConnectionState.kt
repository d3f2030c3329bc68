/*
 * Reducer object that stores the given connection state in a copy of the stage state.
 */
package unnamed

object ReplaceConnectionState : (StageViewState, ConnectionState) -> StageViewState {
    override fun invoke(state: StageViewState, connectionState: ConnectionState): StageViewState {
        return state.copy(connectionState = connectionState)
    }
}
