package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a suspending [block] in a new coroutine scope that is started undispatched
 * in the caller's context.
 */
internal suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopedFlowCoroutine(uCont.context, uCont)
        // If block finishes without suspending, its result is returned directly; otherwise the
        // caller suspends until it completes.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * A cold flow that, on every collection, runs [block] inside `runScoped`
 * with the new scope and the collector.
 */
internal fun <R> channelFlow(block: suspend (scope: CoroutineScope, collector: FlowCollector<R>) -> Unit): Flow<R> =
    object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Each collection gets a fresh scope, so no scope is shared between collectors.
            runScoped {
                block(this, collector)
            }
        }
    }
