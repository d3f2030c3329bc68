package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The module of the user data: the client DAO of the app's database.
 */
public final class DataModule {
    public final ClientDao provideClientDao(ABADatabase database) {
        return database.getClientDao();
    }
}
