/*
 * Copies the five state fields from the UI object into a new domain object with no conversion,
 * default or check, so a field added to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState as AssignedVCDSessionStateUiModel

/** The UI AssignedVCDSessionState to the domain one, field by field (ProtocolMapperFactory.assignedVCDSessionStateUiModelToModelMapper). */
class AssignedVCDSessionStateUiModelToModelMapper : Mapper<AssignedVCDSessionStateUiModel, AssignedVCDSessionState> {
    /**
     * run makes the UI state the receiver, so each bare name on the right reads from it.
     */
    override fun map(from: AssignedVCDSessionStateUiModel) = from.run {
        AssignedVCDSessionState(
            id = id,
            protocolId = protocolId,
            assignedSessionUuid = assignedSessionUuid,
            assignedVCDSessionUuid = assignedVCDSessionUuid,
            blockIndexes = blockIndexes,
        )
    }
}
