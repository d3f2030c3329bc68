/*
 * Supplies the mapper from assigned-protocol API responses to domain Protocol objects for
 * dependency injection, delegating to the module's provider method. get() and the static
 * provideMapper share one path, so an injected lookup and a direct static call give the same
 * mapper.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.Protocol;

public final class AssignedProtocolMapperFactory implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol>> {
  public final AssignedProtocolModule module;

  public AssignedProtocolMapperFactory(AssignedProtocolModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> get() {
    return provideMapper(module);
  }

  public static AssignedProtocolMapperFactory create(AssignedProtocolModule module) {
    return new AssignedProtocolMapperFactory(module);
  }

  public static Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> provideMapper(
      AssignedProtocolModule module) {
    Mapper<AssignedProtocolResponse.AssignedProtocol.Protocol, Protocol> mapper = module.provideAssignedProtocolMapper();
    // A null from the module fails here with an exception instead of reaching anyone who injects
    // the mapper.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
