package unnamed

import androidx.core.graphics.ColorUtils

/** The colour with its alpha set to the share (0 to 1), as the mand stage screen dims a disabled button. */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).toInt())
