package unnamed

/** What the bid page asks its view model to do. */
abstract class BidDetailAction

typealias BidAction = BidDetailAction

/** Pulled down: sync again. */
object NoneSelection : BidDetailAction()

/** The edit item: open the comment sheet. */
object EditBidAction : BidDetailAction()

typealias ClearSelection = EditBidAction

typealias BidDetailUiEffect = BidUiEffect

/** Hides the edit item: the user may no longer comment on this bid. */
object EmptyStage : BidUiEffect()
