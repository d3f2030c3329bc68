/*
 * A channel variant whose offer returns only success or a closed marker, or throws. After a failed
 * offer it falls back to sendBuffered and loops. Its node queries report it as a data node and an
 * offer node.
 */
package unnamed;

public class WaitingOffer<E> extends ChannelBase<E> {

    @Override
    public Object offerInternal(E e) {
        while (true) {
            Object take = super.offerInternal(e);
            if (take == ChannelSentinels.OFFER_SUCCESS) {
                return ChannelSentinels.OFFER_SUCCESS;
            } else if (take != ChannelSentinels.OFFER_FAILED) {
                if (take instanceof ChannelClosed) {
                    return take;
                }

                // Any result other than success, failure or a closed marker breaks the expected
                // contract and throws.
                throw new IllegalStateException(("Invalid offerInternal result " + take).toString());
            } else {
                // The offer failed, so the element is handed to the buffer and the offer is retried.
                ItemStore<?> buffered = this.sendBuffered(e);
                // A null from sendBuffered counts as success.
                if (buffered == null) {
                    return ChannelSentinels.OFFER_SUCCESS;
                }

                // Any other non-null, not-closed result falls through, and the offer is tried
                // again.
                if (buffered instanceof ChannelClosed) {
                    return buffered;
                }
            }
        }
    }

    @Override
    public final boolean isDataNode() {
        return true;
    }

    @Override
    public final boolean isOfferNode() {
        return true;
    }

    @Override
    public final boolean isRequestNode() {
        return false;
    }

    @Override
    public final boolean isTakeNode() {
        return false;
    }
}
