/*
 * Dagger factory that builds an AuthPrefsRepository by handing AuthPreferences from a Provider to
 * DataSourceModule. The static create and provide methods let callers build or supply the
 * repository without going through get.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class AuthPrefsRepositoryFactory implements Factory<AuthPrefsRepository> {
    public final DataSourceModule module;
    public final Provider<AuthPreferences> preferencesProvider;

    public AuthPrefsRepositoryFactory(DataSourceModule module, Provider<AuthPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static AuthPrefsRepositoryFactory create(DataSourceModule module, Provider<AuthPreferences> preferencesProvider) {
        return new AuthPrefsRepositoryFactory(module, preferencesProvider);
    }

    public static AuthPrefsRepository provideAuthPrefsRepository(DataSourceModule module, AuthPreferences preferences) {
        AuthPrefsRepository authPrefsRepository = module.provideAuthPrefsRepository(preferences);
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null.
        Preconditions.checkNotNull(authPrefsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return authPrefsRepository;
    }

    @Override
    public AuthPrefsRepository get() {
        // Each call asks the provider for preferences and calls the module again, so nothing is
        // cached here.
        return provideAuthPrefsRepository(this.module, this.preferencesProvider.get());
    }
}
