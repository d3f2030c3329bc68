/*
 * Dagger factory that supplies the Mapper between the domain and data-layer ShapingTargetStimulus
 * types. Each get call asks the given ProtocolMapperFactory module for the mapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.ShapingTargetStimulus;

public final class ShapingTargetStimulusMapperFactory implements Factory<Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus>> {
  public final ProtocolMapperFactory module;

  public ShapingTargetStimulusMapperFactory(ProtocolMapperFactory module) {
    this.module = module;
  }

  @Override
  public Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus> get() {
    return provideShapingTargetStimulusMapper(module);
  }

  public static ShapingTargetStimulusMapperFactory create(ProtocolMapperFactory module) {
    return new ShapingTargetStimulusMapperFactory(module);
  }

  public static Mapper<ShapingTargetStimulus, online.solvomex.data.protocol.model.ShapingTargetStimulus> provideShapingTargetStimulusMapper(
      ProtocolMapperFactory instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection fails at once instead of handing out null.
    return Preconditions.checkNotNull(instance.shapingTargetStimulusModelToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
