/*
 * Function1 wrapper that edits a LinearLayout.LayoutParams; both entry points reach the same
 * ViewExtensionsKt call.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class LeadingMarginParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // The first argument is dp(5) and the second is dp(0).
        ViewExtensionsKt.setMargins(params, dp(5), dp(0))
    }

    companion object {
        /**
         * The companion keeps one instance.
         */
        val instance = LeadingMarginParams()
    }
}
