/*
 * A (LinearLayout.LayoutParams) -> Unit block; calling it changes the argument rather than
 * building new params.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class LeadingSpacingParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // The helper receives dp(5) followed by dp(0).
        ViewExtensionsKt.setMargins(params, dp(5), dp(0))
    }

    companion object {
        val instance = LeadingSpacingParams()
    }
}
