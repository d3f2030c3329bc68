/*
 * Maps a data-layer phase mastering condition to its domain form: the ids are copied directly, and
 * the nested condition goes through an injected mapper.
 */
package unnamed;

import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;

public final class PhaseMasteringConditionMapper implements Mapper<DTTPhaseMasteringCondition, online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition> {
   /**
    * Delegate for the nested condition only; map never passes it a null.
    */
   public final Mapper<DTTMasteringCondition, online.solvomex.domain.common.protocol.model.DTTMasteringCondition> conditionMapper;

   public PhaseMasteringConditionMapper(Mapper<DTTMasteringCondition, online.solvomex.domain.common.protocol.model.DTTMasteringCondition> dttMasteringConditionEntityToDTTMasteringConditionModelMapper) {
      this.conditionMapper = dttMasteringConditionEntityToDTTMasteringConditionModelMapper;
   }

   @Override
   public online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition map(DTTPhaseMasteringCondition from) {
      long id = from.getId();
      long protocolId = from.getProtocolId();
      long phaseId = from.getPhaseId();
      DTTMasteringCondition condition = from.getCondition();
      online.solvomex.domain.common.protocol.model.DTTMasteringCondition mappedCondition;
      // A missing condition stays null in the result instead of reaching the delegate, so the
      // delegate never has to handle null.
      if (condition != null) {
         mappedCondition = this.conditionMapper.map(condition);
      } else {
         mappedCondition = null;
      }

      // The result keeps the source ids unchanged, so a phase condition with protocolId 3 and
      // phaseId 9 maps to one with the same 3 and 9.
      return new online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition(id, protocolId, phaseId, mappedCondition);
   }
}
