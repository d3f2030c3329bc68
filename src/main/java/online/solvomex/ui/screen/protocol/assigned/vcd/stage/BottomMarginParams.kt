/*
 * Sets a LinearLayout child's margins to zero on the left, top and right, and to 5 through dp at
 * the bottom.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

object BottomMarginParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(0.dp, 0.dp, 0.dp, 5.dp)
    }
}
