/*
 * Returns the module's RequestDao for the database, and throws NullPointerException with the given
 * message if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import online.solvomex.data.source.local.ABADatabase;

public final class RequestDaoFactory {
    public static RequestDao provideRequestDao(DatabaseModule3 module, ABADatabase database) {
        return Preconditions.checkNotNull(module.provideRequestDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
