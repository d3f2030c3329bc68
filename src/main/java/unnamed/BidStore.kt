/*
 * Wraps a BidDao for bid reads, deletes and counts by client, and merges incoming bids with the
 * rows already stored before writing them, so existing rows keep their local id and sid.
 */
package unnamed

import online.solvomex.data.bid.model.Bid

internal class BidStore(private val dao: BidDao) {

    suspend fun getByClientId(id: Long): List<BidResultModel> = dao.loadDetailsForBid(id)

    suspend fun deleteByClientId(id: Long) {
        dao.deleteBidsByClientId(id)
    }

    suspend fun save(bids: Array<Bid>) {
        val sids = bids.map { bid -> bid.sid }
        // Loads every stored bid matching the incoming sids in one query, keyed by sid so each
        // incoming bid finds its stored row directly.
        val storedBids = dao.loadBids(sids.distinct().toTypedArray()).associateBy { it.sid }
        dao.insertOrUpdateAll(*bids.map { realBid ->
            val storedBid = storedBids[realBid.sid]
            // A bid with no stored row is used as its own base, so it is written as received; a
            // stored row keeps its deletedAt when the remote one is null.
            copyWithRemoteFields(storedBid ?: realBid, realBid)
        }.toTypedArray())
    }

    suspend fun deleteOutdatedByClientId(id: Long) {
        dao.deleteOutdatedBids(id)
    }

    suspend fun countByClientId(clientId: Long): Long {
        return dao.countBids(clientId)
    }

    // Keeps the local id and sid of base, everything else comes from remote.
    fun copyWithRemoteFields(base: Bid, remote: Bid) =
        base.copy(
            clientId = remote.clientId,
            initiator = remote.initiator,
            statusId = remote.statusId,
            index = remote.index,
            description = remote.description,
            isEditable = remote.isEditable,
            isOverdue = remote.isOverdue,
            createdAt = remote.createdAt,
            updatedAt = remote.updatedAt,
            deletedAt = remote.deletedAt ?: base.deletedAt,
            isSynchronized = remote.isSynchronized,
        )

}
