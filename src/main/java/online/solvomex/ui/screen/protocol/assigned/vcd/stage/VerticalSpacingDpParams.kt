package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

/**
 * Puts a margin of 5 above and below, both passed as floats through dp, with zero left and right
 * margins.
 */
object VerticalSpacingDpParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(0.dp, 5f.dp, 0.dp, 5f.dp)
    }
}
