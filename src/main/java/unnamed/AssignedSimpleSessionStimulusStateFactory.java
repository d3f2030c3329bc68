/*
 * Dagger factory that supplies the mapper turning a domain AssignedSimpleSessionStimulusState into
 * its UI-screen counterpart. Each get() call goes through the static provide method. That method
 * asks the ProtocolMapperFactory module for the mapper and checks the result, so injection and
 * direct static calls follow the same path.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateFactory implements Factory<Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState>> {
   public final ProtocolMapperFactory module;

   public AssignedSimpleSessionStimulusStateFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   @Override
   public Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> get() {
      return provideAssignedSimpleSessionStimulusState(module);
   }

   public static Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> provideAssignedSimpleSessionStimulusState(ProtocolMapperFactory module) {
      Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> mapper = module.assignedSimpleSessionStimulusStateModelToUiModelMapper();
      // If the module returns a null mapper, the call fails here with a NullPointerException
      // carrying this message, and the null is never injected.
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
