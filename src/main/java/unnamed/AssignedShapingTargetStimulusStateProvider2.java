/*
 * Dagger factory that supplies the mapper from the UI-layer AssignedShapingTargetStimulusState to
 * the domain-layer one. It takes the mapper from the ProtocolMapperFactory module passed in at
 * construction. Each get() call asks the module again rather than caching a result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.protocol.model.AssignedShapingTargetStimulusState;

public final class AssignedShapingTargetStimulusStateProvider2 implements Factory<Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState>> {
  /**
   * Module whose method builds the mapper; it is held for every later get() call.
   */
  public final ProtocolMapperFactory instance;

  public AssignedShapingTargetStimulusStateProvider2(ProtocolMapperFactory instance) {
    this.instance = instance;
  }

  @Override
  public Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> get() {
    return provideAssignedShapingTargetStimulusState(instance);
  }

  public static Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> provideAssignedShapingTargetStimulusState(
      ProtocolMapperFactory instance) {
    Mapper<AssignedShapingTargetStimulusState, online.solvomex.domain.common.protocol.model.AssignedShapingTargetStimulusState> mapper = instance.assignedShapingTargetStimulusStateUiModelToModelMapper();
    // A null mapper from the module raises a NullPointerException carrying this message instead of
    // reaching the graph.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
