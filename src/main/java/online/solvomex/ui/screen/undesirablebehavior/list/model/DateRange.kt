package online.solvomex.ui.screen.undesirablebehavior.list.model

import unnamed.b95

/**
 * Value type: two ranges are equal only when both bounds match.
 */
data class DateRange(
    val startDate: b95,
    val endDate: b95,
)
