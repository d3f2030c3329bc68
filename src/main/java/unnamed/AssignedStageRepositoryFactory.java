/*
 * Dagger factory for GetAssignedStageById that pairs a ProtocolRepository2 with a mapper from the
 * data-layer AssignedStage to the domain AssignedStage. create stores the two providers. get()
 * pulls a repository and a mapper from them on each call and hands them to newInstance, so every
 * get() yields a new GetAssignedStageById.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedStage;

public final class AssignedStageRepositoryFactory implements Factory<GetAssignedStageById> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  /**
   * This mapper runs from data to domain, the opposite direction of the mapper the
   * SaveAssignedProtocol factory takes.
   */
  public final Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider;

  public AssignedStageRepositoryFactory(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAssignedStageById get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static AssignedStageRepositoryFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage>> mapperProvider) {
    return new AssignedStageRepositoryFactory(repositoryProvider, mapperProvider);
  }

  public static GetAssignedStageById newInstance(ProtocolRepository2 repository,
      Mapper<AssignedStage, online.solvomex.domain.common.protocol.model.AssignedStage> mapper) {
    return new GetAssignedStageById(repository, mapper);
  }
}
