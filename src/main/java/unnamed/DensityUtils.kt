package unnamed

/**
 * dp to pixels at the screen's density: every name here converts as ScreenMetrics.dpToPx does
 * (0 stays 0, anything else rounds up to whole pixels).
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = ScreenMetrics.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = ScreenMetrics.dpToPx(dp)

    @JvmStatic
    fun floatDpToPx(dp: Float): Int = ScreenMetrics.dpToPx(dp)
}

val Int.dp: Int get() = ScreenMetrics.intDpToPx(this)

val Float.dp: Int get() = ScreenMetrics.dpToPx(this)

@JvmName("intDp")
fun Int.dp(): Int = ScreenMetrics.intDpToPx(this)

fun dp(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

fun dp(dp: Float): Int = ScreenMetrics.dpToPx(dp)

val Int.dpToPx: Int get() = ScreenMetrics.intDpToPx(this)

val Float.dpToPx: Int get() = ScreenMetrics.dpToPx(this)

fun dpToPx(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

fun dpToPx(dp: Float): Int = ScreenMetrics.dpToPx(dp)
