/*
 * Turns a domain session stage state into its stored form, carrying over its six values, the
 * passed flag among them.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState

/** The domain AssignedSessionStageState to the data-layer one, field by field (ProtocolMapperFactory.assignedSessionStageStateModelToEntityMapper). */
class AssignedSessionStageStateModelToEntityMapper : Mapper<AssignedSessionStageState, AssignedSessionStageStateEntity> {
    /**
     * With the domain object as receiver, the bare names read its properties.
     */
    override fun map(from: AssignedSessionStageState) = from.run {
        // Named arguments match by name, not position.
        AssignedSessionStageStateEntity(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            isPassed = isPassed,
        )
    }
}
