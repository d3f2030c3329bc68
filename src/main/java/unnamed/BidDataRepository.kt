package unnamed

import online.solvomex.data.bid.api.model.BidSynchronizeRequest
import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment
import org.threeten.bp.Instant

/**
 * The bids of a client: the stored ones through the local source, the server's through the remote
 * data source (BidRepository is the same under the name the sync and save use cases give it).
 */
class BidDataRepository internal constructor(
    private val localSource: BidLocalSource,
    private val remoteDataSource: BidRemoteDataSource,
) {
    suspend fun saveBids(vararg bids: Bid) = localSource.saveBids(*bids)

    suspend fun insertBids(vararg bids: Bid) = localSource.saveBids(*bids)

    suspend fun saveBidComments(vararg comments: BidComment) = localSource.saveComments(*comments)

    suspend fun saveComments(vararg comments: BidComment) = localSource.saveComments(*comments)

    suspend fun getNotSynchronizedBids(clientId: Long) = localSource.getNotSynchronizedBids(clientId)

    suspend fun countNotSynchronizedBids(clientId: Long) = localSource.countNotSynchronizedBids(clientId)

    suspend fun deleteOutdatedBids(clientId: Long) = localSource.deleteOutdatedBids(clientId)

    suspend fun deleteSyncedBids(clientId: Long) = localSource.deleteSyncedBids(clientId)

    /** The server's bids changed since a time, one page; the source takes the page before its size, as the path has them. */
    suspend fun fetchBids(clientId: Long, pageSize: Int, page: Int, previousSyncTime: Instant) =
        remoteDataSource.getBids(clientId, page, pageSize, previousSyncTime)

    suspend fun synchronize(request: BidSynchronizeRequest) = remoteDataSource.saveBid(request)
}

typealias BidRepository = BidDataRepository
