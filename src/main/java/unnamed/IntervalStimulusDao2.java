/*
 * Stores IntervalStimulus rows in protocol_interval_stimuli through Room, with insert, update,
 * delete by id or by phase, and lookup by stimulus uuid. The constructor builds the insert and
 * update adapters and a reusable delete-by-phase statement once, each binding values in SQL order.
 * Each public method passes a Callable to CoroutinesRoom.execute and returns either its value or
 * the coroutine suspension marker. Dates and answer lists cross the database as strings via
 * Converters. Booleans are stored as 1 or 0, and nullable counts as SQL NULL.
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

import org.threeten.bp.LocalDate;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.IntervalStimulus;

public final class IntervalStimulusDao2 extends ProtocolStageMetaDao {
  /**
   * Every adapter, the shared statement and each transaction below work on this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IntervalStimulus> __insertionAdapterOfIntervalStimulus;

  public final EntityDeletionOrUpdateAdapter<IntervalStimulus> __updateAdapterOfIntervalStimulus;

  /**
   * This statement is reused across deleteByPhaseId calls, so every acquire must be matched by a
   * release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPhaseId;

  public IntervalStimulusDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervalStimulus = new EntityInsertionAdapter<IntervalStimulus>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on a unique or primary key constraint is
        // deleted and this row is written in its place. nullif sends an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `protocol_interval_stimuli` (`id`,`protocol_id`,`phase_id`,`stimulus_uuid`,`interval_id`,`iteration_index`,`last_session_at`,`passed_day_count`,`passed_session_count`,`answers`,`is_returned`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IntervalStimulus entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getPhaseId());
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStimulusUuid());
        }
        // interval_id and iteration_index are primitive longs, so they need no null check before
        // binding.
        statement.bindLong(5, entity.getIntervalId());
        statement.bindLong(6, entity.getIterationIndex());
        // The date is stored as the string Converters.fromLocalDate returns, or as NULL when that
        // string is null.
        final String _tmp = Converters.fromLocalDate(entity.getLastSessionAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // The counts are boxed, and a null count is bound as NULL so that it stays distinct from 0
        // when read back.
        if (entity.getPassedDayCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPassedDayCount());
        }
        if (entity.getPassedSessionCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPassedSessionCount());
        }
        final String _tmp_1 = Converters.fromLongList(entity.getAnswers());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        final int _tmp_2 = entity.isReturned() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }
    };
    this.__updateAdapterOfIntervalStimulus = new EntityDeletionOrUpdateAdapter<IntervalStimulus>(__db) {
      @Override
      public String createQuery() {
        // Unlike insert, this uses OR ABORT, so a constraint conflict fails the update rather than
        // removing another row. WHERE id limits the change to the entity's own row.
        return "UPDATE OR ABORT `protocol_interval_stimuli` SET `id` = ?,`protocol_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`interval_id` = ?,`iteration_index` = ?,`last_session_at` = ?,`passed_day_count` = ?,`passed_session_count` = ?,`answers` = ?,`is_returned` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IntervalStimulus entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getPhaseId());
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStimulusUuid());
        }
        statement.bindLong(5, entity.getIntervalId());
        statement.bindLong(6, entity.getIterationIndex());
        final String _tmp = Converters.fromLocalDate(entity.getLastSessionAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getPassedDayCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPassedDayCount());
        }
        if (entity.getPassedSessionCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPassedSessionCount());
        }
        final String _tmp_1 = Converters.fromLongList(entity.getAnswers());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final int _tmp_2 = entity.isReturned() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // The twelfth parameter is the WHERE id, bound after the eleven SET values.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByPhaseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM protocol_interval_stimuli WHERE phase_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final IntervalStimulus item, Continuation<? super Long> continuation) {
    // The true flag dispatches the callable on Room's transaction executor, and the callable also
    // wraps the write in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Under OR REPLACE this is the row id of the written row, whether the row is new or
          // replaced an old one.
          long _result = __insertionAdapterOfIntervalStimulus.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final IntervalStimulus item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an update whose id has no stored row passes
          // silently.
          __updateAdapterOfIntervalStimulus.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // This statement is compiled afresh on each call instead of being borrowed from a shared
        // one. The id is bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM protocol_interval_stimuli WHERE id = ?");
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // Deleting an id that has no row changes nothing and does not throw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPhaseId(final long phaseId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Borrows the shared statement. The finally block hands it back after the transaction
        // ends, even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhaseId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, phaseId);
        __db.beginTransaction();
        try {
          // One statement removes every row of the phase, and finding no rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPhaseId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStimulusUuid(final String uuid,
      Continuation<? super IntervalStimulus> continuation) {
    // The whitespace and newlines do not change the query. LIMIT 1 means only the first matching
    // row is mapped when several rows share a uuid.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM protocol_interval_stimuli\n"
            + "        WHERE stimulus_uuid = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and stimulus_uuid = NULL never matches, so the result is then null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalStimulus>() {
      @Override
      public IntervalStimulus call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the table's column order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfIntervalId = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_id");
          final int _cursorIndexOfIterationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_index");
          final int _cursorIndexOfLastSessionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_session_at");
          final int _cursorIndexOfPassedDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "passed_day_count");
          final int _cursorIndexOfPassedSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "passed_session_count");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfIsReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_returned");
          final IntervalStimulus _result;
          // An empty cursor means no match, and the caller then receives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpPhaseId;
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            final String _tmpStimulusUuid;
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            final long _tmpIntervalId;
            _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
            final long _tmpIterationIndex;
            _tmpIterationIndex = _cursor.getLong(_cursorIndexOfIterationIndex);
            final LocalDate _tmpLastSessionAt;
            final String _tmp;
            // A NULL column reads as null and goes to Converters.toLocalDate unchanged.
            _tmp = _cursor.getString(_cursorIndexOfLastSessionAt);
            _tmpLastSessionAt = Converters.toLocalDate(_tmp);
            final Long _tmpPassedDayCount;
            // The isNull check is needed because getLong returns 0 for NULL, which would turn an
            // unknown count into 0.
            if (_cursor.isNull(_cursorIndexOfPassedDayCount)) {
              _tmpPassedDayCount = null;
            } else {
              _tmpPassedDayCount = _cursor.getLong(_cursorIndexOfPassedDayCount);
            }
            final Long _tmpPassedSessionCount;
            if (_cursor.isNull(_cursorIndexOfPassedSessionCount)) {
              _tmpPassedSessionCount = null;
            } else {
              _tmpPassedSessionCount = _cursor.getLong(_cursorIndexOfPassedSessionCount);
            }
            final List<Long> _tmpAnswers;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = Converters.toLongList(_tmp_1);
            final boolean _tmpIsReturned;
            final int _tmp_2;
            // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReturned);
            _tmpIsReturned = _tmp_2 != 0;
            _result = new IntervalStimulus(_tmpId,_tmpProtocolId,_tmpPhaseId,_tmpStimulusUuid,_tmpIntervalId,_tmpIterationIndex,_tmpLastSessionAt,_tmpPassedDayCount,_tmpPassedSessionCount,_tmpAnswers,_tmpIsReturned);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
