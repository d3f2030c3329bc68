/*
 * Dagger factory that builds a GetNotSynchronizedAssignedSessionsByAssignedProtocolSId from a
 * ProtocolRepository2 and a mapper from the data-layer AssignedSession to the domain
 * AssignedSession. get pulls both dependencies from their providers and hands them to newInstance,
 * which constructs the use case directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.AssignedSession;

/**
 * Provides instances of {@link GetNotSynchronizedAssignedSessionsByAssignedProtocolSId}.
 */
public final class AssignedSessionFactory implements Factory<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider;

  public AssignedSessionFactory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetNotSynchronizedAssignedSessionsByAssignedProtocolSId get() {
    // Each call queries both providers and constructs a new use case; whether the repository and
    // mapper are shared between instances depends on what the providers return.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static AssignedSessionFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider) {
    return new AssignedSessionFactory(repositoryProvider, mapperProvider);
  }

  public static GetNotSynchronizedAssignedSessionsByAssignedProtocolSId newInstance(
      ProtocolRepository2 repository,
      Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> mapper) {
    return new GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, mapper);
  }
}
