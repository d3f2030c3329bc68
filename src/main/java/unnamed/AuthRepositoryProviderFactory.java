/*
 * A Dagger factory that builds an AuthRepository from DataSourceModule. On each get call it pulls
 * a TokenRemoteDataSource and TokenPreferences from their providers. The static
 * provideAuthRepository does the building through the module, so the same logic is reachable
 * without a factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class AuthRepositoryProviderFactory implements Factory<AuthRepository>
{
    public final DataSourceModule module;
    public final Provider<TokenRemoteDataSource> remoteDataSourceProvider;
    public final Provider<TokenPreferences> preferencesProvider;

    public AuthRepositoryProviderFactory(DataSourceModule module, Provider<TokenRemoteDataSource> remoteDataSourceProvider,
                                         Provider<TokenPreferences> preferencesProvider)
    {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static AuthRepositoryProviderFactory create(DataSourceModule module,
                                                       Provider<TokenRemoteDataSource> remoteDataSourceProvider,
                                                       Provider<TokenPreferences> preferencesProvider)
    {
        return new AuthRepositoryProviderFactory(module, remoteDataSourceProvider, preferencesProvider);
    }

    public static AuthRepository provideAuthRepository(DataSourceModule module,
                                                       TokenRemoteDataSource remoteDataSource, TokenPreferences preferences)
    {
        // The module's provideUserRepository2 result is returned as the AuthRepository. A null
        // return throws here with the given message rather than reaching callers.
        return Preconditions.checkNotNull(module.provideUserRepository2(remoteDataSource, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthRepository get()
    {
        // Both providers are asked again on every call, so whether instances are shared depends on
        // how those providers are scoped.
        return provideAuthRepository(module, remoteDataSourceProvider.get(), preferencesProvider.get());
    }
}
