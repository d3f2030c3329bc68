/*
 * Dagger factory for GetSynchronizationCountersFromRemote. It uses a ClientUserRepository and a
 * mapper from the response's RemoteSynchronizeCounters to the domain
 * RemoteSynchronizationCounters. get resolves both providers and passes the values to newInstance,
 * which calls the constructor, so each get returns a new use case. create is the static entry
 * point that wraps the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse;
import online.solvomex.domain.common.synchronization.model.RemoteSynchronizationCounters;

public final class SynchronizeCountersFactory implements Factory<GetSynchronizationCountersFromRemote> {
  public final Provider<ClientUserRepository> sourceProvider;

  public final Provider<Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters>> mapperProvider;

  public SynchronizeCountersFactory(Provider<ClientUserRepository> sourceProvider,
      Provider<Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters>> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SynchronizeCountersFactory create(
      Provider<ClientUserRepository> sourceProvider,
      Provider<Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters>> mapperProvider
  ) {
    return new SynchronizeCountersFactory(sourceProvider, mapperProvider);
  }

  /**
   * The parameter named protocolRepository receives the ClientUserRepository that sourceProvider
   * supplies.
   */
  public static GetSynchronizationCountersFromRemote newInstance(
      ClientUserRepository protocolRepository,
      Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters> mapper) {
    return new GetSynchronizationCountersFromRemote(protocolRepository, mapper);
  }

  @Override
  public GetSynchronizationCountersFromRemote get() {
    return newInstance(sourceProvider.get(), mapperProvider.get());
  }
}
