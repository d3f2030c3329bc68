/*
 * Sets 16 dp left and right margins and no vertical margin on LinearLayout params, matching
 * ContentMarginsInitializer value for value.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object HorizontalMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
        )
    }
}
