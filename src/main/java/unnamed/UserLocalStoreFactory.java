/*
 * Returns the task local source that DatabaseModule3 builds over the database, and throws if the
 * module gives null.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.data.source.local.ABADatabase;

public final class UserLocalStoreFactory {
    public static TaskLocalSource provideUserLocalStore(DatabaseModule3 module, ABADatabase database) {
        return Preconditions.checkNotNull(module.provideTaskLocalSource(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
