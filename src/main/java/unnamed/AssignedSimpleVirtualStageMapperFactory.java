/*
 * Supplies the mapper that turns the data-layer AssignedSimpleVirtualStage into the domain-layer
 * type of the same name, taken from a ProtocolMapperFactory module. get forwards to the static
 * provideMapper, which asks the module for the mapper on every call, so this class caches nothing.
 * create only wraps a module in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;

public final class AssignedSimpleVirtualStageMapperFactory implements Factory<Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage>> {
  public final ProtocolMapperFactory module;

  public AssignedSimpleVirtualStageMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  public static AssignedSimpleVirtualStageMapperFactory create(
      ProtocolMapperFactory module) {
    return new AssignedSimpleVirtualStageMapperFactory(module);
  }

  public static Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> provideMapper(
      ProtocolMapperFactory module) {
    Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> mapper = module.assignedSimpleVirtualStageEntityToModelMapper();
    // A null mapper from the module fails here, before it can reach the injection target.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }

  @Override
  public Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> get() {
    return provideMapper(module);
  }
}
