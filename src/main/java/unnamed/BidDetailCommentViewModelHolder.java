/*
 * Ties a bid id to a comment fragment so that the fragment's view model can be obtained.
 * createParams packs the id for a factory, and getViewModel asks a ViewModelProvider scoped to the
 * fragment for the BidDetailCommentViewModel, using the factory it is given.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.bid.detail.comment.BidDetailCommentFragment;

public final class BidDetailCommentViewModelHolder {
    public final long bidId;
    public final BidDetailCommentFragment fragment;

    public BidDetailCommentViewModelHolder(long bidId, BidDetailCommentFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.bidId = bidId;
        this.fragment = fragment;
    }

    public final BidDetailCommentViewModelFactoryParams createParams() {
        // Returns a new params object on every call; only the bid id goes into it.
        return new BidDetailCommentViewModelFactoryParams(this.bidId);
    }

    public final BidDetailCommentViewModel getViewModel(BidDetailViewModelFactory3 viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        // Scoped to the fragment, so later calls while its store lives return the same instance,
        // and the factory is used only for the first one.
        BidDetailCommentViewModel viewModel = new ViewModelProvider(this.fragment, viewModelFactory).get(BidDetailCommentViewModel.class);
        // The string is only the message used if the provider returned null.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme\u2026entViewModel::class.java)");
        return viewModel;
    }
}
