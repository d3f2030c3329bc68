package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed

/**
 * Both arguments are cast to GroupStimulusDetailed, so any other element type throws
 * ClassCastException.
 */
class GroupStimulusIndexComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val groupA = a as GroupStimulusDetailed
        val groupB = b as GroupStimulusDetailed
        // Orders ascending by groupStimulus.index. Equal indices compare as 0.
        return compareValues(groupA.groupStimulus.index, groupB.groupStimulus.index)
    }
}
