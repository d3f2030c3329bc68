/*
 * Vertically centers a LinearLayout child and sets its end margin, editing the params it is
 * passed.
 */
package online.solvomex.ui.screen.user.client.detail

import android.view.Gravity
import android.widget.LinearLayout
import unnamed.dp

class CenteredEndMarginParams : Function1<LinearLayout.LayoutParams, Unit> {
    override fun invoke(params: LinearLayout.LayoutParams) {
        applyLayout(params)
    }

    fun applyLayout(params: LinearLayout.LayoutParams) {
        params.gravity = Gravity.CENTER_VERTICAL
        // marginEnd follows layout direction: it is the right side in left-to-right layouts and
        // the left side in right-to-left layouts.
        params.marginEnd = dp(5)
    }

    companion object {
        val instance = CenteredEndMarginParams()
    }
}
