/*
 * Shared stateless operation that advances an Android Cursor one row, returning moveToNext's
 * boolean result boxed as an Object.
 */
package unnamed;

import android.database.Cursor;

public final class CursorAdvancer implements DatabaseHelper.DatabaseOperation {
  public static final CursorAdvancer INSTANCE = new CursorAdvancer();

  @Override
  public Object advance(Object cursor) {
    return ((Cursor) cursor).moveToNext();
  }

  public static DatabaseHelper.DatabaseOperation getInstance() {
    return INSTANCE;
  }
}
