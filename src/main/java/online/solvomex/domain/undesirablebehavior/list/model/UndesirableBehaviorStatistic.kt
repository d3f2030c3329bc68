/*
 * Pairs a Long date value with an hourly count for one statistics entry.
 */
package online.solvomex.domain.undesirablebehavior.list.model

data class UndesirableBehaviorStatistic(
    val date : Long,
    val perHourCount : Int
)
