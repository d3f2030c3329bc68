package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * Pass result of one assigned session for its stage, linked to that session through its uuid.
 */
data class AssignedSessionStageState(

    override val id: Long = 0,

    val protocolId: Long,

    val stageId: Long,

    /**
     * ID of the assigned stage
     */
    val assignedStageId: Long,

    /**
     * Reference key of [AssignedSession]
     */
    val assignedSessionUuid: String,

    /**
     * Whether the assigned session is passing its stage or not.
     */
    val isPassed: Boolean
    
) : Identifiable
