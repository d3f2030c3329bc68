/*
 * Dagger factory that assembles a GetAssignedSimpleVirtualStage from a protocol repository and a
 * mapper from the data-layer to the domain-layer AssignedSimpleVirtualStage model; create only
 * stores the two providers, and get pulls one value from each and passes them to newInstance.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;

/**
 * Despite its name, this builds a GetAssignedSimpleVirtualStage. Every get() returns a new
 * instance.
 */
public final class AssignedSimpleVirtualStageViewModelFactory implements Factory<GetAssignedSimpleVirtualStage> {
   public final Provider<ProtocolRepository2> repositoryProvider;
   public final Provider<Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage>> mapperProvider;

   public AssignedSimpleVirtualStageViewModelFactory(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage>> mapperProvider) {
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
   }

   public static AssignedSimpleVirtualStageViewModelFactory create(Provider<ProtocolRepository2> repositoryProvider, Provider<Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage>> mapperProvider) {
      return new AssignedSimpleVirtualStageViewModelFactory(repositoryProvider, mapperProvider);
   }

   /**
    * Static so callers that already hold a repository and mapper can build the use case without
    * wrapping them in providers.
    */
   public static GetAssignedSimpleVirtualStage newInstance(ProtocolRepository2 repository, Mapper<AssignedSimpleVirtualStage, online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStage> mapper) {
      return new GetAssignedSimpleVirtualStage(repository, mapper);
   }

   @Override
   public GetAssignedSimpleVirtualStage get() {
      // Both providers are read on each call, repository first, so whether results share a
      // repository or mapper depends on how those providers are scoped.
      return newInstance(this.repositoryProvider.get(), this.mapperProvider.get());
   }
}
