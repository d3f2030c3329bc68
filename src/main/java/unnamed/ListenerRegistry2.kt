package unnamed

/** The loading listeners a result view model registers. */
class ListenerRegistry2 {
    private val listeners = LinkedHashSet<LoadingListener>()

    fun add(listener: LoadingListener) {
        listeners.add(listener)
    }
}
