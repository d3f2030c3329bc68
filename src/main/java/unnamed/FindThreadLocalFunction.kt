/*
 * Fold step that keeps the first ThreadContextElement met while folding a context; once one is
 * found, later elements are ignored.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindThreadLocalFunction : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {

    override operator fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return found ?: element as? ThreadContextElement<*>
    }
}
