package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

/**
 * Sets a top margin of 2.5, given as a float, and a bottom margin of 5 through dp, with no side
 * margins.
 */
object SmallTopMarginParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(0.dp, 2.5f.dp, 0.dp, 5.dp)
    }
}
