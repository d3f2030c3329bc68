package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

/**
 * Sets left and right margins of 16 and zero top and bottom margins through dp on a LinearLayout
 * child.
 */
object ZeroVerticalSideInsetParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(16.dp, 0.dp, 16.dp, 0.dp)
    }
}
