/*
 * Dagger factory that builds GetStimulusByStageAndGlobalUuid from a ProtocolRepository2 provider
 * and a provider of a mapper from the data-layer Stimulus to the domain Stimulus; each get reads
 * both providers and returns a new use case.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.Stimulus;

public final class StimulusViewModelFactory implements Factory<GetStimulusByStageAndGlobalUuid> {
   public final Provider<ProtocolRepository2> repositoryProvider;
   public final Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> mapperProvider;

   public StimulusViewModelFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> mapperProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
   }

   /**
    * Only stores the providers; nothing is read from them until get.
    */
   public static StimulusViewModelFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus>> mapperProvider) {
      return new StimulusViewModelFactory(repositoryProvider, mapperProvider);
   }

   /**
    * Static path for callers that already hold the repository and mapper rather than providers.
    */
   public static GetStimulusByStageAndGlobalUuid newInstance(ProtocolRepository2 repository, Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> mapper) {
      return new GetStimulusByStageAndGlobalUuid(repository, mapper);
   }

   @Override
   public GetStimulusByStageAndGlobalUuid get() {
      return newInstance(this.repositoryProvider.get(), this.mapperProvider.get());
   }
}
