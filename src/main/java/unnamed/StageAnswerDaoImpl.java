/*
 * Implements StageAnswerDao's Room access. Inserts and updates go through adapters built once in
 * the constructor and ProtocolDaoImpl's suspend helpers. Both reads share __queryAnswers, which
 * turns rows into StageAnswer objects. deleteAnswers builds its statement inside the Room callable
 * and runs it in a transaction. The IN statements are built per call because the number of
 * placeholders depends on how many answer ids are given.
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
import online.solvomex.data.protocol.model.StageAnswer;

/**
 * Room data access for the protocol_stage_answers table, the answers a stage offers. Values are
 * bound as parameters; an IN list gets one placeholder per value.
 */
public final class StageAnswerDaoImpl extends StageAnswerDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<StageAnswer> __insertionAdapterOfStageAnswer;

    public final EntityDeletionOrUpdateAdapter<StageAnswer> __updateAdapterOfStageAnswer;

    public StageAnswerDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStageAnswer = new EntityInsertionAdapter<StageAnswer>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL, so SQLite assigns the next rowid. With IGNORE, a
                // second answer for the same stage and answer id is skipped and -1 is returned.
                return "INSERT OR IGNORE INTO `protocol_stage_answers` (`id`,`protocol_id`,`stage_id`,`answer_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StageAnswer entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getStageId());
                statement.bindLong(4, entity.getAnswerId());
            }
        };
        this.__updateAdapterOfStageAnswer = new EntityDeletionOrUpdateAdapter<StageAnswer>(__db) {
            @Override
            public String createQuery() {
                // The WHERE binds the entity's own id, so the key stays put and the other three
                // columns are replaced. OR IGNORE drops a change that breaks a constraint instead
                // of throwing.
                return "UPDATE OR IGNORE `protocol_stage_answers` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`answer_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final StageAnswer entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProtocolId());
                statement.bindLong(3, entity.getStageId());
                statement.bindLong(4, entity.getAnswerId());
                statement.bindLong(5, entity.getId());
            }
        };
    }

    @Override
    public Object insert(final StageAnswer entity, final Continuation<? super Long> $completion) {
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfStageAnswer, entity, $completion);
    }

    @Override
    public Object update(final StageAnswer entity, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfStageAnswer, entity, $completion);
    }

    @Override
    public Object getAnswers(final long stageId,
            final Continuation<? super List<StageAnswer>> $completion) {
        // One slot for the stage id; __queryAnswers releases the statement after reading.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_stage_answers WHERE stage_id = ?", 1);
        _statement.bindLong(1, stageId);
        return __queryAnswers(_statement, $completion);
    }

    @Override
    public Object getAnswersByStageAndAnswerIds(final long stageId, final long[] answerIds,
            final Continuation<? super List<StageAnswer>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM protocol_stage_answers WHERE stage_id = ? AND answer_id IN (");
        // One "?" per id, comma-separated. With answerIds {7, 9} the SQL ends in "IN (?,?)" and
        // needs 3 arguments. An empty array leaves "IN ()", which SQLite accepts and which matches
        // nothing.
        StringUtil.appendPlaceholders(_stringBuilder, answerIds.length);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + answerIds.length);
        _statement.bindLong(1, stageId);
        // Slot 1 holds the stage id, so the answer ids fill slots 2 onward in array order.
        int _argIndex = 2;
        for (long _item : answerIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        return __queryAnswers(_statement, $completion);
    }

    @Override
    public Object deleteAnswers(final long stageId, final long[] answerIds,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM protocol_stage_answers WHERE stage_id = ? AND answer_id IN (");
                StringUtil.appendPlaceholders(_stringBuilder, answerIds.length);
                _stringBuilder.append(")");
                // A compiled statement rather than a pooled query, since a delete returns no rows
                // to read.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                _stmt.bindLong(1, stageId);
                int _argIndex = 2;
                for (long _item : answerIds) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    // The count of removed rows is dropped; when no ids match, nothing is deleted
                    // and the call still completes.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the transaction back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs a SELECT over protocol_stage_answers and reads every row; the statement is released
     * once read.
     */
    private Object __queryAnswers(final RoomSQLiteQuery _statement,
            final Continuation<? super List<StageAnswer>> $completion) {
        return CoroutinesRoom.execute(__db, false, new Callable<List<StageAnswer>>() {
            @Override
            public List<StageAnswer> call() throws Exception {
                // The statement comes already bound by the calling method; the false flag above
                // runs this read outside a transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up once and reused for every row; a missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
                    // Sized from the cursor's count so the list need not grow; no rows gives an
                    // empty list, not null.
                    final List<StageAnswer> _result = new ArrayList<StageAnswer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new StageAnswer(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), _cursor.getLong(_cursorIndexOfAnswerId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally after the cursor closes, so every acquired statement
                    // goes back to the pool even when reading throws.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
