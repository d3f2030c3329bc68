/*
 * Copies eight values of the domain phase into the data-layer Phase under the same names, without
 * converting any of them.
 */
package unnamed

import online.solvomex.data.protocol.model.Phase as PhaseEntity
import online.solvomex.domain.common.protocol.model.Phase

/** The domain Phase to the data-layer one, field by field (ProtocolMapperFactory.phaseModelToEntityMapper). */
class PhaseModelToEntityMapper : Mapper<Phase, PhaseEntity> {
    /**
     * run makes from the receiver, so id, sid and the rest read from's properties.
     */
    override fun map(from: Phase) = from.run {
        PhaseEntity(
            id = id,
            sid = sid,
            protocolId = protocolId,
            stageId = stageId,
            typeId = typeId,
            checklistId = checklistId,
            index = index,
            isPromptEnabled = isPromptEnabled,
        )
    }
}
