/*
 * Supplies a mapper from IntervalStimulusPair to IntervalStimulusDetailed, which the
 * ProtocolMapperFactory module assembles from two lower-level mappers: data IntervalStimulus to
 * domain IntervalStimulus, and data Stimulus to domain Stimulus. The factory keeps the module and
 * one provider for each lower-level mapper. get() resolves both providers and passes their
 * mappers, with the module, to the static provideIntervalStimulus. That static method can also be
 * called directly with ready mappers, and it applies the same null check on both paths.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.protocol.model.IntervalStimulus;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;

public final class IntervalStimulusFactory implements Factory<Mapper<IntervalStimulusPair, IntervalStimulusDetailed>> {
  public final ProtocolMapperFactory module;

  public final Provider<Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus>> intervalStimulusProvider;

  public final Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> stimulusProvider;

  public IntervalStimulusFactory(ProtocolMapperFactory module,
      Provider<Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus>> intervalStimulusProvider,
      Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> stimulusProvider) {
    this.module = module;
    this.intervalStimulusProvider = intervalStimulusProvider;
    this.stimulusProvider = stimulusProvider;
  }

  @Override
  public Mapper<IntervalStimulusPair, IntervalStimulusDetailed> get() {
    // Both providers are asked again on every call, so whether the mappers are reused across calls
    // depends on how those providers are scoped.
    return provideIntervalStimulus(module, intervalStimulusProvider.get(), stimulusProvider.get());
  }

  public static IntervalStimulusFactory create(ProtocolMapperFactory module,
      Provider<Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus>> intervalStimulusProvider,
      Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> stimulusProvider) {
    return new IntervalStimulusFactory(module, intervalStimulusProvider, stimulusProvider);
  }

  public static Mapper<IntervalStimulusPair, IntervalStimulusDetailed> provideIntervalStimulus(
      ProtocolMapperFactory module,
      Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> intervalStimulusModelMapper,
      Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> stimulusMapper) {
    Mapper<IntervalStimulusPair, IntervalStimulusDetailed> mapper = module.intervalStimulusDetailedResultModelToModelMapper(intervalStimulusModelMapper, stimulusMapper);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
