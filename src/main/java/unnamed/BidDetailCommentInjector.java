/*
 * Injects a BidDetailCommentFragment. It builds a BidDetailCommentComponent from the
 * application-wide component and a holder carrying the bid id and the fragment, then injects the
 * fragment's members. Call it before the fragment reads its injected fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.bid.detail.comment.BidDetailCommentFragment;

public final class BidDetailCommentInjector {
    public static final void injectBidComments(long bidId, BidDetailCommentFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        BidDetailCommentComponent.Builder builder = BidDetailCommentComponent.builder();

        builder.appComponent(SolvomexApplication.Companion.getComponent());

        BidDetailCommentViewModelHolder viewModelHolder = new BidDetailCommentViewModelHolder(bidId, fragment);
        builder.holder(viewModelHolder);

        BidDetailCommentComponent component = builder.build();
        component.inject(fragment);
    }
}
