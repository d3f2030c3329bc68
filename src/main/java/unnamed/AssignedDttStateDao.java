/*
 * Maps AssignedDTTDaySessionStimulusState objects to and from rows of
 * protocol_assigned_dtt_day_session_stimulus_states through Room, offering one lookup, one insert
 * and one update that each take a Continuation. The constructor builds two statement adapters over
 * the shared database, each binding the entity's thirteen properties in column order, with
 * Converters turning the answer list and the creation time into strings. Each public method hands
 * a Callable to CoroutinesRoom.execute. The writes wrap the matching adapter in an explicit begin,
 * commit and end transaction, while the lookup binds its own query, reads at most one row and
 * rebuilds the entity from the cursor. The static accessors let those anonymous Callables reach
 * the DAO's fields.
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
import org.threeten.bp.OffsetDateTime;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;

/**
 * Room implementation of the DAO for the protocol_assigned_dtt_day_session_stimulus_states table.
 */
public final class AssignedDttStateDao extends AssignedDttDaySessionStimulusStateDao {
    /**
     * Shared by every query and both adapters; the Callables below reach it through getDatabase.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insertState call.
     */
    public final EntityInsertionAdapter<AssignedDTTDaySessionStimulusState> insertionAdapter;
    /**
     * Built once in the constructor and reused by every updateState call.
     */
    public final EntityDeletionOrUpdateAdapter<AssignedDTTDaySessionStimulusState> updateAdapter;

