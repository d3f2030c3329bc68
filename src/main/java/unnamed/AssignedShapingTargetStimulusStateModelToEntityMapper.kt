/*
 * Turns a domain shaping target-stimulus state into the stored entity with the same eight values,
 * the mirror of the entity-to-domain mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState as AssignedShapingTargetStimulusStateEntity
import online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState

/** The domain AssignedShapingTargetStimulusState to the data-layer one, field by field (ProtocolMapperFactory.assignedShapingTargetStimulusStateModelToEntityMapper). */
class AssignedShapingTargetStimulusStateModelToEntityMapper : Mapper<AssignedShapingTargetStimulusState, AssignedShapingTargetStimulusStateEntity> {
    /**
     * Arguments are named, so each value lands in the parameter of the same name even if either
     * constructor lists its parameters in another order.
     */
    override fun map(from: AssignedShapingTargetStimulusState) = from.run {
        AssignedShapingTargetStimulusStateEntity(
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
