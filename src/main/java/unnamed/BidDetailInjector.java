/*
 * Builds a Dagger bid-detail component from the application component and a module that carries
 * both ids and the fragment, then injects the fragment; a null fragment throws before anything is
 * built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.bid.detail.BidDetailFragment;

public final class BidDetailInjector {

    public static final void injectBidDetail(long id, long accountId, final BidDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        DaggerBidDetailComponent.Builder builder = DaggerBidDetailComponent.builder();
        builder.appComponent(SolvomexApplication.Companion.getComponent());
        builder.module(new BidDetailModule(id, accountId, fragment));
        builder.build().inject(fragment);
    }


}
