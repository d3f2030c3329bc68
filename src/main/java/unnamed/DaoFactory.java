/*
 * Dagger factory that supplies the AssignedAnswerDao by asking DatabaseModule for it, using a
 * database from a provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.source.local.ABADatabase;

public final class DaoFactory implements Factory<AssignedAnswerDao> {

    public final DatabaseModule module;
    public final Provider<ABADatabase> databaseProvider;

    public DaoFactory(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static DaoFactory create(DatabaseModule module, Provider<ABADatabase> databaseProvider) {
        return new DaoFactory(module, databaseProvider);
    }

    /**
     * Shared by get() and by static callers; a null DAO from the module fails here with a
     * NullPointerException instead of being injected.
     */
    public static AssignedAnswerDao provideDao(DatabaseModule module, ABADatabase database) {
        AssignedAnswerDao dao = module.provideAssignedAnswerDao(database);
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public AssignedAnswerDao get() {
        // Resolves the database from its provider on every call, so any reuse depends on that
        // provider's scope.
        return provideDao(module, databaseProvider.get());
    }
}
