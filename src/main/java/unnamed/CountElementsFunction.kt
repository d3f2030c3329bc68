package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// Yields the element count, or the element itself while it is the only one seen.
object CountElementsFunction : (Any?, CoroutineContext.Element) -> Any? {
    override operator fun invoke(countOrElement: Any?, e: CoroutineContext.Element): Any? = when (e) {
        is ThreadContextElement<*> -> {
            // An element in the accumulator means one was already seen, so this one makes two.
            // With three thread elements: 0, e, 2, 3.
            val count = (countOrElement as? Int ?: 1)
            if (count == 0) e
            else count + 1
        }
        else -> countOrElement
    }
}
