package unnamed

import online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.model.Mensuration

/**
 * What the without-discrimination result screen shows: the protocol's title and its latest
 * mensuration. Each change is dispatched to the listeners with its property id.
 */
class ProtocolResultViewModel : ScrollListenerHub {
    private val listeners = mutableListOf<ScrollListenerHub.ScrollListener>()

    var title: String = ""
        private set

    var mensuration: Mensuration? = null
        private set

    fun setTitle(value: String) {
        title = value
        notify(PROPERTY_TITLE)
    }

    fun setMensuration(value: Mensuration?) {
        mensuration = value
        notify(PROPERTY_MENSURATION)
    }

    /** A listener added after the values were set gets them at once, as it would have on their change. */
    override fun addListener(listener: ScrollListenerHub.ScrollListener) {
        listeners.add(listener)
        if (title.isNotEmpty()) listener.dispatch(this, PROPERTY_TITLE)
        if (mensuration != null) listener.dispatch(this, PROPERTY_MENSURATION)
    }

    override fun removeListener(listener: ScrollListenerHub.ScrollListener) {
        listeners.remove(listener)
    }

    private fun notify(propertyId: Int) = listeners.toList().forEach { it.dispatch(this, propertyId) }

    companion object {
        const val PROPERTY_MENSURATION = 53
        const val PROPERTY_TITLE = 68
    }
}
