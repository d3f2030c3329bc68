/*
 * Sorts elements ascending by AntecedentType createdAt, casting each element, using the standard
 * compareValues helper.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType

class AntecedentTypeSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as AntecedentType).createdAt, (b as AntecedentType).createdAt)
}
