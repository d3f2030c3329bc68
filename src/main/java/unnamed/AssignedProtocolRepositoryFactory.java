/*
 * Dagger factory that wires a ProtocolRepository2 and a mapper into SaveAssignedProtocol. create
 * only stores the two providers and resolves nothing. get() resolves both providers at call time
 * and passes them to the static newInstance. newInstance can also be called directly when the
 * repository and mapper are already in hand.
 */
package unnamed;

import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.AssignedProtocol;

/**
 * Builds a new SaveAssignedProtocol on every get(). Its mapper runs from the domain model to
 * the data model, the reverse direction of the stage factory.
 */
public final class AssignedProtocolRepositoryFactory implements Factory<SaveAssignedProtocol> {
  public final Provider<ProtocolRepository2> repositoryProvider;

  public final Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> mapperProvider;

  public AssignedProtocolRepositoryFactory(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SaveAssignedProtocol get() {
    // Both providers are read on each call, so whether the repository and mapper are shared
    // instances is decided by the providers, not here.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static AssignedProtocolRepositoryFactory create(
      Provider<ProtocolRepository2> repositoryProvider,
      Provider<Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol>> mapperProvider) {
    return new AssignedProtocolRepositoryFactory(repositoryProvider, mapperProvider);
  }

  public static SaveAssignedProtocol newInstance(ProtocolRepository2 repository,
      Mapper<AssignedProtocol, online.solvomex.data.protocol.model.AssignedProtocol> mapper) {
    return new SaveAssignedProtocol(repository, mapper);
  }
}
