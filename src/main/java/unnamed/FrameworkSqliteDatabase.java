/*
 * Adapts an Android SQLiteDatabase to the SqlDatabase interface, forwarding transactions, SQL
 * execution, the path and attached-database queries to it unchanged. Compiled statements come back
 * wrapped in SqliteStatementWrapper. Subscriber queries run through a cursor factory that lets the
 * query bind its own arguments. Transactions follow the wrapped database's order:
 * beginTransaction, then setTransactionSuccessful, then endTransaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

public class FrameworkSqliteDatabase implements SqlDatabase {

    /**
     * Shared empty selection-args array, because Subscriber queries bind their arguments in the
     * cursor factory instead.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkSqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void execSql(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    @Override
    public Cursor query(String query) {
        // Wraps the plain SQL in SimpleSqlQuery so it goes through the Subscriber overload below.
        return query(new SimpleSqlQuery(query));
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * Reference identity, not equality: true only for the exact instance passed to the
     * constructor.
     */
    public boolean wraps(SQLiteDatabase sqLiteDatabase) {
        return database == sqLiteDatabase;
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void execSql(String sql) {
        database.execSQL(sql);
    }

    @Override
    public SqlStatementBinder compileStatement(String sql) {
        return new SqliteStatementWrapper(database.compileStatement(sql));
    }

    @Override
    public Cursor query(final Subscriber query) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                    String editTable, SQLiteQuery sqLiteQuery) {
                // Binding happens when the cursor is created, on the compiled SQLiteQuery, so the
                // query's arguments apply to this execution; query.getName() supplies the SQL
                // text.
                query.bind(new SqliteStatementBinder(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }
        }, query.getName(), NO_ARGS, null);
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public Cursor query(final Subscriber query, CancellationSignal signal) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db,
                                    SQLiteCursorDriver masterQuery, String editTable,
                                    SQLiteQuery sqLiteQuery) {
                query.bind(new SqliteStatementBinder(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }
        }, query.getName(), NO_ARGS, null, signal);
    }
}
