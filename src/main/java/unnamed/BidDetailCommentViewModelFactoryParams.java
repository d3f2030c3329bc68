/*
 * Immutable value holder for a bid id; equality, hashing and text are all derived from that single
 * long.
 */
package unnamed;

public final class BidDetailCommentViewModelFactoryParams {
    public final long bidId;

    public BidDetailCommentViewModelFactoryParams(long bidId) {
        this.bidId = bidId;
    }

    public final long getBidId() {
        return this.bidId;
    }

    @Override
    public String toString() {
        return "BidDetailCommentViewModelFactoryParams(bidId=" + this.bidId + ")";
    }

    /**
     * Long.hashCode folds the high and low 32 bits together, so bidId 7 hashes to 7.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.bidId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof BidDetailCommentViewModelFactoryParams) && this.bidId == ((BidDetailCommentViewModelFactoryParams) other).bidId;
        }
        return true;
    }
}
