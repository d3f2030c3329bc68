/*
 * Immutable record linking a stimulus, by its local and global uuid, to a protocol, stage,
 * assigned stage and session, stamped with createdAt.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationSessionStimulusState(
    override val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val createdAt: OffsetDateTime
) : Identifiable
