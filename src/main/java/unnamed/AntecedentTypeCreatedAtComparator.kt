/*
 * Orders elements ascending by AntecedentType createdAt; any element that is not an AntecedentType
 * throws ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType

class AntecedentTypeCreatedAtComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T) = compareValues(
        (a as AntecedentType).createdAt,
        (b as AntecedentType).createdAt
    )
}
