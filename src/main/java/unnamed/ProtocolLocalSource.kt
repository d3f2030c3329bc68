package unnamed

/** The local changes not yet sent to the server, summed over the synchronization_counters view. */
abstract class ProtocolLocalSource {
    abstract suspend fun countAllChanges(): Int?

    abstract suspend fun countChangesForClient(clientId: Long): Int?
}
