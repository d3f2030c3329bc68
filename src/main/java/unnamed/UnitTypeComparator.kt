/*
 * Orders elements ascending by UnitType createdAt; a non-UnitType element throws
 * ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.UnitType

class UnitTypeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as UnitType).createdAt, (b as UnitType).createdAt)

}
