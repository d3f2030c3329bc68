/*
 * Holds a start and end LocalDate as one value; their order is not checked.
 */
package online.solvomex.ui.screen.undesirablebehavior.list.model

import org.threeten.bp.LocalDate

data class DateRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
