/*
 * Immutable record of whether an assigned stage is mastered, when that flag last changed, and when
 * the record was created.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedSentenceStructureStageState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val assignedProtocolId: Long,
    val assignedStageId: Long,
    val isMastered: Boolean = false,
    val isMasteredChangedAt: OffsetDateTime,
    val createdAt: OffsetDateTime,
)
