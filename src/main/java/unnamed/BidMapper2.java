/*
 * Copies fourteen values of a UI-layer Bid, unchanged and in the domain constructor's order, into
 * a new domain Bid; a null input throws from the Kotlin parameter check before anything is copied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.common.bid.model.Bid;

public final class BidMapper2 implements Mapper<Bid, online.solvomex.domain.common.bid.model.Bid> {
  @Override
  public online.solvomex.domain.common.bid.model.Bid map(Bid from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new online.solvomex.domain.common.bid.model.Bid(from.getId(), from.getSid(), from.getClientId(), from.getInitiatorId(), from.getInitiatorName(), from.getStatusId(), from.getIndex(), from.getDescription(), from.isEditable(), from.isOverdue(), from.getCreatedAt(), from.getUpdatedAt(), from.getDeletedAt(), from.isSynchronized());
  }
}
