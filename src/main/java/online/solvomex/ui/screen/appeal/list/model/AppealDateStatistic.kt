package online.solvomex.ui.screen.appeal.list.model

import unnamed.CalendarDate

/**
 * Appeals grouped under one calendar date. Only each appeal's title is kept.
 */
data class AppealDateStatistic(
    val date: CalendarDate,
    val appeals: List<Appeal>,
) {
    data class Appeal(
        val title: String
    )
}
