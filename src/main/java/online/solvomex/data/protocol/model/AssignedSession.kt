package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.LocalDateTime

/**
 * One attempt at a stage, and index counts the attempts. Phase and virtual-stage links are
 * optional, and the completion and synchronization flags start false unless given.
 */
data class AssignedSession(

    override val id: Long = 0,

    /**
     * Identifier of the session, separate from [id].
     */
    val uuid: UUID,

    val protocolId: ProtocolId,

    val stageId: ProtocolStageId,

    val phaseId: ProtocolPhaseId? = null,

    val assignedStageId: AssignedStageId,

    val assignedDaySessionUuid: AssignedDaySessionUuid,

    val assignedSimpleVirtualStageUuid: AssignedSimpleVirtualStageUuid? = null,

    // 시도 회차
    val index: Long,

    val startedAt: LocalDateTime,

    val finishedAt: LocalDateTime,

    val isCompleted: Boolean = false,

    val isSynchronized: Boolean = false

) : Identifiable
