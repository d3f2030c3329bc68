/*
 * Stores and looks up shaping-session state rows in the protocol_assigned_shaping_session_states
 * table through Room. The constructor builds an insert adapter and an update adapter that bind
 * columns in the same order: id, protocol id, assigned session uuid, target stimulus uuid,
 * mastered flag. insert and update each run their adapter inside a write transaction. findByUuid
 * turns the first matching row back into an AssignedShapingSessionState. All three go through
 * CoroutinesRoom.execute, so the caller's continuation receives the result.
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

import online.solvomex.data.protocol.model.AssignedShapingSessionState;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignedShapingSessionStateDao2 extends AssignedShapingSessionStateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedShapingSessionState> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<AssignedShapingSessionState> updateAdapter;

  public AssignedShapingSessionStateDao2(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AssignedShapingSessionState>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL so the database can assign the key, while a
        // nonzero id is inserted as given. OR ABORT makes a constraint violation abort the
        // statement.
        return "INSERT OR ABORT INTO `protocol_assigned_shaping_session_states` (`id`,`protocol_id`,`assigned_session_uuid`,`target_stimulus_uuid`,`is_mastered`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedShapingSessionState entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        // A null uuid is bound with bindNull rather than passed to bindString.
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAssignedSessionUuid());
        }
        if (entity.getTargetStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTargetStimulusUuid());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; findByUuid reads any
        // nonzero value back as true.
        final int _tmp = entity.isMastered() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedShapingSessionState>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both values come from the same entity, so the
        // row keeps its key.
        return "UPDATE OR ABORT `protocol_assigned_shaping_session_states` SET `id` = ?,`protocol_id` = ?,`assigned_session_uuid` = ?,`target_stimulus_uuid` = ?,`is_mastered` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedShapingSessionState entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAssignedSessionUuid());
        }
        if (entity.getTargetStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTargetStimulusUuid());
        }
        final int _tmp = entity.isMastered() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Binds the WHERE parameter; an entity whose id matches no row changes nothing and raises
        // no error.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedShapingSessionState state,
      Continuation<? super Long> continuation) {
    // The argument true runs the block in Room's transaction context, matching the explicit
    // transaction inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          // Yields the new row's id, which is the key the database chose when the entity's id was
          // 0.
          long _result = insertionAdapter.insertAndReturnId(state);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AssignedShapingSessionState state,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Binds and runs the update statement for this single entity within the surrounding
          // transaction.
          updateAdapter.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUuid(String sessionUuid,
      Continuation<? super AssignedShapingSessionState> continuation) {
    // LIMIT 1 returns one row even if several share the uuid, and without ORDER BY the row picked
    // is unspecified.
    final String _sql = "SELECT * FROM protocol_assigned_shaping_session_states WHERE assigned_session_uuid = ? LIMIT 1";
    // The pooled query holds one argument slot and must be released; the finally block below does
    // this after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, a comparison with NULL never matches, so a null sessionUuid always produces a null
    // result.
    if (sessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionUuid);
    }
    // The argument false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedShapingSessionState>() {
      @Override
      public AssignedShapingSessionState call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query; getColumnIndexOrThrow fails if SELECT *
          // lacks one of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfTargetStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final AssignedShapingSessionState _result;
          // An empty cursor yields null instead of an entity.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final String _tmpAssignedSessionUuid;
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            final String _tmpTargetStimulusUuid;
            _tmpTargetStimulusUuid = _cursor.getString(_cursorIndexOfTargetStimulusUuid);
            final boolean _tmpIsMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
            _result = new AssignedShapingSessionState(_tmpId,_tmpProtocolId,_tmpAssignedSessionUuid,_tmpTargetStimulusUuid,_tmpIsMastered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether or not mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
