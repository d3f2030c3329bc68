package unnamed

/** The loading listeners a view model registers, told when its loading starts and finishes. */
class ListenerRegistry2 {
    private val listeners = LinkedHashSet<LoadingListener>()

    fun add(listener: LoadingListener) {
        listeners.add(listener)
    }

    fun addListener(listener: LoadingListener) = add(listener)

    fun startLoading() = listeners.forEach { it.dataStartedLoading() }

    fun finishLoading() = listeners.forEach { it.dataFinishedLoading() }
}
