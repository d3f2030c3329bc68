/*
 * Stateless params block: calling it runs applyLayout on the caller's LinearLayout.LayoutParams
 * and returns Unit.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class BottomGapParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        ViewExtensionsKt.setMargins(params, dp(0), dp(5))
    }

    companion object {
        /**
         * Single shared instance; because it holds no state, it can serve every call.
         */
        val instance = BottomGapParams()
    }
}
