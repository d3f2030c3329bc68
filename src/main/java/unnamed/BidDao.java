/*
 * Declares the bid queries: paged BidResultModel lists, optionally limited to a set of client ids,
 * observable streams of one bid or the latest bid, and Kotlin suspend-style loads, counts and
 * deletes that take a Continuation. pagingSourceByClients is the only concrete method, and it
 * picks between the two abstract paging queries.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.DataSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

import online.solvomex.data.bid.model.Bid;

public abstract class BidDao extends EntityDao<Bid> {

    /**
     * An empty clientIds set means no filter, so {} goes to pagingSourceAll(currentTimestamp) and
     * {3, 7} goes to pagingSourceFilteredByClients. The Kotlin null check rejects a null set
     * before either query runs.
     */
    public final DataSource.Factory<Integer, BidResultModel> pagingSourceByClients(long currentTimestamp, Set<Long> clientIds) {
        Intrinsics.checkNotNullParameter(clientIds, "clientIds");
        return clientIds.isEmpty() ? pagingSourceAll(currentTimestamp) : pagingSourceFilteredByClients(currentTimestamp, clientIds);
    }

    public abstract DataSource.Factory<Integer, BidResultModel> pagingSourceAll(long currentTimestamp);

    public abstract DataSource.Factory<Integer, BidResultModel> pagingSourceFilteredByClients(long currentTimestamp, Set<Long> clientIds);

    public abstract Flow<BidResultModel> observeBidDetails(long bidId);

    public abstract Object loadBids(String[] keys, Continuation<? super List<Bid>> continuation);

    /**
     * Not a suspend call, unlike the loads around it, and the boxed Long result allows null.
     */
    public abstract Long findClientIdByName(String name);

    public abstract Object loadDetailsForBid(long bidId, Continuation<? super List<BidResultModel>> continuation);

    public abstract Object countBids(long clientId, Continuation<? super Long> continuation);

    public abstract Flow<BidResultModel> observeLatestBid();

    public abstract Object deleteBid(long bidId, Continuation<? super Unit> continuation);

    /** Deletes the client's bids that the server has (BidStore.deleteByClientId). */
    public abstract Object deleteBidsByClientId(long clientId, Continuation<? super Unit> continuation);

    /** Deletes the client's bids that the server marked deleted. */
    public abstract Object deleteOutdatedBids(long clientId, Continuation<? super Unit> continuation);
}
