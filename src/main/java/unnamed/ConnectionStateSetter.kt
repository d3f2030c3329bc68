/*
 * Returns a copy of each given SyncRecord with its connection replaced by the stored state.
 */
package unnamed

class ConnectionStateSetter(private val connectionState: ConnectionState) : (SyncRecord) -> SyncRecord {
    override fun invoke(
        receiver: SyncRecord
    ): SyncRecord {
        return receiver.copy(connection = connectionState)
    }
}
