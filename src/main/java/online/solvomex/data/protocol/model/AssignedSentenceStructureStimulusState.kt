package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.LocalDateTime

/**
 * Records whether one stimulus is mastered within an assigned stage, carrying both its stage-local
 * and global UUIDs.
 */
data class AssignedSentenceStructureStimulusState(

    override val id: Long = 0,

    val protocolId: ProtocolId,

    val stageId: ProtocolStageId,

    val stimulusUuid: UUID,

    val stimulusGlobalUuid: UUID,

    val assignedStageId: AssignedStageId,

    val isMastered: Boolean,

    val createdAt: LocalDateTime

) : Identifiable
