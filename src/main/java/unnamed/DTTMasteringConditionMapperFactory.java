/*
 * Supplies the mapper from the domain DTTMasteringCondition to the UI-layer DTTMasteringCondition,
 * taken from a ProtocolMapperFactory. It has no static create method. get calls the static
 * provideMapper, which fetches the mapper from the module and fails on null.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.DTTMasteringCondition;

public final class DTTMasteringConditionMapperFactory implements Factory<Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition>> {
  public final ProtocolMapperFactory module;

  public DTTMasteringConditionMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> get() {
    return provideMapper(module);
  }

  public static Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> provideMapper(
      ProtocolMapperFactory module) {
    // The module method runs on every get, so any reuse of the mapper is up to the module.
    Mapper<DTTMasteringCondition, online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition> mapper = module.dttMasteringConditionModelToUiModelMapper();
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
