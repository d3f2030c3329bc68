/*
 * Fold step for updateState: each ThreadContextElement updates the thread, and the old value it
 * returns is appended to the state in fold order.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object UpdateThreadFunction : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {

    override operator fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
        when (element) {
            is ThreadContextElement<*> -> {
                state.append(element.updateThreadContext(state.context()))
            }
        }
        return state
    }
}
