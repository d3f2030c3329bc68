/*
 * Orders items by their Interval typeId; any argument that is not an Interval throws
 * ClassCastException at the cast.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.Interval

class IntervalTypeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as Interval).typeId, (b as Interval).typeId)
}
