/*
 * Dagger factory that builds a GetUserFromLocalDataSourceUseCase from a client user repository and
 * a data-to-domain user mapper. get pulls both from their providers and passes them to
 * newInstance; create only wraps the two providers.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.user.model.User;

public final class UserSessionProviderFactory implements Factory<GetUserFromLocalDataSourceUseCase> {
  public final Provider<ClientUserRepository> clientUserRepositoryProvider;

  public final Provider<Mapper<User, online.solvomex.domain.common.user.model.User>> userMapperProvider;

  public UserSessionProviderFactory(Provider<ClientUserRepository> clientUserRepositoryProvider,
      Provider<Mapper<User, online.solvomex.domain.common.user.model.User>> userMapperProvider) {
    this.clientUserRepositoryProvider = clientUserRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public GetUserFromLocalDataSourceUseCase get() {
    // Each call builds a fresh use case, fetching the repository first and then the mapper.
    return newInstance(clientUserRepositoryProvider.get(), userMapperProvider.get());
  }

  public static UserSessionProviderFactory create(
      Provider<ClientUserRepository> clientUserRepositoryProvider,
      Provider<Mapper<User, online.solvomex.domain.common.user.model.User>> userMapperProvider) {
    return new UserSessionProviderFactory(clientUserRepositoryProvider, userMapperProvider);
  }

  public static GetUserFromLocalDataSourceUseCase newInstance(ClientUserRepository clientUserRepository,
      Mapper<User, online.solvomex.domain.common.user.model.User> userMapper) {
    // newInstance bypasses the providers, so callers can supply the repository and mapper
    // directly.
    return new GetUserFromLocalDataSourceUseCase(clientUserRepository, userMapper);
  }
}
