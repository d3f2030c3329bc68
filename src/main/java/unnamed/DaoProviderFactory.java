/*
 * Dagger factory that builds a CuratorLoader by handing the ABADatabase from databaseProvider to
 * the module's provideCuratorLoader, then passes the result through Preconditions2.checkNotNull.
 * Each get call fetches the database again and asks the module again. Whether instances are shared
 * therefore depends on the provider and the module, not on this class.
 */
package unnamed;
import dagger.internal.Factory;

import online.solvomex.data.source.local.ABADatabase;

public final class DaoProviderFactory implements Factory<CuratorLoader> {
    public final DataModule module;
    public final Provider<ABADatabase> databaseProvider;

    public DaoProviderFactory(DataModule module, Provider<ABADatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CuratorLoader get() {
        return provideDao(module, databaseProvider.get());
    }

    public static DaoProviderFactory create(DataModule module, Provider<ABADatabase> databaseProvider) {
        return new DaoProviderFactory(module, databaseProvider);
    }

    public static CuratorLoader provideDao(DataModule module, ABADatabase database) {
        return Preconditions2.checkNotNull(
            module.provideCuratorLoader(database),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
