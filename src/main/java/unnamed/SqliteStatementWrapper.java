/*
 * Adapts a SQLiteStatement to TimestampedItem. getTimestampMillis runs the statement as an insert
 * and returns its row id, which is -1 on failure, and getIndex runs it as an update or delete and
 * returns the count of rows changed. Every getter call executes the statement again.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends SqliteStatementBinder implements TimestampedItem {
    public final SQLiteStatement mDelegate;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.mDelegate = delegate;
    }

    @Override
    public long getTimestampMillis() {
        return this.mDelegate.executeInsert();
    }

    @Override
    public int getIndex() {
        return this.mDelegate.executeUpdateDelete();
    }
}
