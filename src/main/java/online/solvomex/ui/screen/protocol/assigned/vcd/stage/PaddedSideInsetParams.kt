/*
 * Gives a LinearLayout child left and right margins of 16 and top and bottom margins of 5, each
 * through dp.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

object PaddedSideInsetParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.setMargins(16.dp, 5.dp, 16.dp, 5.dp)
    }
}
