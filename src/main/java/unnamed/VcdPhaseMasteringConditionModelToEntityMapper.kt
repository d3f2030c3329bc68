/*
 * Reverses the entity-to-model mapping: the ids are copied, and each condition is rebuilt as a
 * data-layer condition from its percent and block count.
 */
package unnamed

import online.solvomex.data.protocol.model.VCDMasteringCondition as VCDMasteringConditionEntity
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition as VCDPhaseMasteringConditionEntity
import online.solvomex.domain.common.protocol.model.VCDPhaseMasteringCondition

/** The domain VCDPhaseMasteringCondition to the data-layer one, field by field (ProtocolMapperFactory.vcdPhaseMasteringConditionModelToEntityMapper). */
class VcdPhaseMasteringConditionModelToEntityMapper : Mapper<VCDPhaseMasteringCondition, VCDPhaseMasteringConditionEntity> {
    /**
     * Under run the bare names are the domain object's fields, and each nested run switches the
     * receiver to one condition, so percent and blockCount come from that condition.
     */
    override fun map(from: VCDPhaseMasteringCondition) = from.run {
        VCDPhaseMasteringConditionEntity(
            id = id,
            protocolId = protocolId,
            phaseId = phaseId,
            prevLevelCondition = prevLevelCondition.run { VCDMasteringConditionEntity(percent, blockCount) },
            nextLevelCondition = nextLevelCondition.run { VCDMasteringConditionEntity(percent, blockCount) },
            nextPhaseCondition = nextPhaseCondition.run { VCDMasteringConditionEntity(percent, blockCount) },
        )
    }
}
