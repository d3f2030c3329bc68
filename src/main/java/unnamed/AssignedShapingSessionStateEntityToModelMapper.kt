/*
 * Turns a stored shaping session state into its domain form, carrying over its five values, the
 * mastered flag among them.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingSessionState as AssignedShapingSessionStateEntity
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState

/** The data-layer AssignedShapingSessionState to the domain one, field by field (ProtocolMapperFactory.assignedShapingSessionStateEntityToModelMapper). */
class AssignedShapingSessionStateEntityToModelMapper : Mapper<AssignedShapingSessionStateEntity, AssignedShapingSessionState> {
    /**
     * run makes the entity the receiver, so each bare name reads its property.
     */
    override fun map(from: AssignedShapingSessionStateEntity) = from.run {
        // Named arguments bind by name, so property order does not matter.
        AssignedShapingSessionState(
            id = id,
            protocolId = protocolId,
            assignedSessionUuid = assignedSessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            isMastered = isMastered,
        )
    }
}
