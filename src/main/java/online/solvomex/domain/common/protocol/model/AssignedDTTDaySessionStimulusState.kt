/*
 * Immutable record of one stimulus within an assigned day session, with optional answer ids,
 * counts and mastery flag.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Unlike AssignedAnswer, phaseId is required here; id defaults to 0.
 */
data class AssignedDTTDaySessionStimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedDaySessionUuid: String,
    val fieldIndex: Long? = null,
    val answers: List<Long>? = null,
    val totalCount: Long? = null,
    val himselfCount: Long? = null,
    val isMastered: Boolean? = null,
    val createdAt: OffsetDateTime,
)
