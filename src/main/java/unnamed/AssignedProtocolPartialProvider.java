/*
 * Supplies the mapper from the domain AssignedProtocolPartial to its UI-screen counterpart as a
 * dependency-injection Factory: get() forwards to the static provideAssignedProtocolPartial, which
 * takes the mapper from protocolMapperFactory and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial;

public final class AssignedProtocolPartialProvider
    implements Factory<Mapper<AssignedProtocolPartial, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial>> {
  public final ProtocolMapperFactory protocolMapperFactory;

  public AssignedProtocolPartialProvider(ProtocolMapperFactory protocolMapperFactory) {
    this.protocolMapperFactory = protocolMapperFactory;
  }

  @Override
  public Mapper<AssignedProtocolPartial, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial> get() {
    // Asks the factory again on every call; whether the same mapper instance comes back depends on
    // protocolMapperFactory.
    return provideAssignedProtocolPartial(protocolMapperFactory);
  }

  public static Mapper<AssignedProtocolPartial, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial> provideAssignedProtocolPartial(
      ProtocolMapperFactory protocolMapperFactory) {
    Mapper<AssignedProtocolPartial, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial> mapper = protocolMapperFactory.assignedProtocolPartialModelToUiModelMapper();
    // Throws NullPointerException if the factory returns null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
