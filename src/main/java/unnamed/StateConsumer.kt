package unnamed

class StateConsumer(
    private val observeAssignedProtocol: ObserveAssignedProtocolUseCase,
    private val observeClient: ObserveClient,
    private val observeConnection: ObserveConnectionState,
) : (SyncRecord) -> Unit {

    /**
     * Starts three observations; the protocol and client ones are keyed by ids read from this
     * record.
     */
    override fun invoke(state: SyncRecord) {
        observeAssignedProtocol(ObserveAssignedProtocolUseCase.Params(state.assignedProtocolId))
        observeClient(ObserveClient.ClientIdParams(state.clientId))
        observeConnection()
    }
}
