package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Counts the loads under way and tells its listeners when the first one starts and when the last
 * one ends, so overlapping loads show as one.
 */
class LoadingTracker {
    private val listeners = mutableListOf<LoadingListener>()
    private var running = 0
    private val loading = MutableStateFlow(false)

    /** True while a load runs. */
    val loadingFlow: StateFlow<Boolean> get() = loading

    fun addListener(listener: LoadingListener) {
        listeners.add(listener)
    }

    fun loadingStarted() {
        if (running++ == 0) listeners.forEach { it.dataStartedLoading() }
        loading.value = true
    }

    fun loadingFinished() {
        if (running == 0) return
        if (--running == 0) listeners.forEach { it.dataFinishedLoading() }
        loading.value = running > 0
    }
}
