/*
 * Returns a copy of the stage state carrying the held connection state.
 */
package unnamed

/**
 *  Update StageState given connection state
 */
class SessionStateUpdate(private val connectionState: ConnectionState) :
    (StageState) -> StageState {
    override fun invoke(update: StageState): StageState = update.copy(connectionState = connectionState)
}
