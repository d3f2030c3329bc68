/*
 * Centres a LinearLayout child within its parent by setting the layout gravity on the given
 * params.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.view.Gravity
import android.widget.LinearLayout

object CenterGravityParams: (LinearLayout.LayoutParams) -> Unit {
    override fun invoke(params: LinearLayout.LayoutParams) {
        params.gravity = Gravity.CENTER
    }
}
