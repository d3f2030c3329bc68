/*
 * Gives LinearLayout params 5 dp top and bottom margins with zero side margins; the top value
 * alone goes through DensityUtils.floatDpToPx with 5f.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object DpMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.floatDpToPx(5f),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
        )
    }
}
