/*
 * Dagger factory that supplies the mapper from the domain AssignedSessionStageState to the
 * data-layer AssignedSessionStageState, obtained from ProtocolMapperFactory. Both get and the
 * static provide method pass through the same null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState;

public final class ProvideAssignedSessionStageStateFactory implements Factory<Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState>> {
  public final ProtocolMapperFactory instance;

  public ProvideAssignedSessionStageStateFactory(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState> get() {
    return provideAssignedSessionStageState(instance);
  }

  public static Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState> provideAssignedSessionStageState(
      ProtocolMapperFactory instance) {
    Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState> mapper = instance.assignedSessionStageStateModelToEntityMapper();
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
