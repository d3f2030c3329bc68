/*
 * Dependency-injection factory for ProtocolSyncCoordinator, built from a session repository and a
 * ProtocolRepository3. Each get() resolves both providers, session first, and constructs a new
 * coordinator through newInstance, so no coordinator is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProtocolSyncCoordinatorFactory implements Factory<ProtocolSyncCoordinator> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<ProtocolRepository3> protocolRepositoryProvider;

  public ProtocolSyncCoordinatorFactory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ProtocolRepository3> protocolRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.protocolRepositoryProvider = protocolRepositoryProvider;
  }

  public static ProtocolSyncCoordinatorFactory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ProtocolRepository3> protocolRepositoryProvider) {
    return new ProtocolSyncCoordinatorFactory(sessionRepositoryProvider, protocolRepositoryProvider);
  }

  /**
   * Builds a coordinator directly when both repositories are already at hand, without going
   * through providers.
   */
  public static ProtocolSyncCoordinator newInstance(SessionRepository sessionRepository,
      ProtocolRepository3 protocolRepository) {
    return new ProtocolSyncCoordinator(sessionRepository, protocolRepository);
  }

  @Override
  public ProtocolSyncCoordinator get() {
    return newInstance(sessionRepositoryProvider.get(), protocolRepositoryProvider.get());
  }
}
