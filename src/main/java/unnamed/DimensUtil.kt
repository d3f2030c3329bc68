package unnamed

/**
 * Whole dp to pixels at the screen's density, as ScreenMetrics converts them.
 */
object DimensUtil {
    fun dpToPx(dp: Int): Int = ScreenMetrics.intDpToPx(dp)
}
