/*
 * Dagger factory that supplies the mapper turning an assigned-protocol API response into the
 * domain AssignedProtocol. get() passes the held module object to the static
 * provideAssignedProtocol. That method asks the module for a mapper, rejects a null result with a
 * NullPointerException and otherwise returns it unchanged. create is the static way to build the
 * factory.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.mand.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolProvider implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> {
  public final AssignedProtocolMapperFactory2 source;

  public AssignedProtocolProvider(AssignedProtocolMapperFactory2 source) {
    this.source = source;
  }

  @Override
  public Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> get() {
    return provideAssignedProtocol(source);
  }

  public static AssignedProtocolProvider create(AssignedProtocolMapperFactory2 source) {
    return new AssignedProtocolProvider(source);
  }

  public static Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> provideAssignedProtocol(
      AssignedProtocolMapperFactory2 instance) {
    // This factory stores no result, so every get() calls assignedProtocolMapper again. Whether
    // callers share one mapper is decided there.
    Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> mapper = instance.assignedProtocolMapper();
    // Preconditions.checkNotNull is given the mapper with a message saying a null result is not
    // allowed. The same instance is then returned.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
