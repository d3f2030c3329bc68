/*
 * Converts a domain DTTPhaseMasteringCondition into the data-layer class of the same name. It
 * copies the id, protocol id and phase id, and hands the nested mastering condition to an injected
 * mapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;

public final class DttPhaseMasteringConditionMapper implements Mapper<DTTPhaseMasteringCondition, online.solvomex.data.protocol.model.DTTPhaseMasteringCondition> {
    /**
     * Domain-to-data mapper for the nested condition; it is invoked only when a condition is
     * present.
     */
    public final Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition> conditionMapper;

    public DttPhaseMasteringConditionMapper(Mapper<DTTMasteringCondition, online.solvomex.data.protocol.model.DTTMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper) {
        Intrinsics.checkNotNullParameter(dttMasteringConditionEntityToDTTMasteringConditionModelMapper, "dttMasteringConditionEntityToDTTMasteringConditionModelMapper");
        this.conditionMapper = dttMasteringConditionEntityToDTTMasteringConditionModelMapper;
    }

    @Override
    public online.solvomex.data.protocol.model.DTTPhaseMasteringCondition map(DTTPhaseMasteringCondition from) {
        Intrinsics.checkNotNullParameter(from, "from");
        long id = from.getId();
        long protocolId = from.getProtocolId();
        long phaseId = from.getPhaseId();
        DTTMasteringCondition domainCondition = from.getCondition();
        // A missing condition stays null instead of being mapped, so the data object can carry no
        // condition and the inner mapper never sees null.
        online.solvomex.data.protocol.model.DTTMasteringCondition condition = domainCondition != null ? this.conditionMapper.map(domainCondition) : null;
        return new online.solvomex.data.protocol.model.DTTPhaseMasteringCondition(id, protocolId, phaseId, condition);
    }
}
