/*
 * Dagger factory building a GetPasswordTokenUseCase from an AuthRepository and a GetUserUseCase,
 * taking fresh values from both Providers on each get.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProtocolFactory2 implements Factory<GetPasswordTokenUseCase> {
  public final Provider<AuthRepository> dataProvider;

  public final Provider<GetUserUseCase> stateProvider;

  public ProtocolFactory2(Provider<AuthRepository> dataProvider, Provider<GetUserUseCase> stateProvider) {
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
  }

  public static ProtocolFactory2 create(Provider<AuthRepository> dataProvider,
      Provider<GetUserUseCase> stateProvider) {
    return new ProtocolFactory2(dataProvider, stateProvider);
  }

  /**
   * Arguments pass straight through: dataRepository is the AuthRepository and stateRepository the
   * GetUserUseCase, despite its name.
   */
  public static GetPasswordTokenUseCase provide(AuthRepository dataRepository,
      GetUserUseCase stateRepository) {
    return new GetPasswordTokenUseCase(dataRepository, stateRepository);
  }

  @Override
  public GetPasswordTokenUseCase get() {
    // No caching, so each call constructs a new use case.
    return provide(dataProvider.get(), stateProvider.get());
  }
}
