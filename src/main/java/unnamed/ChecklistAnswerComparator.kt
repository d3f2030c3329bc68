/*
 * Orders ChecklistAnswer items by ascending index, so answers with equal indexes compare as equal.
 */
package unnamed

import java.util.Comparator
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer

class ChecklistAnswerComparator
    : Comparator<ChecklistAnswer> {

    override fun compare(
        ca0: ChecklistAnswer,
        ca1: ChecklistAnswer) = compareValues(
        a = ca0.index,
        b = ca1.index,
    )
}
