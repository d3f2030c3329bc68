/*
 * Dagger factory that supplies the mapper from the domain AssignedProtocolStatus to the data-layer
 * entity. It gets the mapper from a ProtocolMapperFactory module each time get() is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedProtocolStatus;

public final class ProvidesAssignedProtocolStatusFactory implements Factory<Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus>> {
  public final ProtocolMapperFactory component;

  public ProvidesAssignedProtocolStatusFactory(ProtocolMapperFactory component) {
    this.component = component;
  }

  @Override
  public Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> get(
      ) {
    return provideAssignedProtocolStatus(component);
  }

  /**
   * Builds a new factory on every call, so no instance is shared between callers.
   */
  public static ProvidesAssignedProtocolStatusFactory create(ProtocolMapperFactory component) {
    return new ProvidesAssignedProtocolStatusFactory(component);
  }

  public static Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> provideAssignedProtocolStatus(
      ProtocolMapperFactory instance) {
    Mapper<AssignedProtocolStatus, online.solvomex.data.protocol.model.AssignedProtocolStatus> mapper = instance.assignedProtocolStatusModelToEntityMapper();
    // Throws NullPointerException with this message when the module yields null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
