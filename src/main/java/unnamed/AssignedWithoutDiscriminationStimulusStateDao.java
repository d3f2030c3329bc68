/*
 * Persists and loads rows of protocol_assigned_without_discrimination_stimulus_states through
 * Room, turning each AssignedWithoutDiscriminationStimulusState into eight column values and back.
 * Two adapters built in the constructor share one column order: one writes INSERT OR REPLACE, the
 * other UPDATE OR ABORT. insert and update each run their adapter inside an explicit transaction.
 * findByStimulusUuid selects at most one row and rebuilds the entity. Every public call is
 * dispatched by CoroutinesRoom.execute and delivers its result through the Continuation, which is
 * why the methods return Object.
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

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;

public final class AssignedWithoutDiscriminationStimulusStateDao extends SessionRowDao {
    /**
     * The same database drives both adapters and all three operations.
     */
    public final RoomDatabase database;
    /**
     * Built once and reused; Room prepares the statement from createQuery and calls bind for each
     * entity passed in.
     */
    public final EntityInsertionAdapter<AssignedWithoutDiscriminationStimulusState> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationStimulusState> updateAdapter;

    public AssignedWithoutDiscriminationStimulusStateDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AssignedWithoutDiscriminationStimulusState>(database) {
            @Override
            public String createQuery() {
                // With an id of 0, nullif turns it into NULL, so the database chooses the id of a
                // new row. OR REPLACE removes a row that clashes on a unique key before inserting,
                // so saving an already-stored state replaces it.
                return "INSERT OR REPLACE INTO `protocol_assigned_without_discrimination_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`is_mastered`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState) {
                // Slots 1 to 8 must match the column list above one to one; a mismatch stores
                // values in the wrong columns without any error.
                sqlStatementBinder.bindLong(1, assignedWithoutDiscriminationStimulusState.getId());
                sqlStatementBinder.bindLong(2, assignedWithoutDiscriminationStimulusState.getProtocolId());
                sqlStatementBinder.bindLong(3, assignedWithoutDiscriminationStimulusState.getStageId());
                // Both uuid columns may be null, and null has to be bound with bindNull, since
                // bindString rejects it.
                if (assignedWithoutDiscriminationStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.bindNull(4);
                } else {
                    sqlStatementBinder.bindString(4, assignedWithoutDiscriminationStimulusState.getStimulusUuid());
                }
                if (assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.bindNull(5);
                } else {
                    sqlStatementBinder.bindString(5, assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.bindLong(6, assignedWithoutDiscriminationStimulusState.getAssignedStageId());
                // The flag is stored as the integer 1 or 0; reading treats any nonzero value as
                // true.
                sqlStatementBinder.bindLong(7, assignedWithoutDiscriminationStimulusState.isMastered() ? 1L : 0L);
                // created_at is kept as text from Converters.dateToString; a null result is stored
                // as NULL.
                String createdAt = Converters.dateToString(assignedWithoutDiscriminationStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(8);
                } else {
                    sqlStatementBinder.bindString(8, createdAt);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationStimulusState>(database) {
            @Override
            public String createQuery() {
                // Nine placeholders: eight SET values in insert order, then the id in WHERE. OR
                // ABORT cancels this statement's change if a constraint fails. An id with no
                // matching row changes nothing and raises no error.
                return "UPDATE OR ABORT `protocol_assigned_without_discrimination_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`is_mastered` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState) {
                sqlStatementBinder.bindLong(1, assignedWithoutDiscriminationStimulusState.getId());
                sqlStatementBinder.bindLong(2, assignedWithoutDiscriminationStimulusState.getProtocolId());
                sqlStatementBinder.bindLong(3, assignedWithoutDiscriminationStimulusState.getStageId());
                if (assignedWithoutDiscriminationStimulusState.getStimulusUuid() == null) {
                    sqlStatementBinder.bindNull(4);
                } else {
                    sqlStatementBinder.bindString(4, assignedWithoutDiscriminationStimulusState.getStimulusUuid());
                }
                if (assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid() == null) {
                    sqlStatementBinder.bindNull(5);
                } else {
                    sqlStatementBinder.bindString(5, assignedWithoutDiscriminationStimulusState.getStimulusGlobalUuid());
                }
                sqlStatementBinder.bindLong(6, assignedWithoutDiscriminationStimulusState.getAssignedStageId());
                sqlStatementBinder.bindLong(7, assignedWithoutDiscriminationStimulusState.isMastered() ? 1L : 0L);
                String createdAt = Converters.dateToString(assignedWithoutDiscriminationStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(8);
                } else {
                    sqlStatementBinder.bindString(8, createdAt);
                }
                // Slot 9 repeats the id as the row selector; an entity with id 7 binds 7 at both
                // slot 1 and slot 9, so the stored id stays the same.
                sqlStatementBinder.bindLong(9, assignedWithoutDiscriminationStimulusState.getId());
            }
        };
    }

    @Override
    public Object findByStimulusUuid(String stimulusUuid, Continuation<? super AssignedWithoutDiscriminationStimulusState> continuation) {
        // Binding a null stimulusUuid gives stimulus_uuid = NULL, which matches no row in SQL, so
        // the result is null. LIMIT 1 takes a single row with no ordering when duplicates exist.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM protocol_assigned_without_discrimination_stimulus_states\n        WHERE stimulus_uuid = ?\n        LIMIT 1\n        ", 1);
        if (stimulusUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stimulusUuid);
        }
        // false: this read runs without opening a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedWithoutDiscriminationStimulusState>() {
            @Override
            public AssignedWithoutDiscriminationStimulusState call() {
                AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState;
                Cursor cursor = DBUtil.query(AssignedWithoutDiscriminationStimulusStateDao.this.database, statement, false, null);
                try {
                    // This variable holds the index of the id column. All indexes are resolved by
                    // name, and a missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(cursor, "is_mastered");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // An empty result leaves moveToFirst false, so null is returned.
                    if (cursor.moveToFirst()) {
                        // The argument order has to match the entity constructor. created_at text
                        // is converted back to a date by Converters.toTimestamp.
                        assignedWithoutDiscriminationStimulusState = new AssignedWithoutDiscriminationStimulusState(cursor.getLong(columnIndexOrThrow), cursor.getLong(_cursorIndexOfProtocolId), cursor.getLong(_cursorIndexOfStageId), cursor.getString(_cursorIndexOfStimulusUuid), cursor.getString(_cursorIndexOfStimulusGlobalUuid), cursor.getLong(_cursorIndexOfAssignedStageId), cursor.getInt(_cursorIndexOfIsMastered) != 0, Converters.toTimestamp(cursor.getString(_cursorIndexOfCreatedAt)));
                    } else {
                        assignedWithoutDiscriminationStimulusState = null;
                    }
                    return assignedWithoutDiscriminationStimulusState;
                } finally {
                    // Runs even when reading throws: the cursor is closed, then the pooled query
                    // is released for reuse.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState, Continuation<? super Long> continuation) {
        // true requests transactional execution for this write.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // begin, mark successful, end: if the insert throws, endTransaction in finally
                // rolls the write back.
                AssignedWithoutDiscriminationStimulusStateDao.this.database.beginTransaction();
                try {
                    // The returned id is the one SQLite assigned when id 0 was turned into NULL,
                    // or the given id otherwise.
                    long id = AssignedWithoutDiscriminationStimulusStateDao.this.insertionAdapter.insertAndReturnId(assignedWithoutDiscriminationStimulusState);
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedWithoutDiscriminationStimulusState assignedWithoutDiscriminationStimulusState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedWithoutDiscriminationStimulusStateDao.this.database.beginTransaction();
                try {
                    // handle returns how many rows were updated; that count is not used here, so
                    // the caller is not told whether a row matched.
                    AssignedWithoutDiscriminationStimulusStateDao.this.updateAdapter.handle(assignedWithoutDiscriminationStimulusState);
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AssignedWithoutDiscriminationStimulusStateDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
