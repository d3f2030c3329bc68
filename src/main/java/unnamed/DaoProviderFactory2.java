/*
 * A Dagger factory that supplies a ProtocolRowDao. Each get() call fetches the database from the
 * injected provider and hands it to the module's provision method. The static create and
 * provideDao methods let wiring code build the factory, or run the provision directly, without
 * holding an instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class DaoProviderFactory2 implements Factory<ProtocolRowDao> {
    public final DatabaseModule module;

    public final Provider<ABADatabase> databaseProvider;

    public DaoProviderFactory2(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ProtocolRowDao get() {
        // The provider is asked for the database on every call, so whether callers share one
        // database depends on how that provider is scoped.
        return provideDao(module, databaseProvider.get());
    }

    public static DaoProviderFactory2 create(
            DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        return new DaoProviderFactory2(module, databaseProvider);
    }

    /**
     * The module alone decides which DAO comes back. A null result is rejected right here with a
     * NullPointerException carrying the message below, so the null never reaches an injection
     * site.
     */
    public static ProtocolRowDao provideDao(DatabaseModule instance, ABADatabase database) {
        ProtocolRowDao dao = instance.provideProtocolRowDao(database);
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
