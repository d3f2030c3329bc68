package online.solvomex.data.appeal.model

/**
 * date is a raw Long, not a g95 like the other models; durations are whole seconds.
 */
data class AppealStatistic(
    val date: Long,
    val totalCount: Int,
    val countOnProtocolSessions: Int,
    val secondsOnProtocolSessions: Int,
)
