/*
 * Stores and reads rows of protocol_assigned_sentence_structure_stimulus_states through Room,
 * mapping each AssignedSentenceStructureStimulusState to eight columns and back. The constructor
 * builds an insert adapter and an update adapter that share one binding order. insert and update
 * run these adapters inside a write transaction. getByStimulusUuid runs a one-row SELECT and
 * rebuilds the entity from the cursor. Each public method goes through CoroutinesRoom.execute and
 * returns Object because its result arrives through the supplied Continuation.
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

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;

public final class AssignedSentenceStructureStimulusStateDao extends DayDao {
    /**
     * Shared by both adapters and all three queries; it is the same instance the adapters were
     * built with.
     */
    public final RoomDatabase database;
    /**
     * Reused for every insert; Room compiles the statement from createQuery and calls bind once
     * per entity.
     */
    public final EntityInsertionAdapter<AssignedSentenceStructureStimulusState> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedSentenceStructureStimulusState> updateAdapter;

    public AssignedSentenceStructureStimulusStateDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AssignedSentenceStructureStimulusState>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, so an unsaved entity with id 0
                // gets its id from the database. INSERT OR REPLACE deletes any row that conflicts
                // on a unique key before inserting, so re-inserting a state with a known id
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState) {
                // Parameter positions 1 to 8 follow the column list in createQuery; changing the
                // order in one place without the other writes values into the wrong columns.
                sqlStatementBinder.bindLong(1, assignedSentenceStructureStimulusState.getId());
                sqlStatementBinder.bindLong(2, assignedSentenceStructureStimulusState.getProtocolId());
                sqlStatementBinder.bindLong(3, assignedSentenceStructureStimulusState.getStageId());
                // Nullable strings need an explicit bindNull, because bindString does not accept
                // null.
                if (assignedSentenceStructureStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.bindNull(4);
                } else {
                    sqlStatementBinder.bindString(4, assignedSentenceStructureStimulusState.getStimulusUuid());
                }
                if (assignedSentenceStructureStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.bindNull(5);
                } else {
                    sqlStatementBinder.bindString(5, assignedSentenceStructureStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.bindLong(6, assignedSentenceStructureStimulusState.getAssignedStageId());
                // SQLite has no boolean type, so mastery is stored as 1 or 0 and read back by
                // comparing with 0.
                sqlStatementBinder.bindLong(7, assignedSentenceStructureStimulusState.isMastered() ? 1L : 0L);
                // The date is stored as text produced by Converters.dateToString; when that
                // returns null the column gets NULL.
                String createdAt = Converters.dateToString(assignedSentenceStructureStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(8);
                } else {
                    sqlStatementBinder.bindString(8, createdAt);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSentenceStructureStimulusState>(database) {
            @Override
            public String createQuery() {
                // Takes nine parameters: the eight SET values in the same order as the insert,
                // then the WHERE id. UPDATE OR ABORT stops the statement and undoes its change on
                // a constraint conflict. If no row has that id, nothing changes and no error is
                // raised.
                return "UPDATE OR ABORT `protocol_assigned_sentence_structure_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState) {
                sqlStatementBinder.bindLong(1, assignedSentenceStructureStimulusState.getId());
                sqlStatementBinder.bindLong(2, assignedSentenceStructureStimulusState.getProtocolId());
                sqlStatementBinder.bindLong(3, assignedSentenceStructureStimulusState.getStageId());
                if (assignedSentenceStructureStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.bindNull(4);
                } else {
                    sqlStatementBinder.bindString(4, assignedSentenceStructureStimulusState.getStimulusUuid());
                }
                if (assignedSentenceStructureStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.bindNull(5);
                } else {
                    sqlStatementBinder.bindString(5, assignedSentenceStructureStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.bindLong(6, assignedSentenceStructureStimulusState.getAssignedStageId());
                sqlStatementBinder.bindLong(7, assignedSentenceStructureStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.dateToString(assignedSentenceStructureStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(8);
                } else {
                    sqlStatementBinder.bindString(8, createdAt);
                }
                // The id is bound twice, once as the new value and once as the match key. For an
                // entity with id 42, slots 1 and 9 both get 42, so the row keeps its id.
                sqlStatementBinder.bindLong(9, assignedSentenceStructureStimulusState.getId());
            }
        };
    }

    @Override
    public Object getByStimulusUuid(String stimulusUuid, Continuation<? super AssignedSentenceStructureStimulusState> continuation) {
        // A null stimulusUuid is bound as NULL, and stimulus_uuid = NULL is never true in SQL, so
        // that call returns null. LIMIT 1 keeps one row when several share a uuid, with no ORDER
        // BY to pick which. The query object comes from Room's pool and is released in the finally
        // below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM protocol_assigned_sentence_structure_stimulus_states\n        WHERE stimulus_uuid = ?\n        LIMIT 1\n        ", 1);
        if (stimulusUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stimulusUuid);
        }
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedSentenceStructureStimulusState>() {
            @Override
            public AssignedSentenceStructureStimulusState call() {
                AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState;
                Cursor cursor = DBUtil.query(AssignedSentenceStructureStimulusStateDao.this.database, statement, false, null);
                try {
                    // Column indexes are looked up by name once before reading.
                    // getColumnIndexOrThrow fails if the result lacks a column, for example after
                    // a schema change.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(cursor, "is_mastered");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // When no row matches, moveToFirst returns false and the caller receives null.
                    if (cursor.moveToFirst()) {
                        // Arguments must follow the entity constructor's parameter order; the
                        // created_at text is turned back into a date by Converters.toTimestamp.
                        assignedSentenceStructureStimulusState = new AssignedSentenceStructureStimulusState(cursor.getLong(_cursorIndexOfId), cursor.getLong(_cursorIndexOfProtocolId), cursor.getLong(_cursorIndexOfStageId), cursor.getString(_cursorIndexOfStimulusUuid), cursor.getString(_cursorIndexOfStimulusGlobalUuid), cursor.getLong(_cursorIndexOfAssignedStageId), cursor.getInt(_cursorIndexOfIsMastered) != 0, Converters.toTimestamp(cursor.getString(_cursorIndexOfCreatedAt)));
                    } else {
                        assignedSentenceStructureStimulusState = null;
                    }
                    return assignedSentenceStructureStimulusState;
                } finally {
                    // Both steps run even if mapping throws. Releasing the statement hands the
                    // pooled query back for reuse.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState, Continuation<? super Long> continuation) {
        // true marks this as a transactional write.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If insertAndReturnId throws, endTransaction in finally rolls back, because
                // setTransactionSuccessful was never reached.
                AssignedSentenceStructureStimulusStateDao.this.database.beginTransaction();
                try {
                    // Returns the row id SQLite used; when id 0 was bound as NULL, this is the
                    // newly generated id.
                    long id = AssignedSentenceStructureStimulusStateDao.this.insertionAdapter.insertAndReturnId(assignedSentenceStructureStimulusState);
                    AssignedSentenceStructureStimulusStateDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AssignedSentenceStructureStimulusStateDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedSentenceStructureStimulusState assignedSentenceStructureStimulusState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedSentenceStructureStimulusStateDao.this.database.beginTransaction();
                try {
                    // handle returns the number of rows changed, but that count is not used here,
                    // so the caller is not told whether any row matched.
                    AssignedSentenceStructureStimulusStateDao.this.updateAdapter.handle(assignedSentenceStructureStimulusState);
                    AssignedSentenceStructureStimulusStateDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AssignedSentenceStructureStimulusStateDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
