@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.assert
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Channel flow that runs [transform] for each value of the upstream flow. When a new value
 * arrives, the transformation still running for the previous value is cancelled first.
 */
internal class ChannelFlowTransformLatest<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED
) : ChannelFlowOperator<T, R>(flow, context, capacity) {
    /**
     * Called when the flow is fused with another context or capacity; the same transform and
     * upstream are kept.
     */
    override fun create(context: CoroutineContext, capacity: Int): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        coroutineScope { // just scope for collecting upstream emissions of the flow and running the transform function
            // The collector is expected to be the channel's sending collector, so transforms write
            // into the output channel.
            assert { collector is SendingCollector<*> }
            // job running the transformation of the most recent value, null before the first emission
            var previousFlowJob: Job? = null

            // Upstream is collected in this scope, and coroutineScope returns only after the last
            // launched transform finishes.
            flow.collect { value ->
                previousFlowJob?.let { flowJob ->
                    flowJob.cancel(ChildCancelledException())
                    // Joining waits until the cancelled transform has fully stopped, so two
                    // transforms never emit at once and old values cannot slip in after the next
                    // starts.
                    flowJob.join()
                }
                // Started undispatched, so the transformation begins right away in the collecting coroutine
                previousFlowJob = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
