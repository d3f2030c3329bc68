/*
 * Turns a domain shaping session state into its stored form, carrying over its five values
 * unchanged.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingSessionState as AssignedShapingSessionStateEntity
import online.solvomex.domain.common.protocol.model.AssignedShapingSessionState

/** The domain AssignedShapingSessionState to the data-layer one, field by field (ProtocolMapperFactory.assignedShapingSessionStateModelToEntityMapper). */
class AssignedShapingSessionStateModelToEntityMapper : Mapper<AssignedShapingSessionState, AssignedShapingSessionStateEntity> {
    /**
     * With the domain object as receiver, the bare names read its properties.
     */
    override fun map(from: AssignedShapingSessionState) = from.run {
        // Named arguments match by name, not position.
        AssignedShapingSessionStateEntity(
            id = id,
            protocolId = protocolId,
            assignedSessionUuid = assignedSessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            isMastered = isMastered,
        )
    }
}
