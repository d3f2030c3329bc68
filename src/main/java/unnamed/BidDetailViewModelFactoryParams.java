/*
 * Immutable value object that pairs a bid id with a client id; equality, hashing and the text form
 * all use both fields.
 */
package unnamed;

public final class BidDetailViewModelFactoryParams {

    public final long bidId;
    public final long clientId;

    public BidDetailViewModelFactoryParams(long bidId, long clientId) {
        this.bidId = bidId;
        this.clientId = clientId;
    }

    public final long getBidId() {
        return bidId;
    }

    public final long getClientId() {
        return clientId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BidDetailViewModelFactoryParams))
            return false;
        BidDetailViewModelFactoryParams that = (BidDetailViewModelFactoryParams) o;
        return bidId == that.bidId &&
                clientId == that.clientId;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(bidId) + hash(clientId). For example, bidId 1 and
        // clientId 2 give 31 * 1 + 2 = 33, while the swapped pair gives 63.
        int result = Long.hashCode(bidId);
        result = 31 * result + Long.hashCode(clientId);
        return result;
    }

    @Override
    public String toString() {
        return "BidDetailViewModelFactoryParams(bidId=" + bidId + ", clientId=" + clientId + ')';
    }

}
