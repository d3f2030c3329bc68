package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

/**
 * Sets equal top and bottom margins of 5 through dp and no side margins on a LinearLayout child.
 */
object VerticalSpacingParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(0.dp, 5.dp, 0.dp, 5.dp)
    }
}
