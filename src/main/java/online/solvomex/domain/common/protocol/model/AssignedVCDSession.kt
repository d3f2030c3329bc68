/*
 * Immutable record of one assigned session, tied to a protocol, level and group, with its times
 * and counts.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * id and the three counts start at zero; finishedAt and assignedDaySessionUuid start null.
 */
data class AssignedVCDSession(
    val id: Long = 0L,
    val uuid: String,
    val protocolId: Long,
    val index: Long,
    val levelUuid: String,
    val groupUuid: String,
    val assignedDaySessionUuid: String? = null,
    val startedAt: OffsetDateTime,
    val finishedAt: OffsetDateTime? = null,
    val totalCount: Long = 0L,
    val promptCount: Long = 0L,
    val himselfCount: Long = 0L
)
