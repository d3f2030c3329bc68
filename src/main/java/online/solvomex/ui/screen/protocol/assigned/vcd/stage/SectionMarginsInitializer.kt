/*
 * Sets 16 dp top and bottom margins and no side margins; refreshNestedScrollView applies it to the
 * root vertical layout that it rebuilds.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object SectionMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(0),
            DensityUtils.dpToPx(16),
        )
    }
}
