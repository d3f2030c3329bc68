package unnamed;

import online.solvomex.data.source.local.ABADatabase;

/**
 * The module of the synchronisation DAOs: the app database's processes, logs, requests and the
 * counts of what waits to be sent.
 */
public final class DatabaseModule3 {
    public final ProcessDao getProcessDao(ABADatabase database) {
        return database.getProcessDao();
    }

    public final TaskLocalSource provideTaskLocalSource(ABADatabase database) {
        return database.getTaskLocalSource();
    }

    public final RequestDao provideRequestDao(ABADatabase database) {
        return database.getRequestDao();
    }

    public final ProtocolLocalSource provideProtocolLocalSource(ABADatabase database) {
        return database.getProtocolLocalSource();
    }
}
