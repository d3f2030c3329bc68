/*
 * Helpers that invoke a Unit-input interactor or launch a coroutine handing a use case's flow to a
 * callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> BaseFlowInteractor<Unit, T>.invokeUnit() {
    invoke(Unit)
}

inline fun <I : ValueSource<T>, T> CoroutineScope.launchObserve(
    useCase: I,
    crossinline f: suspend (Flow<T>) -> Unit,
) {
    // useCase.scope is added to this scope's context for the launched coroutine.
    launch(useCase.scope) {
        f(useCase.flow())
    }
}
