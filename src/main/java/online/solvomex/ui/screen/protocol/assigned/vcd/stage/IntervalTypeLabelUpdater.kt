/*
 * Writes an interval type label into a text view: the translation of the interval key, a colon,
 * then the translation of the type.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import android.widget.TextView

import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed
import online.solvomex.ui.screen.common.protocol.model.IntervalType

import unnamed.LocaleProvider
import unnamed.StageViewState2

internal class IntervalTypeLabelUpdater(
    private val type: IntervalType,
    trailing: LinearLayout,
    private val fragment: StageFragment,
    view: StageViewState2,
    intervalStimulusDetailed: List<IntervalStimulusDetailed>,
) : (TextView) -> Unit {
    override fun invoke(field: TextView) {
        // The enum constant's name is itself the lookup key, so renaming a constant changes which
        // translation is shown.
        field.text = "${LocaleProvider.translate(fragment.locale, "protocol.interval")}: ${LocaleProvider.translate(fragment.locale, type.name)}"
    }
}
