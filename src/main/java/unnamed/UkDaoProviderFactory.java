/*
 * A Dagger factory that supplies a ClientDao2. Each get() call fetches the database from the
 * injected provider and hands it to the module's provideClientDao. The static create and
 * provideUkDao methods let wiring code build the factory, or run the provision directly, without
 * an instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class UkDaoProviderFactory implements Factory<ClientDao2> {
    public final DatabaseModule module;

    public final Provider<ABADatabase> databaseProvider;

    public UkDaoProviderFactory(DatabaseModule module,
                                Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ClientDao2 get() {
        // The database is fetched from the provider on every call, so whether callers share one
        // database depends on that provider's scoping.
        return provideUkDao(module, databaseProvider.get());
    }

    public static UkDaoProviderFactory create(DatabaseModule module,
                                              Provider<ABADatabase> databaseProvider) {
        return new UkDaoProviderFactory(module, databaseProvider);
    }

    /**
     * The DAO comes from the module unchanged. A null result fails here with a
     * NullPointerException carrying the message below, instead of being injected.
     */
    public static ClientDao2 provideUkDao(DatabaseModule instance, ABADatabase database) {
        ClientDao2 dao = instance.provideClientDao(database);
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
