/*
 * Stores rows of stimulus state, including answers and creation time, in one SQLite table through
 * Room. The constructor builds an insert-or-replace adapter and an update-by-id adapter that share
 * the same ten-column binding. insert and update run those adapters inside a transaction, while
 * findByKeys runs a one-row lookup by phase id, field index, stimulus uuid and session uuid. Every
 * public method hands its work to CoroutinesRoom.execute and returns its result through the
 * continuation. Answers and creation time are turned into text columns by Converters and parsed
 * back on read.
 */
package unnamed;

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

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;

public final class StimulusStateDaoImpl extends AssignedDaySessionStimulusStateDao {
    /**
     * Shared by both adapters and every query; each method runs its work on it through
     * CoroutinesRoom.execute.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AssignedDaySessionStimulusState> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedDaySessionStimulusState> updateAdapter;

    public StimulusStateDaoImpl(RoomDatabase cacheDatabase) {
        this.database = cacheDatabase;
        // Built once here and reused for every insert; its statement text comes from createQuery.
        this.insertionAdapter = new EntityInsertionAdapter<AssignedDaySessionStimulusState>(cacheDatabase) {
            @Override
            public String createQuery() {
                // Values bind in column order. nullif turns an id of 0 into NULL, so an entity not
                // yet saved is not written with id 0. OR REPLACE makes a clash on a unique key
                // replace the old row instead of failing.
                return "INSERT OR REPLACE INTO `protocol_assigned_day_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`answers`,`assigned_day_session_uuid`,`field_index`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statementBinder, AssignedDaySessionStimulusState assignedDaySessionStimulusState) {
                // The id, protocol id and stage id are primitive and always bound as numbers; the
                // remaining columns may be NULL.
                statementBinder.bindLong(1, assignedDaySessionStimulusState.getId());
                statementBinder.bindLong(2, assignedDaySessionStimulusState.getProtocolId());
                statementBinder.bindLong(3, assignedDaySessionStimulusState.getStageId());
                // Each nullable field binds NULL when its getter returns null, so a missing value
                // reaches the column as SQL NULL.
                if (assignedDaySessionStimulusState.getPhaseId() == null) {
                    statementBinder.bindNull(4);
                } else {
                    statementBinder.bindLong(4, assignedDaySessionStimulusState.getPhaseId());
                }
                if (assignedDaySessionStimulusState.getStimulusUuid() == null) {
                    statementBinder.bindNull(5);
                } else {
                    statementBinder.bindString(5, assignedDaySessionStimulusState.getStimulusUuid());
                }
                if (assignedDaySessionStimulusState.getStimulusGlobalUuid() == null) {
                    statementBinder.bindNull(6);
                } else {
                    statementBinder.bindString(6, assignedDaySessionStimulusState.getStimulusGlobalUuid());
                }
                // The answers list is stored as one string built by Converters; a null result
                // binds NULL.
                String answersToString = Converters.fromLongList(assignedDaySessionStimulusState.getAnswers());
                if (answersToString == null) {
                    statementBinder.bindNull(7);
                } else {
                    statementBinder.bindString(7, answersToString);
                }
                if (assignedDaySessionStimulusState.getAssignedDaySessionUuid() == null) {
                    statementBinder.bindNull(8);
                } else {
                    statementBinder.bindString(8, assignedDaySessionStimulusState.getAssignedDaySessionUuid());
                }
                if (assignedDaySessionStimulusState.getFieldIndex() == null) {
                    statementBinder.bindNull(9);
                } else {
                    // The boxed field index is unboxed only after the null check, which keeps this
                    // line from throwing.
                    statementBinder.bindLong(9, assignedDaySessionStimulusState.getFieldIndex().longValue());
                }
                // createdAt is stored as text produced by Converters and read back with
                // Converters.toTimestamp in findByKeys.
                String dateToTimestamp = Converters.dateToString(assignedDaySessionStimulusState.getCreatedAt());
                if (dateToTimestamp == null) {
                    statementBinder.bindNull(10);
                } else {
                    statementBinder.bindString(10, dateToTimestamp);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedDaySessionStimulusState>(cacheDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint error. Parameter 11 is the WHERE
                // id, so the row is found by its id and the id is rewritten with the same value.
                return "UPDATE OR ABORT `protocol_assigned_day_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`answers` = ?,`assigned_day_session_uuid` = ?,`field_index` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statementBinder, AssignedDaySessionStimulusState assignedDaySessionStimulusState) {
                // Parameters 1 to 10 bind exactly as in the insertion adapter; the two must change
                // together with the column list.
                statementBinder.bindLong(1, assignedDaySessionStimulusState.getId());
                statementBinder.bindLong(2, assignedDaySessionStimulusState.getProtocolId());
                statementBinder.bindLong(3, assignedDaySessionStimulusState.getStageId());
                if (assignedDaySessionStimulusState.getPhaseId() == null) {
                    statementBinder.bindNull(4);
                } else {
                    statementBinder.bindLong(4, assignedDaySessionStimulusState.getPhaseId());
                }
                if (assignedDaySessionStimulusState.getStimulusUuid() == null) {
                    statementBinder.bindNull(5);
                } else {
                    statementBinder.bindString(5, assignedDaySessionStimulusState.getStimulusUuid());
                }
                if (assignedDaySessionStimulusState.getStimulusGlobalUuid() == null) {
                    statementBinder.bindNull(6);
                } else {
                    statementBinder.bindString(6, assignedDaySessionStimulusState.getStimulusGlobalUuid());
                }
                String answersToString = Converters.fromLongList(assignedDaySessionStimulusState.getAnswers());
                if (answersToString == null) {
                    statementBinder.bindNull(7);
                } else {
                    statementBinder.bindString(7, answersToString);
                }
                if (assignedDaySessionStimulusState.getAssignedDaySessionUuid() == null) {
                    statementBinder.bindNull(8);
                } else {
                    statementBinder.bindString(8, assignedDaySessionStimulusState.getAssignedDaySessionUuid());
                }
                if (assignedDaySessionStimulusState.getFieldIndex() == null) {
                    statementBinder.bindNull(9);
                } else {
                    statementBinder.bindLong(9, assignedDaySessionStimulusState.getFieldIndex().longValue());
                }
                String dateToTimestamp = Converters.dateToString(assignedDaySessionStimulusState.getCreatedAt());
                if (dateToTimestamp == null) {
                    statementBinder.bindNull(10);
                } else {
                    statementBinder.bindString(10, dateToTimestamp);
                }
                // WHERE `id` = ?
                statementBinder.bindLong(11, assignedDaySessionStimulusState.getId());
            }
        };
    }

    @Override
    public Object findByKeys(Long phaseId, Long fieldIndex, String stimulusUuid, String assignedDaySessionUuid, Continuation<? super AssignedDaySessionStimulusState> continuation) {
        // Six parameters. A comparison with NULL is never true, so the IS NULL branches let a null
        // phase id or field index match only rows whose column is NULL, while a non-null value
        // falls through to equality. The stimulus and session uuids have no such branch, so a null
        // for either matches no row. LIMIT 1 returns one match without a stated order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM protocol_assigned_day_session_stimulus_states\n        WHERE ((? IS NULL AND phase_id IS NULL) OR phase_id = ?) AND \n            ((? IS NULL AND field_index IS NULL) OR field_index = ?) AND  \n            stimulus_uuid = ? AND \n            assigned_day_session_uuid = ?\n        LIMIT 1\n    ", 6);
        // Phase id and field index are each bound twice: once for the IS NULL test, once for the comparison.
        if (phaseId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, phaseId.longValue());
        }
        if (phaseId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, phaseId.longValue());
        }
        if (fieldIndex == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindLong(3, fieldIndex.longValue());
        }
        if (fieldIndex == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindLong(4, fieldIndex.longValue());
        }
        if (stimulusUuid == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, stimulusUuid);
        }
        if (assignedDaySessionUuid == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, assignedDaySessionUuid);
        }
        // false means the read runs without opening a transaction; the row, or null, reaches the
        // caller through the continuation.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedDaySessionStimulusState>() {
            @Override
            public AssignedDaySessionStimulusState call() {
                AssignedDaySessionStimulusState assignedDaySessionStimulusState;
                Long rowFieldIndex = null;
                // The query runs directly on the database, and no cancellation signal is passed.
                Cursor query = DBUtil.query(StimulusStateDaoImpl.this.database, acquire, false, null);
                try {
                    // Columns are found by name, and a missing one throws, so a renamed column
                    // fails here rather than reading wrong data.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(query, "protocol_id");
                    int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(query, "stage_id");
                    int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(query, "phase_id");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(query, "stimulus_uuid");
                    int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(query, "stimulus_global_uuid");
                    int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(query, "answers");
                    int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(query, "assigned_day_session_uuid");
                    int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndexOrThrow(query, "field_index");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    // Only the first row is read; an empty result gives null.
                    if (query.moveToFirst()) {
                        long id = query.getLong(_cursorIndexOfId);
                        long protocolId = query.getLong(_cursorIndexOfProtocolId);
                        long stageId = query.getLong(_cursorIndexOfStageId);
                        // isNull is checked first because getLong reads a NULL as 0, which could
                        // not be told apart from a real value of 0.
                        Long rowPhaseId = query.isNull(_cursorIndexOfPhaseId) ? null : Long.valueOf(query.getLong(_cursorIndexOfPhaseId));
                        String rowStimulusUuid = query.getString(_cursorIndexOfStimulusUuid);
                        String stimulusGlobalUuid = query.getString(_cursorIndexOfStimulusGlobalUuid);
                        List<Long> answers = Converters.toLongList(query.getString(_cursorIndexOfAnswers));
                        String rowDaySessionUuid = query.getString(_cursorIndexOfAssignedDaySessionUuid);
                        // The same null check applies to the field index, which is why
                        // rowFieldIndex starts as null.
                        if (!query.isNull(_cursorIndexOfFieldIndex)) {
                            rowFieldIndex = Long.valueOf(query.getLong(_cursorIndexOfFieldIndex));
                        }
                        assignedDaySessionStimulusState = new AssignedDaySessionStimulusState(id, protocolId, stageId, rowPhaseId, rowStimulusUuid, stimulusGlobalUuid, answers, rowDaySessionUuid, rowFieldIndex, Converters.toTimestamp(query.getString(_cursorIndexOfCreatedAt)));
                    } else {
                        assignedDaySessionStimulusState = null;
                    }
                    return assignedDaySessionStimulusState;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the row id reported for the inserted row; with OR REPLACE, this is the id of the new
     * row that replaced any clashing one.
     */
    @Override
    public Object insert(final AssignedDaySessionStimulusState assignedDaySessionStimulusState, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // Begin, mark successful, end: if the adapter throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the write back.
                StimulusStateDaoImpl.this.database.beginTransaction();
                try {
                    long insertAndReturnId = StimulusStateDaoImpl.this.insertionAdapter.insertAndReturnId(assignedDaySessionStimulusState);
                    StimulusStateDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    StimulusStateDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates the row whose id matches the entity's; if none matches, nothing changes and no error
     * is raised. The changed-row count from handle is not returned.
     */
    @Override
    public Object update(final AssignedDaySessionStimulusState assignedDaySessionStimulusState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same transaction pattern as insert.
                StimulusStateDaoImpl.this.database.beginTransaction();
                try {
                    StimulusStateDaoImpl.this.updateAdapter.handle(assignedDaySessionStimulusState);
                    StimulusStateDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StimulusStateDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
