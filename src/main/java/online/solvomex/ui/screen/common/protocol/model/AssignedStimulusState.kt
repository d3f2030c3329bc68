/*
 * Immutable state for one assigned stimulus, adding a required index, a description, and optional
 * attempt counts and phase-move flags to the ids.
 */
package online.solvomex.ui.screen.common.protocol.model

/**
 * The move flags are nullable Booleans, so null stays distinct from false, while isNew defaults to
 * false.
 */
data class AssignedStimulusState(
	val id: Long = 0,
	val protocolId: Long,
	val stageId: Long,
	val phaseId: Long? = null,
	val stimulusId: Long,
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
