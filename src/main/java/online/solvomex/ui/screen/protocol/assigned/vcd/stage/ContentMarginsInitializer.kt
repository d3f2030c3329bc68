/*
 * Sets 16 dp left and right margins and no vertical margin on LinearLayout params; setMargins
 * takes left, top, right, bottom in that order.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object ContentMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
        )
    }
}
