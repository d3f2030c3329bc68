/*
 * Sets 16 dp left and right margins and a 5 dp bottom margin, with no top margin, on LinearLayout
 * params.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object TrailingMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(5),
        )
    }
}
