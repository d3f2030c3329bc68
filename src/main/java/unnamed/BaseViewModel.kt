/*
 * Holds a screen's state in a StateStore tied to viewModelScope and offers ways to change, read
 * and watch it. Reducers go through store.enqueueStateUpdate and read-only blocks through
 * enqueueSetState, either blocking the caller with runBlocking or launched on a given scope. Flows
 * are folded into state by execute, which maps each item and hands the result to a reducer.
 * Subscriptions collect stateFlow on viewModelScope, so they stop when that scope is cancelled.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

abstract class BaseViewModel<S : ProtocolState>(state: S) : ViewModel() {
    val store = StateStore(state, viewModelScope)

    suspend fun <T, V> execute(
        flow: Flow<T>,
        mapper: (T) -> V,
        stateReducer: (S, V) -> S
    ) {
        // The catch sits after map, so an exception from the source flow or the mapper silently
        // ends collection; an exception thrown by the reducer inside collect is not caught.
        flow.map { mapper(it) }.catch { }.collect { mapped -> setState { stateReducer(this, mapped) } }
    }

    suspend fun <T> executeDirect(
        flow: Flow<T>,
        stateReducer: S.(T) -> S
    ) {
        // The identity mapper passes each item unchanged to the reducer.
        execute(flow, { it }, stateReducer)
    }

    // The same two under the names the main and result screens call them by.
    suspend fun <T> collectState(flow: Flow<T>, stateReducer: (S, T) -> S) = executeDirect(flow, stateReducer)

    suspend fun <T, V> collectMappedState(flow: Flow<T>, mapper: (T) -> V, stateReducer: (S, V) -> S) = execute(flow, mapper, stateReducer)

    fun stateFlow(): Flow<S> = store.asFlow()

    fun <T> observeProperty(prop: KProperty1<S, T>): Flow<T> =
        stateFlow().map { prop.get(it) }.catch { }

    fun setState(reducer: S.() -> S) {
        // Blocks the calling thread until enqueueStateUpdate returns.
        runBlocking { store.enqueueStateUpdate(reducer) }
    }

    fun subscribe(subscriber: (S) -> Unit) {
        viewModelScope.launch {
            // distinctUntilChanged skips a state equal to the previous one, so the subscriber runs
            // only when the state changes by equals.
            stateFlow().distinctUntilChanged().collect { subscriber(it) }
        }
    }

    fun <T> subscribeProperty(prop: KProperty1<S, T>, subscriber: (T) -> Unit) {
        viewModelScope.launch {
            observeProperty(prop).distinctUntilChanged().collect { subscriber(it) }
        }
    }

    /**
     * Lets subclasses write State::field.subscribe { } instead of calling subscribeProperty.
     */
    fun <T> KProperty1<S, T>.subscribe(subscriber: (T) -> Unit) = subscribeProperty(this, subscriber)

    /** subscribeProperty for the Java views' observers. */
    fun <T> subscribeProperty(prop: KProperty1<S, T>, subscriber: Function<in T, *>) = subscribeProperty(prop) { subscriber.apply(it) }

    fun withState(block: S.() -> Unit) {
        runBlocking { store.enqueueSetState(block) }
    }

    // The forms the DTT phase view model calls: queued on the given scope without blocking, a
    // block reading the state after the updates queued before it.
    fun setState(scope: CoroutineScope, reducer: S.() -> S) {
        scope.launch { store.enqueueStateUpdate(reducer) }
    }

    fun withState(scope: CoroutineScope, block: (S) -> Unit) {
        scope.launch { store.enqueueSetState(block) }
    }

    suspend fun setStateAndAwait(reducer: S.() -> S) = store.enqueueStateUpdate(reducer)

    /**
     * Each item launches its own update on viewModelScope, so collection moves on without waiting
     * for that update to run.
     */
    suspend fun <T> Flow<T>.collectIntoState(reducer: S.(T) -> S) = collect { setState(viewModelScope) { reducer(it) } }

    fun <T> onEach(prop: KProperty1<S, T>, block: (T) -> Unit) = subscribeProperty(prop, block)
}
