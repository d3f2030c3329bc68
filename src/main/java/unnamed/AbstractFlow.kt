@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * A basic structure of a flow.
 * Subclasses only implement [collectImpl], which should collect values into the given
 * collector without violating flow invariants.
 */
internal abstract class AbstractFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // SafeCollector checks that every emission from collectImpl keeps the collecting
        // coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectImpl(safeCollector)
        } finally {
            // Done in finally so the wrapper is released even when collectImpl throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * This method contains the actual collecting code for the subclasses.
     */
    public abstract suspend fun collectImpl(collector: FlowCollector<T>)
}
