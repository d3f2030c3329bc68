package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Data class representing the state of a assigned sentence structure session stage.
 */
data class AssignedSentenceStructureSessionStageState(
    val id: Long = 0,
    val protocolId: Long,
    val assignedProtocolId: Long,
    val stageId: Long,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val isMastered: Boolean = false,
    val index: Long,
    val createdAt: OffsetDateTime
)
