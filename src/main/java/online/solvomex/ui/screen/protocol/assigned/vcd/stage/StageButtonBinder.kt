/*
 * Binds a MaterialButton to one stage. invoke sets the stage description as single-line bold text,
 * tints the button with the given color and dispatches the stage id on click.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda
import online.solvomex.ui.screen.common.protocol.model.Stage
import unnamed.SelectStageAction3
import unnamed.StageViewState2
import unnamed.dp

internal class StageButtonBinder constructor(
    private val stage: Stage,
    private val color: Int,
    layout: LinearLayout,
    private val answers: MutableList<Any?>,
    private val fragment: StageFragment,
    state: StageViewState2
) : Lambda<Unit>(1), Function1<MaterialButton, Unit> {
    override fun invoke(p1: MaterialButton) = configureButton(p1)

    private fun configureButton(button: MaterialButton) {
        button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        button.text = stage.description
        button.textSize = 24.0f
        button.maxLines = 1
        button.ellipsize = TextUtils.TruncateAt.END
        button.typeface = Typeface.DEFAULT_BOLD
        // color is already a resolved int, so nothing is parsed here and every button state shares
        // this one tint.
        button.backgroundTintList = ColorStateList.valueOf(color)
        button.setPadding(dp(15), dp(30), dp(15), dp(30))

        // isEnabled is never set here, so taps dispatch SelectStageAction3 whenever the button is
        // enabled by its existing state.
        button.setOnClickListener {
            fragment.viewModel.dispatch(
                SelectStageAction3(stage.id)
            )
        }
    }
}
