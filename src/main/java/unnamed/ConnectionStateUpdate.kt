/*
 * Returns a copy of the stage state carrying the given connection state.
 */
package unnamed

class ConnectionStateUpdate(private val connectionState: ConnectionState) : (StageState2) -> StageState2 {
    override fun invoke(oldState: StageState2): StageState2 = oldState.copy(oldState.assignedProtocolId, connectionState)
}
