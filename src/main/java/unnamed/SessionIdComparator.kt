/*
 * Orders values by the first, Long, component of each Pair.
 */
package unnamed

class SessionIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be Pairs; any other value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return compareValues((o1 as Pair<Long, *>).component1(), (o2 as Pair<Long, *>).component1())
    }
}
