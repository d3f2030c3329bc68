/*
 * Immutable value holding one stimulus's state within an assigned stage and session, keyed by
 * protocol, stage and an optional phase.
 */
package online.solvomex.domain.common.protocol.model

/**
 * Callers may omit phaseId, the attempt counts, fieldIndex and both move flags (all null) and
 * isNew (false); stimulusId must be passed, even as null.
 */
data class AssignedStimulusState(
    val id: Long,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusId: Long?,
    val stimulusUuid: String,
    val stimulusGlobalUuid: String?,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val index: Long,
    val description: String,
    val isNew: Boolean = false,
    val attemptCount: Long? = null,
    val attemptBeforeCount: Long? = null,
    val fieldIndex: Long? = null,
    val isMovedToPrevPhase: Boolean? = null,
    val isMovedToNextPhase: Boolean? = null
)
