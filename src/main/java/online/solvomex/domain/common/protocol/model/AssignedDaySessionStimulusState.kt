/*
 * Holds the answers recorded for one stimulus within one assigned day session.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Data class equality compares every field, including id and createdAt, so two states with the
 * same answers but different timestamps are unequal.
 */
data class AssignedDaySessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val answers: List<Long> = emptyList(),
    val assignedDaySessionUuid: String,
    val fieldIndex: Long? = null,
    val createdAt: OffsetDateTime,
)
