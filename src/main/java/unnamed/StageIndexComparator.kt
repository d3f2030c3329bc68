/*
 * Orders stage states by ascending index, so a sorted list starts with the lowest-indexed stage.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureSessionStageState

internal class StageIndexComparator : Comparator<AssignedSentenceStructureSessionStageState> {
    override fun compare(a: AssignedSentenceStructureSessionStageState, b: AssignedSentenceStructureSessionStageState): Int {
        return compareValues(a.index, b.index)
    }
}
