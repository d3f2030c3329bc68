/*
 * Builds a domain session stimulus state from the UI one by copying all eight fields unchanged.
 * These are the ids of the protocol, stage and assigned stage, the session uuid, the stimulus's
 * local and global uuids and the creation time. Nothing is converted or checked, so a field added
 * to both types is carried only once it is listed here.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState
import online.solvomex.ui.screen.common.protocol.model.AssignedWithoutDiscriminationSessionStimulusState as AssignedWithoutDiscriminationSessionStimulusStateUiModel

/** The UI AssignedWithoutDiscriminationSessionStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedWithoutDiscriminationSessionStimulusStateUiModelToModelMapper). */
class AssignedWithoutDiscriminationSessionStimulusStateUiModelToModelMapper : Mapper<AssignedWithoutDiscriminationSessionStimulusStateUiModel, AssignedWithoutDiscriminationSessionStimulusState> {
    /**
     * Inside run each bare name reads from the UI state, not from this mapper.
     */
    override fun map(from: AssignedWithoutDiscriminationSessionStimulusStateUiModel) = from.run {
        AssignedWithoutDiscriminationSessionStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            stimulusUuid = stimulusUuid,
            stimulusGlobalUuid = stimulusGlobalUuid,
            assignedStageId = assignedStageId,
            assignedSessionUuid = assignedSessionUuid,
            createdAt = createdAt,
        )
    }
}
