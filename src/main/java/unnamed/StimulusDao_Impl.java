/*
 * Implements the stimulus DAO on Room. The constructor builds an insert adapter and an update
 * adapter that share one column-binding routine. Each finder acquires a query, binds its arguments
 * and hands it to one shared reader. Each delete builds its SQL at run time through one helper.
 * Everything runs through CoroutinesRoom.execute: reads pass false for the transaction flag, and
 * deletes pass true and open an explicit transaction as well. Rows are mapped back to Stimulus by
 * column name, so the column order of SELECT * does not matter.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.Stimulus;

/**
 * Room data access for the protocol_stimuli table, the stimuli of a protocol's stages and phases.
 * Values are bound as parameters; an IN list gets one placeholder per uuid.
 */
public final class StimulusDao_Impl extends StimulusDao {
    /**
     * The database every statement here is compiled and run against.
     */
    public final RoomDatabase __db;

    /**
     * Reused for every insert; it is built once in the constructor.
     */
    public final EntityInsertionAdapter<Stimulus> __insertionAdapterOfStimulus;

    /**
     * Reused for every update; it is built once in the constructor.
     */
    public final EntityDeletionOrUpdateAdapter<Stimulus> __updateAdapterOfStimulus;

    public StimulusDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStimulus = new EntityInsertionAdapter<Stimulus>(__db) {
            // INSERT OR IGNORE skips a row that would break a constraint, such as an id already
            // stored, instead of replacing it or failing the call.
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL, so SQLite assigns the next rowid.
                return "INSERT OR IGNORE INTO `protocol_stimuli` (`id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds all 13 columns in insert order.
            @Override
            public void bind(final SupportSQLiteStatement statement, final Stimulus entity) {
                __bindStimulus(statement, entity);
            }
        };
        this.__updateAdapterOfStimulus = new EntityDeletionOrUpdateAdapter<Stimulus>(__db) {
            @Override
            public String createQuery() {
                // SET lists all 13 columns and WHERE adds a 14th placeholder. UPDATE OR IGNORE
                // skips a row whose new values would break a constraint.
                return "UPDATE OR IGNORE `protocol_stimuli` SET `id` = ?,`uuid` = ?,`sid` = ?,`global_id` = ?,`global_uuid` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`index` = ?,`title` = ?,`description` = ?,`is_active` = ?,`field_index` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Stimulus entity) {
                __bindStimulus(statement, entity);
                // Position 14 gets the same id as position 1, so the row keeps its key. An id with
                // no stored row updates nothing.
                statement.bindLong(14, entity.getId());
            }
        };
    }

    /**
     * Binds positions 1 to 13 in the column order of the insert and update above; a null value
     * binds NULL.
     */
    private static void __bindStimulus(final SupportSQLiteStatement statement,
            final Stimulus entity) {
        // Both statements get the same id value. nullif appears only in the insert SQL, so the
        // update writes the id as given.
        statement.bindLong(1, entity.getId());
        // uuid, title and description are bound directly, unlike the nullable columns handled
        // below.
        statement.bindString(2, entity.getUuid());
        __bindNullable(statement, 3, entity.getSid());
        __bindNullable(statement, 4, entity.getGlobalId());
        // global_uuid is the only nullable text column, so it is null-checked inline;
        // __bindNullable takes only Long.
        if (entity.getGlobalUuid() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getGlobalUuid());
        }
        statement.bindLong(6, entity.getProtocolId());
        statement.bindLong(7, entity.getStageId());
        __bindNullable(statement, 8, entity.getPhaseId());
        statement.bindLong(9, entity.getIndex());
        statement.bindString(10, entity.getTitle());
        statement.bindString(11, entity.getDescription());
        // is_active keeps three states: true becomes 1, false becomes 0, and null becomes NULL.
        final Boolean _isActive = entity.isActive();
        __bindNullable(statement, 12, _isActive == null ? null : (_isActive ? 1L : 0L));
        __bindNullable(statement, 13, entity.getFieldIndex());
    }

    /**
     * Binds NULL for a missing value instead of unboxing it into bindLong, which would throw a
     * NullPointerException.
     */
    private static void __bindNullable(final SupportSQLiteStatement statement, final int index,
            final Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * Hands the database and the insert adapter to the suspending helper on ProtocolDaoImpl.
     */
    @Override
    public Object insert(final Stimulus entity, final Continuation<? super Long> $completion) {
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfStimulus, entity, $completion);
    }

    @Override
    public Object update(final Stimulus entity, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfStimulus, entity, $completion);
    }

    /**
     * Each finder acquires a query sized to its placeholder count, binds arguments in placeholder
     * order, and passes it to __queryStimuli. The boolean there picks a list result or a first-row
     * result.
     */
    @Override
    public Object getAllByStageId(final long stageId,
            final Continuation<? super List<Stimulus>> $completion) {
        // The count 1 must match the number of ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE stage_id = ? ORDER BY `index`", 1);
        _statement.bindLong(1, stageId);
        return __queryStimuli(_statement, false, $completion);
    }

    @Override
    public Object getStimuliByProtocolId(final long protocolId,
            final Continuation<? super List<Stimulus>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE protocol_id = ? ORDER BY `index`", 1);
        _statement.bindLong(1, protocolId);
        return __queryStimuli(_statement, false, $completion);
    }

    @Override
    public Object getByIdAndUuid(final long protocolId, final String uuid,
            final Continuation<? super Stimulus> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE protocol_id = ? AND uuid = ? LIMIT 1", 2);
        _statement.bindLong(1, protocolId);
        _statement.bindString(2, uuid);
        // true makes the result one Stimulus or null instead of a list.
        return __queryStimuli(_statement, true, $completion);
    }

    @Override
    public Object findByUuid(final String uuid, final Continuation<? super Stimulus> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE uuid = ? LIMIT 1", 1);
        _statement.bindString(1, uuid);
        return __queryStimuli(_statement, true, $completion);
    }

    @Override
    public Object findByStageIdAndUuid(final long stageId, final String uuid,
            final Continuation<? super Stimulus> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE stage_id = ? AND uuid = ? LIMIT 1", 2);
        _statement.bindLong(1, stageId);
        _statement.bindString(2, uuid);
        return __queryStimuli(_statement, true, $completion);
    }

    @Override
    public Object findByStageIdAndGlobalUuid(final long stageId, final String globalUuid,
            final Continuation<? super Stimulus> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stimuli WHERE stage_id = ? AND global_uuid = ? LIMIT 1", 2);
        _statement.bindLong(1, stageId);
        _statement.bindString(2, globalUuid);
        return __queryStimuli(_statement, true, $completion);
    }

    /**
     * Passing no uuids omits the IN clause, so every stimulus of the protocol is deleted.
     */
    @Override
    public Object deleteById(final long protocolId, final Continuation<? super Unit> $completion) {
        return __delete("protocol_id", protocolId, null, $completion);
    }

    @Override
    public Object deleteByIdAndUuids(final long protocolId, final String[] uuids,
            final Continuation<? super Unit> $completion) {
        // Arrays.asList sends the vararg down the same path as the List overload.
        return __delete("protocol_id", protocolId, Arrays.asList(uuids), $completion);
    }

    @Override
    public Object deleteByIdAndUuidList(final long protocolId, final List<String> uuids,
            final Continuation<? super Unit> $completion) {
        return __delete("protocol_id", protocolId, uuids, $completion);
    }

    @Override
    public Object deleteByStageId(final long stageId, final Continuation<? super Unit> $completion) {
        return __delete("stage_id", stageId, null, $completion);
    }

    @Override
    public Object deleteByStageIdAndUuids(final long stageId, final String[] uuids,
            final Continuation<? super Unit> $completion) {
        return __delete("stage_id", stageId, Arrays.asList(uuids), $completion);
    }

    @Override
    public Object deleteByStageIdAndUuidList(final long stageId, final List<String> uuids,
            final Continuation<? super Unit> $completion) {
        return __delete("stage_id", stageId, uuids, $completion);
    }

    /**
     * Deletes the stimuli whose keyColumn (protocol_id or stage_id, named only by the methods
     * above) equals key, and with uuids given, only those among them whose uuid is in the list.
     */
    private Object __delete(final String keyColumn, final long key, final List<String> uuids,
            final Continuation<? super Unit> $completion) {
        // true runs the callable in a transactional context; the body also opens its own
        // transaction below.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // keyColumn is pasted into the SQL text rather than bound. Only protocol_id and
                // stage_id, passed by the methods above, reach it.
                _stringBuilder.append("DELETE FROM protocol_stimuli WHERE ").append(keyColumn).append(" = ?");
                if (uuids != null) {
                    _stringBuilder.append(" AND uuid IN (");
                    // Adds one placeholder per uuid, so three uuids give "uuid IN (?,?,?)". The
                    // statement is compiled on each call because its text varies.
                    StringUtil.appendPlaceholders(_stringBuilder, uuids.size());
                    _stringBuilder.append(")");
                }
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                // The key takes position 1 and the uuids follow in list order, so three uuids take
                // positions 2, 3 and 4.
                _stmt.bindLong(1, key);
                int _argIndex = 2;
                if (uuids != null) {
                    for (String _item : uuids) {
                        _stmt.bindString(_argIndex, _item);
                        _argIndex++;
                    }
                }
                // The delete commits only if setTransactionSuccessful runs. If executeUpdateDelete
                // throws, endTransaction rolls the delete back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs a SELECT over protocol_stimuli and reads its rows: the list of all of them, or with
     * single the first row (null when there is none). The statement is released once read.
     */
    private Object __queryStimuli(final RoomSQLiteQuery _statement, final boolean single,
            final Continuation<?> $completion) {
        // The cast lets one reader serve both the list finders and the single-row finders, whose
        // continuations differ in type.
        @SuppressWarnings("unchecked")
        final Continuation<Object> _continuation = (Continuation<Object>) $completion;
        // false: reads do not run in a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // No cancellation signal is passed, so a started read runs to the end.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from getCount. The single-row finders still read through
                    // the cursor, but their SQL already limits them to one row.
                    final List<Stimulus> _result = new ArrayList<Stimulus>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__readStimulus(_cursor));
                    }
                    // With single set, an unknown uuid gives null; otherwise the list is returned,
                    // possibly empty.
                    if (single) {
                        return _result.isEmpty() ? null : _result.get(0);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    /**
     * Reads the cursor's current row. NULL in a nullable column gives null; is_active is 0 for
     * false and anything else for true.
     */
    private static Stimulus __readStimulus(final Cursor _cursor) {
        // Column indices are looked up by name for each row; a missing column throws rather than
        // reading the wrong field.
        final int _cursorIndexOfGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "global_uuid");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        return new Stimulus(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
                __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "sid")),
                __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "global_id")),
                _cursor.isNull(_cursorIndexOfGlobalUuid) ? null : _cursor.getString(_cursorIndexOfGlobalUuid),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id")),
                __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
                _cursor.isNull(_cursorIndexOfIsActive) ? null : _cursor.getInt(_cursorIndexOfIsActive) != 0,
                __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "field_index")));
    }

    /**
     * Returns null for SQL NULL. getLong alone would give 0, which looks the same as a stored 0.
     */
    private static Long __getNullableLong(final Cursor _cursor, final int index) {
        return _cursor.isNull(index) ? null : _cursor.getLong(index);
    }
}
