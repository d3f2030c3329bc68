/*
 * Gives Dagger the ClientDao that DataModule builds from the ABADatabase, and throws with the
 * shown message when that call returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.data.source.local.ABADatabase;

public final class ClientDaoFactory {
    public static ClientDao provideClientDao(DataModule module, ABADatabase database) {
        return Preconditions.checkNotNull(module.provideClientDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
