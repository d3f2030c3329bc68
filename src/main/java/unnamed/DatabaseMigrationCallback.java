/*
 * Singleton database operation: it casts its argument to SQLiteDatabase, returns
 * DatabaseHelper.processDatabase's result for it, and raises ClassCastException for any other
 * argument type.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrationCallback implements DatabaseHelper.DatabaseOperation {
    public static final DatabaseMigrationCallback INSTANCE = new DatabaseMigrationCallback();

    public static DatabaseHelper.DatabaseOperation getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return DatabaseHelper.processDatabase((SQLiteDatabase) obj);
    }
}
