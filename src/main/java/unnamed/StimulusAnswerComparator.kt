/*
 * Orders stimulus answers by the natural ordering of their answer values; with compareValues a
 * null value sorts first.
 */
package unnamed

import online.solvomex.ui.screen.protocol.assigned.simple.result.model.DayMensuration

internal class StimulusAnswerComparator : Comparator<DayMensuration.Stimulus.Answer> {
    override fun compare(o1: DayMensuration.Stimulus.Answer, o2: DayMensuration.Stimulus.Answer): Int = compareValues(o1.answer, o2.answer)
}
