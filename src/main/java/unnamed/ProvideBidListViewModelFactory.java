/*
 * Dagger factory for BidListViewModel. get() obtains a BidDetailViewModelFactory2 from its
 * provider and asks the module to build the view model. The static method holds that step for
 * direct use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBidListViewModelFactory implements Factory<BidListViewModel> {
  public final BidListViewModelModule module;

  public final Provider<BidDetailViewModelFactory2> bidViewModelFactoryProvider;

  public ProvideBidListViewModelFactory(BidListViewModelModule module, Provider<BidDetailViewModelFactory2> bidViewModelFactoryProvider) {
    this.module = module;
    this.bidViewModelFactoryProvider = bidViewModelFactoryProvider;
  }

  @Override
  public BidListViewModel get() {
    // The provider is read again on each call, and the module is called each time.
    return provideBidListViewModel(module, bidViewModelFactoryProvider.get());
  }

  public static BidListViewModel provideBidListViewModel(BidListViewModelModule module, BidDetailViewModelFactory2 bidViewModelFactory
  ) {
    BidListViewModel bidViewModel = module.provideBidListViewModel(bidViewModelFactory);
    // Throws a NullPointerException with this message if the module returned null.
    Preconditions.checkNotNull(bidViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return bidViewModel;
  }
}
