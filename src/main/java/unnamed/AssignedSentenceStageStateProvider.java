/*
 * Dagger factory that yields the mapper from the UI-package AssignedSentenceStructureStageState to
 * the domain-package type of the same name, taken from a ProtocolMapperFactory. get defers to the
 * static provideAssignedSentenceStructureStageState, so every get asks the module afresh.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState;

public final class AssignedSentenceStageStateProvider implements Factory<Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState>> {
  public final ProtocolMapperFactory module;

  public AssignedSentenceStageStateProvider(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> get() {
    return provideAssignedSentenceStructureStageState(module);
  }

  public static Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> provideAssignedSentenceStructureStageState(ProtocolMapperFactory module) {
    Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> provided = module.assignedSentenceStructureStageStateUiModelToModelMapper();
    // The module must not return null; if it does, this throws a NullPointerException with this
    // message instead of injecting null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
