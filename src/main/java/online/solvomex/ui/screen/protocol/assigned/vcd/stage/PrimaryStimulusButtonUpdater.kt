/*
 * Configures one stimulus button with a caller-supplied label, bold 24 sp text, fixed padding,
 * enabled and activated state, and a click that answers with this stimulus and its partner.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.graphics.Typeface
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed

import unnamed.AnswerStimulusAction
import unnamed.DensityUtils
import unnamed.StageViewState2
import unnamed.colorStateListOf

internal class PrimaryStimulusButtonUpdater(
    private val text: String,
    private val enabled: Boolean,
    private val locked: Boolean,
    private val primary: Boolean,
    private val detailed: GroupStimulusDetailed,
    trailing: LinearLayout,
    private val isSelected: Boolean,
    block: AssignedVCDSessionBlock,
    primaryAnswered: Boolean,
    stimuli: List<GroupStimulusDetailed>,
    decorative: Boolean,
    private val sessionIndex: Int,
    stimulusUuid: String,
    private val partner: GroupStimulusDetailed,
    private val fragment: StageFragment,
    view: StageViewState2,
    sessionAnswers: Map<*, *>,
    b: Boolean,
) : (MaterialButton) -> Unit {
    override fun invoke(field: MaterialButton) {
        field.text = text
        field.textSize = 24f
        field.typeface = Typeface.DEFAULT_BOLD
        field.isEnabled = enabled
        // A button is activated only when it is enabled and not selected, so a selected button
        // loses the activated look.
        field.isActivated = enabled && !isSelected
        // The tertiary tint needs all three conditions: selected, locked and primary. A selected,
        // locked, non-primary button keeps its current tint.
        if (isSelected && locked && primary) {
            field.backgroundTintList =
                field.colorStateListOf(R.color.button_tertiary_light)
        }
        field.setPadding(
            DensityUtils.dpToPx(15),
            DensityUtils.dpToPx(30),
            DensityUtils.dpToPx(15),
            DensityUtils.dpToPx(30),
        )
        field.setOnClickListener {
            // locked is fixed at construction, so clicks are ignored when it was true. Otherwise
            // both uuids are sent together with primary and a final false.
            if (!locked) {
                fragment.viewModel.dispatch(
                    AnswerStimulusAction(
                        sessionIndex,
                        detailed.stimulus.uuid,
                        partner.stimulus.uuid,
                        primary,
                        false,
                    ),
                )
            }
        }
    }
}
