/*
 * Dagger factory that builds a SaveStimuli from a protocol repository and a domain-to-data
 * stimulus mapper, each pulled from its provider on every get. The static provideInstance does the
 * construction and can be called without a factory.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.Stimulus;

public final class StageStateFactory implements Factory<SaveStimuli> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> mapperProvider;

  public StageStateFactory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SaveStimuli get() {
    // No caching: each call creates a separate SaveStimuli instance.
    return provideInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static StageStateFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus>> mapperProvider) {
    return new StageStateFactory(repositoryProvider, mapperProvider);
  }

  public static SaveStimuli provideInstance(ProtocolRepository2 repository,
      Mapper<Stimulus, online.solvomex.data.protocol.model.Stimulus> mapper) {
    return new SaveStimuli(repository, mapper);
  }
}
