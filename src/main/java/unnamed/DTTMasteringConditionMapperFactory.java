package unnamed;

import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;

/**
 * Supplies the module's mapper from the domain DTTMasteringCondition to the UI model of the same
 * name.
 */
public final class DTTMasteringConditionMapperFactory implements Factory<Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition>> {
  public static Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> provideMapper(
      ProtocolComponent module) {
    Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> mapper = module.dttMasteringConditionDomainToUiMapper();
    // A null from the module goes to Preconditions2.checkNotNull rather than being returned.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
