/*
 * Dagger factory for GetAssignedAnswersByAssignedSession. get draws one value from each provider
 * and hands both to newInstance, which calls the use case constructor directly, while create wraps
 * the two providers in a new factory. Each call to get builds a new use case.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.AssignedAnswer;

public final class AssignedAnswerUseCaseFactory implements Factory<GetAssignedAnswersByAssignedSession> {
  public final Provider<ProtocolRepository> repositoryProvider;

  /**
   * Maps the data-layer AssignedAnswer, imported above, to the domain AssignedAnswer, which is
   * written fully qualified because both share a simple name.
   */
  public final Provider<Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer>> mapperProvider;

  public AssignedAnswerUseCaseFactory(Provider<ProtocolRepository> repositoryProvider,
      Provider<Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAssignedAnswersByAssignedSession get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static AssignedAnswerUseCaseFactory create(
      Provider<ProtocolRepository> repositoryProvider,
      Provider<Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer>> mapperProvider) {
    return new AssignedAnswerUseCaseFactory(repositoryProvider, mapperProvider);
  }

  public static GetAssignedAnswersByAssignedSession newInstance(ProtocolRepository repository,
      Mapper<AssignedAnswer, online.solvomex.domain.common.protocol.model.AssignedAnswer> mapper) {
    return new GetAssignedAnswersByAssignedSession(repository, mapper);
  }
}
