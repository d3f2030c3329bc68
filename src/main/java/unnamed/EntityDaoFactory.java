/*
 * Dagger factory that supplies the DayMetaDao by asking DatabaseModule for it, using a database
 * from a provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class EntityDaoFactory implements Factory<DayMetaDao> {

    public final DatabaseModule module;
    public final Provider<ABADatabase> databaseProvider;

    public EntityDaoFactory(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static EntityDaoFactory create(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        return new EntityDaoFactory(module, databaseProvider);
    }

    /**
     * Usable without a factory instance; a null DAO from the module is rejected here with a
     * NullPointerException.
     */
    public static DayMetaDao provideEntityDao(DatabaseModule module, ABADatabase database) {
        DayMetaDao dao = module.provideDayMetaDao(database);
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public DayMetaDao get() {
        // Fetches the database from its provider each time, so any sharing follows that provider's
        // scope.
        return provideEntityDao(module, databaseProvider.get());
    }
}
