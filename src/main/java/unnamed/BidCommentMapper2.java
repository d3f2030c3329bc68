/*
 * Maps a domain BidComment to the data-layer BidComment, copying each field across and grouping
 * the author id and name into a BidCommentAuthor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.bid.model.BidCommentAuthor;
import online.solvomex.domain.common.bid.model.BidComment;

public final class BidCommentMapper2 implements Mapper<BidComment, online.solvomex.data.bid.model.BidComment> {
  @Override
  public online.solvomex.data.bid.model.BidComment map(BidComment from) {
    // A null argument fails here, before any getter is called.
    Intrinsics.checkNotNullParameter(from, "from");
    return new online.solvomex.data.bid.model.BidComment(from.getId(), from.getSid(), from.getText(), from.getBidId(), new BidCommentAuthor(from.getAuthorId(), from.getAuthorName()), from.getCreatedAt(), from.isSynchronized());
  }
}
