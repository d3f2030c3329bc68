package unnamed

/**
 * Whole dp to pixels at the screen's density, as ScreenMetrics converts them.
 */
object DimensUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = ScreenMetrics.intDpToPx(dp)

    @JvmStatic
    fun dpFloat(dp: Float): Int = ScreenMetrics.dpToPx(dp)
}
