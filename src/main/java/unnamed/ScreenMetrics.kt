/*
 * Holds display density, display metrics and screen size in pixels for the whole process.
 * updateMetrics refreshes these values, and the dp conversions read density. Until updateMetrics
 * runs, density is 1 and the size is zero. Configuration sizes in dp override the display's size
 * only when they differ from it by more than 3 pixels.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.abs
import kotlin.math.ceil

object ScreenMetrics {
    var screenSize: Point = Point()
    var displayMetrics: DisplayMetrics = DisplayMetrics()
    var density = 1f

    /**
     * Rounds up. For example, density 2.625 and 10 dp give 26.25, which becomes 27. Negative
     * results round toward zero.
     */
    fun dpToPx(dp: Float): Int {
        return if (dp == 0f) {
            0
        } else {
            ceil((density * dp).toDouble()).toInt()
        }
    }

    fun intDpToPx(dp: Int): Int {
        return dpToPx(dp.toFloat())
    }

    fun updateMetrics(context: Context, newConfiguration: Configuration) {
        // Any exception is swallowed, so values set before the failure stay.
        try {
            val resources = context.resources
            density = resources.displayMetrics.density
            val manager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (manager != null) {
                val display = manager.defaultDisplay
                if (display != null) {
                    display.getMetrics(displayMetrics)
                    display.getSize(screenSize)
                }
            }
            if (newConfiguration.screenWidthDp != Configuration.SCREEN_WIDTH_DP_UNDEFINED) {
                val newSize =
                    ceil(
                        (newConfiguration.screenWidthDp * density).toDouble()
                    )
                        .toInt()
                // For example, 411 dp at density 2.625 gives 1079. If the display reported 1080,
                // the difference of 1 keeps 1080.
                if (abs((screenSize.x - newSize).toDouble()) > 3) {
                    screenSize.x = newSize
                }
            }
            if (newConfiguration.screenHeightDp != Configuration.SCREEN_HEIGHT_DP_UNDEFINED) {
                val newSize =
                    ceil(
                        (newConfiguration.screenHeightDp * density).toDouble()
                    )
                        .toInt()
                if (abs((screenSize.y - newSize).toDouble()) > 3) {
                    screenSize.y = newSize
                }
            }
        } catch (e: Exception) {
        }
    }
}
