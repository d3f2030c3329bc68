/*
 * Holds one stimulus assigned within a stage and session, linked by numeric ids and string UUIDs.
 */
package online.solvomex.domain.common.protocol.model

data class AssignedStimulus(
    val id: Long = 0,
    val protocolId: Long,
    val stageId: Long,
    val phaseId: Long? = null,
    val stimulusId: Long,
    val stimulusUuid: String,
    val assignedStageId: Long,
    val assignedSessionUuid: String,
    val fieldIndex: Long? = null,
    val intervalId: Long? = null,
    val virtualStageId: Long? = null,
    val index: Long? = null,
    val answerId: Long,
    val isAddedToDayMensuration: Boolean = false,
)
