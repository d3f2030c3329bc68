/*
 * Orders elements ascending by ConsequenceInBehaviorType createdAt; each element is cast, so any
 * other element type throws ClassCastException.
 */
package unnamed

import java.util.Comparator

import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType

class ConsequenceInBehaviorTypeComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T) =
        compareValues(
            (a as ConsequenceInBehaviorType).createdAt,
            (b as ConsequenceInBehaviorType).createdAt
        )
}
