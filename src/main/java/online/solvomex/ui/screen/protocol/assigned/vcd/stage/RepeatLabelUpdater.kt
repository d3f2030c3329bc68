/*
 * Writes a repeat counter into a text view: the translated repeat word, a colon, the stimulus
 * iteration index, a slash and the interval's iteration count.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import android.widget.TextView

import online.solvomex.ui.screen.common.protocol.model.Interval
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed

import unnamed.LocaleProvider
import unnamed.StageViewState2

internal class RepeatLabelUpdater(
    private val detailed: IntervalStimulusDetailed,
    private val interval: Interval,
    trailing: LinearLayout,
    private val fragment: StageFragment,
    view: StageViewState2,
    intervalStimulusDetailed: List<IntervalStimulusDetailed>,
) : (TextView) -> Unit {
    override fun invoke(field: TextView) {
        // The numbers are printed unchanged, so iterationIndex 2 with iterationCount 5 shows as 2
        // / 5, with no offset added to the index.
        field.text = "${LocaleProvider.translate(fragment.locale, "protocol.repeat")}: ${detailed.intervalStimulus.iterationIndex} / ${interval.iterationCount}"
    }
}
