/*
 * Dagger factory that builds a GetAssignedProtocolById from a ProtocolRepository2 and a mapper
 * from the data-layer AssignedProtocol to the domain AssignedProtocol. Each get call asks both
 * providers again and passes their results to newInstance, so every call builds a new use case and
 * nothing is cached here. create only wraps the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.AssignedProtocol;

public final class AssignedProtocolViewModelFactory5 implements Factory<GetAssignedProtocolById> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  /**
   * The two AssignedProtocol types differ: the imported one is the data model, and the fully
   * qualified one is the domain model this mapper produces.
   */
  public final Provider<Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol>> protocolProvider;

  public AssignedProtocolViewModelFactory5(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol>> protocolProvider) {
    this.repositoryProvider = repositoryProvider;
    this.protocolProvider = protocolProvider;
  }

  @Override
  public GetAssignedProtocolById get() {
    return newInstance(repositoryProvider.get(), protocolProvider.get());
  }

  public static AssignedProtocolViewModelFactory5 create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol>> protocolProvider) {
    return new AssignedProtocolViewModelFactory5(repositoryProvider, protocolProvider);
  }

  public static GetAssignedProtocolById newInstance(ProtocolRepository2 repository,
      Mapper<AssignedProtocol, online.solvomex.domain.common.protocol.model.AssignedProtocol> protocol) {
    return new GetAssignedProtocolById(repository, protocol);
  }
}
