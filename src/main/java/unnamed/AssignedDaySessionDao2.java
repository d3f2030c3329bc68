/*
 * Stores and reads day sessions in the protocol_assigned_day_sessions table through Room. The
 * constructor builds two statement adapters bound to the given database. The insert and update
 * methods run those adapters inside a write transaction on Room's coroutine executor. Each fetch
 * method builds a one-row SELECT, runs it away from the caller's coroutine, maps the first row
 * into an AssignedDaySession and returns null when nothing matches. Dates pass through Converters
 * in both directions, so the date column holds whatever text that converter produces.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDaySession;

/**
 * Each suspending method returns the Object that CoroutinesRoom.execute hands back, which is
 * either the result or the coroutine suspension marker for the continuation.
 */
public final class AssignedDaySessionDao2 extends AssignedDaySessionDao {
    public final RoomDatabase database;

    /**
     * Turns an entity into an INSERT statement, and every insert call reuses it.
     */
    public final EntityInsertionAdapter<AssignedDaySession> insertionAdapter;

    /**
     * Rewrites all columns of an existing row, which it finds by id.
     */
    public final EntityDeletionOrUpdateAdapter<AssignedDaySession> updateAdapter;

    public AssignedDaySessionDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AssignedDaySession>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the bound id is 0, which leaves the key for the
                // database to assign to a new entity. OR ABORT makes a constraint clash, such as a
                // duplicate id, fail the statement with an exception.
                return "INSERT OR ABORT INTO `protocol_assigned_day_sessions` (`id`,`uuid`,`protocol_id`,`assigned_stage_id`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedDaySession entity) {
                // The placeholder order must match the column list above: 1 id, 2 uuid, 3
                // protocol_id, 4 assigned_stage_id, 5 date.
                statement.bindLong(1, entity.getId());
                // A null uuid is written as SQL NULL instead of being passed to bindString.
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.getUuid());
                }
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getAssignedStageId());
                // The date is stored as the converter's string form, and a null from the converter
                // becomes SQL NULL.
                String localDateToString = Converters.fromLocalDate(entity.getDate());
                if (localDateToString == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, localDateToString);
                }
            }

        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedDaySession>(database) {

            @Override
            public String createQuery() {
                // Every column is rewritten, id included. The WHERE id clause picks the row, so an
                // entity whose id matches no row changes nothing.
                return "UPDATE OR ABORT `protocol_assigned_day_sessions` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`assigned_stage_id` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedDaySession entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUuid() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.getUuid());
                }
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getAssignedStageId());
                String localDateToString = Converters.fromLocalDate(entity.getDate());
                if (localDateToString == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, localDateToString);
                }
                // The sixth placeholder is the WHERE id and gets the same value as the first, so
                // an update never moves a row to a new key.
                statement.bindLong(6, entity.getId());
            }

        };
    }

    @Override
    public Object fetchSessionByDayCode(String uuid, Continuation<? super AssignedDaySession> continuation) {
        // LIMIT 1 keeps at most one row, even if several sessions share a uuid.
        String _sql = "SELECT * FROM protocol_assigned_day_sessions WHERE uuid = ? LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so that lookup yields
        // null.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex,
                    uuid);
        }
        // false runs the query without a transaction. The Callable's return value resumes the
        // continuation.
        return CoroutinesRoom.execute(database, false, new Callable<AssignedDaySession>() {
            @Override
            public AssignedDaySession call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so a missing column throws instead of reading
                    // the wrong field.
                    int id1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int protocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    int assignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    int date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    AssignedDaySession _result = null;
                    // When there is no row, _result stays null and the caller receives null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(id1);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(uuid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(protocolId);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(assignedStageId);
                        final LocalDate _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(date);
                        // The stored text is turned back into a LocalDate by the same converter
                        // that wrote it.
                        _tmpDate = Converters.toLocalDate(_tmp);
                        _result = new AssignedDaySession(_tmpId, _tmpUuid, _tmpProtocolId, _tmpAssignedStageId, _tmpDate);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released even when mapping
                    // throws. After release the statement can't be reused, so each returned call
                    // runs the query once.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchSessionByIdAndDay(long assignedProtocolId, LocalDate date, Continuation<? super AssignedDaySession> continuation) {
        // The first argument is matched against assigned_stage_id, and the date is compared as
        // text. A hit needs the same stage and the exact string the converter produces for that
        // day.
        final String _sql = "SELECT * FROM protocol_assigned_day_sessions WHERE assigned_stage_id = ? AND date = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assignedProtocolId);
        _argIndex = 2;
        final String _tmp = Converters.fromLocalDate(date);
        // A null date, or one the converter turns into null, binds NULL. date = NULL never
        // matches, so the result is then null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return CoroutinesRoom.execute(database, false, new Callable<AssignedDaySession>() {
            @Override
            public AssignedDaySession call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final AssignedDaySession _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final LocalDate _tmpDate;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = Converters.toLocalDate(_tmp_1);
                        _result = new AssignedDaySession(_tmpId,_tmpUuid,_tmpProtocolId,_tmpAssignedStageId,_tmpDate);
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

    @Override
    public Object insert(AssignedDaySession session, Continuation<? super Long> continuation) {
        // true tells Room the callable performs a transactional write.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped, and
                // endTransaction in the finally block rolls the insert back.
                database.beginTransaction();
                try {
                    // The returned long is the new row id; for an entity with id 0, that is the
                    // key the database generated.
                    long _result = insertionAdapter.insertAndReturnId(session);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(AssignedDaySession session, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity. The count of changed rows it
                    // yields is dropped, so the caller is not told about a missing row.
                    updateAdapter.handle(session);
                    database.setTransactionSuccessful();
                    // The coroutine resumes with Kotlin's Unit because the operation has no
                    // result.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
