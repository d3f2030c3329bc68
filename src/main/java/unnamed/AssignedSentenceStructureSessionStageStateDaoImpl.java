/*
 * Stores and reads per-session stage states for a sentence-structure protocol in one SQLite table
 * through Room. The constructor builds two statement adapters over the shared RoomDatabase, one
 * for insert-or-replace and one for update by id, and insert and update each run their adapter
 * inside an explicit transaction. The two read methods acquire a pooled query, bind their
 * arguments and hand a Callable to CoroutinesRoom, so the work runs as a Kotlin suspend call whose
 * result comes back through the continuation. Every row read is mapped field by field into the
 * same nine-argument entity constructor, with is_mastered kept as 0/1 and created_at kept as text
 * through Converters.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.OffsetDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStageState;

public final class AssignedSentenceStructureSessionStageStateDaoImpl extends AssignedSentenceStageDao {
    /**
     * Shared database; every query, adapter and transaction in this class runs against it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert; it binds nine parameters in the
     * order of its column list.
     */
    public final EntityInsertionAdapter<AssignedSentenceStructureSessionStageState> insertionAdapter;
    /**
     * Built once in the constructor and reused for every update; it binds ten parameters, the last
     * being the id for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<AssignedSentenceStructureSessionStageState> updateAdapter;

    public AssignedSentenceStructureSessionStageStateDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<AssignedSentenceStructureSessionStageState>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an entity id of 0 as NULL, which for an integer primary key
                // lets SQLite assign a fresh row id. A non-zero id that already exists makes OR
                // REPLACE delete the old row and write this one. `index` is quoted because it is
                // an SQL keyword.
                return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_session_stage_states` (`id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`assigned_stage_id`,`assigned_session_uuid`,`is_mastered`,`index`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                final AssignedSentenceStructureSessionStageState entity) {
                // Parameter numbers follow the column list of the query: 1 id, 2 protocol_id, 3
                // assigned_protocol_id, 4 stage_id, 5 assigned_stage_id, 6 assigned_session_uuid,
                // 7 is_mastered, 8 index, 9 created_at. Reordering either side silently stores
                // values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getAssignedProtocolId());
                statement.bindLong(4, entity.getStageId());
                statement.bindLong(5, entity.getAssignedStageId());
                // A null session uuid is bound as SQL NULL instead of being passed to bindString.
                if (entity.getAssignedSessionUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAssignedSessionUuid());
                }
                // Booleans are stored as 1 or 0, and both readers treat any non-zero value as
                // true.
                statement.bindLong(7, entity.isMastered() ? 1L : 0L);
                statement.bindLong(8, entity.getIndex());
                // created_at is stored as the string that Converters.dateToString returns, and a
                // null result is written as NULL.
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSentenceStructureSessionStageState>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is set from the entity, and the row is matched by
                // that same id. OR ABORT makes a constraint violation fail the statement. If no
                // row has the id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `protocol_assigned_sentence_structure_session_stage_states` SET `id` = ?,`protocol_id` = ?,`assigned_protocol_id` = ?,`stage_id` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`is_mastered` = ?,`index` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                final AssignedSentenceStructureSessionStageState entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getAssignedProtocolId());
                statement.bindLong(4, entity.getStageId());
                statement.bindLong(5, entity.getAssignedStageId());
                if (entity.getAssignedSessionUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAssignedSessionUuid());
                }
                statement.bindLong(7, entity.isMastered() ? 1L : 0L);
                statement.bindLong(8, entity.getIndex());
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                // The WHERE id is the same entity id as parameter 1, so this adapter never moves a
                // row to a different id.
                statement.bindLong(10, entity.getId());
            }
        };
    }

    @Override
    public Object getStagesByKey(final String sessionId, final Continuation<? super List<AssignedSentenceStructureSessionStageState>> continuation) {
        // With a null sessionId the condition becomes assigned_session_uuid = NULL, which SQL
        // never treats as true, so the result is an empty list.
        final String QUERY_STATEMENT = "SELECT * FROM protocol_assigned_sentence_structure_session_stage_states WHERE assigned_session_uuid = ?";
        // The query comes from Room's pool and is released in the finally block after one run, so
        // each call acquires its own.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QUERY_STATEMENT, 1);
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        // false runs the read outside a transaction. The Callable executes on Room's executor, and
        // its return value resumes the continuation.
        return CoroutinesRoom.execute(database, false, new Callable<List<AssignedSentenceStructureSessionStageState>>() {
            @Override
            public List<AssignedSentenceStructureSessionStageState> call() {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws instead of reading a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Capacity is the row count, so an empty result allocates an empty list.
                    final List<AssignedSentenceStructureSessionStageState> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpAssignedProtocolId;
                        _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
                            _tmpAssignedSessionUuid = null;
                        } else {
                            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        }
                        final boolean _tmpIsMastered;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
                        _tmpIsMastered = _tmp != 0;
                        final long _tmpIndex;
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        // Converters.toTimestamp receives null when the column is NULL, and
                        // whatever it returns becomes createdAt.
                        _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
                        _result.add(new AssignedSentenceStructureSessionStageState(_tmpId, _tmpProtocolId, _tmpAssignedProtocolId, _tmpStageId, _tmpAssignedStageId, _tmpAssignedSessionUuid, _tmpIsMastered, _tmpIndex, _tmpCreatedAt));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even when mapping
                    // throws.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getStageById(final long stageId, final long assignedProtocolId,
                               final String assignedSessionDbTimestamp, final long index,
                               final Continuation<? super AssignedSentenceStructureSessionStageState> continuation) {
        // Matches one stage state by four keys. LIMIT 1 means that if several rows match,
        // whichever row SQLite returns first is used.
        final String QUERY_STATEMENT = "\n" +
                "            SELECT * \n" +
                "            FROM protocol_assigned_sentence_structure_session_stage_states \n" +
                "            WHERE stage_id = ? AND \n" +
                "                assigned_protocol_id = ? AND\n" +
                "                assigned_session_uuid = ? AND\n" +
                "                `index` = ?\n" +
                "            LIMIT 1\n" +
                "            ";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QUERY_STATEMENT, 4);
        // Arguments are bound by position 1 to 4 in placeholder order; assignedSessionDbTimestamp
        // is compared with the assigned_session_uuid column.
        int _argIndex = 1;
        statement.bindLong(_argIndex, stageId);
        _argIndex = 2;
        statement.bindLong(_argIndex, assignedProtocolId);
        _argIndex = 3;
        // A null value binds NULL, and `= NULL` never matches, so the method then resolves to
        // null.
        if (assignedSessionDbTimestamp == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, assignedSessionDbTimestamp);
        }
        _argIndex = 4;
        statement.bindLong(_argIndex, index);
        return CoroutinesRoom.execute(database, false, new Callable<AssignedSentenceStructureSessionStageState>() {
            @Override
            public AssignedSentenceStructureSessionStageState call() {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
                    final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
                    final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final AssignedSentenceStructureSessionStageState _result;
                    // moveToFirst is false on an empty cursor, which gives a null result instead
                    // of an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpAssignedProtocolId;
                        _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
                        final long _tmpStageId;
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        final long _tmpAssignedStageId;
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        final String _tmpAssignedSessionUuid;
                        if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
                            _tmpAssignedSessionUuid = null;
                        } else {
                            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                        }
                        final boolean _tmpIsMastered;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
                        _tmpIsMastered = _tmp != 0;
                        final long _tmpIndex;
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
                        _result = new AssignedSentenceStructureSessionStageState(_tmpId, _tmpProtocolId, _tmpAssignedProtocolId, _tmpStageId, _tmpAssignedStageId, _tmpAssignedSessionUuid, _tmpIsMastered, _tmpIndex, _tmpCreatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final AssignedSentenceStructureSessionStageState state,
                              final Continuation<? super Long> continuation) {
        // true routes the write through Room's transaction executor, and the explicit transaction
        // below wraps the single insert.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // Returns the row id of the inserted or replacing row. If binding or the
                    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the change back.
                    final long _result = insertionAdapter.insertAndReturnId(state);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    // endTransaction sits in finally so a failed insert never leaves the
                    // transaction open.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedSentenceStructureSessionStageState state,
                              final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The affected-row count from handle is discarded, so updating a missing id
                    // still completes normally with Unit.
                    updateAdapter.handle(state);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
