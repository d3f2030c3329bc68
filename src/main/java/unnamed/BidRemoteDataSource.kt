/*
 * Wraps each BidApi call in safeApiCall with a failure message, passing the paging and last-sync
 * arguments through unchanged, including a null lastSynchronized.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.bid.api.model.BidSynchronizeRequest

class BidRemoteDataSource(
    private val api: BidApi
) {
    suspend fun getBids(
        from: Long,
        pageSize: Int,
        pageNumber: Int,
        lastSynchronized: Instant?
    ) = safeApiCall({
        api.getBids(from, pageSize, pageNumber, lastSynchronized)
    }, "Unable to get bid list")

    suspend fun saveBid(request: BidSynchronizeRequest) = safeApiCall({
        api.saveBid(request)
    }, "Unable to get bid list")
}
