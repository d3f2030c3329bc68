/*
 * Builds GetAssignedDaySessionByAssignedStageAndDate use cases for Dagger from a
 * ProtocolRepository2 and a mapper between the data-layer and domain-layer AssignedDaySession
 * models. The two providers are only stored at construction and are resolved inside get(), which
 * hands both results to newInstance.
 */
package unnamed;

import javax.inject.Provider;
import online.solvomex.data.protocol.model.AssignedDaySession;

public final class AssignedDaySessionFactory implements dagger.internal.Factory<GetAssignedDaySessionByAssignedStageAndDate> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession>> mapperProvider;

  public AssignedDaySessionFactory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAssignedDaySessionByAssignedStageAndDate get() {
    // Both providers are asked again on every call and nothing is cached, so each get() builds a
    // new use-case object.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers; neither provider is resolved until get() runs.
   */
  public static AssignedDaySessionFactory create(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession>> mapperProvider) {
    return new AssignedDaySessionFactory(repositoryProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from ready objects, for callers that hold no providers.
   */
  public static GetAssignedDaySessionByAssignedStageAndDate newInstance(ProtocolRepository2 repository, Mapper<AssignedDaySession, online.solvomex.domain.common.protocol.model.AssignedDaySession> mapper) {
    return new GetAssignedDaySessionByAssignedStageAndDate(repository, mapper);
  }
}
