package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.protocol.model.Protocol;

/**
 * Builds a GetProtocolBySId for dependency injection, drawing a repository and a protocol mapper
 * from their providers on each get call.
 */
public final class ProtocolViewModel_Factory implements Factory<GetProtocolBySId> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider;

  public ProtocolViewModel_Factory(Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetProtocolBySId get() {
    // Each call takes fresh values from both providers and builds a new instance. What the
    // providers return is up to their own scoping.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ProtocolViewModel_Factory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol>> mapperProvider) {
    return new ProtocolViewModel_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build the same object directly from ready-made dependencies, with no providers
   * involved.
   */
  public static GetProtocolBySId newInstance(ProtocolRepository2 repository,
      Mapper<Protocol, online.solvomex.domain.common.protocol.model.Protocol> mapper) {
    return new GetProtocolBySId(repository, mapper);
  }
}
