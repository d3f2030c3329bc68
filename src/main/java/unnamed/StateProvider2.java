/*
 * Dagger factory that builds a new GetClientTokenFromRemoteDataSourceUseCase on every get(),
 * fetching the AuthRepository from its provider at that moment. createState builds one directly
 * from a repository.
 */
package unnamed;
import dagger.internal.Factory;

public final class StateProvider2 implements Factory<GetClientTokenFromRemoteDataSourceUseCase> {
    public final Provider<AuthRepository> provider;

    public StateProvider2(Provider<AuthRepository> provider2) {
        this.provider = provider2;
    }

    /**
     * The provider is only stored here and is not called until get().
     */
    public static StateProvider2 create(Provider<AuthRepository> provider2) {
        return new StateProvider2(provider2);
    }

    public static GetClientTokenFromRemoteDataSourceUseCase createState(AuthRepository authRepository) {
        return new GetClientTokenFromRemoteDataSourceUseCase(authRepository);
    }

    @Override
    public GetClientTokenFromRemoteDataSourceUseCase get() {
        return createState(this.provider.get());
    }
}
