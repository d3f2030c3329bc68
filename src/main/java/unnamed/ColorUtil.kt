package unnamed

/** Colour helpers as the VCD stage page's answer buttons call them. */
object ColorUtil {
    /** The colour with its alpha set to the given share of opaque. */
    fun withAlpha(color: Int, alpha: Float): Int = color.withAlpha(alpha)
}
