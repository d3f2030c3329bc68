/*
 * Applies left and right margins of 16 and a top margin of 20 through dp, with a bottom margin
 * that depends on the list.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.dp

class ConditionalBottomMarginParams(
    val items: List<*>,
): (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        // An empty items list gives a bottom margin of 20, and any non-empty list gives 5.
        params.setMargins(16.dp, 20.dp, 16.dp, (if (items.isNotEmpty()) 5 else 20).dp)
    }
}
