/*
 * Turns a stored stage state into its domain form, carrying over eight values, among them the
 * mastered flag and the time it changed.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState as AssignedSentenceStructureStageStateEntity
import online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState

/** The data-layer AssignedSentenceStructureStageState to the domain one, field by field (ProtocolMapperFactory.assignedSentenceStructureStageStateEntityToModelMapper). */
class AssignedSentenceStructureStageStateEntityToModelMapper : Mapper<AssignedSentenceStructureStageStateEntity, AssignedSentenceStructureStageState> {
    /**
     * run makes the entity the receiver, so each bare name reads its property.
     */
    override fun map(from: AssignedSentenceStructureStageStateEntity) = from.run {
        // Named arguments bind by name, so reordering either class's properties needs no edit
        // here.
        AssignedSentenceStructureStageState(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            assignedProtocolId = assignedProtocolId,
            assignedStageId = assignedStageId,
            isMastered = isMastered,
            isMasteredChangedAt = isMasteredChangedAt,
            createdAt = createdAt,
        )
    }
}
