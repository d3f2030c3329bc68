/*
 * Maps a domain DTT phase mastering condition to its UI model. The id and phase id are copied as
 * they are, and the nested condition is converted by a separately injected condition mapper, so
 * the nested mapping can be swapped without touching this class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;
import online.solvomex.domain.common.protocol.model.DTTPhaseMasteringCondition;

public final class DTTPhaseMasteringConditionMapper implements Mapper<DTTPhaseMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition> {
  /**
   * Converts only the nested mastering condition. The outer fields never pass through it.
   */
  public final Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> conditionMapper;

  public DTTPhaseMasteringConditionMapper(
      Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> dttMasteringConditionModelToDTTMasteringConditionUiModelMapper) {
    // A null mapper is rejected at construction, so map never meets a missing delegate.
    Intrinsics.checkNotNullParameter(dttMasteringConditionModelToDTTMasteringConditionUiModelMapper,
        "dttMasteringConditionModelToDTTMasteringConditionUiModelMapper");
    this.conditionMapper = dttMasteringConditionModelToDTTMasteringConditionUiModelMapper;
  }

  @Override
  public online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition map(DTTPhaseMasteringCondition from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // A phase without a condition maps to a null condition, and the delegate is only called when
    // one is present.
    return new online.solvomex.ui.screen.common.protocol.model.DTTPhaseMasteringCondition(
        from.getId(),
        from.getPhaseId(),
        from.getCondition() != null ? conditionMapper.map(from.getCondition()) : null
    );
  }
}
