/*
 * Dagger factory that exposes the module's globalStimulusModelToEntityMapper() as a mapper from
 * the domain GlobalStimulus to the data-layer GlobalStimulus. get() delegates to the static
 * provide method, which asks the module on every call and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.GlobalStimulus;

public final class GlobalStimulusMapperFactory implements Factory<Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus>> {
  public final ProtocolMapperFactory module;
  
  public GlobalStimulusMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }
  
  public static GlobalStimulusMapperFactory create(ProtocolMapperFactory module) {
    return new GlobalStimulusMapperFactory(module);
  }
  
  public static Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> provideGlobalStimulusMapper(ProtocolMapperFactory instance) {
    Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> mapper = instance.globalStimulusModelToEntityMapper();
    // A null from the module throws a NullPointerException with this message, so consumers never
    // receive a null mapper.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
  
  @Override
  public Mapper<GlobalStimulus, online.solvomex.data.protocol.model.GlobalStimulus> get() {
    // The module is asked again on each call; whether the same mapper comes back depends on
    // globalStimulusModelToEntityMapper.
    return provideGlobalStimulusMapper(this.module);
  }
}
