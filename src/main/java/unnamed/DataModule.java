package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The module of the user data: the client and user DAOs, the user's data and the curator loader
 * of the app's database.
 */
public final class DataModule {
    public final ClientDao provideClientDao(ABADatabase database) {
        return database.getClientDao();
    }

    public final UserDao provideUserDao(ABADatabase database) {
        return database.getUserDao();
    }

    public final UserDataRepository provideUserDataRepository(ABADatabase database) {
        return database.getUserDataRepository();
    }

    public final CuratorLoader provideCuratorLoader(ABADatabase database) {
        return database.getCuratorLoader();
    }
}
