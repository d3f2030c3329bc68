/*
 * Dagger factory for ProcessDao. get takes the ABADatabase from databaseProvider and asks the
 * DatabaseModule3 instance for its ProcessDao through the static proxyProvideProcessDao. Nothing
 * is cached, so each get repeats both calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import online.solvomex.data.source.local.ABADatabase;

public final class DatabaseProviderFactory2 implements Factory<ProcessDao> {
    public final DatabaseModule3 module;
    public final Provider<ABADatabase> databaseProvider;

    public DatabaseProviderFactory2(DatabaseModule3 module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ProcessDao get() {
        return proxyProvideProcessDao(module, databaseProvider.get());
    }

    public static DatabaseProviderFactory2 create(DatabaseModule3 module, Provider<ABADatabase> databaseProvider) {
        return new DatabaseProviderFactory2(module, databaseProvider);
    }

    public static ProcessDao proxyProvideProcessDao(DatabaseModule3 instance, ABADatabase database) {
        ProcessDao processDao = instance.getProcessDao(database);
        // The DAO goes through Preconditions2.checkNotNull with the non-@Nullable @Provides
        // message before it is returned.
        Preconditions2.checkNotNull(processDao, "Cannot return null from a non-@Nullable @Provides method");
        return processDao;
    }
}
