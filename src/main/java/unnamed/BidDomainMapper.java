/*
 * Copies a domain Bid into a data-layer Bid, one getter per constructor argument, and combines
 * initiator id and name into a BidInitiator; a null argument fails the Intrinsics check before any
 * getter runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.bid.model.BidInitiator;
import online.solvomex.domain.common.bid.model.Bid;

public final class BidDomainMapper implements Mapper<Bid, online.solvomex.data.bid.model.Bid> {
    @Override
    public online.solvomex.data.bid.model.Bid map(final Bid from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new online.solvomex.data.bid.model.Bid(from.getId(),from.getSid(),from.getClientId(),new BidInitiator(from.getInitiatorId(),from.getInitiatorName()),from.getStatusId(),from.getIndex(),from.getDescription(),from.isEditable(),from.isOverdue(),from.getCreatedAt(),from.getUpdatedAt(),from.getDeletedAt(),from.isSynchronized());
    }
}
