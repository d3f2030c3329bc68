/*
 * Orders GroupStimulusDetailed items ascending by groupStimulus.index. Equal indexes compare as 0,
 * and elements of any other type fail the cast.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import java.util.Comparator

import online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed

internal class GroupStimulusIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as GroupStimulusDetailed).groupStimulus.index,
            (b as GroupStimulusDetailed).groupStimulus.index,
        )
}