    public AssignedDttStateDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<AssignedDTTDaySessionStimulusState>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AssignedDTTDaySessionStimulusState state) {
                // Positions 1 to 13 follow the column list in createQuery exactly, so adding or
                // reordering a column means changing both together. The id is bound as is, but the
                // SQL wraps this placeholder in nullif(?, 0), so an entity with id 0 reaches the
                // table with a NULL id rather than 0.
                statement.bindLong(1, state.getId());
                statement.bindLong(2, state.getProtocolId());
                statement.bindLong(3, state.getStageId());
                statement.bindLong(4, state.getPhaseId());
                if (state.getStimulusUuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, state.getStimulusUuid());
                }
                if (state.getStimulusGlobalUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, state.getStimulusGlobalUuid());
                }
                if (state.getAssignedDaySessionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, state.getAssignedDaySessionUuid());
                }
                // Boxed values are bound as NULL when absent, so the column keeps "no value" apart
                // from 0.
                if (state.getFieldIndex() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, state.getFieldIndex());
                }
                // Converters.fromLongList turns the answer list into one string; a null result is
                // stored as SQL NULL.
                String answers = Converters.fromLongList(state.getAnswers());
                if (answers == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, answers);
                }
                if (state.getTotalCount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, state.getTotalCount());
                }
                if (state.getHimselfCount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, state.getHimselfCount());
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1,
                // false becomes 0, and a null flag stays NULL.
                Integer mastered;
                if (state.isMastered() == null) {
                    mastered = null;
                } else {
                    mastered = state.isMastered().booleanValue() ? 1 : 0;
                }
                if (mastered == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, mastered.intValue());
                }
                // The creation time is stored as the text from Converters.dateToString, or as NULL
                // when that returns null.
                String createdAt = Converters.dateToString(state.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, createdAt);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing key or unique constraint
                // replaces the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `protocol_assigned_dtt_day_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_day_session_uuid`,`field_index`,`answers`,`total_count`,`himself_count`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Repeats the insertion adapter's binding for positions 1 to 13; the two must be kept in
        // step with each other and with both column lists.
        updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedDTTDaySessionStimulusState>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AssignedDTTDaySessionStimulusState state) {
                statement.bindLong(1, state.getId());
                statement.bindLong(2, state.getProtocolId());
                statement.bindLong(3, state.getStageId());
                statement.bindLong(4, state.getPhaseId());
                if (state.getStimulusUuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, state.getStimulusUuid());
                }
                if (state.getStimulusGlobalUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, state.getStimulusGlobalUuid());
                }
                if (state.getAssignedDaySessionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, state.getAssignedDaySessionUuid());
                }
                if (state.getFieldIndex() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, state.getFieldIndex());
                }
                String answers = Converters.fromLongList(state.getAnswers());
                if (answers == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, answers);
                }
                if (state.getTotalCount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, state.getTotalCount());
                }
                if (state.getHimselfCount() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, state.getHimselfCount());
                }
                Integer mastered;
                if (state.isMastered() == null) {
                    mastered = null;
                } else {
                    mastered = state.isMastered().booleanValue() ? 1 : 0;
                }
                if (mastered == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, mastered.intValue());
                }
                String createdAt = Converters.dateToString(state.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, createdAt);
                }
                // WHERE `id` = ?
                statement.bindLong(14, state.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and throw, so
                // updateState's transaction ends without being marked successful and is rolled
                // back.
                return "UPDATE OR ABORT `protocol_assigned_dtt_day_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_day_session_uuid` = ?,`field_index` = ?,`answers` = ?,`total_count` = ?,`himself_count` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Lets the anonymous Callables reach this instance's database.
     */
    public static RoomDatabase getDatabase(AssignedDttStateDao dao) {
        return dao.database;
    }

    /**
     * Lets insertState's Callable reach the insertion adapter.
     */
    public static EntityInsertionAdapter getInsertionAdapter(AssignedDttStateDao dao) {
        return dao.insertionAdapter;
    }

    /**
     * Lets updateState's Callable reach the update adapter.
     */
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(AssignedDttStateDao dao) {
        return dao.updateAdapter;
    }

    @Override
    public Object findState(long phaseId, Long fieldIndex, String stimulusUuid, String assignedDaySessionUuid,
            Continuation<? super AssignedDTTDaySessionStimulusState> continuation) {
        // Five placeholders are declared to match the five bindings below; LIMIT 1 keeps the
        // result to a single row even when several rows match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM protocol_assigned_dtt_day_session_stimulus_states\n        WHERE phase_id = ? AND \n            ((? IS NULL AND field_index IS NULL) OR field_index = ?) AND  \n            stimulus_uuid = ? AND \n            assigned_day_session_uuid = ?\n        LIMIT 1\n    ",
                5);
        query.bindLong(1, phaseId);
        // The field index is bound twice: once for the IS NULL test, once for the comparison.
        if (fieldIndex == null) {
            // With a null index both placeholders are NULL, so the "? IS NULL AND field_index IS
            // NULL" branch matches rows without an index, since "field_index = NULL" is never
            // true. With an index of 3 the first branch is false and only rows whose field_index
            // is 3 match.
            query.bindNull(2);
        } else {
            query.bindLong(2, fieldIndex);
        }
        if (fieldIndex == null) {
            query.bindNull(3);
        } else {
            query.bindLong(3, fieldIndex);
        }
        // A null uuid is bound as NULL, and "stimulus_uuid = NULL" is never true, so no row
        // matches and the result is null; the same holds for assignedDaySessionUuid.
        if (stimulusUuid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, stimulusUuid);
        }
        if (assignedDaySessionUuid == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, assignedDaySessionUuid);
        }
        // The false argument runs this read without a transaction; the Callable's result, or null,
        // is what the continuation receives.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedDTTDaySessionStimulusState>() {
            @Override
            public AssignedDTTDaySessionStimulusState call() {
                AssignedDTTDaySessionStimulusState state = null;
                Cursor cursor = DBUtil.query(getDatabase(AssignedDttStateDao.this), query, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int protocolIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int stageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int phaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
                    int stimulusUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int stimulusGlobalUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int assignedDaySessionUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_day_session_uuid");
                    int fieldIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "field_index");
                    int answersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
                    int totalCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
                    int himselfCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "himself_count");
                    int isMasteredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_mastered");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // When no row matches, state stays null and that null is returned.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        long protocolId = cursor.getLong(protocolIdColumn);
                        long stageId = cursor.getLong(stageIdColumn);
                        long rowPhaseId = cursor.getLong(phaseIdColumn);
                        String rowStimulusUuid = cursor.getString(stimulusUuidColumn);
                        String stimulusGlobalUuid = cursor.getString(stimulusGlobalUuidColumn);
                        String rowAssignedDaySessionUuid = cursor.getString(assignedDaySessionUuidColumn);
                        // Checked with isNull first because the primitive getLong cannot express
                        // NULL.
                        Long rowFieldIndex = cursor.isNull(fieldIndexColumn) ? null : Long.valueOf(cursor.getLong(fieldIndexColumn));
                        List<Long> answers = Converters.toLongList(cursor.getString(answersColumn));
                        Long totalCount = cursor.isNull(totalCountColumn) ? null : Long.valueOf(cursor.getLong(totalCountColumn));
                        Long himselfCount = cursor.isNull(himselfCountColumn) ? null : Long.valueOf(cursor.getLong(himselfCountColumn));
                        Integer mastered;
                        if (cursor.isNull(isMasteredColumn)) {
                            mastered = null;
                        } else {
                            mastered = cursor.getInt(isMasteredColumn);
                        }
                        // Reverses the binding: any non-zero integer reads as true, 0 as false,
                        // and NULL stays null.
                        Boolean isMastered = mastered != null ? Boolean.valueOf(mastered.intValue() != 0) : null;
                        OffsetDateTime createdAt = Converters.toTimestamp(cursor.getString(createdAtColumn));
                        state = new AssignedDTTDaySessionStimulusState(id, protocolId, stageId, rowPhaseId,
                                rowStimulusUuid, stimulusGlobalUuid, rowAssignedDaySessionUuid, rowFieldIndex,
                                answers, totalCount, himselfCount, isMastered, createdAt);
                    }
                } finally {
                    // Runs even when reading throws; the released query goes back to Room's pool,
                    // so it must not be used after this, and each call acquires a fresh one.
                    cursor.close();
                    query.release();
                }
                return state;
            }
        }, continuation);
    }

    @Override
    public Object insertState(AssignedDTTDaySessionStimulusState state, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // setTransactionSuccessful must run before endTransaction for the insert to
                // commit; if insertAndReturnId throws, endTransaction runs without it and the
                // change is rolled back.
                getDatabase(AssignedDttStateDao.this).beginTransaction();
                try {
                    // The returned value is the row id of the row just written, which is what the
                    // caller's continuation receives.
                    long id = getInsertionAdapter(AssignedDttStateDao.this).insertAndReturnId(state);
                    getDatabase(AssignedDttStateDao.this).setTransactionSuccessful();
                    return id;
                } finally {
                    getDatabase(AssignedDttStateDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateState(AssignedDTTDaySessionStimulusState state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                getDatabase(AssignedDttStateDao.this).beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE; the count of changed rows it
                    // returns is discarded, so an entity with no matching row passes without
                    // notice.
                    getUpdateAdapter(AssignedDttStateDao.this).handle(state);
                    getDatabase(AssignedDttStateDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    getDatabase(AssignedDttStateDao.this).endTransaction();
                }
            }
        }, continuation);
    }
}
