/*
 * Overwrites all four margins of the given LinearLayout.LayoutParams.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp

class LeadingMarginsAllParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // The order is left, top, right, bottom: the left margin gets dp(5) and the others get
        // dp(0).
        params.setMargins(dp(5), dp(0), dp(0), dp(0))
    }

    companion object {
        val instance = LeadingMarginsAllParams()
    }
}
