/*
 * Starts three observations from a record, in this order: the assigned protocol by its id, the
 * client by its id, then the connection state.
 */
package unnamed

class StateConsumer(
    private val observeAssignedProtocol: ObserveAssignedProtocol,
    private val observeClient: ObserveClientUseCase,
    private val observeConnection: ObserveConnectionState,
) : (SyncRecord) -> Unit {

    override fun invoke(state: SyncRecord) {
        observeAssignedProtocol(ObserveAssignedProtocol.Params(state.assignedProtocolId))
        observeClient(ObserveClientUseCase.Params(state.clientId))
        observeConnection(Unit)
    }
}
