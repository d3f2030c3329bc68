/*
 * Returns a copy of the ProtocolSessionState in which connectionState is replaced by the given
 * ConnectionState.
 */
package unnamed

object SetSubstateFunction : (ProtocolSessionState, ConnectionState) -> ProtocolSessionState {
    override fun invoke(
        state: ProtocolSessionState,
        substate: ConnectionState
    ) = state.copy(
        connectionState = substate
    )
}
