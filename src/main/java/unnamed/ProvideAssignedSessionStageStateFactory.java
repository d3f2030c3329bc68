package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState;

public final class ProvideAssignedSessionStageStateFactory implements Factory<Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState>> {
  /**
   * Maps the domain-layer AssignedSessionStageState to the data-layer type of the same name. The
   * component supplies the mapper unchanged.
   */
  public static Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState> provideAssignedSessionStageState(
      ProtocolComponent instance) {
    Mapper<AssignedSessionStageState, online.solvomex.data.protocol.model.AssignedSessionStageState> mapper = instance.assignedSessionStageStateModelToUiMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
