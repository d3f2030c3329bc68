/*
 * Configures LinearLayout.LayoutParams in place. invoke forwards to configureLayout, which passes
 * 0, 5, 0 and 5 through dp into setMargins as left, top, right and bottom.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda

internal object VerticalMargins : Lambda<Unit>(1),
    Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(p1: LinearLayout.LayoutParams) = configureLayout(p1)
    private fun configureLayout(params: LinearLayout.LayoutParams) {
        params.setMargins(
            unnamed.dp(
                0
            ), unnamed.dp(5), unnamed.dp(0),
            unnamed.dp(5)
        )
    }
}
