package unnamed

import org.threeten.bp.LocalDate

// Orders (date, state) pairs by date in descending order.
class ShapingStateComparator<T> : java.util.Comparator<T> {
    /**
     * o2 is compared before o, reversing the natural order of their dates.
     */
    override fun compare(o: T, o2: T): Int =
        compareValues(((o2 as Pair<*, *>).first as LocalDate).toEpochDay(), ((o as Pair<*, *>).first as LocalDate).toEpochDay())
}
