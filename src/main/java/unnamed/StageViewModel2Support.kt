package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** launchObserve under the name the VCD stage view model calls it by. */
fun <T> CoroutineScope.launchObserving(useCase: ValueSource<T>, f: suspend (Flow<T>) -> Unit) = launchObserve(useCase) { f(it) }

/** Runs the interactor and gives the flow of its states (loading, then done, failed or timed out). */
fun <P> Interactor<P>.executeAsFlow(params: P): Flow<BaseObject> = invoke(params)

private fun BaseObject.isEnd() = this is NullHandler || this is ErrorState || this is EmptyState3

/** Waits in scope for the interactor's end: success calls onSuccess, a failure or timeout onError. */
fun Flow<BaseObject>.launchWithCallbacks(scope: CoroutineScope, onSuccess: () -> Unit, onError: (Throwable?) -> Unit) {
    scope.launch {
        when (val end = first { it.isEnd() }) {
            is NullHandler -> onSuccess()
            else -> onError((end as? ErrorState)?.throwable)
        }
    }
}

/** Counts the interactor's run as a load until it ends. */
suspend fun LoadingTracker.track(flow: Flow<BaseObject>) {
    loadingStarted()
    try {
        flow.first { it.isEnd() }
    } finally {
        loadingFinished()
    }
}

/** withState with the state as a parameter ({ state -> }), as the VCD stage view model calls it. */
fun <S : ProtocolState> BaseViewModel<S>.withState(block: (S) -> Unit) = withState { block(this) }

/** executeDirect and execute under the names the VCD stage view model calls them by. */
suspend fun <S : ProtocolState, T> BaseViewModel<S>.collectToState(flow: Flow<T>, stateReducer: S.(T) -> S) = executeDirect(flow, stateReducer)

suspend fun <S : ProtocolState, T, V> BaseViewModel<S>.collectMappedToState(flow: Flow<T>, mapper: (T) -> V, stateReducer: S.(V) -> S) =
    execute(flow, mapper, stateReducer)
