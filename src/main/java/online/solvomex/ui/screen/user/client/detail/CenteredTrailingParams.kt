/*
 * Gives a LinearLayout child CENTER_VERTICAL gravity and a dp(5) end margin, working on the
 * caller's params object.
 */
package online.solvomex.ui.screen.user.client.detail

import android.view.Gravity
import android.widget.LinearLayout
import unnamed.dp

class CenteredTrailingParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        // Vertical gravity takes effect only inside a horizontal LinearLayout.
        params.gravity = Gravity.CENTER_VERTICAL
        params.marginEnd = dp(5)
    }

    companion object {
        val instance = CenteredTrailingParams()
    }
}
