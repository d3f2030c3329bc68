package unnamed;

import online.solvomex.data.protocol.model.AssignedSession;

/**
 * Provides instances of {@link GetNotSynchronizedAssignedSessionsByAssignedProtocolSId}.
 */
public final class AssignedSessionFactory implements gl1<GetNotSynchronizedAssignedSessionsByAssignedProtocolSId> {
  public final jl1<ProtocolRepository2> repositoryProvider;

  public final jl1<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider;

  public AssignedSessionFactory(jl1<ProtocolRepository2> repositoryProvider,
      jl1<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetNotSynchronizedAssignedSessionsByAssignedProtocolSId get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static AssignedSessionFactory create(
      jl1<ProtocolRepository2> repositoryProvider,
      jl1<Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession>> mapperProvider) {
    return new AssignedSessionFactory(repositoryProvider, mapperProvider);
  }

  public static GetNotSynchronizedAssignedSessionsByAssignedProtocolSId newInstance(
      ProtocolRepository2 repository,
      Mapper<AssignedSession, online.solvomex.domain.common.protocol.model.AssignedSession> mapper) {
    return new GetNotSynchronizedAssignedSessionsByAssignedProtocolSId(repository, mapper);
  }
}
