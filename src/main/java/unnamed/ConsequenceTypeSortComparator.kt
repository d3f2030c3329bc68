/*
 * Sorts elements ascending by ConsequenceType createdAt, casting each element, using the standard
 * compareValues helper.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType

class ConsequenceTypeSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as ConsequenceType).createdAt, (b as ConsequenceType).createdAt)
}
