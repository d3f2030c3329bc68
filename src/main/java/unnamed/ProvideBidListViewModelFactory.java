package unnamed;

public final class ProvideBidListViewModelFactory implements Factory<BidListViewModel> {
  public static BidListViewModel provideBidListViewModel(BidListViewModelModule module, BidDetailViewModelFactory2 bidViewModelFactory
  ) {
    BidListViewModel bidViewModel = module.provideBidListViewModel(bidViewModelFactory);
    Preconditions.c(bidViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return bidViewModel;
  }
}
