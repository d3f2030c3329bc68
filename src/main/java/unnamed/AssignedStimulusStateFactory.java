/*
 * Dagger factory for the mapper in the reverse direction from the domain-to-UI factories: it
 * converts a UI-screen AssignedStimulusState back into the domain model. Each get() call goes
 * through the static provide method, which takes the mapper from the ProtocolMapperFactory module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.ui.screen.common.protocol.model.AssignedStimulusState;

public final class AssignedStimulusStateFactory implements Factory<Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState>> {
   public final ProtocolMapperFactory module;

   public AssignedStimulusStateFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   @Override
   public Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> get() {
      return provideAssignedStimulusState(module);
   }

   public static Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> provideAssignedStimulusState(ProtocolMapperFactory module) {
      // The module is called again on every get(). This factory caches nothing and rejects a null
      // result.
      Mapper<AssignedStimulusState, online.solvomex.domain.common.protocol.model.AssignedStimulusState> mapper = module.assignedStimulusStateUiModelToModelMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
