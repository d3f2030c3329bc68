/*
 * Immutable value holding the ids that tie a stimulus to a protocol, stage, session and answer,
 * with optional phase, field, interval and index links; id defaults to 0.
 */
package online.solvomex.ui.screen.common.protocol.model

data class AssignedStimulus(
	val id: Long = 0,
	val protocolId: Long,
	val stageId: Long,
	val phaseId: Long? = null,
	val stimulusId: Long,
	val stimulusUuid: String,
	val assignedStageId: Long,
	val assignedSessionId: Long? = null,
	val assignedSessionUuid: String,
	val fieldIndex: Long? = null,
	val intervalId: Long? = null,
	val virtualStageId: Long? = null,
	val index: Long? = null,
	val answerId: Long,
	val isAddedToDayMensuration: Boolean = false,
)
