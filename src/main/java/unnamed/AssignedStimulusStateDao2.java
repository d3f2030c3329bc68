/*
 * Stores, updates and looks up the state of one stimulus within an assigned day session, as rows
 * of a single Room table. The constructor builds one insertion adapter and one update adapter;
 * each binds an entity's fields to positional SQL parameters. insert and update run their adapter
 * inside an explicit transaction on Room's coroutine executor and hand the result to the given
 * Continuation. fetchStimulusState binds the two uuids to a one-row query and maps the first
 * cursor row back to an entity, or yields null. The static accessors let the anonymous Callables
 * reach this instance's database and adapters.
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

import android.database.Cursor;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;

public final class AssignedStimulusStateDao2 extends StimulusStateRepository {
    /**
     * Shared by both adapters and every query; the transactions in insert and update are begun and
     * ended on it.
     */
    public final RoomDatabase database;
    /**
     * Parameter indexes in its bind must follow the column order of its INSERT text; adding a
     * column means changing both together.
     */
    public final EntityInsertionAdapter<AssignedSentenceStructureDaySessionStimulusState> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedSentenceStructureDaySessionStimulusState> updateAdapter;

    public AssignedStimulusStateDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AssignedSentenceStructureDaySessionStimulusState>(database) {

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedSentenceStructureDaySessionStimulusState assignedSentenceStructureDaySessionStimulusState) {
                // Parameters 1 to 7 follow the INSERT column list; null strings become SQL NULL,
                // and answers and created_at are first turned into strings by Converters.
                sqlStatementBinder.bindLong(1, assignedSentenceStructureDaySessionStimulusState.getId());
                String assignedDaySessionUuid = assignedSentenceStructureDaySessionStimulusState.getAssignedDaySessionUuid();
                if (assignedDaySessionUuid == null) {
                    sqlStatementBinder.bindNull(2);
                } else {
                    sqlStatementBinder.bindString(2, assignedDaySessionUuid);
                }
                String stimulusUuid = assignedSentenceStructureDaySessionStimulusState.getStimulusUuid();
                if (stimulusUuid == null) {
                    sqlStatementBinder.bindNull(3);
                } else {
                    sqlStatementBinder.bindString(3, stimulusUuid);
                }
                // Booleans are stored as 1 or 0; fetchStimulusState reads them back with != 0.
                sqlStatementBinder.bindLong(4, assignedSentenceStructureDaySessionStimulusState.isMastered() ? 1 : 0);
                sqlStatementBinder.bindLong(5, assignedSentenceStructureDaySessionStimulusState.isOutdated() ? 1 : 0);
                String answers = Converters.fromLongList(assignedSentenceStructureDaySessionStimulusState.getAnswers());
                if (answers == null) {
                    sqlStatementBinder.bindNull(6);
                } else {
                    sqlStatementBinder.bindString(6, answers);
                }
                String createdAt = Converters.dateToString(assignedSentenceStructureDaySessionStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(7);
                } else {
                    sqlStatementBinder.bindString(7, createdAt);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity is written without
                // an explicit id; OR REPLACE overwrites a row that conflicts on a unique key
                // instead of failing.
                return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_day_session_stimulus_states` (`id`,`assigned_day_session_uuid`,`stimulus_uuid`,`is_mastered`,`is_outdated`,`answers`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        // Binds the same seven columns as the insertion adapter, plus the id again for the WHERE
        // clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSentenceStructureDaySessionStimulusState>(database) {

            @Override
            public void bind(SupportSQLiteStatement sqlStatementBinder, AssignedSentenceStructureDaySessionStimulusState assignedSentenceStructureDaySessionStimulusState) {
                sqlStatementBinder.bindLong(1, assignedSentenceStructureDaySessionStimulusState.getId());
                String assignedDaySessionUuid = assignedSentenceStructureDaySessionStimulusState.getAssignedDaySessionUuid();
                if (assignedDaySessionUuid == null) {
                    sqlStatementBinder.bindNull(2);
                } else {
                    sqlStatementBinder.bindString(2, assignedDaySessionUuid);
                }
                String stimulusUuid = assignedSentenceStructureDaySessionStimulusState.getStimulusUuid();
                if (stimulusUuid == null) {
                    sqlStatementBinder.bindNull(3);
                } else {
                    sqlStatementBinder.bindString(3, stimulusUuid);
                }
                sqlStatementBinder.bindLong(4, assignedSentenceStructureDaySessionStimulusState.isMastered() ? 1 : 0);
                sqlStatementBinder.bindLong(5, assignedSentenceStructureDaySessionStimulusState.isOutdated() ? 1 : 0);
                String answers = Converters.fromLongList(assignedSentenceStructureDaySessionStimulusState.getAnswers());
                if (answers == null) {
                    sqlStatementBinder.bindNull(6);
                } else {
                    sqlStatementBinder.bindString(6, answers);
                }
                String createdAt = Converters.dateToString(assignedSentenceStructureDaySessionStimulusState.getCreatedAt());
                if (createdAt == null) {
                    sqlStatementBinder.bindNull(7);
                } else {
                    sqlStatementBinder.bindString(7, createdAt);
                }
                // Parameter 8 matches the row by the entity's own id, and parameter 1 writes that
                // same id back, so the key is left unchanged.
                sqlStatementBinder.bindLong(8, assignedSentenceStructureDaySessionStimulusState.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement, which rolls back the
                // transaction opened in update.
                return "UPDATE OR ABORT `protocol_assigned_sentence_structure_day_session_stimulus_states` SET `id` = ?,`assigned_day_session_uuid` = ?,`stimulus_uuid` = ?,`is_mastered` = ?,`is_outdated` = ?,`answers` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * The static accessors below are how the Callables in insert, update and fetchStimulusState
     * reach this instance's fields.
     */
    public static RoomDatabase getDatabase(AssignedStimulusStateDao2 dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(AssignedStimulusStateDao2 dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(AssignedStimulusStateDao2 dao) {
        return dao.updateAdapter;
    }

    @Override
    public Object insert(final AssignedSentenceStructureDaySessionStimulusState assignedSentenceStructureDaySessionStimulusState, Continuation<? super Long> continuation) {
        // true runs the Callable as a transaction; the row id comes back through the continuation
        // as a Long.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {

            @Override
            public Long call() {
                // setTransactionSuccessful runs only after the insert returns, so if the insert
                // throws, endTransaction in finally rolls it back.
                AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).beginTransaction();
                try {
                    // Returns the rowid of the inserted or replacing row.
                    long id = AssignedStimulusStateDao2.getInsertionAdapter(AssignedStimulusStateDao2.this).insertAndReturnId(assignedSentenceStructureDaySessionStimulusState);
                    AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedSentenceStructureDaySessionStimulusState assignedSentenceStructureDaySessionStimulusState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).beginTransaction();
                try {
                    // handle runs the UPDATE; if no row has this id, nothing changes and no error
                    // is raised, because the returned row count is ignored.
                    AssignedStimulusStateDao2.getUpdateAdapter(AssignedStimulusStateDao2.this).handle(assignedSentenceStructureDaySessionStimulusState);
                    AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchStimulusState(String assignedDaySessionUuid, String stimulusUuid, Continuation<? super AssignedSentenceStructureDaySessionStimulusState> continuation) {
        // Two parameters are declared to match the two placeholders; LIMIT 1 means at most one row
        // even if several share the pair of uuids.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n            SELECT *\n            FROM protocol_assigned_sentence_structure_day_session_stimulus_states \n            WHERE assigned_day_session_uuid = ? AND stimulus_uuid = ?\n            LIMIT 1\n            ", 2);
        // A null uuid binds NULL, and in SQL `= NULL` never matches, so a null argument always
        // leads to a null result.
        if (assignedDaySessionUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, assignedDaySessionUuid);
        }
        if (stimulusUuid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stimulusUuid);
        }
        // false means no transaction, because this is a single read.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedSentenceStructureDaySessionStimulusState>() {

            @Override
            public AssignedSentenceStructureDaySessionStimulusState call() {
                AssignedSentenceStructureDaySessionStimulusState assignedSentenceStructureDaySessionStimulusState;
                Cursor cursor = DBUtil.query(AssignedStimulusStateDao2.getDatabase(AssignedStimulusStateDao2.this), statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_day_session_uuid");
                    int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(cursor, "is_mastered");
                    int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndexOrThrow(cursor, "is_outdated");
                    int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(cursor, "answers");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // An empty result gives null rather than an exception.
                    if (cursor.moveToFirst()) {
                        assignedSentenceStructureDaySessionStimulusState = new AssignedSentenceStructureDaySessionStimulusState(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfAssignedDaySessionUuid), cursor.getString(_cursorIndexOfStimulusUuid), cursor.getInt(_cursorIndexOfIsMastered) != 0, cursor.getInt(_cursorIndexOfIsOutdated) != 0, Converters.toLongList(cursor.getString(_cursorIndexOfAnswers)), Converters.toTimestamp(cursor.getString(_cursorIndexOfCreatedAt)));
                    } else {
                        assignedSentenceStructureDaySessionStimulusState = null;
                    }
                    return assignedSentenceStructureDaySessionStimulusState;
                } finally {
                    // The cursor is closed and the statement is returned to Room's pool even when
                    // mapping throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
