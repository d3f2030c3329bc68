/*
 * Applies fixed vertical margins to LinearLayout parameters: 5 dp above and below and none at the
 * sides, each passed through DimensUtil.dpToPx.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import android.widget.LinearLayout
import unnamed.DimensUtil

object LayoutMarginsInitializer : (LinearLayout.LayoutParams) -> Unit {
        override operator fun invoke(params: LinearLayout.LayoutParams) {
            params.setMargins(
                DimensUtil.dpToPx(0),
                DimensUtil.dpToPx(5),
                DimensUtil.dpToPx(0),
                DimensUtil.dpToPx(5)
            )
        }
    }
