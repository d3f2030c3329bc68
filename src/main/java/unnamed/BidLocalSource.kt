package unnamed

import online.solvomex.data.bid.model.Bid
import online.solvomex.data.bid.model.BidComment

/** The stored bids and their comments, through their stores. */
internal class BidLocalSource(
    private val bidStore: BidStore,
    private val commentStore: BidCommentStore,
) {
    suspend fun saveBids(vararg bids: Bid) = bidStore.save(arrayOf(*bids))

    suspend fun saveComments(vararg comments: BidComment) = commentStore.save(arrayOf(*comments))

    /** The client's bids that the server does not have yet, with their comments. */
    suspend fun getNotSynchronizedBids(clientId: Long) = bidStore.getByClientId(clientId)

    suspend fun countNotSynchronizedBids(clientId: Long) = bidStore.countByClientId(clientId)

    suspend fun deleteSyncedBids(clientId: Long) = bidStore.deleteByClientId(clientId)

    suspend fun deleteOutdatedBids(clientId: Long) = bidStore.deleteOutdatedByClientId(clientId)
}
