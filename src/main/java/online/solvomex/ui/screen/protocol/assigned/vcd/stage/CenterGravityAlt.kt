/*
 * Configures LinearLayout.LayoutParams in place. invoke forwards to configureLayout, which only
 * sets the child's gravity to Gravity.CENTER and leaves the margins and size unchanged.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.view.Gravity
import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda

internal object CenterGravityAlt : Lambda<Unit>(1),
    Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(p1: LinearLayout.LayoutParams) = configureLayout(p1)
    private fun configureLayout(params: LinearLayout.LayoutParams) {
        params.gravity = Gravity.CENTER
    }
}
