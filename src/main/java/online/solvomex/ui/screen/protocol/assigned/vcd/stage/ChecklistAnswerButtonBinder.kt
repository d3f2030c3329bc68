/*
 * Binds a MaterialButton to one checklist answer. The binder holds the answer, the running
 * interval, the stimulus detail and the fragment, and invoke styles the button and wires its click
 * to a view-model dispatch.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.Interval
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulusDetailed
import unnamed.ColorUtil
import unnamed.MaintenanceReactionClickAction
import unnamed.StageViewState2
import unnamed.dp
import unnamed.resolveColor

/**
 * Fills one checklist answer button. Its enabled state and tint both follow showFeedbackButtons.
 */
internal class ChecklistAnswerButtonBinder constructor(
    private val answer: ChecklistAnswer,
    target: LinearLayout,
    private val detailed: IntervalStimulusDetailed,
    isLocked: Boolean,
    private val runningInterval: Interval,
    private val showFeedbackButtons: Boolean,
    showMarkStartButton: Boolean,
    layout: LinearLayout,
    private val fragment: StageFragment,
    state: StageViewState2,
    private val answers: MutableList<Any?>
) : Lambda<Unit>(1), Function1<MaterialButton, Unit> {
    override fun invoke(p1: MaterialButton) = configureButton(p1)

    private fun configureButton(button: MaterialButton) {
        // customTitle is used whenever it is non-null, even if it is empty. Only a null
        // customTitle falls back to localizing answer.title with the fragment's locale.
        button.text = answer.customTitle ?: unnamed.localize(
            fragment.locale,
            answer.title
        )
        button.textSize = 24.0f
        button.typeface = Typeface.DEFAULT_BOLD

        // On the disabled path, a malformed answer.color makes Color.parseColor throw
        // IllegalArgumentException.
        val isEnabled = showFeedbackButtons
        // Disabled answers are drawn at half opacity
        val resolvedColor = if (isEnabled) resolveColor(
            button,
            answer.color
        ) else ColorUtil.withAlpha(
            Color.parseColor(
                answer.color
            ), 0.5f
        )
        // ColorStateList.valueOf applies one color to every state, so the disabled look comes only
        // from the color chosen above and not from the button's state.
        button.backgroundTintList = ColorStateList.valueOf(resolvedColor)

        button.isEnabled = isEnabled
        button.setPadding(
            dp(
                15
            ), dp(30), dp(15),
            dp(30)
        )
        // The reaction is identified by the answer id, the running interval id and the stimulus
        // uuid. When showFeedbackButtons is false the button is disabled, so taps do not reach
        // this listener.
        button.setOnClickListener {
            fragment.viewModel.dispatch(
                MaintenanceReactionClickAction(
                    answer.id,
                    runningInterval.id,
                    detailed.stimulus.uuid
                )
            )
        }
    }
}
