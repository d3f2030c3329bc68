/*
 * Room data access for the protocol_assigned_without_discrimination_session_stimulus_states table:
 * rows are read into AssignedWithoutDiscriminationSessionStimulusState objects and written back
 * from them. Two adapters built in the constructor hold the insert and update SQL and bind each
 * entity field to numbered parameters. The two queries build a RoomSQLiteQuery and read the cursor
 * by column name. Every public method passes a Callable to CoroutinesRoom.execute with the same
 * RoomDatabase. The reads run without a transaction and the writes inside one, and each method
 * returns either its result or the coroutine suspension marker. createdAt travels as text through
 * Converters in both directions.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import org.threeten.bp.OffsetDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationSessionStimulusState;

public final class AssignedWithoutDiscriminationStimulusStateDaoImpl extends AssignedWithoutDiscriminationSessionStimulusStateDao {
    /**
     * Shared by both adapters and every query, so all database work in this class goes through
     * this one instance.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor. Its SQL replaces a conflicting row rather than failing.
     */
    public final EntityInsertionAdapter<AssignedWithoutDiscriminationSessionStimulusState> __insertionAdapterOfAssignedWithoutDiscriminationSessionStimulusState;

    /**
     * Used here only for updates. Its statement matches the row by the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationSessionStimulusState> __updateAdapterOfAssignedWithoutDiscriminationSessionStimulusState;

    public AssignedWithoutDiscriminationStimulusStateDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The adapters are created once here so that every insert and update reuses the same fixed
        // SQL and binding code.
        this.__insertionAdapterOfAssignedWithoutDiscriminationSessionStimulusState = new EntityInsertionAdapter<AssignedWithoutDiscriminationSessionStimulusState>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit id. An id of 7 is written as 7, and any existing row that
                // conflicts with it is replaced.
                return "INSERT OR REPLACE INTO `protocol_assigned_without_discrimination_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AssignedWithoutDiscriminationSessionStimulusState entity) {
                // Parameter indexes 1 to 8 follow the INSERT column list. Changing the order on
                // one side without the other stores values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getStageId());
                // The nullable strings take the bindNull branch when absent. The same pattern
                // covers columns 5, 7 and the converted createdAt.
                if (entity.getStimulusUuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStimulusUuid());
                }
                if (entity.getStimulusGlobalUuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getStimulusGlobalUuid());
                }
                statement.bindLong(6, entity.getAssignedStageId());
                if (entity.getAssignedSessionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAssignedSessionUuid());
                }
                // createdAt is stored as the string from Converters.dateToString. A null result is
                // bound as SQL NULL.
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
            }
        };
        this.__updateAdapterOfAssignedWithoutDiscriminationSessionStimulusState = new EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationSessionStimulusState>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort the statement. The same id is both set
                // and used in the WHERE clause, so an update never moves a row to a different id.
                return "UPDATE OR ABORT `protocol_assigned_without_discrimination_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AssignedWithoutDiscriminationSessionStimulusState entity) {
                // Indexes 1 to 8 mirror the insertion binding, and index 9 feeds the WHERE clause.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getStageId());
                if (entity.getStimulusUuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStimulusUuid());
                }
                if (entity.getStimulusGlobalUuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getStimulusGlobalUuid());
                }
                statement.bindLong(6, entity.getAssignedStageId());
                if (entity.getAssignedSessionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAssignedSessionUuid());
                }
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                // Binds the key for WHERE `id` = ?. An entity whose id matches no row changes
                // nothing and raises no error.
                statement.bindLong(9, entity.getId());
            }
        };
    }

    /**
     * Returns every row whose assigned_session_uuid equals sessionId, in cursor order, and an
     * empty list when none match. The Object result is either that list or the suspension marker,
     * in which case the list arrives through $completion.
     */
    @Override
    public Object findAllByProtocolId(final String sessionId,
            final Continuation<? super List<AssignedWithoutDiscriminationSessionStimulusState>> $completion) {
        final String _sql = "SELECT * FROM protocol_assigned_without_discrimination_session_stimulus_states WHERE assigned_session_uuid = ?";
        // acquire takes the SQL and its placeholder count, here 1. The pooled statement is
        // released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sessionId binds SQL NULL, and assigned_session_uuid = NULL is never true in SQL,
        // so that call returns no rows.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        // false means the read runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedWithoutDiscriminationSessionStimulusState>>() {
            @Override
            public List<AssignedWithoutDiscriminationSessionStimulusState> call() throws Exception {
                // The cursor is read inside the callable, so the query runs only when
                // CoroutinesRoom.execute executes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws instead of reading a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
                    final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
                    final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // The list is presized to the row count. An empty cursor skips the loop and
                    // returns an empty list, never null.
                    final List<AssignedWithoutDiscriminationSessionStimulusState> _result = new ArrayList<AssignedWithoutDiscriminationSessionStimulusState>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AssignedWithoutDiscriminationSessionStimulusState _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final String _tmpStimulusUuid;
                        // isNull is checked first so that a stored NULL becomes a Java null
                        // instead of being read as text.
                        if (_cursor.isNull(_cursorIndexOfStimulusUuid)) {
                            _tmpStimulusUuid = null;
                        } else {
                            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                        }
                        final String _tmpStimulusGlobalUuid;
                        if (_cursor.isNull(_cursorIndexOfStimulusGlobalUuid)) {
                            _tmpStimulusGlobalUuid = null;
                        } else {
                            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
                        }
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
                            _tmpAssignedSessionUuid = null;
                        } else {
                            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        }
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        // The raw text is passed to Converters.toTimestamp even when it is null. The
                        // converter decides how a missing date is represented.
                        _tmpCreatedAt = Converters.toTimestamp(_tmp);
                        // Arguments follow the table's column order: id, protocol, stage,
                        // stimulus, global stimulus, assigned stage, assigned session, createdAt.
                        _item = new AssignedWithoutDiscriminationSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpCreatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement also run when a lookup or a
                    // conversion throws, so the pooled query is returned either way.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up a row that matches both stimulus_uuid and assigned_session_uuid. LIMIT 1 keeps only
     * the first row the database returns when several match, and no match yields null.
     */
    @Override
    public Object findByProtocolAndStimulus(final String stimulusId, final String sessionId,
            final Continuation<? super AssignedWithoutDiscriminationSessionStimulusState> $completion) {
        // The SQL keeps its newlines and indentation, which SQLite treats as whitespace.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM protocol_assigned_without_discrimination_session_stimulus_states\n"
                + "        WHERE stimulus_uuid = ? AND assigned_session_uuid = ?\n"
                + "        LIMIT 1\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (stimulusId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stimulusId);
        }
        // Each value goes to its own placeholder: 1 for stimulus_uuid and 2 for
        // assigned_session_uuid. A null in either one matches nothing.
        _argIndex = 2;
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<AssignedWithoutDiscriminationSessionStimulusState>() {
            @Override
            public AssignedWithoutDiscriminationSessionStimulusState call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
                    final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
                    final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final AssignedWithoutDiscriminationSessionStimulusState _result;
                    // moveToFirst returns false on an empty cursor, and that is the only path to a
                    // null result.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final String _tmpStimulusUuid;
                        if (_cursor.isNull(_cursorIndexOfStimulusUuid)) {
                            _tmpStimulusUuid = null;
                        } else {
                            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                        }
                        final String _tmpStimulusGlobalUuid;
                        if (_cursor.isNull(_cursorIndexOfStimulusGlobalUuid)) {
                            _tmpStimulusGlobalUuid = null;
                        } else {
                            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
                        }
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
                            _tmpAssignedSessionUuid = null;
                        } else {
                            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        }
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = Converters.toTimestamp(_tmp);
                        _result = new AssignedWithoutDiscriminationSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpCreatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Completes with the id of the written row, delivered directly or through $completion after
     * suspension.
     */
    @Override
    public Object insert(final AssignedWithoutDiscriminationSessionStimulusState state,
            final Continuation<? super Long> $completion) {
        // true marks this call as transactional for CoroutinesRoom. The callable also opens its
        // own explicit transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the insert back.
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the row id of the inserted row. For an entity with
                    // id 0, that is the id the database chose, not 0.
                    final Long _result = __insertionAdapterOfAssignedWithoutDiscriminationSessionStimulusState.insertAndReturnId(state);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Completes with Unit. The number of changed rows reported by handle is not passed on.
     */
    @Override
    public Object update(final AssignedWithoutDiscriminationSessionStimulusState state,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds this one entity with the update adapter and runs its UPDATE.
                    __updateAdapterOfAssignedWithoutDiscriminationSessionStimulusState.handle(state);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful has run, and
                    // otherwise discards the update.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
