/*
 * Dagger factory that builds a CurrentUserProvider from the AuthRepository it gets through the
 * stored provider.
 */
package unnamed;
import dagger.internal.Factory;

public final class AppUseCaseFactory implements Factory<CurrentUserProvider> {
    public final Provider<AuthRepository> provider;

    public AppUseCaseFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static AppUseCaseFactory create(Provider<AuthRepository> provider) {
        return new AppUseCaseFactory(provider);
    }

    public static CurrentUserProvider newInstance(AuthRepository authRepository) {
        return new CurrentUserProvider(authRepository);
    }

    /**
     * Each call fetches the repository again and returns a new CurrentUserProvider; newInstance
     * can also be called directly without a provider.
     */
    @Override
    public CurrentUserProvider get() {
        return newInstance(this.provider.get());
    }
}
