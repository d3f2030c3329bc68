/*
 * Dagger factory for UpdateStimulusStatesUseCase: it keeps providers for the repository and the
 * stimulus-state mapper, and each get resolves both and builds a new use case through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

public final class StimulusStateUseCaseFactory implements Factory<UpdateStimulusStatesUseCase> {
   public final Provider<ProtocolRepository> repositoryProvider;
   public final Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState>> stateMapperProvider;

   public StimulusStateUseCaseFactory(Provider<ProtocolRepository> repositoryProvider, Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState>> stateMapperProvider) {
      this.repositoryProvider = repositoryProvider;
      this.stateMapperProvider = stateMapperProvider;
   }

   /**
    * Static creation path that only wraps the two providers; no provider is read until get.
    */
   public static StimulusStateUseCaseFactory create(Provider<ProtocolRepository> repositoryProvider, Provider<Mapper<AssignedSentenceStructureStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState>> stateMapperProvider) {
      return new StimulusStateUseCaseFactory(repositoryProvider, stateMapperProvider);
   }

   public static UpdateStimulusStatesUseCase newInstance(ProtocolRepository repository, Mapper<AssignedSentenceStructureStimulusState, online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState> stateMapper) {
      return new UpdateStimulusStatesUseCase(repository, stateMapper);
   }

   /**
    * Nothing is cached, so every call returns a distinct use case and asks both providers again;
    * whether the repository and mapper are shared depends on those providers.
    */
   @Override
   public UpdateStimulusStatesUseCase get() {
      return newInstance(this.repositoryProvider.get(), this.stateMapperProvider.get());
   }
}
