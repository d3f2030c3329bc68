/*
 * Immutable record linking a stimulus, by local and global uuid, to a protocol, stage, assigned
 * stage and assigned session.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Only id has a default, 0L.
 */
data class AssignedWithoutDiscriminationSessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val createdAt: OffsetDateTime,
)
