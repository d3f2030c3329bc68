package unnamed

/** What a bid screen's view model asks its screen to do once: open a page, hide a menu item. */
abstract class BidUiEffect() : UiEffect {
    /** The constructor that the Java effects call with a null marker. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()
}
