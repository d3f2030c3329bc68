/*
 * invoke delegates to applyLayout, so callers may use this object as a function or call the method
 * by name; both change the params they are given.
 */
package online.solvomex.ui.screen.user.client.detail

import android.widget.LinearLayout
import unnamed.dp
import unnamed.ViewExtensionsKt

class BottomPaddingParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        ViewExtensionsKt.setMargins(params, dp(0), dp(5))
    }

    companion object {
        val instance = BottomPaddingParams()
    }
}
