/*
 * Persists bid comments through the data source. save matches each incoming comment to a stored
 * one by sid and writes all merged rows back in one batch call. The delete methods pass straight
 * through to the data source.
 */
package unnamed

import online.solvomex.data.bid.model.BidComment

class BidCommentStore(
    private val dao: AuthRemoteDataSource
) {
    /**
     * Keeps every field of the stored comment except the four server-owned ones, so values set
     * only locally survive a refresh.
     */
    private fun mergeComment(local: BidComment, fromServer: BidComment): BidComment {
        return local
            .copy(
                text = fromServer.text,
                bidId = fromServer.bidId,
                author = fromServer.author,
                createdAt = fromServer.createdAt
            )
    }

    suspend fun deleteById(id: Long) {
        dao.deleteById(id)
    }

    suspend fun deleteSentByClientId(clientId: Long) = dao.deleteSentByClientId(clientId)

    suspend fun save(bids: Array<BidComment>) {
        val remoteIds = bids.map { it.sid }
        val localData = dao.findBySids(*remoteIds.filterNotNull().toLongArray())
        val mapLocalData: Map<Long?, BidComment> = localData.associateBy { it.sid }

        val localToDelete: List<BidComment> = bids
            .map {
                // A comment with no stored match merges with itself, so it is written unchanged.
                val local = mapLocalData[it.sid] ?: it
                mergeComment(local, it)
            }
        dao.insertOrUpdateAll(*localToDelete.toTypedArray())
    }

}
