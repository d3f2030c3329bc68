/*
 * Runs one round of bid synchronization. Local changes are pushed and then cleaned up, and a pull
 * from the remote follows whenever either side changed.
 */
package unnamed

import org.threeten.bp.Instant

class BidSyncer(
    private val bidCleaner: BidSyncCleaner,
    private val bidGetSync: BidGetSync,
    private val bidPostSync: BidPostSync,
) {
    data class Params(
        val clientId: Long,
        val isUpdatedRemotely: Boolean,
        val isUpdatedLocally: Boolean,
        val previousSyncTime: Instant
    )

    suspend fun invoke(params: Params) {
        if (params.isUpdatedLocally) {
            bidPostSync.synchronize(BidPostSync.Params(params.clientId))
            bidCleaner.invoke(
                BidSyncCleaner.Params(
                    clientId = params.clientId
                )
            )
        }
        /**
         * A change made only locally also triggers the pull, so it runs after the push and
         * cleanup. With both flags false, nothing runs.
         */
        if (params.isUpdatedRemotely || params.isUpdatedLocally) {
            bidGetSync(
                BidGetSync.Params(
                    clientId = params.clientId,
                    previousSyncTime = params.previousSyncTime
                )
            )
        }
    }


}
