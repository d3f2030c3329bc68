/*
 * Implements ClientDao2's stage queries over Room. Writes go through two adapters that share
 * __bindStage, so insert and update bind the fourteen columns in one order. The update then binds
 * the id once more for its WHERE clause. Each SELECT becomes a RoomSQLiteQuery and goes to
 * __queryStages, which reads rows with __readStage and returns either a list or a single stage.
 * The deletes and the reorder compile their statement inside CoroutinesRoom.execute and run it in
 * an explicit transaction.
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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.Stage;
import online.solvomex.data.protocol.model.StageGenerate;

/**
 * Room data access for the protocol_stages table under the ClientDao2 type. The stage's generate
 * settings are stored in the three generate_ columns. Values are bound as parameters.
 */
public final class ClientDao2Impl extends ClientDao2 {
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert call.
     */
    public final EntityInsertionAdapter<Stage> __insertionAdapterOfStage;

    /**
     * Built once in the constructor and reused by every update call.
     */
    public final EntityDeletionOrUpdateAdapter<Stage> __updateAdapterOfStage;

    public ClientDao2Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStage = new EntityInsertionAdapter<Stage>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL, so SQLite assigns the next rowid.
                return "INSERT OR IGNORE INTO `protocol_stages` (`id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`,`attempt_count`,`checklist_id`,`is_prompt_enabled`,`is_closed`,`generate_checklist_id`,`generate_answer_id`,`generate_attempt_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Stage entity) {
                __bindStage(statement, entity);
            }
        };
        // The update statement binds the same fourteen columns as the insert, plus the id a second
        // time at position 15.
        this.__updateAdapterOfStage = new EntityDeletionOrUpdateAdapter<Stage>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE leaves the row unchanged when the new values break a constraint,
                // instead of raising an error.
                return "UPDATE OR IGNORE `protocol_stages` SET `id` = ?,`sid` = ?,`uuid` = ?,`protocol_id` = ?,`index` = ?,`title` = ?,`description` = ?,`attempt_count` = ?,`checklist_id` = ?,`is_prompt_enabled` = ?,`is_closed` = ?,`generate_checklist_id` = ?,`generate_answer_id` = ?,`generate_attempt_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Stage entity) {
                // Binds positions 1 to 14 exactly as the insert does.
                __bindStage(statement, entity);
                // Position 15 fills the WHERE clause. Because it repeats the id bound at position
                // 1, the row's id never changes.
                statement.bindLong(15, entity.getId());
            }
        };
    }

    /**
     * Binds positions 1 to 14 in the column order of the insert and update above. A null value
     * binds NULL; a null generate binds NULL to all three generate columns.
     */
    private static void __bindStage(final SupportSQLiteStatement statement, final Stage entity) {
        // Binding positions start at 1, and each must match the column order in both statements.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindString(3, entity.getUuid());
        statement.bindLong(4, entity.getProtocolId());
        statement.bindLong(5, entity.getIndex());
        statement.bindString(6, entity.getTitle());
        statement.bindString(7, entity.getDescription());
        // A null attempt count is stored as NULL, not 0, so __readStage returns it as null again.
        __bindNullable(statement, 8, entity.getAttemptCount());
        __bindNullable(statement, 9, entity.getChecklistId());
        final Boolean _promptEnabled = entity.isPromptEnabled();
        // Three states fit in one column: true binds 1, false binds 0, and null binds NULL.
        __bindNullable(statement, 10, _promptEnabled == null ? null : (_promptEnabled ? 1L : 0L));
        // is_closed cannot be null, so it always binds 0 or 1.
        statement.bindLong(11, entity.isClosed() ? 1 : 0);
        final StageGenerate _generate = entity.getGenerate();
        // Each generate column is read separately. For example, a generate with only an answer id
        // binds NULL, that id, NULL to positions 12 to 14.
        __bindNullable(statement, 12, _generate == null ? null : _generate.getChecklistId());
        __bindNullable(statement, 13, _generate == null ? null : _generate.getAnswerId());
        __bindNullable(statement, 14, _generate == null ? null : _generate.getAttemptCount());
    }

    /**
     * Binds a boxed Long, writing NULL for null. This avoids unboxing, which would throw on null.
     */
    private static void __bindNullable(final SupportSQLiteStatement statement, final int index,
            final Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    @Override
    public Object insert(final Stage entity, final Continuation<? super Long> $completion) {
        // Resumes with the new row id. __bindStage writes an id of 0 as NULL, so SQLite assigns
        // the next rowid.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfStage, entity, $completion);
    }

    @Override
    public Object update(final Stage entity, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfStage, entity, $completion);
    }

    @Override
    public Object getStagesBySids(final long[] sids,
            final Continuation<? super List<Stage>> $completion) {
        // Builds the IN list with one placeholder per sid. For three sids, the query ends in IN
        // (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM protocol_stages WHERE sid IN (");
        StringUtil.appendPlaceholders(_stringBuilder, sids.length);
        _stringBuilder.append(")");
        // The argument count passed to acquire must equal the number of placeholders just
        // appended.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sids.length);
        int _argIndex = 1;
        // Sids are bound from position 1 in array order, so each placeholder gets the sid at its
        // place.
        for (long _item : sids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false means every matching row is returned, as a list.
        return __queryStages(_statement, false, $completion);
    }

    @Override
    public Object getStagesByProtocol(final long protocolId,
            final Continuation<? super List<Stage>> $completion) {
        // The ORDER BY in the SQL decides the list order; reading the rows does not sort them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stages WHERE protocol_id = ? ORDER BY `index`", 1);
        _statement.bindLong(1, protocolId);
        return __queryStages(_statement, false, $completion);
    }

    @Override
    public Object getStageById(final long stageId, final Continuation<? super Stage> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stages WHERE id = ?", 1);
        _statement.bindLong(1, stageId);
        // true means the first row read is returned, or null when no stage has this id.
        return __queryStages(_statement, true, $completion);
    }

    @Override
    public Object getStageByProtocolAndIndex(final long protocolId, final long stageIndex,
            final Continuation<? super Stage> $completion) {
        // Position 1 holds the protocol id and position 2 the index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stages WHERE protocol_id = ? AND `index` = ?", 2);
        _statement.bindLong(1, protocolId);
        _statement.bindLong(2, stageIndex);
        return __queryStages(_statement, true, $completion);
    }

    @Override
    public Object getStageBySid(final long sid, final Continuation<? super Stage> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stages WHERE sid = ?", 1);
        _statement.bindLong(1, sid);
        // If several rows share this sid, the first row the cursor returns is the one kept.
        return __queryStages(_statement, true, $completion);
    }

    @Override
    public Object deleteStagesByProtocol(final long protocolId,
            final Continuation<? super Unit> $completion) {
        // true makes CoroutinesRoom.execute run the write in a transaction context. The Callable
        // also opens its own transaction below.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is compiled anew on each call and is not cached in a field.
                final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM protocol_stages WHERE protocol_id = ?");
                _stmt.bindLong(1, protocolId);
                // setTransactionSuccessful runs only after the delete has executed. If the delete
                // throws, endTransaction rolls the change back.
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

    @Override
    public Object deleteByIds(final long protocolId, final long[] sids,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The query is built inside the Callable, because its placeholder count depends on
                // how many sids are passed.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM protocol_stages WHERE protocol_id = ? AND sid IN (");
                StringUtil.appendPlaceholders(_stringBuilder, sids.length);
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                // The protocol id takes position 1, so sids start at position 2. For example,
                // protocol 7 with sids {3, 4} binds 7, 3, 4.
                _stmt.bindLong(1, protocolId);
                int _argIndex = 2;
                for (long _item : sids) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marks the delete to commit. Without this call, endTransaction would roll the
                    // delete back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Orders the stages of one protocol: the first value is that protocol's id, and each id of the
     * array gets its position in the array as its `index`. All rows change in one transaction.
     */
    @Override
    public Object updateStageOrder(final long stageId, final long[] protocolId,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One statement is compiled once and rebound for each stage, which replaces its
                // previous values.
                final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE protocol_stages SET `index` = ? WHERE protocol_id = ? AND id = ?");
                __db.beginTransaction();
                try {
                    // Example: stageId 7 with the array {12, 10, 15} sets row 12 to index 0, row
                    // 10 to index 1, and row 15 to index 2, each only within protocol 7. Rows
                    // whose id is not in the array keep their index. An id from another protocol
                    // matches no row.
                    for (int _position = 0; _position < protocolId.length; _position++) {
                        _stmt.bindLong(1, _position);
                        _stmt.bindLong(2, stageId);
                        _stmt.bindLong(3, protocolId[_position]);
                        _stmt.executeUpdateDelete();
                    }
                    // Only after every row has been updated does the transaction commit. A failure
                    // part way rolls back the whole reorder.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs a SELECT over protocol_stages and reads its rows: the list of all of them, or with
     * single the first row (null when there is none). The statement is released once read.
     */
    private Object __queryStages(final RoomSQLiteQuery _statement, final boolean single,
            final Continuation<?> $completion) {
        // The cast lets one helper resume its coroutine with either a List or a single Stage. Each
        // caller's declared type must match the single flag it passes.
        @SuppressWarnings("unchecked")
        final Continuation<Object> _continuation = (Continuation<Object>) $completion;
        return CoroutinesRoom.execute(__db, false, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The query runs on the thread that CoroutinesRoom.execute picked, not on the
                // caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized to the row count, so adding rows never needs to grow it.
                    final List<Stage> _result = new ArrayList<Stage>(_cursor.getCount());
                    // Every row is read even when single is set. The first row read is the one
                    // returned.
                    while (_cursor.moveToNext()) {
                        _result.add(__readStage(_cursor));
                    }
                    if (single) {
                        return _result.isEmpty() ? null : _result.get(0);
                    }
                    return _result;
                } finally {
                    // Runs on every path, so the cursor is closed and the pooled statement is
                    // released even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    /**
     * Reads the cursor's current row. NULL in a nullable column gives null; is_prompt_enabled and
     * is_closed are 0 for false and anything else for true; generate is null when all three
     * generate columns are NULL.
     */
    private static Stage __readStage(final Cursor _cursor) {
        // These indices are looked up first because the NULL checks below use them.
        final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
        final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
        final int _cursorIndexOfPromptEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prompt_enabled");
        final Long _tmpGenerateChecklistId = __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "generate_checklist_id"));
        final Long _tmpGenerateAnswerId = __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "generate_answer_id"));
        final Long _tmpGenerateAttemptCount = __getNullableLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "generate_attempt_count"));
        final StageGenerate _tmpGenerate;
        // A generate is built as soon as any one of its three columns holds a value. The columns
        // that are NULL become null fields inside it.
        if (_tmpGenerateChecklistId == null && _tmpGenerateAnswerId == null && _tmpGenerateAttemptCount == null) {
            _tmpGenerate = null;
        } else {
            _tmpGenerate = new StageGenerate(_tmpGenerateChecklistId, _tmpGenerateAnswerId, _tmpGenerateAttemptCount);
        }
        // A NULL here gives a null Boolean, not false, which is the same three states __bindStage
        // writes.
        final Boolean _tmpIsPromptEnabled = _cursor.isNull(_cursorIndexOfPromptEnabled) ? null : _cursor.getInt(_cursorIndexOfPromptEnabled) != 0;
        return new Stage(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sid")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
                __getNullableLong(_cursor, _cursorIndexOfAttemptCount),
                __getNullableLong(_cursor, _cursorIndexOfChecklistId),
                _tmpIsPromptEnabled,
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_closed")) != 0,
                _tmpGenerate);
    }

    /**
     * Checks isNull first, because getLong on a NULL column returns 0 rather than null.
     */
    private static Long __getNullableLong(final Cursor _cursor, final int index) {
        return _cursor.isNull(index) ? null : _cursor.getLong(index);
    }
}
