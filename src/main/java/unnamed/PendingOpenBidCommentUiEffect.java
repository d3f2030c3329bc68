/*
 * A BidUiEffect that asks for the comment screen of one bid to be opened. It compares by value, so
 * two effects with the same bidId are equal and hash alike.
 */
package unnamed;

public final class PendingOpenBidCommentUiEffect extends BidUiEffect {
    public final long bidId;

    public PendingOpenBidCommentUiEffect(long bidId) {
        super(null);
        this.bidId = bidId;
    }

    public final long getBidId() {
        return this.bidId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality depends only on bidId, and Long.hashCode below agrees with that.
            return (obj instanceof PendingOpenBidCommentUiEffect) && this.bidId == ((PendingOpenBidCommentUiEffect) obj).bidId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.bidId);
    }

    @Override
    public String toString() {
        return "PendingOpenBidCommentUiEffect(bidId=" + this.bidId + ")";
    }
}
