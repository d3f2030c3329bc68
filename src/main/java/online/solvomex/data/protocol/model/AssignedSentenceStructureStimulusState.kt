/*
 * Holds whether one stimulus, keyed by both a local and a global UUID, is mastered within an
 * assigned stage of a protocol.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedSentenceStructureStimulusState(

    override val id: Long = 0,

    val protocolId: Long,

    val stageId: Long,

    val stimulusUuid: String,

    val stimulusGlobalUuid: String,

    val assignedStageId: Long,

    val isMastered: Boolean,

    val createdAt: OffsetDateTime

) : Identifiable
