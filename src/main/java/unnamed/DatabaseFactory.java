/*
 * Holds a SQLiteDatabase and returns the result of DatabaseHelper.initialize on it each time get
 * is called. This defers that call until the DatabaseHelper.Supplier is used.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFactory implements DatabaseHelper.Supplier {
  public final SQLiteDatabase database;

  public DatabaseFactory(SQLiteDatabase database) {
    this.database = database;
  }

  public static DatabaseHelper.Supplier create(SQLiteDatabase database) {
    return new DatabaseFactory(database);
  }

  @Override
  public Object get() {
    return DatabaseHelper.initialize(database);
  }
}
