package unnamed;

import dagger.internal.Preconditions;

public final class ProvideBidListViewModelFactory implements Factory<BidListViewModel> {
  public static BidListViewModel provideBidListViewModel(BidListViewModelModule module, BidDetailViewModelFactory2 bidViewModelFactory
  ) {
    BidListViewModel bidViewModel = module.provideBidListViewModel(bidViewModelFactory);
    Preconditions.checkNotNull(bidViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return bidViewModel;
  }
}
