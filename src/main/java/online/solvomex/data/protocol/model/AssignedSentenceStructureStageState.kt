package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * AssignedSentenceStructureStageState - Assigned stage state for session
 * @param id database id
 * @param protocolId id of owner protocol
 * @param assignedProtocolId id of protocol that assigned for stage
 * @param stageId id of owner stage
 * @param assignedStageId id of stage that assigned
 * @param isMastered is stage mastered
 * @param isMasteredChangedAt when latest value of isMastered changed
 * @param createdAt creation moment
 */
data class AssignedSentenceStructureStageState(
        override val id: Long = 0,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val stageId: Long,
        val assignedStageId: Long,
        val isMastered: Boolean = false,
        val isMasteredChangedAt: OffsetDateTime,
        val createdAt: OffsetDateTime,
) : Identifiable
