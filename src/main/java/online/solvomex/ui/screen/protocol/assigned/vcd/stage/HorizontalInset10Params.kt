/*
 * Gives a LinearLayout child left and right margins of 10 through dp, and no top or bottom margin.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

object HorizontalInset10Params: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(10.dp, 0.dp, 10.dp, 0.dp)
    }
}
