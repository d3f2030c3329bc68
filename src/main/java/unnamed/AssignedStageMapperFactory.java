/*
 * Dagger factory that supplies the mapper turning a domain AssignedStage into the UI-layer
 * AssignedStage. get() delegates to the static provide method, which asks the held
 * ProtocolMapperFactory for the mapper and rejects a null result before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedStage;

public final class AssignedStageMapperFactory implements Factory<Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage>> {
   public final ProtocolMapperFactory mapperFactory;

   public AssignedStageMapperFactory(ProtocolMapperFactory mapperFactory) {
      this.mapperFactory = mapperFactory;
   }

   @Override
   public Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> get() {
      // Nothing is cached here: every get() call goes back to mapperFactory, so whether the same
      // mapper instance comes back depends on ProtocolMapperFactory.
      return provideAssignedStageMapper(mapperFactory);
   }

   /**
    * Provides the domain-to-UI stage mapper from ProtocolMapperFactory, passed through
    * Preconditions.checkNotNull with a null-return message.
    */
   public static Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> provideAssignedStageMapper(
      ProtocolMapperFactory mapperFactory
   ) {
      Mapper<AssignedStage, online.solvomex.ui.screen.common.protocol.model.AssignedStage> mapper = mapperFactory.assignedStageModelToUiModelMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }
}
