/*
 * Starts the three observers for a given state, in this order: the bid by bidId, the connection
 * state with no parameters, and the user by userId.
 */
package unnamed

internal class StateEffectHandler(
    private val observeBid: ObserveBid,
    private val observeConnectionState: ObserveConnectionState,
    private val observeUser: BidDetailRepository,
) : (BidDetailState) -> Unit {

    override fun invoke(state: BidDetailState) {
        observeBid(ObserveBid.Params(state.bidId))
        observeConnectionState()
        observeUser(BidDetailRepository.Params(state.userId))
    }
}
