/*
 * Dagger factory that supplies the mapper from the domain AssignedGroupState to the data-layer
 * AssignedGroupState. get delegates to the static provideMapper, which asks the module for the
 * mapper and rejects a null result with a NullPointerException carrying the @Provides message.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.AssignedGroupState;

public final class AssignedGroupStateMapperFactory implements Factory<Mapper<AssignedGroupState, online.solvomex.data.protocol.model.AssignedGroupState>> {
  public final ProtocolMapperFactory module;

  public AssignedGroupStateMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedGroupState, online.solvomex.data.protocol.model.AssignedGroupState> get() {
    // Each call goes back to the module; nothing is cached in this factory.
    return provideMapper(module);
  }

  public static Mapper<AssignedGroupState, online.solvomex.data.protocol.model.AssignedGroupState> provideMapper(ProtocolMapperFactory module) {
    Mapper<AssignedGroupState, online.solvomex.data.protocol.model.AssignedGroupState> mapper = module.assignedGroupStateModelToEntityMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
