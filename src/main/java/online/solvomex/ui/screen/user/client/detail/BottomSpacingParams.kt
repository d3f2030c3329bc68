/*
 * Function object that adjusts a LinearLayout.LayoutParams in place and returns Unit; the
 * companion holds one reusable instance.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class BottomSpacingParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // Values go through the ViewExtensionsKt overload: dp(0), then dp(5).
        ViewExtensionsKt.setMargins(params, dp(0), dp(5))
    }

    companion object {
        val instance = BottomSpacingParams()
    }
}
