package unnamed

/** The bid list's actions: a client ticked or unticked in the filter, a bid opened. */
class ClientSelectionClickAction(val clientId: Long) : AbstractBaseComponent()

class ClientSelectionAction(val clientId: Long) : AbstractBaseComponent()

class BidClickAction(val bidId: Long) : AbstractBaseComponent()

/** Hides the add item: a user with neither role may ask for nothing. */
object HideAddMenuEffect : BidUiEffect()

/** Hides the client filter: a client sees only their own bids. */
object HideFilterMenuEffect : BidUiEffect()

typealias NoRoleEffect = HideAddMenuEffect

typealias ClientRoleEffect = HideFilterMenuEffect
