/*
 * Converts a data-layer Bid into the domain Bid by copying its fields one to one and flattening
 * the initiator into its id and name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.bid.model.Bid;

public final class BidMapper implements Mapper<Bid, online.solvomex.domain.common.bid.model.Bid>
{
    @Override
    public online.solvomex.domain.common.bid.model.Bid map(Bid from)
    {
        Intrinsics.checkNotNullParameter(from, "from");
        // getInitiator() is dereferenced twice, so a Bid with a null initiator throws here.
        return new online.solvomex.domain.common.bid.model.Bid(from.getId(), from.getSid(), from.getClientId(),
                from.getInitiator().getId(), from.getInitiator().getName(), from.getStatusId(), from.getIndex(),
                from.getDescription(), from.isEditable(), from.isOverdue(), from.getCreatedAt(), from.getUpdatedAt(),
                from.getDeletedAt(), from.isSynchronized());
    }
}
