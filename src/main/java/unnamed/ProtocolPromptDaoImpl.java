/*
 * Room DAO for the protocol_prompts table. It inserts and updates Prompt rows, deletes them by
 * stage or phase, and reads them by stage or by the stage, phase and answer triple. The
 * constructor builds the insert adapter, the update adapter and two reusable delete statements
 * once, bound to the given RoomDatabase. Every operation runs through CoroutinesRoom.execute as a
 * suspending call, and writes run inside an explicit transaction that commits only when
 * setTransactionSuccessful is reached. The static getters at the end expose the same database and
 * adapters to outside callers.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.Prompt;

public final class ProtocolPromptDaoImpl extends PromptDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Prompt> __insertionAdapterOfPrompt;

  public final EntityDeletionOrUpdateAdapter<Prompt> __updateAdapterOfPrompt;

  /**
   * Shared statements are acquired and released around each use, so one compiled statement is
   * reused rather than prepared again on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByStage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPhase;

  public ProtocolPromptDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrompt = new EntityInsertionAdapter<Prompt>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL in the insert, and the ABORT clause makes a
        // constraint conflict fail the insert.
        return "INSERT OR ABORT INTO `protocol_prompts` (`id`,`protocol_id`,`stage_id`,`phase_id`,`answer_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Prompt value) {
        // Bind positions 1 to 5 follow the column list in the insert text, so changing that list
        // means changing these indices too.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProtocolId());
        statement.bindLong(3, value.getStageId());
        // phase_id is the only nullable column, so a null phase is written as SQL NULL instead of
        // being unboxed.
        if (value.getPhaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getPhaseId());
        }
        statement.bindLong(5, value.getAnswerId());
      }
    };
    this.__updateAdapterOfPrompt = new EntityDeletionOrUpdateAdapter<Prompt>(__db) {
      @Override
      public String createQuery() {
        // Each column is overwritten, including id, and the row is located by its current id in
        // the WHERE clause.
        return "UPDATE OR ABORT `protocol_prompts` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`answer_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Prompt value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProtocolId());
        statement.bindLong(3, value.getStageId());
        if (value.getPhaseId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getPhaseId());
        }
        statement.bindLong(5, value.getAnswerId());
        // Position 6 is the WHERE key and takes the same id as position 1, so an update cannot
        // move a row to a different id.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByStage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM protocol_prompts WHERE stage_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPhase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM protocol_prompts WHERE phase_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId for the new row; the true flag marks this as
   * a transactional call for Room.
   */
  @Override
  public Object insert(final Prompt prompt, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPrompt.insertAndReturnId(prompt);
          // Marks success only after the insert returns; if the insert throws, endTransaction in
          // the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Prompt prompt, Continuation<? super Unit> continuation) {
    // handle binds the prompt and runs the UPDATE, matching the row by its id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPrompt.handle(prompt);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByStage(final long stageId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and it is released
        // after the transaction ends so it can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stageId);
        __db.beginTransaction();
        try {
          // Deletes every prompt with this stage id; a stage with no prompts removes nothing and
          // still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByStage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPhase(final long phaseId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern as deleteByStage, but keyed on phase_id, so rows whose phase is NULL are
        // never matched by this equality test.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhase.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, phaseId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPhase.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStage(final long stageId, Continuation<? super List<Prompt>> continuation) {
    // The query is built and bound on the calling thread, then read in the callable that Room
    // runs.
    final String _sql = "SELECT * FROM protocol_prompts WHERE stage_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    // false means no transaction is opened; this is a single read.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Prompt>>() {
      @Override
      public List<Prompt> call() throws Exception {
        // Columns are located by name and not by position, so a change to the column order in
        // SELECT * does not break the reads below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          // Sized from the cursor's row count; with no matching rows the result is an empty list,
          // never null.
          final List<Prompt> _result = new ArrayList<Prompt>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Prompt _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final Long _tmpPhaseId;
            // Checking for NULL first keeps a missing phase as null instead of getLong's default
            // for a NULL column.
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
            final long _tmpAnswerId;
            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
            _item = new Prompt(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpAnswerId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if reading fails, so each call cleans
          // up what it acquired.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStageAndPhaseAndAnswer(final long stageId, final Long phaseId,
      final long answerId, Continuation<? super Prompt> continuation) {
    // IS is used for phase_id so that a null phaseId, bound as NULL, matches rows whose phase is
    // NULL; with = no such row would ever match.
    final String _sql = "\n"
        + "        SELECT * \n"
        + "        FROM protocol_prompts \n"
        + "        WHERE stage_id = ? AND phase_id IS ? AND answer_id = ?\n"
        + "        LIMIT 1\n"
        + "        ";
    // The 3 is the number of bind arguments, which must match the three placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    // For example, stage 5, phase null and answer 9 binds 5, NULL and 9, and returns the first
    // prompt of stage 5 that has no phase and answer 9.
    if (phaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, phaseId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, answerId);
    return CoroutinesRoom.execute(__db, false, new Callable<Prompt>() {
      @Override
      public Prompt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final Prompt _result;
          // LIMIT 1 allows at most one row; an empty cursor gives a null result and no exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final Long _tmpPhaseId;
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
            final long _tmpAnswerId;
            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
            _result = new Prompt(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpAnswerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * These static getters hand out the instance's private database handle and prepared adapters, so
   * outside code uses the same objects this DAO uses.
   */
  public static RoomDatabase getDatabase(ProtocolPromptDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(ProtocolPromptDaoImpl dao) {
    return dao.__insertionAdapterOfPrompt;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(ProtocolPromptDaoImpl dao) {
    return dao.__updateAdapterOfPrompt;
  }

  public static SharedSQLiteStatement getDeleteByStageAdapter(ProtocolPromptDaoImpl dao) {
    return dao.__preparedStmtOfDeleteByStage;
  }

  public static SharedSQLiteStatement getDeleteByPhaseAdapter(ProtocolPromptDaoImpl dao) {
    return dao.__preparedStmtOfDeleteByPhase;
  }
}
