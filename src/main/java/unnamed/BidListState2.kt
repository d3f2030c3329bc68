package unnamed

/**
 * A screen's state that a BaseViewModel holds.
 */
interface BidListState2 : ProtocolState
