package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * Whether one target stimulus is mastered within a single assigned session.
 */
data class AssignedShapingSessionState(

    override val id: Long = 0,

    val protocolId: ProtocolId,

    val assignedSessionUuid: AssignedSessionUuid,

    val targetStimulusUuid: UUID,

    val isMastered: Boolean

) : Identifiable
