/*
 * Configures one answer button from values fixed at construction: its label, text style, padding,
 * enabled and activated state, a tint for a locked selection, and a click listener. The reversed
 * flag picks the label key, the tint colour and the last flag of the dispatched action.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.graphics.Typeface

import com.google.android.material.button.MaterialButton

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed

import unnamed.AnswerStimulusAction
import unnamed.DensityUtils
import unnamed.LocaleProvider
import unnamed.StageViewState2
import unnamed.colorStateListOf

internal class AnswerButtonUpdater(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val locked: Boolean,
    stimuli: List<GroupStimulusDetailed>,
    primaryAnswered: Boolean,
    private val sessionIndex: Int,
    stimulusUuid: String,
    private val detailed: GroupStimulusDetailed,
    private val fragment: StageFragment,
    view: StageViewState2,
    sessionAnswers: Map<*, *>,
    private val reversed: Boolean,
) : (MaterialButton) -> Unit {
    override fun invoke(field: MaterialButton) {
        // With reversed false the button gets the key ending in P, the button_primary_light tint
        // and a final action flag of true. With reversed true it gets E, button_sixth_light and
        // false.
        field.text =
            if (!reversed) {
                LocaleProvider.translate(fragment.locale, "protocol.task_types.answers.titles.P")
            } else {
                LocaleProvider.translate(fragment.locale, "protocol.task_types.answers.titles.E")
            }
        field.textSize = 24f
        field.typeface = Typeface.DEFAULT_BOLD
        field.isEnabled = enabled
        field.isActivated = enabled && !selected
        // Only a selected, locked button is tinted; any other button keeps the tint it already
        // has.
        if (selected && locked) {
            field.backgroundTintList =
                if (!reversed) {
                    field.colorStateListOf(R.color.button_primary_light)
                } else {
                    field.colorStateListOf(R.color.button_sixth_light)
                }
        }
        field.setPadding(
            DensityUtils.dpToPx(15),
            DensityUtils.dpToPx(30),
            DensityUtils.dpToPx(15),
            DensityUtils.dpToPx(30),
        )
        field.setOnClickListener {
            // locked is the value captured at construction, so clicks are ignored while it was
            // true. The action repeats the stimulus uuid in both id slots.
            if (!locked) {
                fragment.viewModel.dispatch(
                    AnswerStimulusAction(
                        sessionIndex,
                        detailed.stimulus.uuid,
                        detailed.stimulus.uuid,
                        false,
                        !reversed,
                    ),
                )
            }
        }
    }
}
