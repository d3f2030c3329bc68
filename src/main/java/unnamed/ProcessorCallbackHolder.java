/*
 * Shared DatabaseAction whose apply runs AppDatabaseHelper.applyStep on the database it is given;
 * getInstance returns that single instance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ProcessorCallbackHolder implements AppDatabaseHelper.DatabaseAction {
    public static final ProcessorCallbackHolder INSTANCE = new ProcessorCallbackHolder();

    @Override
    public void apply(SQLiteDatabase sQLiteDatabase) {
        AppDatabaseHelper.applyStep(sQLiteDatabase);
    }

    public static AppDatabaseHelper.DatabaseAction getInstance() {
        return INSTANCE;
    }
}
