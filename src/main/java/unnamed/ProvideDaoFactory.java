package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class ProvideDaoFactory implements Factory<UserDataRepository> {

    public static UserDataRepository provideDao(DataModule module, ABADatabase database) {
        UserDataRepository repository = module.provideUserDataRepository(database);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
