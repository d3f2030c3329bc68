/*
 * Orders elements ascending by BehaviorType createdAt; a non-BehaviorType element throws
 * ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType

class BehaviorTypeComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T) = compareValues(
        (a as BehaviorType).createdAt,
        (b as BehaviorType).createdAt
    )
}
