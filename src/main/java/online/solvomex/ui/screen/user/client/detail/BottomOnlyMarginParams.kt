/*
 * Sets all four margins of the given LinearLayout.LayoutParams through either invoke or
 * applyLayout.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp

class BottomOnlyMarginParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // Android's argument order is left, top, right, bottom, so only the bottom margin gets
        // dp(5).
        params.setMargins(dp(0), dp(0), dp(0), dp(5))
    }

    companion object {
        val instance = BottomOnlyMarginParams()
    }
}
