/*
 * Dagger factory that exposes the mapper from the data-layer StimulusState to the domain
 * StimulusState. It calls stimulusStateEntityToModelMapper on the held module each time get()
 * runs, so whether calls share one mapper depends on the module.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.data.protocol.model.StimulusState;

public final class StimulusStateRepositoryFactory implements Factory<Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState>> {
   public final ProtocolMapperFactory module;

   public StimulusStateRepositoryFactory(ProtocolMapperFactory module) {
      this.module = module;
   }

   public static StimulusStateRepositoryFactory create(ProtocolMapperFactory module) {
      return new StimulusStateRepositoryFactory(module);
   }

   public static Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> provideStimulusState(ProtocolMapperFactory module) {
      Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> mapper = module.stimulusStateEntityToModelMapper();
      // A null mapper from the module throws NullPointerException with this message instead of
      // being injected.
      Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
      return mapper;
   }

   @Override
   public Mapper<StimulusState, online.solvomex.domain.common.protocol.model.StimulusState> get() {
      return provideStimulusState(this.module);
   }
}
