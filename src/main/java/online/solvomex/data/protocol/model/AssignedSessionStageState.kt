package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * Pass result of one assigned session for its stage, linked to that session through its uuid.
 */
data class AssignedSessionStageState(

    override val id: Long = 0,

    val protocolId: ProtocolId,

    val stageId: ProtocolStageId,

    /**
     * ID of the assigned stage
     */
    val assignedStageId: AssignedStageId,

    /**
     * Reference key of [AssignedSession]
     */
    val assignedSessionUuid: UUID,

    /**
     * Whether the assigned session is passing its stage or not.
     */
    val isPassed: Boolean
    
) : Identifiable
