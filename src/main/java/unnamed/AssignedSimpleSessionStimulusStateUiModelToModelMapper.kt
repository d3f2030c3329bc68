/*
 * Turns a UI simple-session stimulus state back into the domain one, passing its four ids, three
 * uuids, new flag and creation time unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState as AssignedSimpleSessionStimulusStateUiModel

/** The UI AssignedSimpleSessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedSimpleSessionStimulusStateUiModelToModelMapper). */
class AssignedSimpleSessionStimulusStateUiModelToModelMapper : Mapper<AssignedSimpleSessionStimulusStateUiModel, AssignedSimpleSessionStimulusState> {
    /**
     * The UI object is run's receiver, so bare names read its properties, and named arguments
     * match each to the domain parameter of the same name.
     */
    override fun map(from: AssignedSimpleSessionStimulusStateUiModel) = from.run {
        AssignedSimpleSessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            isNew = isNew,
            createdAt = createdAt,
        )
    }
}
