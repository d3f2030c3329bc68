/*
 * Counts for one date: the overall total, plus the count and seconds on protocol sessions.
 */
package online.solvomex.data.undesirablebehavior.model

data class UndesirableBehaviorStatistic(
    val date: Long,
    val totalCount: Int,
    val countOnProtocolSessions: Int,
    val secondsOnProtocolSessions: Int,
)
