/*
 * Sets 2.5 dp top and bottom margins on LinearLayout params; the fractional value needs
 * DensityUtils.floatDpToPx, and the side margins stay at zero.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout

import unnamed.DensityUtils

internal object HalfDpMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(
            DensityUtils.dpToPx(0),
            DensityUtils.floatDpToPx(2.5f),
            DensityUtils.dpToPx(0),
            DensityUtils.floatDpToPx(2.5f),
        )
    }
}
