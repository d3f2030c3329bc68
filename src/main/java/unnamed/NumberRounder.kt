package unnamed

/** Rounds the percentages the result screens and day mensurations show (half up, to the given decimals). */
object NumberRounder {
    @JvmStatic
    fun round(value: Float, decimals: Int): Float = value.roundTo(decimals)
}
