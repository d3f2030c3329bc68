/*
 * Room DAO implementation that stores and reads AssignedSimpleSessionStimulusState rows in
 * protocol_assigned_simple_session_stimulus_states. Two statement adapters bind an entity's nine
 * fields in column order, one for insert-or-replace and one for update by id. The two fetch
 * methods bind their string keys, run a query and map each cursor row back to an entity. Every
 * method returns through CoroutinesRoom.execute, so results reach the caller as a suspend
 * function's Object return, and insert and update run inside an explicit transaction on the shared
 * database. created_at passes through Converters in both directions.
 */
package unnamed;

import org.threeten.bp.OffsetDateTime;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;

public final class StimulusStateDao_Impl extends AssignedStimulusStateDao {
    /**
     * Database behind every query, adapter and transaction in this DAO.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for each insert.
     */
    public final EntityInsertionAdapter<AssignedSimpleSessionStimulusState> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedSimpleSessionStimulusState> updateAdapter;

    public StimulusStateDao_Impl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 to 9 follow the column list in createQuery; changing either means
        // changing both.
        this.insertionAdapter = new EntityInsertionAdapter<AssignedSimpleSessionStimulusState>(database) {
            @Override
            public void bind(SupportSQLiteStatement input,
                                      AssignedSimpleSessionStimulusState value) {
                // Passed through nullif(?, 0) in the SQL, so an id of 0 reaches the table as NULL
                // rather than 0.
                input.bindLong(1, value.getId());
                input.bindLong(2, value.getProtocolId());
                input.bindLong(3, value.getStageId());
                // Nullable strings (positions 4, 5 and 7) are bound as NULL explicitly when
                // absent, so every position gets a value.
                if (value.getStimulusUuid() == null) {
                    input.bindNull(4);
                } else {
                    input.bindString(4, value.getStimulusUuid());
                }
                if (value.getStimulusGlobalUuid() == null) {
                    input.bindNull(5);
                } else {
                    input.bindString(5, value.getStimulusGlobalUuid());
                }
                input.bindLong(6, value.getAssignedStageId());
                if (value.getAssignedSessionUuid() == null) {
                    input.bindNull(7);
                } else {
                    input.bindString(7, value.getAssignedSessionUuid());
                }
                // The boolean is stored as 1 or 0; the readers turn any nonzero value back into
                // true.
                input.bindLong(8, value.isNew() ? 1 : 0);
                // created_at is stored as the string from Converters.dateToString; a null string
                // is bound as NULL.
                String _tmp = Converters.dateToString(value.getCreatedAt());
                if (_tmp == null) {
                    input.bindNull(9);
                } else {
                    input.bindString(9, _tmp);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE: a row clashing on a uniqueness constraint, such as an existing id,
                // is deleted and this row is written in its place.
                return "INSERT OR REPLACE INTO `protocol_assigned_simple_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`is_new`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same nine values as the insert adapter, then binds the id again as the WHERE
        // key.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSimpleSessionStimulusState>(database) {
            @Override
            public void bind(SupportSQLiteStatement input,
                                      AssignedSimpleSessionStimulusState value) {
                input.bindLong(1, value.getId());
                input.bindLong(2, value.getProtocolId());
                input.bindLong(3, value.getStageId());
                if (value.getStimulusUuid() == null) {
                    input.bindNull(4);
                } else {
                    input.bindString(4, value.getStimulusUuid());
                }
                if (value.getStimulusGlobalUuid() == null) {
                    input.bindNull(5);
                } else {
                    input.bindString(5, value.getStimulusGlobalUuid());
                }
                input.bindLong(6, value.getAssignedStageId());
                if (value.getAssignedSessionUuid() == null) {
                    input.bindNull(7);
                } else {
                    input.bindString(7, value.getAssignedSessionUuid());
                }
                input.bindLong(8, value.isNew() ? 1 : 0);
                String _tmp_1 = Converters.dateToString(value.getCreatedAt());
                if (_tmp_1 == null) {
                    input.bindNull(9);
                } else {
                    input.bindString(9, _tmp_1);
                }
                // Position 10 is the WHERE key; since position 1 sets id to the same value, the
                // row keeps its id.
                input.bindLong(10, value.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT: a constraint violation stops this statement and undoes its changes.
                return "UPDATE OR ABORT `protocol_assigned_simple_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`is_new` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * @param stimulusUuid  the stimulus uuid
     * @param sessionId     the assigned session uuid
     */
    @Override
    public Object fetchStateBySessionAndStimulus(String stimulusUuid, String sessionId, Continuation<? super AssignedSimpleSessionStimulusState> continuation) {
        // LIMIT 1: when several rows match, only the first row the cursor returns becomes the
        // result.
        final String sql = "\n        SELECT *\n        FROM protocol_assigned_simple_session_stimulus_states\n        WHERE stimulus_uuid = ? AND assigned_session_uuid = ?\n        LIMIT 1\n    ";
        int _argCount = 2;
        // Taken from Room's statement pool and given back by release() in the finally block after
        // the query runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, _argCount);
        // A null key is bound as NULL; because = NULL never matches in SQL, that lookup finds no
        // row and yields null.
        if (stimulusUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stimulusUuid);
        }
        if (sessionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sessionId);
        }
        // false: the query is not wrapped in a transaction; the result, or a suspension marker, is
        // returned as Object.
        return CoroutinesRoom.execute(database, false, new Callable<AssignedSimpleSessionStimulusState>() {
            @Override
            public AssignedSimpleSessionStimulusState call() {
                // maybeCopy is false and there is no cancellation signal, so the cursor is read
                // directly.
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up once before reading; a missing column throws
                    // IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
                    int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
                    int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final AssignedSimpleSessionStimulusState _result;
                    // An empty result leaves moveToFirst false, so the method resolves to null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final String _tmpStimulusUuid;
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                        final String _tmpStimulusGlobalUuid;
                        _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        final boolean _tmpIsNew;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                        // Any nonzero stored value counts as true.
                        _tmpIsNew = _tmp != 0;
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        // created_at is read as text and turned back into a OffsetDateTime by the converter
                        // that wrote it.
                        _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
                        // Argument order must match the entity constructor: id, protocol, stage,
                        // the two uuids, assigned stage, session, flag and timestamp.
                        _result = new AssignedSimpleSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpIsNew,_tmpCreatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs even when reading throws, so the cursor is closed and the pooled
                    // statement is returned; the statement must not be used after release.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchStatesBySessionId(String sessionUuid, Continuation<? super List<AssignedSimpleSessionStimulusState>> continuation) {
        // No LIMIT: every row of the session is returned, in whatever order SQLite yields them.
        final String sql = "SELECT * FROM protocol_assigned_simple_session_stimulus_states WHERE assigned_session_uuid = ?";
        int _argCount = 1;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, _argCount);
        // A null session uuid is bound as NULL and matches no rows, giving an empty list.
        if (sessionUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionUuid);
        }
        return CoroutinesRoom.execute(database, false, new Callable<List<AssignedSimpleSessionStimulusState>>() {
            @Override
            public List<AssignedSimpleSessionStimulusState> call() {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
                    int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
                    int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Sized from the row count; with no rows the result is an empty list, never
                    // null.
                    final List<AssignedSimpleSessionStimulusState> _result = new ArrayList<AssignedSimpleSessionStimulusState>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    while (_cursor.moveToNext()) {
                        final AssignedSimpleSessionStimulusState _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final String _tmpStimulusUuid;
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                        final String _tmpStimulusGlobalUuid;
                        _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        final boolean _tmpIsNew;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp != 0;
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
                        _item = new AssignedSimpleSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpIsNew,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Same cleanup as the single-row fetch, on every exit path.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(AssignedSimpleSessionStimulusState value, Continuation<? super Long> continuation) {
        // true marks this as a transactional call for Room; the begin, mark-successful and end
        // sequence inside commits the write or rolls it back.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the row id SQLite reports for the written row.
                    final Long _result = insertionAdapter.insertAndReturnId(value);
                    // Must come before endTransaction; if the insert throws, this is skipped and
                    // the finally block rolls the write back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Always ends the transaction, which commits only if it was marked successful.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(AssignedSimpleSessionStimulusState value, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Updates the row whose id matches the value's id; when no row matches,
                    // nothing changes.
                    updateAdapter.handle(value);
                    database.setTransactionSuccessful();
                    // Kotlin callers expect Unit from this suspend function.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
