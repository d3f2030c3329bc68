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

    /**
     * The sync's cleaning after its post. The client's bids stay under their local ids (an open bid
     * page observes its id): the get updates each in place by its sid, which the app gives. Only
     * the sent comments go, which the get brings back under the server's ids.
     */
    suspend fun deleteSyncedBids(clientId: Long) = commentStore.deleteSentByClientId(clientId)

    suspend fun deleteOutdatedBids(clientId: Long) = bidStore.deleteOutdatedByClientId(clientId)
}
