/*
 * Dagger factory that supplies the SyncModule's mapper from
 * UserSynchronizeResponse.AssignedProtocol to the domain AssignedProtocol. Both get() and the
 * static provideAssignedProtocol ask the module for the mapper on every request, and create()
 * binds a new factory to one module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.user.api.model.UserSynchronizeResponse;
import online.solvomex.domain.synchronization.model.AssignedProtocol;

public final class AssignedProtocolMapperProvider implements Factory<Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol>> {
  public final SyncModule module;

  public AssignedProtocolMapperProvider(SyncModule module) {
    this.module = module;
  }

  @Override
  public Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol> get() {
    return provideAssignedProtocol(module);
  }

  public static AssignedProtocolMapperProvider create(SyncModule module) {
    return new AssignedProtocolMapperProvider(module);
  }

  public static Mapper<UserSynchronizeResponse.AssignedProtocol, AssignedProtocol> provideAssignedProtocol(
      SyncModule instance) {
    // When the module returns null, this throws a NullPointerException carrying the message, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNull(instance.assignedProtocolMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
