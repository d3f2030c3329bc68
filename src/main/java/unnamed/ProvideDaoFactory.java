/*
 * Dagger factory for the user data repository. get() asks the database provider afresh on each
 * call and passes the result, with the module, to provideDao, which rejects a null repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class ProvideDaoFactory implements Factory<UserDataRepository> {
    public final DataModule module;
    public final Provider<ABADatabase> databaseProvider;

    public ProvideDaoFactory(DataModule module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserDataRepository get() {
        return provideDao(module, databaseProvider.get());
    }

    public static UserDataRepository provideDao(DataModule module, ABADatabase database) {
        UserDataRepository repository = module.provideUserDataRepository(database);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
