/*
 * Captures a row id so that DatabaseHelper.runForRowId can run later as a DatabaseOperation.
 * execute casts its argument to SQLiteDatabase, so any other object throws ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseRowOperation implements DatabaseHelper.DatabaseOperation {
   public final long rowId;

   public DatabaseRowOperation(long rowId) {
      this.rowId = rowId;
   }

   public static DatabaseHelper.DatabaseOperation forRowId(long rowId) {
      return new DatabaseRowOperation(rowId);
   }

   @Override
   public Object execute(Object database) {
      return DatabaseHelper.runForRowId(this.rowId, (SQLiteDatabase)database);
   }
}
