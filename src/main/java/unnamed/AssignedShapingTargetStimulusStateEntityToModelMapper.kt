/*
 * Turns a stored shaping target-stimulus state into its domain form, passing eight values across
 * unchanged: the three ids, the day-session and target-stimulus uuids, the mastered and outdated
 * flags, and the answers.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState

/** The data-layer AssignedShapingTargetStimulusState to the domain one, field by field (ProtocolMapperFactory.assignedShapingTargetStimulusStateEntityToModelMapper). */
class AssignedShapingTargetStimulusStateEntityToModelMapper : Mapper<AssignedShapingTargetStimulusStateEntity, AssignedShapingTargetStimulusState> {
    /**
     * Inside run the entity is the receiver, so each bare name on the right reads the entity's own
     * property.
     */
    override fun map(from: AssignedShapingTargetStimulusStateEntity) = from.run {
        AssignedShapingTargetStimulusState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            assignedDaySessionUuid = assignedDaySessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            isMastered = isMastered,
            isOutdated = isOutdated,
            answers = answers,
        )
    }
}
