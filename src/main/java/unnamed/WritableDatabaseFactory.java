/*
 * Source that, on each get() call, asks the held AppDatabaseHelper for its writable database and
 * returns it as an Object; create() is a static shorthand for the constructor.
 */
package unnamed;

public final class WritableDatabaseFactory implements DatabaseStore.Source {
  public final AppDatabaseHelper databaseHelper;

  public WritableDatabaseFactory(AppDatabaseHelper databaseHelper) {
    this.databaseHelper = databaseHelper;
  }

  public static DatabaseStore.Source create(AppDatabaseHelper databaseHelper) {
    return new WritableDatabaseFactory(databaseHelper);
  }

  @Override
  public Object get() {
    return databaseHelper.getWritableDatabase();
  }
}
