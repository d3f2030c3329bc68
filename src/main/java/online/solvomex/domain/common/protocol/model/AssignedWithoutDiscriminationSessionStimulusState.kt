/*
 * Holds one immutable record tying a stimulus, by two string ids, to a protocol, stage, assigned
 * stage, session and creation time.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

data class AssignedWithoutDiscriminationSessionStimulusState(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val createdAt: OffsetDateTime
)
