/*
 * Room-backed data access for the protocol_assigned_answers table: it reads rows by session uuid,
 * by assigned stage and calendar date, or by uuid, and inserts or updates single rows. Every
 * operation is wrapped in a Callable and handed to CoroutinesRoom.execute with the shared
 * RoomDatabase, so the calling coroutine suspends until the database work finishes. Reads pass
 * false as the transaction flag and writes pass true. Each read maps cursor rows into
 * AssignedAnswer objects by column name and closes its cursor and releases its pooled query in a
 * finally block. Writes go through two adapters built once in the constructor, which bind the
 * sixteen entity columns in the same order as their SQL text.
 */
package unnamed;

import org.threeten.bp.LocalDate;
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

import online.solvomex.data.protocol.model.AssignedAnswer;

public final class AssignedAnswerDaoImpl extends AssignedAnswerDao {
	/**
	 * Shared by every query and write, and passed to the adapters so their compiled statements
	 * belong to this database.
	 */
	public final RoomDatabase database;
	/**
	 * Built in the constructor and used only by insert; its SQL and its bind method must stay in
	 * the same column order.
	 */
	public final EntityInsertionAdapter<AssignedAnswer> insertionAdapter;
	/**
	 * Built in the constructor and used only by update; it binds all sixteen columns and then the
	 * id again for the WHERE clause.
	 */
	public final EntityDeletionOrUpdateAdapter<AssignedAnswer> updateAdapter;

