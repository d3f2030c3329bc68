/*
 * Sorts elements ascending by ConsequenceInBehaviorType createdAt, casting both arguments, so
 * passing any other element type throws ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType

class ConsequenceInBehaviorTypeSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as ConsequenceInBehaviorType).createdAt,
            (b as ConsequenceInBehaviorType).createdAt
        )
}
