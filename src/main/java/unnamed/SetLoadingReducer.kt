/*
 * Reducer that stores the loading indicator's flag in isLoading of a copied state.
 */
package unnamed

internal object SetLoadingReducer : (BidDetailState, Boolean) -> BidDetailState {
    override fun invoke(state: BidDetailState, loading: Boolean): BidDetailState {
        return state.copy(isLoading = loading)
    }
}
