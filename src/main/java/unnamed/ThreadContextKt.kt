/*
 * Saves and restores thread-local values for the ThreadContextElements in a coroutine context.
 * updateState first counts those elements. With none it returns ZERO_MARKER. With one it updates
 * that element directly and returns the old value. With several it folds them into a
 * ThreadContextState that collects each old value. restoreThreadState takes that result and undoes
 * it the matching way.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal val ZERO_MARKER = Symbol("ZERO")

private val countElements = CountElementsFunction

private val findThreadLocalElement = FindThreadLocalFunction

private val updateThreadContext = UpdateThreadFunction

private val restoreThreadContext = RestoreThreadFunction

fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
    if (oldState === ZERO_MARKER) return
    when (val state = oldState as Any?) {
        is ThreadContextState -> {
            state.reset()
            context.fold(state, restoreThreadContext)
        }
        else -> {
            val element = context.fold(null, findThreadLocalElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, state)
        }
    }
}

private fun threadContextSize(context: CoroutineContext): Any = context.fold(0, countElements)!!

fun updateState(context: CoroutineContext, oldState: Any?): Any? {
    // A known count can be passed in to skip recounting. For example, one element makes the count
    // fold yield the element itself, and three yield 3.
    val state = oldState ?: threadContextSize(context)
    var newState = state
    return when (newState) {
        0 -> ZERO_MARKER
        is Int -> {
            context.fold(ThreadContextState(context, newState), updateThreadContext)
        }
        else -> (newState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
