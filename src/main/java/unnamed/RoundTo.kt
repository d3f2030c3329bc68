package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** This value rounded half up to [decimals] places, e.g. 66.666 to 66.67. */
fun Float.roundTo(decimals: Int): Float = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

/** roundTo as the shaping result screen writes it: `percent roundFloat 2`. */
infix fun Float.roundFloat(decimals: Int): Float = roundTo(decimals)
