/*
 * Dagger factory providing the mapper from a domain GroupStimulus to its UI-screen model. Each
 * get() call delegates to the static provideGroupStimulus, which fetches the mapper from
 * ProtocolMapperFactory on every call. It fails with a NullPointerException if the module returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.GroupStimulus;

public final class GroupStimulusFactory implements Factory<Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus>> {
   public final ProtocolMapperFactory module;

   public GroupStimulusFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   @Override
   public Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> get() {
      return provideGroupStimulus(module);
   }

   public static Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> provideGroupStimulus(ProtocolMapperFactory module) {
      Mapper<GroupStimulus, online.solvomex.ui.screen.common.protocol.model.GroupStimulus> mapper = module.groupStimulusModelToUiModelMapper();
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return (Mapper)mapper;
   }
}
