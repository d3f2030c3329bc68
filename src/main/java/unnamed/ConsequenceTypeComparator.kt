/*
 * Orders elements ascending by ConsequenceType createdAt; a non-ConsequenceType element throws
 * ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType

class ConsequenceTypeComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T) =
        compareValues((a as ConsequenceType).createdAt, (b as ConsequenceType).createdAt)
}
