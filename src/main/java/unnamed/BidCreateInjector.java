/*
 * Wires a BidCreateFragment by hand, building a fresh BidScreenComponent and
 * CreateBidFragmentModule for each call and assigning the view model, strings and formatter
 * straight into the fragment's fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.bid.create.BidCreateFragment;

public final class BidCreateInjector {
    public static final void inject(Long bidId, BidCreateFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BidScreenComponent component = new BidScreenComponent(SolvomexApplication.Companion.getComponent());
        CreateBidFragmentModule module = new CreateBidFragmentModule(bidId, fragment);
        // Order matters: the module supplies the state factory, the component turns it into a
        // view-model factory, and the module then uses that factory to produce the view model.
        fragment.viewModel = module.getCreateBidViewModel(component.bidCreateViewModelFactory(module.createBidCreateStateFactory()));
        fragment.locale = component.getApp().getStrings();
        fragment.formatter = component.getFormatter();
    }
}
