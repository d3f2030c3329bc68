/*
 * Supplies, through Dagger, the mapper that turns an assigned-protocol response item into the
 * domain AssignedProtocol. Both the instance `get()` and the static provider ask the module for
 * it, so the module instance given at creation decides which mapper is returned.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.protocol.api.model.vcd.AssignedProtocolResponse;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;

public final class AssignedProtocolFactory implements Factory<Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol>> {
  public final AssignedProtocolModule module;

  public AssignedProtocolFactory(AssignedProtocolModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> get() {
    // Each call goes back to the module, so whether callers share one mapper depends on what
    // `provideMapper` returns.
    return provideProtocolMapper(module);
  }

  /**
   * This is the static entry point used to build the factory around a module.
   */
  public static AssignedProtocolFactory create(AssignedProtocolModule module) {
    return new AssignedProtocolFactory(module);
  }

  public static Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> provideProtocolMapper(
      AssignedProtocolModule instance) {
    Mapper<AssignedProtocolResponse.AssignedProtocol, AssignedProtocol> mapper = instance.provideMapper();
    // Enforces that the provided mapper is non-null, as a non-@Nullable provider requires; the
    // message states that rule.
    Preconditions2.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
