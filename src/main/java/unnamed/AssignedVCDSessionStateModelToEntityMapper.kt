/*
 * Copies the five state fields from the domain object into a new stored row with no conversion,
 * default or check, so a field added to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionState as AssignedVCDSessionStateEntity
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState

/** The domain AssignedVCDSessionState to the data-layer one, field by field (ProtocolMapperFactory.assignedVCDSessionStateModelToEntityMapper). */
class AssignedVCDSessionStateModelToEntityMapper : Mapper<AssignedVCDSessionState, AssignedVCDSessionStateEntity> {
    /**
     * run makes the domain state the receiver, so each bare name on the right reads from it.
     */
    override fun map(from: AssignedVCDSessionState) = from.run {
        AssignedVCDSessionStateEntity(
            id = id,
            protocolId = protocolId,
            assignedSessionUuid = assignedSessionUuid,
            assignedVCDSessionUuid = assignedVCDSessionUuid,
            blockIndexes = blockIndexes,
        )
    }
}
