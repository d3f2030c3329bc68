/*
 * Data class holding an inclusive-looking pair of start and end dates.
 */
package online.solvomex.ui.screen.appeal.list.model

import org.threeten.bp.LocalDate

data class DateRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
