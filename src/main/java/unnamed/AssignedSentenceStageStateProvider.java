package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState;

public final class AssignedSentenceStageStateProvider implements Factory<Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState>> {
  /**
   * Supplies the sentence-structure stage state mapper from the module. A null mapper throws
   * instead of being returned.
   */
  public static Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> provideAssignedSentenceStructureStageState(ProtocolMapperFactory module) {
    Mapper<AssignedSentenceStructureStageState, online.solvomex.domain.common.protocol.model.AssignedSentenceStructureStageState> provided = module.sentenceStructureStageStateUiToModelMapper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
