/*
 * UI effect carrying the id of a bid to open, compared and hashed by that id alone.
 */
package unnamed;

public final class PendingOpenBidUiEffect extends BidUiEffect {

    public final long bidId;

    public PendingOpenBidUiEffect(long bidId) {
        super(null);
        this.bidId = bidId;
    }

    public final long getBidId() {
        return this.bidId;
    }

    /**
     * Equal when it is the same object or another PendingOpenBidUiEffect with the same bidId.
     * hashCode uses Long.hashCode on that same field, so two effects for bid 42 are equal and hash
     * alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingOpenBidUiEffect) {
                PendingOpenBidUiEffect pendingOpenBidUiEffect = (PendingOpenBidUiEffect) other;
                if (this.bidId == pendingOpenBidUiEffect.bidId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.bidId);
    }

    @Override
    public String toString() {
        return "PendingOpenBidUiEffect(bidId=" + this.bidId + ')';
    }
}
