/*
 * Supplies the mapper from the domain AssignedVCDSessionBlock to its UI-layer counterpart, taken
 * from a ProtocolMapperFactory. Unlike the sibling factories it has no static create method, so
 * callers use the constructor. get forwards to the static provideMapper.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock;

public final class AssignedVcdSessionBlockMapperProvider implements Factory<Mapper<AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock>> {
  public final ProtocolMapperFactory module;

  public AssignedVcdSessionBlockMapperProvider(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock> get() {
    return provideMapper(module);
  }

  public static Mapper<AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock> provideMapper(
      ProtocolMapperFactory module) {
    // The module is asked again on each call, and a null result is rejected on the next line.
    Mapper<AssignedVCDSessionBlock, online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionBlock> mapper = module.assignedVCDSessionBlockModelToUiModelMapper();
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
