/*
 * Builds the domain copy of a group state the UI holds. The same seven values go across, with
 * moveBack and moveForward passed on unchanged, null included.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedGroupState
import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState as AssignedGroupStateUiModel

/** The UI AssignedGroupState to the domain one, field by field (ProtocolMapperFactory.assignedGroupStateUiModelToModelMapper). */
class AssignedGroupStateUiModelToModelMapper : Mapper<AssignedGroupStateUiModel, AssignedGroupState> {
    /**
     * Inside run the bare names read the UI model's properties, and named arguments keep each one
     * on the domain field of the same name.
     */
    override fun map(from: AssignedGroupStateUiModel) = from.run {
        AssignedGroupState(
            id = id,
            protocolId = protocolId,
            groupUuid = groupUuid,
            levelUuid = levelUuid,
            assignedSessionUuid = assignedSessionUuid,
            moveBack = moveBack,
            moveForward = moveForward,
        )
    }
}
