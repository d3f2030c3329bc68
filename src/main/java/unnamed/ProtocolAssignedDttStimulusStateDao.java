/*
 * Room data access for per-stimulus state rows of assigned DTT sessions, stored in
 * protocol_assigned_dtt_session_stimulus_states. The constructor builds one insert adapter and one
 * update adapter, each binding the entity's thirteen fields to statement parameters in column
 * order. insert and update hand an entity to these adapters inside a write transaction. The two
 * readers bind their arguments to a pooled query, run it through CoroutinesRoom, and map each
 * cursor row back into an entity, turning integer flags into booleans and created_at text into a
 * timestamp through Converters.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import org.threeten.bp.OffsetDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;

public final class ProtocolAssignedDttStimulusStateDao extends BaseDao {
   /**
    * Every adapter and query in this class runs against this database.
    */
   public final RoomDatabase __db;

   /**
    * Inserts use INSERT OR REPLACE, so a row that clashes with an existing key or unique
    * constraint replaces the old row. The update adapter instead uses OR ABORT and fails on a
    * clash.
    */
   public final EntityInsertionAdapter<AssignedDTTSessionStimulusState> __insertionAdapterOfAssignedDTTSessionStimulusState;

   public final EntityDeletionOrUpdateAdapter<AssignedDTTSessionStimulusState> __updateAdapterOfAssignedDTTSessionStimulusState;

   public ProtocolAssignedDttStimulusStateDao(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfAssignedDTTSessionStimulusState = new EntityInsertionAdapter<AssignedDTTSessionStimulusState>(__db) {
         @Override
         public String createQuery() {
           // nullif turns an entity id of 0 into NULL, so an entity with id 0 gets a
           // database-assigned key, while a nonzero id is written as given.
           return "INSERT OR REPLACE INTO `protocol_assigned_dtt_session_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`field_index`,`is_new`,`move_back`,`move_forward`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt,
             AssignedDTTSessionStimulusState entity) {
           // Parameter positions are 1-based and follow the column list of createQuery. Reordering
           // one side without the other writes values into the wrong columns.
           stmt.bindLong(1, entity.getId());
           stmt.bindLong(2, entity.getProtocolId());
           stmt.bindLong(3, entity.getStageId());
           stmt.bindLong(4, entity.getPhaseId());
           // Nullable text fields go through bindNull because bindString does not accept null.
           if (entity.getStimulusUuid() == null) {
             stmt.bindNull(5);
           } else {
             stmt.bindString(5, entity.getStimulusUuid());
           }
           if (entity.getStimulusGlobalUuid() == null) {
             stmt.bindNull(6);
           } else {
             stmt.bindString(6, entity.getStimulusGlobalUuid());
           }
           stmt.bindLong(7, entity.getAssignedStageId());
           if (entity.getAssignedSessionUuid() == null) {
             stmt.bindNull(8);
           } else {
             stmt.bindString(8, entity.getAssignedSessionUuid());
           }
           // A null field index stays NULL rather than becoming 0, which findState relies on to
           // tell an absent index apart from index 0.
           if (entity.getFieldIndex() == null) {
             stmt.bindNull(9);
           } else {
             stmt.bindLong(9, entity.getFieldIndex());
           }
           // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
           final int _tmp = entity.isNew() ? 1 : 0;
           stmt.bindLong(10, _tmp);
           final int _tmp_1 = entity.getMoveBack() ? 1 : 0;
           stmt.bindLong(11, _tmp_1);
           final int _tmp_2 = entity.getMoveForward() ? 1 : 0;
           stmt.bindLong(12, _tmp_2);
           // `created_at` is stored as the text produced by `Converters`. It must stay parseable
           // by `Converters.toTimestamp` on read.
           final String _tmp_3 = Converters.dateToString(entity.getCreatedAt());
           if (_tmp_3 == null) {
             stmt.bindNull(13);
           } else {
             stmt.bindString(13, _tmp_3);
           }
         }
       };
      this.__updateAdapterOfAssignedDTTSessionStimulusState = new EntityDeletionOrUpdateAdapter<AssignedDTTSessionStimulusState>(__db) {
         @Override
         public String createQuery() {
           // The id is written by SET and also used in WHERE, so the row is found by the entity's
           // own id. An entity whose id matches no row leaves the table unchanged.
           return "UPDATE OR ABORT `protocol_assigned_dtt_session_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`stimulus_uuid` = ?,`stimulus_global_uuid` = ?,`assigned_stage_id` = ?,`assigned_session_uuid` = ?,`field_index` = ?,`is_new` = ?,`move_back` = ?,`move_forward` = ?,`created_at` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt,
             AssignedDTTSessionStimulusState entity) {
           stmt.bindLong(1, entity.getId());
           stmt.bindLong(2, entity.getProtocolId());
           stmt.bindLong(3, entity.getStageId());
           stmt.bindLong(4, entity.getPhaseId());
           if (entity.getStimulusUuid() == null) {
             stmt.bindNull(5);
           } else {
             stmt.bindString(5, entity.getStimulusUuid());
           }
           if (entity.getStimulusGlobalUuid() == null) {
             stmt.bindNull(6);
           } else {
             stmt.bindString(6, entity.getStimulusGlobalUuid());
           }
           stmt.bindLong(7, entity.getAssignedStageId());
           if (entity.getAssignedSessionUuid() == null) {
             stmt.bindNull(8);
           } else {
             stmt.bindString(8, entity.getAssignedSessionUuid());
           }
           if (entity.getFieldIndex() == null) {
             stmt.bindNull(9);
           } else {
             stmt.bindLong(9, entity.getFieldIndex());
           }
           final int _tmp = entity.isNew() ? 1 : 0;
           stmt.bindLong(10, _tmp);
           final int _tmp_1 = entity.getMoveBack() ? 1 : 0;
           stmt.bindLong(11, _tmp_1);
           final int _tmp_2 = entity.getMoveForward() ? 1 : 0;
           stmt.bindLong(12, _tmp_2);
           final String _tmp_3 = Converters.dateToString(entity.getCreatedAt());
           if (_tmp_3 == null) {
             stmt.bindNull(13);
           } else {
             stmt.bindString(13, _tmp_3);
           }
           // This WHERE parameter must carry the same id as parameter 1.
           stmt.bindLong(14, entity.getId());
         }
       };
   }

  @Override
  public Object getStatesForSession(final String assignedSessionUuid,
      Continuation<? super List<AssignedDTTSessionStimulusState>> $completion) {
    // Returns every row of one session. The query has no ORDER BY, so the list follows no stated
    // order.
    final String _sql = "SELECT * FROM protocol_assigned_dtt_session_stimulus_states WHERE assigned_session_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and assigned_session_uuid = NULL is never true in SQL, so a
    // null argument yields an empty list rather than the rows with a NULL uuid.
    if (assignedSessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedSessionUuid);
    }
    // The false flag runs the callable through Room's query path without wrapping it in a
    // transaction. The continuation resumes with the built list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedDTTSessionStimulusState>>() {
      @Override
      public List<AssignedDTTSessionStimulusState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails at once if any of these columns is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "field_index");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfMoveBack = CursorUtil.getColumnIndexOrThrow(_cursor, "move_back");
          final int _cursorIndexOfMoveForward = CursorUtil.getColumnIndexOrThrow(_cursor, "move_forward");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // The list is presized to the row count. With no matching rows the loop never runs, and
          // an empty list is returned, not null.
          final List<AssignedDTTSessionStimulusState> _result = new ArrayList<AssignedDTTSessionStimulusState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedDTTSessionStimulusState _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final long _tmpPhaseId;
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            final String _tmpStimulusUuid;
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            final String _tmpStimulusGlobalUuid;
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedSessionUuid;
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            final Long _tmpFieldIndex;
            // isNull is checked before getLong because reading a NULL column as a long would
            // produce 0, making a missing field index look like index 0.
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final boolean _tmpMoveBack;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMoveBack);
            _tmpMoveBack = _tmp_1 != 0;
            final boolean _tmpMoveForward;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMoveForward);
            _tmpMoveForward = _tmp_2 != 0;
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            // created_at text is turned back into an OffsetDateTime by Converters, the counterpart
            // of dateToString used when writing.
            _tmpCreatedAt = Converters.toTimestamp(_tmp_3);
            _item = new AssignedDTTSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpFieldIndex,_tmpIsNew,_tmpMoveBack,_tmpMoveForward,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in finally, so both are freed
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findState(final long phaseId, final Long fieldIndex, final String stimulusUuid,
      final String assignedSessionUuid,
      Continuation<? super AssignedDTTSessionStimulusState> $completion) {
    // Finds one state by phase, field index, stimulus and session. The field index test makes a
    // null argument match only rows whose field_index is NULL, because field_index = NULL on its
    // own matches nothing. For example, with fieldIndex 2 the left branch is false and rows with
    // field_index 2 match. With fieldIndex null the left branch is true for rows with a NULL
    // field_index, and the right branch matches none.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM protocol_assigned_dtt_session_stimulus_states\n"
            + "        WHERE phase_id = ? AND \n"
            + "            ((? IS NULL AND field_index IS NULL) OR field_index = ?) AND  \n"
            + "            stimulus_uuid = ? AND \n"
            + "            assigned_session_uuid = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    // The query has five placeholders. fieldIndex fills two of them, one for each side of the OR,
    // so both bindings below must carry the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phaseId);
    _argIndex = 2;
    if (fieldIndex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fieldIndex);
    }
    _argIndex = 3;
    if (fieldIndex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fieldIndex);
    }
    _argIndex = 4;
    // Unlike fieldIndex, a null stimulusUuid or assignedSessionUuid is compared with =, so it
    // matches no row and the method resumes with null.
    if (stimulusUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stimulusUuid);
    }
    _argIndex = 5;
    if (assignedSessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedSessionUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedDTTSessionStimulusState>() {
      @Override
      public AssignedDTTSessionStimulusState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_global_uuid");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "field_index");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfMoveBack = CursorUtil.getColumnIndexOrThrow(_cursor, "move_back");
          final int _cursorIndexOfMoveForward = CursorUtil.getColumnIndexOrThrow(_cursor, "move_forward");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final AssignedDTTSessionStimulusState _result;
          // Only the first row is read, and LIMIT 1 already caps the result at one. An empty
          // cursor yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final long _tmpPhaseId;
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            final String _tmpStimulusUuid;
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            final String _tmpStimulusGlobalUuid;
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedSessionUuid;
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            final Long _tmpFieldIndex;
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final boolean _tmpMoveBack;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMoveBack);
            _tmpMoveBack = _tmp_1 != 0;
            final boolean _tmpMoveForward;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMoveForward);
            _tmpMoveForward = _tmp_2 != 0;
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_3);
            _result = new AssignedDTTSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpFieldIndex,_tmpIsNew,_tmpMoveBack,_tmpMoveForward,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final AssignedDTTSessionStimulusState state,
      Continuation<? super Long> $completion) {
    // The true flag marks a write. The explicit begin and end around the insert commit only once
    // setTransactionSuccessful is reached, so an exception rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id of the inserted row, which is the database-assigned value when the
          // entity's id was 0.
          final Long _result = __insertionAdapterOfAssignedDTTSessionStimulusState.insertAndReturnId(state);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AssignedDTTSessionStimulusState state,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity. Its affected-row count is not passed on, so
          // the caller cannot tell whether any row matched.
          __updateAdapterOfAssignedDTTSessionStimulusState.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
