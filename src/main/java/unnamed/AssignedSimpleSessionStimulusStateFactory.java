package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedSimpleSessionStimulusState;

public final class AssignedSimpleSessionStimulusStateFactory implements Factory<Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState>> {
   /**
    * Maps the domain-model stimulus state to the UI-model type of the same name. If the module
    * returns null, checkNotNull throws rather than injecting null.
    */
   public static Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> provideAssignedSimpleSessionStimulusState(ProtocolMapperFactory module) {
      Mapper<AssignedSimpleSessionStimulusState, online.solvomex.ui.screen.common.protocol.model.AssignedSimpleSessionStimulusState> mapper = module.assignedSimpleSessionStimulusStateModelToUiMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
