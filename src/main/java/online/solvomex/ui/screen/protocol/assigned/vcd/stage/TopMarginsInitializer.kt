/*
 * Sets only a 5 dp top margin on LinearLayout params, leaving the left, right and bottom margins
 * at zero.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object TopMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(0),
        )
    }
}
