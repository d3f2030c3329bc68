/*
 * Turns a domain VCD session block into the stored entity with the same ten values, writing
 * selectedStimulusUuid into the entity's selectedStateUuid.
 */
package unnamed

import online.solvomex.data.protocol.model.AssignedVCDSessionBlock as AssignedVCDSessionBlockEntity
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock

/** The domain AssignedVCDSessionBlock to the data-layer one, field by field (ProtocolMapperFactory.assignedVCDSessionBlockModelToEntityMapper). */
class AssignedVCDSessionBlockModelToEntityMapper : Mapper<AssignedVCDSessionBlock, AssignedVCDSessionBlockEntity> {
    /**
     * Named arguments pair values by name; selectedStateUuid is the one entity name that differs
     * from the domain name, so this pairing is the place to check when either name changes.
     */
    override fun map(from: AssignedVCDSessionBlock) = from.run {
        AssignedVCDSessionBlockEntity(
            id = id,
            uuid = uuid,
            protocolId = protocolId,
            index = index,
            sessionUuid = sessionUuid,
            targetStimulusUuid = targetStimulusUuid,
            selectedStateUuid = selectedStimulusUuid,
            isHimself = isHimself,
            isPrompt = isPrompt,
            answerId = answerId,
        )
    }
}
