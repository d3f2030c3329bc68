package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.GroupStimulus;

public final class GroupStimulusFactory implements Factory<Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus>> {
   /**
    * Provides the domain-to-UI GroupStimulus mapper from the module. A null result throws at
    * checkNotNull.
    */
   public static Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> provideGroupStimulus(ProtocolMapperFactory module) {
      Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> mapper = module.groupStimulusModelToUiMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
