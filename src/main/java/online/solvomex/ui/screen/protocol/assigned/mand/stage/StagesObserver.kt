/*
 * Draws one full-width button for each open stage in the emitted list and wires each button to
 * StageClickListener, which selects that stage. Button colours come from PhaseTypes.all() in order
 * and repeat by position among the open stages. The buttons use the theme's unelevated button
 * style, bold 24sp single-line text with an ellipsis, and fixed padding and margins.
 */
package online.solvomex.ui.screen.protocol.assigned.mand.stage

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton

import online.solvomex.R
import online.solvomex.ui.screen.common.protocol.model.Stage

import unnamed.PhaseTypes
import unnamed.dpToPx
import unnamed.dp

/**
 * This field is public so that StageClickListener can reach the fragment's view model and
 * scrollToTop.
 */
class StagesObserver(
    val fragment: StageFragment,
    private val view: View
) : Observer<List<Stage>> {
    override fun onChanged(stages: List<Stage>) {
        showStages(stages)

    }

    private fun showStages(stages: List<Stage>) {
        // The container is cleared first, so every emission replaces the buttons already shown.
        view.findViewById<LinearLayout>(R.id.stages_linear_layout)?.also { stagesLinearLayout ->
            stagesLinearLayout.removeAllViews()
            // At least one phase colour is needed, because the index is taken modulo the list
            // size. With three colours, open stages 0 to 4 get colours 0, 1, 2, 0 and 1.
            val colors = PhaseTypes.all().map { it.color }
            // Closed stages are removed before numbering, so i counts open stages only and closed
            // ones leave no gap in the colour cycle.
            stages.filter { !it.isClosed }.forEachIndexed { i, stage ->
                val button = MaterialButton(
                    ContextThemeWrapper(stagesLinearLayout.context, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton),
                    null, 0
                ).apply {
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    setText(stage.description)
                    textSize = 24f
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    // The single wildcard state applies the parsed colour in every button state;
                    // Color.parseColor throws on a string it cannot parse.
                    backgroundTintList = ColorStateList(
                        arrayOf(StateSet.WILD_CARD), intArrayOf(
                            Color.parseColor(colors[i % colors.size])
                        )
                    )
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.text_primary_light)))
                    setPadding(
                        15.dp,
                        30.dp,
                        15.dp,
                        30.dp,
                    )
                    // The listener receives the stage itself, so selecting a stage does not depend
                    // on the position of its button.
                    setOnClickListener(StageClickListener(stage, i, stagesLinearLayout, colors, this@StagesObserver, stages))
                }

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                layoutParams.setMargins(
                    16.dp,
                    8.5f.dpToPx,
                    16.dp,
                    8.5f.dpToPx,
                )

                // Buttons are added in list order, each with 16dp side margins and 8.5dp top and
                // bottom margins.
                stagesLinearLayout.addView(button, layoutParams)

            }
        }
    }
}
