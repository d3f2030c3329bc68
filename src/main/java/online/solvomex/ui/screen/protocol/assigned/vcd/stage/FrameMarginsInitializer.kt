/*
 * Sets 16 dp left and right margins and 5 dp top and bottom margins on FrameLayout params, applied
 * as a function to freshly built params.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.FrameLayout

import unnamed.DensityUtils

internal object FrameMarginsInitializer : (FrameLayout.LayoutParams) -> Unit {
    override fun invoke(params: FrameLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(5),
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(5),
        )
    }
}
