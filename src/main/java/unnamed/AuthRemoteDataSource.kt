package unnamed

import online.solvomex.data.bid.model.BidComment

/** The bid comments DAO (bid_comments), under the name ABADatabase and BidCommentStore give it; BidCommentDaoImpl implements it. */
abstract class AuthRemoteDataSource : EntityDao<BidComment>() {
    abstract suspend fun deleteById(id: Long)

    /** The stored comments with these server ids. */
    abstract suspend fun findBySids(vararg sids: Long): List<BidComment>

    /** Deletes the client's sent comments that have no server id yet: the get after the post brings them back under theirs. */
    abstract suspend fun deleteSentByClientId(clientId: Long)
}
