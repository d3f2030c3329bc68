/*
 * Data classes that pair one calendar date with the titles of its appeals.
 */
package online.solvomex.ui.screen.appeal.list.model

import org.threeten.bp.LocalDate

data class AppealDateStatistic(
    val date: LocalDate,
    val appeals: List<Appeal>,
) {
    data class Appeal(
        val title: String
    )
}
