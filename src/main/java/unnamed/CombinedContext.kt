/*
 * Stores a coroutine context as a chain in which each node holds one element plus the rest of the
 * context on its left, and the chain ends in a single element. Lookup, equality, size and removal
 * walk the chain from the newest element leftward. fold recurses into the left part first, so
 * elements are visited from oldest to newest.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: Element
) : CoroutineContext, Serializable {

    /**
     * Checks each element of context against this chain and stops at the first one that is
     * missing. The last step handles the plain element at the end of the chain.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because this node's element and the left part each add at least
        // one. A plain element on the left returns 2; one more CombinedContext level returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Two chains are equal when they have the same size and every element of this one is found in
     * other, whatever their order. The hash sums the element hashes, so it also ignores order.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Asks each node's element for the key, newest first, and returns the first match. If no node
     * matches, the result is the lookup on the final plain element.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node's element has the key, the node is dropped and left is returned as is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed, so the same instance is returned and no node is allocated.
            newLeft === left -> this
            // When the left side becomes empty, the lone element is returned without a wrapper
            // node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }


    /**
     * fold visits elements oldest first, so two elements a and b print as "[a, b]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
