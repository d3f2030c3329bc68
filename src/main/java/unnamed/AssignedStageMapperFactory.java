package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedStage;

public final class AssignedStageMapperFactory implements Factory<Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage>> {
   /**
    * Provides the domain-to-UI stage mapper from ProtocolMapperFactory, passed through
    * Preconditions.c with a null-return message.
    */
   public static Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> provideAssignedStageMapper(
      ProtocolMapperFactory mapperFactory
   ) {
      Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> mapper = mapperFactory.assignedStageModelToUiMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
