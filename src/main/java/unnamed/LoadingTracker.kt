package unnamed

/**
 * Counts the loads under way and tells its listeners when the first one starts and when the last
 * one ends, so overlapping loads show as one.
 */
class LoadingTracker {
    private val listeners = mutableListOf<LoadingListener>()
    private var running = 0

    fun addListener(listener: LoadingListener) {
        listeners.add(listener)
    }

    fun loadingStarted() {
        if (running++ == 0) listeners.forEach { it.dataStartedLoading() }
    }

    fun loadingFinished() {
        if (running == 0) return
        if (--running == 0) listeners.forEach { it.dataFinishedLoading() }
    }
}
