package unnamed

object SetSubstateFunction : (ViewState, ConnectionState) -> ViewState {
    /**
     * Replaces only the connection state; other view state fields are kept.
     */
    override fun invoke(
        state: ViewState,
        substate: ConnectionState
    ) = state.copy(
        connectionState = substate
    )
}
