/*
 * Binds a MaterialButton to one phase. invoke applies single-line bold styling, the given enabled
 * and visible flags and an optional tint, then dispatches the phase id on click.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda
import online.solvomex.ui.screen.common.protocol.model.PhaseDetailed
import unnamed.SelectPhaseAction2
import unnamed.StageViewState2
import unnamed.dp
import unnamed.resolveColorRes

internal class PhaseButtonBinder constructor(
    private val enabled: Boolean,
    private val title: String?,
    private val visible: Boolean,
    private val textColor: String?,
    private val detailed: PhaseDetailed,
    layout: LinearLayout,
    private val fragment: StageFragment,
    state: StageViewState2
) : Lambda<Unit>(1), Function1<MaterialButton, Unit> {
    override fun invoke(p1: MaterialButton) = configureButton(p1)

    private fun configureButton(button: MaterialButton) {
        button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        button.isEnabled = enabled
        button.text = title
        button.textSize = 24.0f
        // With maxLines set to 1 and END ellipsizing, a long title shows as a single line that
        // ends in an ellipsis.
        button.maxLines = 1
        button.ellipsize = TextUtils.TruncateAt.END
        button.typeface = Typeface.DEFAULT_BOLD
        // A hidden phase button is GONE, so it takes no space.
        button.visibility =
            if (visible) View.VISIBLE else View.GONE

        // A null or empty textColor skips tinting, so the button keeps its existing background
        // tint.
        if (!textColor.isNullOrEmpty()) {
            // This reads button.isEnabled, so it relies on enabled having been set above. When
            // enabled, textColor is parsed as the tint. When disabled, gray_300 is used and
            // textColor is never parsed, so a malformed string only throws while enabled.
            val color = if (button.isEnabled) Color.parseColor(
                textColor
            ) else resolveColorRes(button, online.solvomex.R.color.gray_300)
            button.backgroundTintList = ColorStateList.valueOf(color)
        }

        button.setPadding(
            dp(
                15
            ), dp(30), dp(15),
            dp(30)
        )
        // A tap on a disabled button fires nothing, so the phase id is only dispatched while
        // enabled holds.
        button.setOnClickListener {
            fragment.viewModel.dispatch(
                SelectPhaseAction2(
                    detailed.phase.id
                )
            )
        }
    }
}
