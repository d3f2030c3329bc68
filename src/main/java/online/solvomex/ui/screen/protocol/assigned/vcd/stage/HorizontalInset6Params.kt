/*
 * Gives a LinearLayout child left and right margins of 6 through dp, and no top or bottom margin.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

object HorizontalInset6Params: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(6.dp, 0.dp, 6.dp, 0.dp)
    }
}
