/*
 * Copies each field of a domain BidComment into the UI BidComment, passing the getters' values in
 * constructor order without transforming any of them.
 */
package unnamed;

import online.solvomex.domain.common.bid.model.BidComment;

public final class BidCommentMapper implements Mapper<BidComment, online.solvomex.ui.screen.common.bid.model.BidComment> {
    @Override
    public online.solvomex.ui.screen.common.bid.model.BidComment map(BidComment from) {
        return new online.solvomex.ui.screen.common.bid.model.BidComment(from.getId(), from.getSid(), from.getText(),
                from.getBidId(), from.getAuthorId(), from.getAuthorName(), from.getCreatedAt(), from.isSynchronized());
    }
}
