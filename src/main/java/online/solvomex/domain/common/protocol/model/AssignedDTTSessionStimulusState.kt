/*
 * Immutable record linking one stimulus to its protocol, stage, phase, assigned stage and session.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Only id, fieldIndex and the three Boolean flags have defaults, so every other value, createdAt
 * included, must be passed.
 */
data class AssignedDTTSessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val fieldIndex: Long? = null,
    val isNew: Boolean = false,
    val moveBack: Boolean = false,
    val moveForward: Boolean = false,
    val createdAt: OffsetDateTime
)
