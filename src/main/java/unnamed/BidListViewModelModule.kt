package unnamed

/** Provides the bid list's view model, made by its view-model factory (ProvideBidListViewModelFactory). */
class BidListViewModelModule {
    fun provideBidListViewModel(factory: BidDetailViewModelFactory2): BidListViewModel =
        factory.create(BidListViewModel::class.java)
}
