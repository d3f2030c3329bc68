/*
 * Sets 5 dp top and bottom margins and no side margins on LinearLayout params, the same values
 * that IntervalMarginsInitializer uses.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object GroupMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
        )
    }
}
