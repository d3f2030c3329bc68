/*
 * Singleton migration hook whose upgrade step hands the given database straight to
 * AppDatabaseHelper.migrate. getInstance returns the shared INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseSchemaCallback implements AppDatabaseHelper.Migration {
    @Override
    public void upgrade(SQLiteDatabase db) {
        AppDatabaseHelper.migrate(db);
    }

    public static AppDatabaseHelper.Migration getInstance() {
        return INSTANCE;
    }

    public static final DatabaseSchemaCallback INSTANCE = new DatabaseSchemaCallback();

}
