package online.solvomex.data.appeal.model

import org.threeten.bp.OffsetDateTime

/**
 * date is a raw Long, not a OffsetDateTime like the other models; durations are whole seconds.
 */
data class AppealStatistic(
    val date: Long,
    val totalCount: Int,
    val countOnProtocolSessions: Int,
    val secondsOnProtocolSessions: Int,
)
