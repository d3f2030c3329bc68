/*
 * Configures FrameLayout.LayoutParams in place. invoke forwards to configureLayout, which passes
 * 16, 5, 16 and 5 through dp into setMargins as left, top, right and bottom.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda

internal object FrameCardMargins : Lambda<Unit>(1),
    Function1<FrameLayout.LayoutParams, Unit> {
    override fun invoke(p1: FrameLayout.LayoutParams) = configureLayout(p1)
    private fun configureLayout(params: FrameLayout.LayoutParams) {
        params.setMargins(
            unnamed.dp(
                16
            ), unnamed.dp(5), unnamed.dp(16),
            unnamed.dp(5)
        )
    }
}
