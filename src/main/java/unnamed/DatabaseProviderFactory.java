/*
 * A Dagger factory that builds the StimulusStateRepository from DatabaseModule, using the
 * ABADatabase obtained from its provider on each get call. provideDao does the building through
 * the module and throws with the given message if the module returns null.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.source.local.ABADatabase;

public final class DatabaseProviderFactory implements Factory<StimulusStateRepository>
{
    public final DatabaseModule module;
    public final Provider<ABADatabase> databaseProvider;

    public DatabaseProviderFactory(DatabaseModule module, Provider<ABADatabase> databaseProvider)
    {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseProviderFactory create(DatabaseModule module,
                                                 Provider<ABADatabase> databaseProvider)
    {
        return new DatabaseProviderFactory(module, databaseProvider);
    }

    public static StimulusStateRepository provideDao(DatabaseModule module, ABADatabase db)
    {
        return Preconditions.checkNotNull(module.provideStimulusStateRepository(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StimulusStateRepository get()
    {
        // The database provider is queried on every call; this factory keeps no instance of its
        // own.
        return provideDao(module, databaseProvider.get());
    }
}
