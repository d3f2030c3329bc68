package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object RestoreThreadFunction : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {
    override operator fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState {
        when (element) {
            is ThreadContextElement<*> -> {
                element as ThreadContextElement<Any?>
                // The state is reset before this fold, and each element then takes its own saved
                // value, in the order the update fold appended them.
                element.restoreThreadContext(state.context(), state.take())
            }
        }
        return state
    }
}
