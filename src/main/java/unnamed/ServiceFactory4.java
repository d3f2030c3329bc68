/*
 * Dagger factory for GetPasswordTokenFromRemoteDataSourceUseCase. get() asks the AuthRepository
 * provider on every call and builds a new use case, while the static newInstance builds one from a
 * repository the caller already has.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory4 implements Factory<GetPasswordTokenFromRemoteDataSourceUseCase> {
  public final Provider<AuthRepository> provider;

  public ServiceFactory4(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ServiceFactory4 create(Provider<AuthRepository> provider) {
    return new ServiceFactory4(provider);
  }

  public static GetPasswordTokenFromRemoteDataSourceUseCase newInstance(
      AuthRepository authRepository) {
    return new GetPasswordTokenFromRemoteDataSourceUseCase(authRepository);
  }

  @Override
  public GetPasswordTokenFromRemoteDataSourceUseCase get() {
    return newInstance(provider.get());
  }
}
