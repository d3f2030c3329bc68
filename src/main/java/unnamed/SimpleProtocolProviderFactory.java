/*
 * Dagger factory that builds a new GetNotSynchronizedAssignedProtocolsDetailedByClient use case on
 * each get call. It takes the repository and the mapper from detail to detailed protocol from
 * their providers at that moment. create wraps the two providers, and newInstance builds the use
 * case directly from instances that are already available.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;

public final class SimpleProtocolProviderFactory implements Factory<GetNotSynchronizedAssignedProtocolsDetailedByClient> {
  public final Provider<ProtocolRepository> dataProvider;

  public final Provider<Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>> protocolProvider;

  public SimpleProtocolProviderFactory(Provider<ProtocolRepository> dataProvider,
      Provider<Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>> protocolProvider) {
    this.dataProvider = dataProvider;
    this.protocolProvider = protocolProvider;
  }

  public static SimpleProtocolProviderFactory create(Provider<ProtocolRepository> dataProvider,
      Provider<Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>> protocolProvider) {
    return new SimpleProtocolProviderFactory(dataProvider, protocolProvider);
  }

  public static GetNotSynchronizedAssignedProtocolsDetailedByClient newInstance(
      ProtocolRepository data,
      Mapper<AssignedProtocolDetail, AssignedProtocolDetailed> protocol) {
    return new GetNotSynchronizedAssignedProtocolsDetailedByClient(data, protocol);
  }

  @Override
  public GetNotSynchronizedAssignedProtocolsDetailedByClient get() {
    // Both providers are queried on every call, repository first, and each call returns a new use
    // case instance.
    return newInstance(dataProvider.get(), protocolProvider.get());
  }
}
