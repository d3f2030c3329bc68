package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether a session's save and sync is running, from startSync until markCompleted. */
class SyncGuard {
    private val running = MutableStateFlow(false)

    val data: StateFlow<Boolean> get() = running

    fun startSync() {
        running.value = true
    }

    fun markCompleted() {
        running.value = false
    }
}
