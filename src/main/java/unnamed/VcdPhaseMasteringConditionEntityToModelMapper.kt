/*
 * Copies the ids as they are and rebuilds each of the three conditions from its percent and block
 * count, so the domain object holds no condition instance from the entity.
 */
package unnamed

import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition as VCDPhaseMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.VCDMasteringCondition
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition

/** The data-layer VCDPhaseMasteringCondition to the domain one, field by field (ProtocolMapperFactory.vcdPhaseMasteringConditionEntityToModelMapper). */
class VcdPhaseMasteringConditionEntityToModelMapper : Mapper<VCDPhaseMasteringConditionEntity, VCDPhaseMasteringCondition> {
    /**
     * run makes the entity the receiver, so the bare names below read its fields, and inside each
     * nested run they read that condition's percent and blockCount.
     */
    override fun map(from: VCDPhaseMasteringConditionEntity) = from.run {
        VCDPhaseMasteringCondition(
            id = id,
            protocolId = protocolId,
            phaseId = phaseId,
            nextLevelCondition = nextLevelCondition.run { VCDMasteringCondition(percent, blockCount) },
            prevLevelCondition = prevLevelCondition.run { VCDMasteringCondition(percent, blockCount) },
            nextPhaseCondition = nextPhaseCondition.run { VCDMasteringCondition(percent, blockCount) },
        )
    }
}