	/**
	 * Both adapters are created once here and reuse their statements across calls, so the database
	 * must be fully constructed before this DAO is.
	 */
	public AssignedAnswerDaoImpl(RoomDatabase database) {
        this.database = database;
        // Positions 1 to 16 match the column list of the INSERT text below; adding or reordering a
        // column means changing both places together.
        this.insertionAdapter = new EntityInsertionAdapter<AssignedAnswer>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AssignedAnswer assignedAnswer) {
                // The id is bound even for new rows; the INSERT wraps this placeholder in
                // nullif(?, 0), so an id of 0 is written as NULL rather than as a literal 0.
                statement.bindLong(1, assignedAnswer.getId());
                // Each nullable column branches to bindNull instead of passing null to bindString
                // or bindLong, so a missing value is stored as SQL NULL.
                if (assignedAnswer.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, assignedAnswer.getUuid());
                }
                statement.bindLong(3, assignedAnswer.getProtocolId());
                statement.bindLong(4, assignedAnswer.getStageId());
                // Nullable numeric ids are boxed Longs; unboxing a null one for bindLong would
                // throw, hence the explicit null check before binding.
                if (assignedAnswer.getPhaseId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, assignedAnswer.getPhaseId());
                }
                if (assignedAnswer.getStimulusUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, assignedAnswer.getStimulusUuid());
                }
                if (assignedAnswer.getStimulusGlobalUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, assignedAnswer.getStimulusGlobalUuid());
                }
                if (assignedAnswer.getFieldIndex() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, assignedAnswer.getFieldIndex());
                }
                if (assignedAnswer.getIterationIndex() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, assignedAnswer.getIterationIndex());
                }
                if (assignedAnswer.getIntervalId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, assignedAnswer.getIntervalId());
                }
                // assigned_stage_id and answer_id are primitive longs on the entity and are always
                // bound directly, never as NULL.
                statement.bindLong(11, assignedAnswer.getAssignedStageId());
                if (assignedAnswer.getAssignedSessionUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, assignedAnswer.getAssignedSessionUuid());
                }
                if (assignedAnswer.getAssignedSimpleVirtualStageUuid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, assignedAnswer.getAssignedSimpleVirtualStageUuid());
                }
                statement.bindLong(14, assignedAnswer.getAnswerId());
                // createdAt is stored as text produced by Converters.dateToString; when that
                // yields null the column becomes NULL, and the readers parse it back with
                // Converters.toTimestamp.
                String createdAt = Converters.dateToString(assignedAnswer.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, createdAt);
                }
                // The flag is stored as the integer 1 or 0; readers treat any nonzero value as
                // true.
                statement.bindLong(16, assignedAnswer.isAddedToDayMensuration() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, fail this
                // statement with an exception instead of replacing or ignoring the row; insert
                // then rolls back its transaction.
                return "INSERT OR ABORT INTO `protocol_assigned_answers` (`id`,`uuid`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`field_index`,`iteration_index`,`interval_id`,`assigned_stage_id`,`assigned_session_uuid`,`assigned_simple_virtual_stage_uuid`,`answer_id`,`created_at`,`is_added_to_day_mensuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Uses the same binding order as the insertion adapter for positions 1 to 16, plus
        // position 17 for the row key.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedAnswer>(database) {
            @Override
            public String createQuery() {
                // Every column, including id, is overwritten and the row is matched on its current
                // id; because both id placeholders get the same value, the key never changes.
                return "UPDATE OR ABORT `protocol_assigned_answers` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`field_index` = ?,`iteration_index` = ?,`interval_id` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`assigned_simple_virtual_stage_uuid` = ?,`answer_id` = ?,`created_at` = ?,`is_added_to_day_mensuration` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedAnswer assignedAnswer) {
                // Positions 1 to 16 must mirror the SET list order exactly; a swapped pair would
                // silently write values into the wrong columns.
                statement.bindLong(1, assignedAnswer.getId());
                if (assignedAnswer.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, assignedAnswer.getUuid());
                }
                statement.bindLong(3, assignedAnswer.getProtocolId());
                statement.bindLong(4, assignedAnswer.getStageId());
                if (assignedAnswer.getPhaseId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, assignedAnswer.getPhaseId());
                }
                if (assignedAnswer.getStimulusUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, assignedAnswer.getStimulusUuid());
                }
                if (assignedAnswer.getStimulusGlobalUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, assignedAnswer.getStimulusGlobalUuid());
                }
                if (assignedAnswer.getFieldIndex() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, assignedAnswer.getFieldIndex());
                }
                if (assignedAnswer.getIterationIndex() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, assignedAnswer.getIterationIndex());
                }
                if (assignedAnswer.getIntervalId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, assignedAnswer.getIntervalId());
                }
                statement.bindLong(11, assignedAnswer.getAssignedStageId());
                if (assignedAnswer.getAssignedSessionUuid() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, assignedAnswer.getAssignedSessionUuid());
                }
                if (assignedAnswer.getAssignedSimpleVirtualStageUuid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, assignedAnswer.getAssignedSimpleVirtualStageUuid());
                }
                statement.bindLong(14, assignedAnswer.getAnswerId());
                String createdAt = Converters.dateToString(assignedAnswer.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, createdAt);
                }
                statement.bindLong(16, assignedAnswer.isAddedToDayMensuration() ? 1L : 0L);
                // Position 17 feeds WHERE `id` = ?; an entity with id 42 updates only the row
                // whose id is 42, and an id with no row matches nothing.
                statement.bindLong(17, assignedAnswer.getId());
            }
        };
    }

	/**
	 * Resolves, when the coroutine resumes, to every answer whose assigned_session_uuid equals the
	 * argument, in database order; a null argument binds NULL, and since = NULL is never true in
	 * SQL, it yields an empty list.
	 */
	@Override
	public Object findBySessionUuid(String sessionUuid, Continuation<? super List<AssignedAnswer>> continuation) {
		// The pooled query is acquired with one argument slot, which must match the single
		// placeholder in the SQL.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_answers WHERE assigned_session_uuid = ?", 1);
		if (sessionUuid == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, sessionUuid);
		}
        // false means no transaction is opened around this read; the Callable runs the query and
        // its result resumes the continuation.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<AssignedAnswer>>() {
            @Override
            public List<AssignedAnswer> call() throws Exception {
                // The cursor is opened here, inside the Callable, so the query runs when
                // CoroutinesRoom executes it rather than when this method is called.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column positions are looked up once by name before the row loop; a renamed
                    // or missing column makes getColumnIndexOrThrow throw instead of reading the
                    // wrong data.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int protocolIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int stageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int phaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
                    int stimulusUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int stimulusGlobalUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int fieldIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "field_index");
                    int iterationIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iteration_index");
                    int intervalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "interval_id");
                    int assignedStageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int assignedSessionUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_session_uuid");
                    int assignedSimpleVirtualStageUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_simple_virtual_stage_uuid");
                    int answerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answer_id");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int addedToDayMensurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_added_to_day_mensuration");
                    // The list is pre-sized to the cursor's row count, so an empty result returns
                    // an empty list rather than null.
                    List<AssignedAnswer> answers = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String uuid = cursor.getString(uuidColumn);
                        long protocolId = cursor.getLong(protocolIdColumn);
                        long stageId = cursor.getLong(stageIdColumn);
                        // isNull is checked first because getLong returns a primitive and cannot
                        // report NULL; without the check a NULL phase_id would read as a number
                        // instead of null.
                        Long phaseId = cursor.isNull(phaseIdColumn) ? null : Long.valueOf(cursor.getLong(phaseIdColumn));
                        // getString already returns null for a NULL column, so string fields need
                        // no isNull check.
                        String stimulusUuid = cursor.getString(stimulusUuidColumn);
                        String stimulusGlobalUuid = cursor.getString(stimulusGlobalUuidColumn);
                        Long fieldIndex = cursor.isNull(fieldIndexColumn) ? null : Long.valueOf(cursor.getLong(fieldIndexColumn));
                        Long iterationIndex = cursor.isNull(iterationIndexColumn) ? null : Long.valueOf(cursor.getLong(iterationIndexColumn));
                        Long intervalId = cursor.isNull(intervalIdColumn) ? null : Long.valueOf(cursor.getLong(intervalIdColumn));
                        long assignedStageId = cursor.getLong(assignedStageIdColumn);
                        String assignedSessionUuid = cursor.getString(assignedSessionUuidColumn);
                        String assignedSimpleVirtualStageUuid = cursor.getString(assignedSimpleVirtualStageUuidColumn);
                        long answerId = cursor.getLong(answerIdColumn);
                        // created_at text is parsed back into an OffsetDateTime by the same
                        // Converters class that formatted it on write.
                        OffsetDateTime createdAt = Converters.toTimestamp(cursor.getString(createdAtColumn));
                        // Any nonzero stored integer maps to true, matching the 1 or 0 written by
                        // the adapters.
                        boolean addedToDayMensuration = cursor.getInt(addedToDayMensurationColumn) != 0;
                        answers.add(new AssignedAnswer(id, uuid, protocolId, stageId, phaseId, stimulusUuid, stimulusGlobalUuid, fieldIndex, iterationIndex, intervalId, assignedStageId, assignedSessionUuid, assignedSimpleVirtualStageUuid, answerId, createdAt, addedToDayMensuration));
                    }
                    return answers;
                } finally {
                    // Closing the cursor and then releasing the statement in finally returns the
                    // pooled query even when mapping throws; the statement must not be used after
                    // release.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

	/**
	 * Joins day sessions of the given stage on the given date to their sessions, then keeps
	 * answers recorded in those sessions for the same stage. For example, with stage 7 and a date
	 * D, only day sessions with assigned_stage_id 7 and date equal to D's text qualify, then
	 * sessions pointing to those day sessions, then answers whose session uuid matches and whose
	 * assigned_stage_id is 7.
	 */
	@Override
	public Object findByStageAndDate(long assignedStageId, LocalDate date, Continuation<? super List<AssignedAnswer>> continuation) {
		final String sql = "\n            SELECT a.*\n            FROM protocol_assigned_answers AS a\n            INNER JOIN protocol_assigned_day_sessions AS ds ON ds.assigned_stage_id = ? AND ds.date = ?\n            INNER JOIN protocol_assigned_sessions AS s ON s.assigned_day_session_uuid = ds.uuid\n            WHERE a.assigned_session_uuid = s.uuid AND a.assigned_stage_id = ?\n        ";
		// Three slots match the three placeholders; the stage id is used in both the day-session
		// join and the answer filter.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
		statement.bindLong(1, assignedStageId);
		// The date is compared as text, so it must be formatted by Converters.fromLocalDate the
		// same way the day-session dates were stored; a null result binds NULL and matches no day
		// session.
		String dateString = Converters.fromLocalDate(date);
		if (dateString == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, dateString);
		}
		// The third placeholder repeats the stage id so answers from other stages in the same
		// sessions are excluded.
		statement.bindLong(3, assignedStageId);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<AssignedAnswer>>() {
            @Override
            public List<AssignedAnswer> call() throws Exception {
                // The query selects only a.* columns, so the answer columns are found by name just
                // as in the single-table reads.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int protocolIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int stageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int phaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
                    int stimulusUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int stimulusGlobalUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int fieldIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "field_index");
                    int iterationIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iteration_index");
                    int intervalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "interval_id");
                    int assignedStageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int assignedSessionUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_session_uuid");
                    int assignedSimpleVirtualStageUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_simple_virtual_stage_uuid");
                    int answerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answer_id");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int addedToDayMensurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_added_to_day_mensuration");
                    List<AssignedAnswer> answers = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String uuid = cursor.getString(uuidColumn);
                        long protocolId = cursor.getLong(protocolIdColumn);
                        long stageId = cursor.getLong(stageIdColumn);
                        Long phaseId = cursor.isNull(phaseIdColumn) ? null : Long.valueOf(cursor.getLong(phaseIdColumn));
                        String stimulusUuid = cursor.getString(stimulusUuidColumn);
                        String stimulusGlobalUuid = cursor.getString(stimulusGlobalUuidColumn);
                        Long fieldIndex = cursor.isNull(fieldIndexColumn) ? null : Long.valueOf(cursor.getLong(fieldIndexColumn));
                        Long iterationIndex = cursor.isNull(iterationIndexColumn) ? null : Long.valueOf(cursor.getLong(iterationIndexColumn));
                        Long intervalId = cursor.isNull(intervalIdColumn) ? null : Long.valueOf(cursor.getLong(intervalIdColumn));
                        // Read from the row rather than reused from the argument, though the WHERE
                        // clause makes the two equal.
                        long rowAssignedStageId = cursor.getLong(assignedStageIdColumn);
                        String assignedSessionUuid = cursor.getString(assignedSessionUuidColumn);
                        String assignedSimpleVirtualStageUuid = cursor.getString(assignedSimpleVirtualStageUuidColumn);
                        long answerId = cursor.getLong(answerIdColumn);
                        OffsetDateTime createdAt = Converters.toTimestamp(cursor.getString(createdAtColumn));
                        boolean addedToDayMensuration = cursor.getInt(addedToDayMensurationColumn) != 0;
                        answers.add(new AssignedAnswer(id, uuid, protocolId, stageId, phaseId, stimulusUuid, stimulusGlobalUuid, fieldIndex, iterationIndex, intervalId, rowAssignedStageId, assignedSessionUuid, assignedSimpleVirtualStageUuid, answerId, createdAt, addedToDayMensuration));
                    }
                    return answers;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

	/**
	 * Resolves to the answer with the given uuid, or to null when no row matches; a null uuid
	 * binds NULL and therefore always resolves to null.
	 */
	@Override
	public Object findByUuid(String uuid, Continuation<? super AssignedAnswer> continuation) {
		// LIMIT 1 keeps at most one row even if several share a uuid.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_answers WHERE uuid = ? LIMIT 1", 1);
		if (uuid == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, uuid);
		}
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedAnswer>() {
            @Override
            public AssignedAnswer call() throws Exception {
                AssignedAnswer assignedAnswer;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int protocolIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int stageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stage_id");
                    int phaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phase_id");
                    int stimulusUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_uuid");
                    int stimulusGlobalUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stimulus_global_uuid");
                    int fieldIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "field_index");
                    int iterationIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iteration_index");
                    int intervalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "interval_id");
                    int assignedStageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int assignedSessionUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_session_uuid");
                    int assignedSimpleVirtualStageUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_simple_virtual_stage_uuid");
                    int answerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answer_id");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int addedToDayMensurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_added_to_day_mensuration");
                    // moveToFirst returns false on an empty cursor, which is how the no-match case
                    // becomes null.
                    if (cursor.moveToFirst()) {
                        assignedAnswer = new AssignedAnswer(cursor.getLong(idColumn), cursor.getString(uuidColumn), cursor.getLong(protocolIdColumn), cursor.getLong(stageIdColumn), cursor.isNull(phaseIdColumn) ? null : Long.valueOf(cursor.getLong(phaseIdColumn)), cursor.getString(stimulusUuidColumn), cursor.getString(stimulusGlobalUuidColumn), cursor.isNull(fieldIndexColumn) ? null : Long.valueOf(cursor.getLong(fieldIndexColumn)), cursor.isNull(iterationIndexColumn) ? null : Long.valueOf(cursor.getLong(iterationIndexColumn)), cursor.isNull(intervalIdColumn) ? null : Long.valueOf(cursor.getLong(intervalIdColumn)), cursor.getLong(assignedStageIdColumn), cursor.getString(assignedSessionUuidColumn), cursor.getString(assignedSimpleVirtualStageUuidColumn), cursor.getLong(answerIdColumn), Converters.toTimestamp(cursor.getString(createdAtColumn)), cursor.getInt(addedToDayMensurationColumn) != 0);
                    } else {
                        assignedAnswer = null;
                    }
                    return assignedAnswer;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

	/**
	 * Resolves to the row id returned by insertAndReturnId for the newly inserted row.
	 */
	@Override
	public Object insert(final AssignedAnswer assignedAnswer, Continuation<? super Long> continuation) {
        // true marks this as a write that runs inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction is begun explicitly; if insertAndReturnId throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
                database.beginTransaction();
                try {
                    long id = insertionAdapter.insertAndReturnId(assignedAnswer);
                    database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

	/**
	 * Updates the row matching the entity's id and resolves to Unit; the affected-row count from
	 * handle is discarded, so updating a missing id completes without error.
	 */
	@Override
	public Object update(final AssignedAnswer assignedAnswer, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE once, within the transaction
                    // opened just above.
                    updateAdapter.handle(assignedAnswer);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
