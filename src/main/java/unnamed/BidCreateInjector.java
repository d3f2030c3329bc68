package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.bid.create.BidCreateFragment;

public final class BidCreateInjector {
    /**
     * Builds the bid-create component on top of the app component and injects the fragment. bidId
     * may be null and is passed on unchanged.
     */
    public static final void inject(Long bidId, BidCreateFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BidCreateComponent.Builder builder = BidCreateComponent.builder();
        builder.setAppComponent(SolvomexApplication.companion.getAppComponent());
        builder.setFragmentModule(new CreateBidFragmentModule(bidId, fragment));
        builder.build().inject(fragment);
    }
}
