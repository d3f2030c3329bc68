package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class LoadingIndicator {

    /**
     * The show and hide guards keep the counter at 0 or 1, so repeated calls do not nest.
     */
    private val counter = AtomicInteger()
    private val state = ConflatedBroadcastChannel(counter.get())

    // Only raises the counter when nothing is loading yet.
    fun show() {
        if (!counter.compareAndSet(0, 1)) return
        state.trySend(1)
    }

    // Only lowers the counter when exactly one load is active.
    fun hide() {
        if (!counter.compareAndSet(1, 0)) return
        state.trySend(0)
    }

    fun observable(): Flow<Boolean> = PositiveCountFlow(state.asFlow())

    // The same under the names the bid-create screen calls.
    val flow: Flow<Boolean> get() = observable()

    fun start() = show()

    fun stop() = hide()
}
