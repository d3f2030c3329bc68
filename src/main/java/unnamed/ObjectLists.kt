package unnamed

/**
 * Compact storage for a list of elements: `null` when empty, the element itself when it holds
 * a single one, and a mutable [ArrayList] once it holds more.
 */
@JvmInline
value class ObjectLists<E>(val holder: Any? = null) {
    /**
     * Returns storage with [addedValue] appended; an existing [ArrayList] holder is appended to in place.
     */
    @Suppress("UNCHECKED_CAST")
    fun addToList(addedValue: E): ObjectLists<E> {
        // Lists are rejected as elements when assertions are enabled
        if (assertionsEnabled && addedValue is List<*>) {
            // An ArrayList stored as a single element would later be mistaken for the holder list.
            throw AssertionError()
        }
        return when (holder) {
            null -> ObjectLists(addedValue)
            is ArrayList<*> -> {
                (holder as ArrayList<E>).add(addedValue)
                // The same list is mutated, so earlier copies sharing this holder also see the new
                // element.
                ObjectLists(holder)
            }
            else -> {
                // Second element promotes storage to a list: the old element goes first, keeping
                // insertion order.
                val result = ArrayList<E>(4)
                result.add(holder as E)
                result.add(addedValue)
                ObjectLists(result)
            }
        }
    }
}
