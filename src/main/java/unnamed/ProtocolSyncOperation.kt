package unnamed

/** Brings one assigned protocol's server data into the local database (one per teaching method). */
abstract class ProtocolSyncOperation {
    abstract suspend fun applyParams(params: Params)

    suspend operator fun invoke(params: Params) = applyParams(params)

    data class Params(
        val assignedProtocolSId: Long,
        val isCompletedRemotely: Boolean,
        val isRemovedRemotely: Boolean,
        val isUpdatedRemotely: Boolean,
        val isUpdatedLocally: Boolean,
    )
}
