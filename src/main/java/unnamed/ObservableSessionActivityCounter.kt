/*
 * Counts active session activities and publishes each new count to a conflated channel, exposed as
 * a Flow of whether the count is above zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

class ObservableSessionActivityCounter {
    private val count = AtomicInteger()

    private val activeCountFlow = ConflatedBroadcastChannel(count.get())

    @Synchronized
    fun increment() = activeCountFlow.trySend(count.incrementAndGet())

    fun observable(): Flow<Boolean> = activeCountFlow.asFlow().map { it > 0 }

    @Synchronized
    fun reset() {
        count.set(0)
        activeCountFlow.trySend(count.get())
    }

    @Synchronized
    fun decrement() = activeCountFlow.trySend(count.decrementAndGet())
}
