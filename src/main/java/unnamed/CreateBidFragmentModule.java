/*
 * Supplies the bid-creation screen's ViewModel and its factory parameters, scoped to one
 * BidCreateFragment. initialId may be null and is passed through unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.bid.create.BidCreateFragment;

public final class CreateBidFragmentModule {

	public final Long initialId;

	public final BidCreateFragment bidCreateFragment;

	public CreateBidFragmentModule(Long initialId, BidCreateFragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.initialId = initialId;
		this.bidCreateFragment = fragment;
	}

	public final BidCreateViewModel getCreateBidViewModel(BidViewModelFactory viewModelFactory) {
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		// A provider scoped to the fragment returns the same ViewModel for the fragment's
		// lifetime. The factory is used only when no instance exists yet.
		BidCreateViewModel viewModel = (new ViewModelProvider(this.bidCreateFragment, viewModelFactory)).get(BidCreateViewModel.class);
		Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(fragme…ateViewModel::class.java)");
		return viewModel;
	}

	public final BidCreateViewModelFactoryParams createBidCreateStateFactory() {
		// Carries the possibly null initialId into the parameters object.
		return new BidCreateViewModelFactoryParams(this.initialId);
	}
}
