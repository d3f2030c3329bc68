/*
 * Turns a stored VCD session block into the domain one, passing ten values unchanged; the entity's
 * selectedStateUuid becomes the domain's selectedStimulusUuid.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionBlock as AssignedVCDSessionBlockEntity
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock

/** The data-layer AssignedVCDSessionBlock to the domain one, field by field (ProtocolMapperFactory.assignedVCDSessionBlockEntityToModelMapper). */
class AssignedVCDSessionBlockEntityToModelMapper : Mapper<AssignedVCDSessionBlockEntity, AssignedVCDSessionBlock> {
    /**
     * With the entity as run's receiver, each bare name reads its property; the one differently
     * named pair is matched here and in the reverse mapper.
     */
    override fun map(from: AssignedVCDSessionBlockEntity) = from.run {
        AssignedVCDSessionBlock(
            id = id,
            uuid = uuid,
            protocolId = protocolId,
            index = index,
            sessionUuid = sessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            selectedStimulusUuid = selectedStateUuid,
            isHimself = isHimself,
            isPrompt = isPrompt,
            answerId = answerId,
        )
    }
}
