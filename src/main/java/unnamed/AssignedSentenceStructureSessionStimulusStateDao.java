/*
 * Stores and reads per-stimulus state rows of an assigned sentence-structure session. The
 * constructor builds one insert adapter and one update adapter, and both bind an entity's eight
 * columns in the same order. insert and update run these adapters inside a write transaction.
 * findAll and findById bind a query and map each cursor row back into an entity. In Kotlin terms
 * every method is a suspend function: it hands its work to CoroutinesRoom.execute and returns
 * either the result or a suspension marker, and the value arrives through the continuation.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSentenceStructureSessionStimulusState;

public final class AssignedSentenceStructureSessionStimulusStateDao extends AssignedSentenceStructureStimulusStateDao2 {
  /**
   * Database shared by both adapters and all queries; every transaction begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insert runs.
   */
  public final EntityInsertionAdapter<AssignedSentenceStructureSessionStimulusState> __insertionAdapterOfAssignedSentenceStructureSessionStimulusState;

  /**
   * Builds and binds the UPDATE OR ABORT statement; only update uses it.
   */
  public final EntityDeletionOrUpdateAdapter<AssignedSentenceStructureSessionStimulusState> __updateAdapterOfAssignedSentenceStructureSessionStimulusState;

  public AssignedSentenceStructureSessionStimulusStateDao(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedSentenceStructureSessionStimulusState = new EntityInsertionAdapter<AssignedSentenceStructureSessionStimulusState>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is not stored under key
        // 0. OR REPLACE deletes and replaces a row that clashes on a key or unique column instead
        // of failing.
        return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssignedSentenceStructureSessionStimulusState entity) {
        // Placeholder positions follow the column list: 1 id, 2 protocol_id, 3 stage_id, 4 and 5
        // the two stimulus ids, 6 assigned_stage_id, 7 assigned_session_uuid, 8 created_at.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        // A null string needs an explicit bindNull so the column is stored as NULL.
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStimulusUuid());
        }
        if (entity.getStimulusGlobalUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStimulusGlobalUuid());
        }
        statement.bindLong(6, entity.getAssignedStageId());
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAssignedSessionUuid());
        }
        // created_at is stored as the string Converters.dateToString returns; if that string is
        // null, the column is NULL.
        final String _tmp = Converters.dateToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfAssignedSentenceStructureSessionStimulusState = new EntityDeletionOrUpdateAdapter<AssignedSentenceStructureSessionStimulusState>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE id comes from the same entity, so the row is found by its own id, and SET id
        // writes back the same value. OR ABORT aborts the statement on a constraint clash.
        return "UPDATE OR ABORT `protocol_assigned_sentence_structure_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssignedSentenceStructureSessionStimulusState entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        if (entity.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStimulusUuid());
        }
        if (entity.getStimulusGlobalUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStimulusGlobalUuid());
        }
        statement.bindLong(6, entity.getAssignedStageId());
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAssignedSessionUuid());
        }
        final String _tmp = Converters.dateToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // Position 9 is the WHERE id. If no row has that id, nothing changes and nothing throws.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedSentenceStructureSessionStimulusState state,
      final Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction path. The explicit begin, success and
    // end calls bracket the write, so an insert that throws commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted row.
          final Long _result = __insertionAdapterOfAssignedSentenceStructureSessionStimulusState.insertAndReturnId(state);
          // This must come before endTransaction in finally, or the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAll(final String sessionUuid,
      final Continuation<? super List<AssignedSentenceStructureSessionStimulusState>> continuation) {
    // Arguments are bound before execute, and the pooled statement from acquire is released in the
    // call's finally block, so this query object runs only once.
    final String _sql = "SELECT * FROM protocol_assigned_sentence_structure_session_stimulus_states WHERE assigned_session_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionUuid binds NULL, and = NULL is never true in SQL, so that call returns an
    // empty list.
    if (sessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedSentenceStructureSessionStimulusState>>() {
      @Override
      @NonNull
      public List<AssignedSentenceStructureSessionStimulusState> call() throws Exception {
        // Reads outside a transaction. The cursor is closed and the statement released even when
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name, and getColumnIndexOrThrow throws if a column is
          // missing from the SELECT * result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // Sized from the row count; a query with no matches returns an empty list, never null.
          final List<AssignedSentenceStructureSessionStimulusState> _result = new ArrayList<AssignedSentenceStructureSessionStimulusState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedSentenceStructureSessionStimulusState _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final String _tmpStimulusUuid;
            // Checking isNull first means a stored NULL comes back as null, not through getString.
            if (_cursor.isNull(_cursorIndexOfStimulusUuid)) {
              _tmpStimulusUuid = null;
            } else {
              _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            }
            final String _tmpStimulusGlobalUuid;
            if (_cursor.isNull(_cursorIndexOfStimulusGlobalUuid)) {
              _tmpStimulusGlobalUuid = null;
            } else {
              _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
            }
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedSessionUuid;
            if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
              _tmpAssignedSessionUuid = null;
            } else {
              _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            }
            final OffsetDateTime _tmpCreatedAt;
            // The stored string is turned back into an OffsetDateTime by Converters.toTimestamp.
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
            // Constructor arguments follow the insert's column order.
            _item = new AssignedSentenceStructureSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpCreatedAt);
            _result.add(_item);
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
   * Returns the first row matching both stimulus_uuid and assigned_session_uuid, or null when none
   * does. Arguments bind in the same order as the placeholders: stimulusUuid first, then
   * sessionUuid.
   */
  @Override
  public Object findById(final String stimulusUuid, final String sessionUuid,
      final Continuation<? super AssignedSentenceStructureSessionStimulusState> continuation) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM protocol_assigned_sentence_structure_session_stimulus_states\n"
            + "        WHERE stimulus_uuid = ? AND assigned_session_uuid = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null for either argument binds NULL, so that comparison never matches and the call returns
    // null.
    if (stimulusUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stimulusUuid);
    }
    _argIndex = 2;
    if (sessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedSentenceStructureSessionStimulusState>() {
      @Override
      @Nullable
      public AssignedSentenceStructureSessionStimulusState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final AssignedSentenceStructureSessionStimulusState _result;
          // LIMIT 1 leaves at most one row. On an empty cursor moveToFirst is false, and the
          // method returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final String _tmpStimulusUuid;
            if (_cursor.isNull(_cursorIndexOfStimulusUuid)) {
              _tmpStimulusUuid = null;
            } else {
              _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            }
            final String _tmpStimulusGlobalUuid;
            if (_cursor.isNull(_cursorIndexOfStimulusGlobalUuid)) {
              _tmpStimulusGlobalUuid = null;
            } else {
              _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
            }
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedSessionUuid;
            if (_cursor.isNull(_cursorIndexOfAssignedSessionUuid)) {
              _tmpAssignedSessionUuid = null;
            } else {
              _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            }
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
            _result = new AssignedSentenceStructureSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpCreatedAt);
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
  public Object update(final AssignedSentenceStructureSessionStimulusState state,
      final Continuation<? super Unit> continuation) {
    // A constraint failure under OR ABORT throws out of handle and skips setTransactionSuccessful,
    // and endTransaction then rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows; that count is dropped here, so callers
          // cannot tell a missing row from a done update.
          __updateAdapterOfAssignedSentenceStructureSessionStimulusState.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
