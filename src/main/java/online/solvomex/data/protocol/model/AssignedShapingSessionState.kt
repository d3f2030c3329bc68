/*
 * Holds whether a target stimulus is mastered within one assigned session, referenced by that
 * session's UUID.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class AssignedShapingSessionState(

    override val id: Long = 0,

    val protocolId: Long,

    val assignedSessionUuid: String,

    val targetStimulusUuid: String,

    val isMastered: Boolean

) : Identifiable
