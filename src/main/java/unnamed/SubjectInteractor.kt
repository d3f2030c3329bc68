/*
 * Turns a stream of parameter values into one result flow: each value passed to emit replaces the
 * previous one, and flow() rebuilds its output from buildFlow for the newest value. Subclasses
 * supply only buildFlow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
abstract class SubjectInteractor<P : Any, T> : ValueSource<T> {
    /**
     * A conflated channel keeps only the latest params, so a collector that starts late begins
     * from the most recent value.
     */
    private val params = ConflatedBroadcastChannel<P>()

    // Switches to the flow built for the most recently emitted params.
    override fun flow(): Flow<T> = params.asFlow().flatMapLatest {
        buildFlow(it)
    }

    fun emit(params: P) {
        this.params.trySendBlocking(params)
    }

    abstract fun buildFlow(p: P): Flow<T>
}
