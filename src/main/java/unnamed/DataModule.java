package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The module of the user data: the client DAO and the curator loader of the app's database.
 */
public final class DataModule {
    public final ClientDao provideClientDao(ABADatabase database) {
        return database.getClientDao();
    }

    public final CuratorLoader provideCuratorLoader(ABADatabase database) {
        return database.getCuratorLoader();
    }
}
