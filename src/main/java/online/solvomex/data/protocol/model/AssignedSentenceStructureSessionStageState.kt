package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

/**
 * AssignedSentenceStructureSessionStageState - assigned stage state in session
 * @param id database id
 * @param protocolId of protocol owner
 * @param assignedProtocolId database id of protocol that assigned for session
 * @param stageId id of stage in owned assignedProtocol
 * @param assignedStageId database id of stage that assigned for session
 * @param isMastered is state mastered
 * @param index order index
 * @param createdAt create moment
 */
data class AssignedSentenceStructureSessionStageState(
        override val id: Long = 0,
        val protocolId: Long,
        val assignedProtocolId: Long,
        val stageId: Long,
        val assignedStageId: Long,
        val assignedSessionUuid: String,
        val isMastered: Boolean = false,
        val index: Long,
        val createdAt: OffsetDateTime,
) : Identifiable
