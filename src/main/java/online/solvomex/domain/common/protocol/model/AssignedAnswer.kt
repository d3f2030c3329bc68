/*
 * Immutable record tying an answer id to its protocol, stage, stimulus and assigned session
 * identifiers.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Omitted values default: id to 0, nullable fields to null, isAddedToDayMensuration to false.
 */
data class AssignedAnswer(
    val id: Long = 0,
    val uuid: String,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String,
    val fieldIndex: Long? = null,
    val iterationIndex: Long? = null,
    val intervalId: Long? = null,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val assignedSimpleVirtualStageUuid: String? = null,
    val answerId: Long,
    val createdAt: OffsetDateTime,
    val isAddedToDayMensuration: Boolean = false,
)
