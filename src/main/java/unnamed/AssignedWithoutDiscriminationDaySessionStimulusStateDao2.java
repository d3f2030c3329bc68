/*
 * Stores and reads per-stimulus state rows of an assigned day session without discrimination. The
 * constructor builds two adapters, and each binds the seven columns in one order; insert and
 * update run them inside a write transaction. findByDaySessionId fetches one row by session and
 * stimulus and rebuilds the entity. Booleans are stored as 1 or 0, and the answers list and
 * created_at as strings made by Converters. The read path therefore has to undo exactly the
 * encodings the bind path applies.
 */
package unnamed;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;

public final class AssignedWithoutDiscriminationDaySessionStimulusStateDao2 extends AssignedWithoutDiscriminationDaySessionStimulusStateDao {
  /**
   * Database used for transactions and queries by every method.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedWithoutDiscriminationDaySessionStimulusState> __insertionAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState;

  public final EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationDaySessionStimulusState> __updateAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState;

  public AssignedWithoutDiscriminationDaySessionStimulusStateDao2(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState = new EntityInsertionAdapter<AssignedWithoutDiscriminationDaySessionStimulusState>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif. OR REPLACE deletes and replaces a row that
        // clashes on a key or unique column instead of failing.
        return "INSERT OR REPLACE INTO `protocol_assigned_without_discrimination_day_session_stimulus_states` (`id`,`assigned_day_session_uuid`,`stimulus_uuid`,`is_mastered`,`is_outdated`,`answers`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssignedWithoutDiscriminationDaySessionStimulusState entity) {
        // Positions: 1 id, 2 assigned_day_session_uuid, 3 stimulus_uuid, 4 is_mastered, 5
        // is_outdated, 6 answers, 7 created_at.
        statement.bindLong(1, entity.getId());
        if (entity.getAssignedDaySessionUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignedDaySessionUuid());
        }
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStimulusUuid());
        }
        // true is stored as 1 and false as 0.
        final int _tmp = entity.isMastered() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isOutdated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The whole answers list goes into one column as the string Converters.fromLongList
        // returns. If that string is null, the column is NULL.
        final String _tmp_2 = Converters.fromLongList(entity.getAnswers());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = Converters.dateToString(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState = new EntityDeletionOrUpdateAdapter<AssignedWithoutDiscriminationDaySessionStimulusState>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Position 8 binds the WHERE id from the entity itself, so the row with the entity's id is
        // overwritten, and SET id writes back the same value.
        return "UPDATE OR ABORT `protocol_assigned_without_discrimination_day_session_stimulus_states` SET `id` = ?,`assigned_day_session_uuid` = ?,`stimulus_uuid` = ?,`is_mastered` = ?,`is_outdated` = ?,`answers` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssignedWithoutDiscriminationDaySessionStimulusState entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAssignedDaySessionUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAssignedDaySessionUuid());
        }
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStimulusUuid());
        }
        final int _tmp = entity.isMastered() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isOutdated() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2 = Converters.fromLongList(entity.getAnswers());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = Converters.dateToString(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // If no row has this id, the update matches nothing and the table is left unchanged.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedWithoutDiscriminationDaySessionStimulusState state,
      final Continuation<? super Long> continuation) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted row.
          final Long _result = __insertionAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState.insertAndReturnId(state);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByDaySessionId(final String sessionUuid, final String stimulusUuid,
      final Continuation<? super AssignedWithoutDiscriminationDaySessionStimulusState> continuation) {
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM protocol_assigned_without_discrimination_day_session_stimulus_states \n"
            + "            WHERE assigned_day_session_uuid = ? AND stimulus_uuid = ?\n"
            + "            LIMIT 1\n"
            + "            ";
    // Position 1 is sessionUuid and position 2 is stimulusUuid, in the same order as the method's
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL; = NULL never matches in SQL, so the lookup then returns null.
    if (sessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUuid);
    }
    _argIndex = 2;
    if (stimulusUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stimulusUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedWithoutDiscriminationDaySessionStimulusState>() {
      @Override
      @Nullable
      public AssignedWithoutDiscriminationDaySessionStimulusState call() throws Exception {
        // The cursor is closed and the pooled statement released in finally, so this query object
        // runs once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdated");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final AssignedWithoutDiscriminationDaySessionStimulusState _result;
          // LIMIT 1 leaves at most one row. An empty cursor makes moveToFirst false, and the
          // result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAssignedDaySessionUuid;
            if (_cursor.isNull(_cursorIndexOfAssignedDaySessionUuid)) {
              _tmpAssignedDaySessionUuid = null;
            } else {
              _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
            }
            final String _tmpStimulusUuid;
            if (_cursor.isNull(_cursorIndexOfStimulusUuid)) {
              _tmpStimulusUuid = null;
            } else {
              _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            }
            final boolean _tmpIsMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            // Any nonzero value reads as true: a stored 1 gives true and 0 gives false.
            _tmpIsMastered = _tmp != 0;
            final boolean _tmpIsOutdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutdated);
            _tmpIsOutdated = _tmp_1 != 0;
            final List<Long> _tmpAnswers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            }
            // The converter gets null when the column is NULL, so it alone decides how a NULL
            // answers column reads back.
            _tmpAnswers = Converters.toLongList(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
            // Arguments follow the insert's column order.
            _result = new AssignedWithoutDiscriminationDaySessionStimulusState(_tmpId,_tmpAssignedDaySessionUuid,_tmpStimulusUuid,_tmpIsMastered,_tmpIsOutdated,_tmpAnswers,_tmpCreatedAt);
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

  @Override
  public Object update(final AssignedWithoutDiscriminationDaySessionStimulusState state,
      final Continuation<? super Unit> continuation) {
    // A constraint failure under OR ABORT throws and skips setTransactionSuccessful, and
    // endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows that handle returns is not used.
          __updateAdapterOfAssignedWithoutDiscriminationDaySessionStimulusState.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
