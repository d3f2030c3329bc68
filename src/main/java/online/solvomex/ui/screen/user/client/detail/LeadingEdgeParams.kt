/*
 * Configures a LinearLayout.LayoutParams in place when invoked; invoke only forwards to
 * applyLayout.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class LeadingEdgeParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // Hands dp(5) then dp(0) to the two-value extension helper.
        ViewExtensionsKt.setMargins(params, dp(5), dp(0))
    }

    companion object {
        val instance = LeadingEdgeParams()
    }
}
