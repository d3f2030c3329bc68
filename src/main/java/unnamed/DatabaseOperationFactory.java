/*
 * Captures a client id and repository so that a later execute call, given an SQLiteDatabase,
 * passes all three to DatabaseHelper.runOperation and returns its result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperationFactory implements DatabaseHelper.DatabaseOperation {
    public final long id;
    public final ClientRepository clientRepository;

    @Override
    public Object execute(Object obj) {
        // The argument is cast without a check, so a non-null value that is not an SQLiteDatabase
        // throws ClassCastException.
        return DatabaseHelper.runOperation(this.id, this.clientRepository, (SQLiteDatabase) obj);
    }

    public DatabaseOperationFactory(long id, ClientRepository clientRepository) {
        this.id = id;
        this.clientRepository = clientRepository;
    }

    public static DatabaseHelper.DatabaseOperation create(long id, ClientRepository clientRepository) {
        return new DatabaseOperationFactory(id, clientRepository);
    }
}
