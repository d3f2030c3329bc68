/*
 * Dagger factory producing GetChecklistAnswerByUserAndSId use cases from a ProtocolRepository2 and
 * a mapper turning data-layer ChecklistAnswer objects into domain ChecklistAnswer objects. get
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.ChecklistAnswer;

/**
 * Provides instances of {@link GetChecklistAnswerByUserAndSId}.
 */
public final class ChecklistAnswerFactory implements Factory<GetChecklistAnswerByUserAndSId> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider;

  public ChecklistAnswerFactory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetChecklistAnswerByUserAndSId get() {
    // Providers are queried on each call and a fresh use case is built every time; sharing of the
    // repository or mapper depends on the providers.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ChecklistAnswerFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer>> mapperProvider) {
    return new ChecklistAnswerFactory(repositoryProvider, mapperProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand.
   */
  public static GetChecklistAnswerByUserAndSId newInstance(ProtocolRepository2 repository,
      Mapper<ChecklistAnswer, online.solvomex.domain.common.protocol.model.ChecklistAnswer> mapper) {
    return new GetChecklistAnswerByUserAndSId(repository, mapper);
  }
}
