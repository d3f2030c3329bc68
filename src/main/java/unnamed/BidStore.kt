package unnamed

import online.solvomex.data.bid.model.Bid

internal class BidStore(private val dao: BidDao) {

    suspend fun getByClientId(id: Long): List<BidResultModel> = dao.loadDetailsForBid(id)

    suspend fun deleteByClientId(id: Long) {
        dao.deleteBidsByClientId(id)
    }

    suspend fun save(bids: Array<Bid>) {
        val sids = bids.map { i -> i.sid }
        // Each sid is looked up once even if it repeats; when stored rows share a sid, the last
        // one returned is used.
        val leBids = dao.loadBids(sids.distinct().toTypedArray()).associateBy { it.sid }
        dao.insertOrUpdateAll(*bids.map { realBid ->
            val tmpBid = leBids[realBid.sid]
            // A known sid keeps its local row's id and sid. An unknown one is stored as received.
            // A null remote deletedAt keeps the local value.
            copyWithRemoteFields(tmpBid ?: realBid, realBid)
        }.toTypedArray())
    }

    suspend fun deleteOutdatedByClientId(id: Long) {
        dao.deleteOutdatedBids(id)
    }

    suspend fun countByClientId(clientId: Long): Long {
        return dao.countBids(clientId)
    }

    // Keeps the local id and sid of obj, everything else comes from other.
    fun copyWithRemoteFields(obj: Bid, other: Bid) =
        obj.copy(
            clientId = other.clientId,
            initiator = other.initiator,
            statusId = other.statusId,
            index = other.index,
            description = other.description,
            isEditable = other.isEditable,
            isOverdue = other.isOverdue,
            createdAt = other.createdAt,
            updatedAt = other.updatedAt,
            deletedAt = other.deletedAt ?: obj.deletedAt,
            isSynchronized = other.isSynchronized,
        )

}
