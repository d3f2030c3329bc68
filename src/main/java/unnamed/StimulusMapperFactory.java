/*
 * Supplies the Stimulus mapper that ProtocolMapperFactory creates, converting the data-model
 * Stimulus into the domain Stimulus. get delegates to provideStimulusMapper, which asks the module
 * on every call. If the module returns null, Preconditions.checkNotNull throws
 * NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.Stimulus;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StimulusMapperFactory implements Factory<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> {
  public final ProtocolMapperFactory module;

  public StimulusMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> get() {
    return provideStimulusMapper(module);
  }

  public static StimulusMapperFactory create(ProtocolMapperFactory module) {
    return new StimulusMapperFactory(module);
  }

  public static Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> provideStimulusMapper(ProtocolMapperFactory instance) {
    return Preconditions.checkNotNull(instance.stimulusEntityToModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
