package online.solvomex.ui.screen.appeal.list.model

import unnamed.CalendarDate

/**
 * Holds the two dates as given. Nothing here compares or orders them.
 */
data class DateRange(
    val startDate: CalendarDate,
    val endDate: CalendarDate,
)
