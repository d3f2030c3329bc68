/*
 * Casts both arguments to IntervalDetailed and compares their interval type ids as boxed Longs
 * with un1.a; any other element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import online.solvomex.ui.screen.common.protocol.model.IntervalDetailed;

// Orders intervals by ascending interval type id.
public final class IntervalTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return un1.a(Long.valueOf(((IntervalDetailed) first).getIntervalType().getId()), Long.valueOf(((IntervalDetailed) second).getIntervalType().getId()));
    }
}
