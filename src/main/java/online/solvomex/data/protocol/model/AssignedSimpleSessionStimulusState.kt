/*
 * Immutable value recording one stimulus assigned to a session of an assigned stage, carrying both
 * its local and global UUIDs and a creation time.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedSimpleSessionStimulusState(
    override val id: Long = 0,

    val protocolId: Long,
    val stageId: Long,

    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,

    val isNew: Boolean = false,

    val createdAt: OffsetDateTime,
) : Identifiable
