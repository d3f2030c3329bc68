/*
 * Room DAO code that totals pending change counts from the synchronization_counters table, either
 * across every row or only for the rows of one client. Each query adds up the sums of nine counter
 * columns. It runs as a suspend call through CoroutinesRoom.execute and reads its single result
 * column as a nullable Integer.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class SynchronizationCounterDaoImpl extends ProtocolLocalSource{
    public final RoomDatabase database;

    public SynchronizationCounterDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object countAllChanges(Continuation<? super Integer> continuation) {
        // SQL SUM gives NULL over no rows, and adding NULL makes the whole total NULL. So an empty
        // table, or a column whose values are all NULL, yields null rather than 0. Example: two
        // rows with appeals 2 and 3 and zeros elsewhere give 5.
        String _sql = "\n" +
                "            SELECT SUM(sc.appeals) +\n" +
                "                SUM(sc.appealTypes) + \n" +
                "                SUM(sc.bids) + \n" +
                "                SUM(sc.assignedProtocols) + \n" +
                "                SUM(sc.undesirableBehaviors) +\n" +
                "                SUM(sc.undesirableBehaviorAntecedentTypes) +\n" +
                "                SUM(sc.undesirableBehaviorBehaviorTypes) +\n" +
                "                SUM(sc.undesirableBehaviorConsequencesTypes) +\n" +
                "                SUM(sc.undesirableBehaviorConsequenceInBehaviorsTypes)\n" +
                "            FROM synchronization_counters AS sc\n" +
                "    ";
        // There are no bind arguments. The statement comes from Room's pool and is released in the
        // finally block after the cursor closes.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query does not run inside a transaction.
        return CoroutinesRoom.execute(database, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(getDatabase(SynchronizationCounterDaoImpl.this), _statement, false, null);
                try {
                    final Integer _result;
                    // An aggregate query without GROUP BY yields one row, so the else branch only
                    // guards against an empty cursor.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The null check has to come before getInt, which could report a NULL
                        // total as 0.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // These run even if reading throws, so neither the cursor nor the pooled
                    // statement is left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object countChangesForClient(long clientUuid, Continuation<? super Integer> continuation) {
        String _sql = "\n" +
                "            SELECT SUM(sc.appeals) +\n" +
                "                SUM(sc.appealTypes) + \n" +
                "                SUM(sc.bids) + \n" +
                "                SUM(sc.assignedProtocols) + \n" +
                "                SUM(sc.undesirableBehaviors) +\n" +
                "                SUM(sc.undesirableBehaviorAntecedentTypes) +\n" +
                "                SUM(sc.undesirableBehaviorBehaviorTypes) +\n" +
                "                SUM(sc.undesirableBehaviorConsequencesTypes) +\n" +
                "                SUM(sc.undesirableBehaviorConsequenceInBehaviorsTypes)\n" +
                "            FROM synchronization_counters AS sc\n" +
                "            WHERE sc.clientId = ?\n" +
                "    ";
        // There is one placeholder, bound at index 1 because SQLite arguments are 1-based.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A client with no counter rows yields a null total, as countAllChanges does for an empty
        // table.
        _statement.bindLong(_argIndex, clientUuid);
        return CoroutinesRoom.execute(database, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(getDatabase(SynchronizationCounterDaoImpl.this), _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Static accessor the anonymous callables use to reach the database field.
     */
    public static RoomDatabase getDatabase(SynchronizationCounterDaoImpl synchronizationCounterDaoImpl) {
        return synchronizationCounterDaoImpl.database;
    }
}
