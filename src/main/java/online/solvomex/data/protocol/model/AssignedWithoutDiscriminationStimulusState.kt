/*
 * Immutable record tying a stimulus, by local and global UUID, in a protocol stage to an assigned
 * stage, with mastery flag and creation time.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable
import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationStimulusState(
    override val id: Long = 0L,

    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val isMastered: Boolean,
    val createdAt: OffsetDateTime,
) : Identifiable
