/*
 * Copies the five state fields from the stored row into a new domain object with no conversion,
 * default or check, so a field added to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionState as AssignedVCDSessionStateEntity
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState

/** The data-layer AssignedVCDSessionState to the domain one, field by field (ProtocolMapperFactory.assignedVCDSessionStateEntityToModelMapper). */
class AssignedVCDSessionStateEntityToModelMapper : Mapper<AssignedVCDSessionStateEntity, AssignedVCDSessionState> {
    /**
     * run makes the entity the receiver, so each bare name on the right reads from it.
     */
    override fun map(from: AssignedVCDSessionStateEntity) = from.run {
        AssignedVCDSessionState(
            id = id,
            protocolId = protocolId,
            assignedSessionUuid = assignedSessionUuid,
            assignedVCDSessionUuid = assignedVCDSessionUuid,
            blockIndexes = blockIndexes,
        )
    }
}
