/*
 * Immutable record tying one stimulus, by its local and global uuid, to an assigned stage and
 * session.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * The id defaults to 0, and the factory function in this package never sets it, so instances built
 * there always carry id 0.
 */
data class AssignedSimpleSessionStimulusState(
    val id: Long = 0L,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val isNew: Boolean = false,
    val createdAt: OffsetDateTime,
)
