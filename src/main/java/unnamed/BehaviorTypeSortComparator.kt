/*
 * Sorts elements ascending by BehaviorType createdAt, casting each element, using the
 * compareValues helper.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType

class BehaviorTypeSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as BehaviorType).createdAt, (b as BehaviorType).createdAt)
}
