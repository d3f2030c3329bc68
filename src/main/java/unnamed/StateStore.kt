/*
 * Holds one state value that observers follow as a conflated flow, while changes are queued and
 * applied by a single collector started in init. Pending transforms are applied before each
 * in-place block and again after it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class StateStore<S : Any>(
    state: S,
    scope: CoroutineScope
) {

    private val stateValue = ConflatedBroadcastChannel(state)

    private val queueSignal = ConflatedBroadcastChannel(Unit)

    private val queues = StateQueue<S>()

    val state get() = stateValue.value

    fun asFlow(): Flow<S> {
        return stateValue.asFlow()
    }

    init {
        scope.launch {
            // Signals are conflated, so one flush may handle several enqueues at once.
            queueSignal.asFlow().catch { error ->
                propagateError(error)
            }.collect {
                flushQueues()
            }
        }
    }

    suspend fun enqueueSetState(block: S.() -> Unit) {
        queues.enqueueBlock(block)
        queueSignal.send(Unit)
    }

    suspend fun enqueueStateUpdate(update: S.() -> S) {
        queues.enqueueTransform(update)
        queueSignal.send(Unit)
    }

    suspend fun flushQueues() {

        flushSetStateQueue()

        while (true) {

            val block = queues.pollBlock() ?: break
            block(state)

            flushSetStateQueue()
        }
    }

    suspend fun flushSetStateQueue() {

        val updates = queues.takeTransforms() ?: return

        updates.forEach { update ->

            val newState = update(state)

            // Only a result that is unequal to the current state is published, so a transform that
            // returns an equal value emits nothing.
            if (newState != state) {
                stateValue.send(newState)
            }
        }
    }

    // Rethrows the innermost cause of the given error
    private fun propagateError(error: Throwable?) {
        var cause = error
        while (cause?.cause != null) {
            cause = cause.cause
        }
        if (cause != null) {
            throw cause
        }
    }
}
