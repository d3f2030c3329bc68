/*
 * Keeps state in a StateStore bound to the given scope and exposes it as a flow. Reducer updates
 * are queued while the calling thread blocks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

abstract class StatefulComponent<S : Any>(state: S, scope: CoroutineScope) {

    private val store: StateStore<S> = StateStore(state, scope)

    val state: Flow<S>
        get() = store.asFlow()

    fun setState(reducer: (S) -> S) {
        runBlocking {
            store.enqueueStateUpdate { reducer(this) }
        }
    }

}
