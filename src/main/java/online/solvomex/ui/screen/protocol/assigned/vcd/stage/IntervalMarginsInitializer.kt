/*
 * Sets 5 dp top and bottom margins with zero side margins on LinearLayout params, in setMargins
 * order: left, top, right, bottom.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object IntervalMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
        )
    }
}
