/*
 * Writes and reads protocol_assigned_group_states rows as AssignedGroupState on a Room database.
 * The constructor builds an insert adapter and an update adapter whose bind steps share bindState,
 * so both write the seven columns in one order. The update also binds the row's id again as its
 * WHERE argument. insert and update hand these adapters to ProtocolDaoImpl's suspend helpers. Both
 * lookups build a statement and run it through queryStates, which turns each cursor row back into
 * an AssignedGroupState.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedGroupState;

/**
 * Room DAO for the protocol_assigned_group_states table.
 */
public final class AssignedGroupStateDao_Impl extends AssignedGroupStateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedGroupState> __insertionAdapterOfAssignedGroupState;

  public final EntityDeletionOrUpdateAdapter<AssignedGroupState> __updateAdapterOfAssignedGroupState;

  public AssignedGroupStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR IGNORE, a row that clashes with a constraint, such as an id already stored,
    // is skipped without an error instead of failing the call.
    this.__insertionAdapterOfAssignedGroupState = new EntityInsertionAdapter<AssignedGroupState>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets the database assign the key of a state that was not stored yet.
        return "INSERT OR IGNORE INTO `protocol_assigned_group_states` (`id`,`protocol_id`,`group_uuid`,`level_uuid`,`assigned_session_uuid`,`move_back`,`move_forward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedGroupState entity) {
        bindState(statement, entity);
      }
    };
    this.__updateAdapterOfAssignedGroupState = new EntityDeletionOrUpdateAdapter<AssignedGroupState>(__db) {
      @Override
      public String createQuery() {
        // An update that would break a constraint is dropped rather than raising. `id` is also set
        // from the entity, so the row keeps the id it was matched by.
        return "UPDATE OR IGNORE `protocol_assigned_group_states` SET `id` = ?,`protocol_id` = ?,`group_uuid` = ?,`level_uuid` = ?,`assigned_session_uuid` = ?,`move_back` = ?,`move_forward` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedGroupState entity) {
        bindState(statement, entity);
        // bindState fills placeholders 1 to 7, and placeholder 8 is the WHERE id. The id is
        // therefore bound twice: once as the new value and once to find the row.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Binds placeholders 1 to 7 in the column order both statements use. With an id of 0, the
   * insert's nullif turns it into NULL and the database assigns a key, while the update matches
   * only a row whose id is 0.
   */
  public static void bindState(SupportSQLiteStatement statement, AssignedGroupState entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getProtocolId());
    statement.bindString(3, entity.getGroupUuid());
    statement.bindString(4, entity.getLevelUuid());
    statement.bindString(5, entity.getAssignedSessionUuid());
    // The two flags are nullable: null is stored as SQL NULL, not as false.
    if (entity.getMoveBack() == null) {
      statement.bindNull(6);
    } else {
      // true is stored as 1 and false as 0, the form queryStates reads back with getInt != 0.
      statement.bindLong(6, entity.getMoveBack() ? 1 : 0);
    }
    if (entity.getMoveForward() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getMoveForward() ? 1 : 0);
    }
  }

  /**
   * The suspend insert of EntityDao, carried out by handing the database, the insert adapter and
   * the entity to ProtocolDaoImpl.suspendInsert.
   */
  @Override
  public Object insert(final AssignedGroupState entity, Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfAssignedGroupState, entity, $completion);
  }

  /**
   * The suspend update works the same way, using the update adapter, which matches the row by the
   * entity's id.
   */
  @Override
  public Object update(final AssignedGroupState entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfAssignedGroupState, entity, $completion);
  }

  /**
   * The group states of the assigned session with this uuid.
   */
  @Override
  public Object findByName(String name, Continuation<? super List<AssignedGroupState>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_group_states WHERE assigned_session_uuid = ?", 1);
    _statement.bindString(1, name);
    // false is CoroutinesRoom.execute's inTransaction flag, so the read runs outside a
    // transaction. queryStates releases the statement once the cursor has been read.
    return CoroutinesRoom.execute(__db, false, queryStates(_statement), $completion);
  }

  @Override
  public Object findByIds(long[] ids, Continuation<? super List<AssignedGroupState>> $completion) {
    // Builds one placeholder per id, so the statement's argument count follows ids.length. For
    // example, three ids give "id IN (?,?,?)" and acquire(…, 3).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_assigned_group_states WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.length);
    int _argIndex = 1;
    // Arguments are numbered from 1, in the order the ids appear in the array.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, queryStates(_statement), $completion);
  }

  /**
   * Wraps the cursor work in a Callable for CoroutinesRoom.execute to run. Each Callable can read
   * its statement only once, because the finally block releases it.
   */
  public Callable<List<AssignedGroupState>> queryStates(final RoomSQLiteQuery _statement) {
    return new Callable<List<AssignedGroupState>>() {
      @Override
      public List<AssignedGroupState> call() throws Exception {
        // false asks DBUtil.query not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks a column, so a renamed column fails here rather than reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
          final int _cursorIndexOfLevelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "level_uuid");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfMoveBack = CursorUtil.getColumnIndexOrThrow(_cursor, "move_back");
          final int _cursorIndexOfMoveForward = CursorUtil.getColumnIndexOrThrow(_cursor, "move_forward");
          // The list is presized to the cursor's row count, and an empty result gives an empty
          // list, not null.
          final List<AssignedGroupState> _result = new ArrayList<AssignedGroupState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // SQL NULL comes back as null and any other integer as (value != 0), undoing
            // bindState's 1/0/NULL coding.
            final Boolean _tmpMoveBack = _cursor.isNull(_cursorIndexOfMoveBack) ? null : _cursor.getInt(_cursorIndexOfMoveBack) != 0;
            final Boolean _tmpMoveForward = _cursor.isNull(_cursorIndexOfMoveForward) ? null : _cursor.getInt(_cursorIndexOfMoveForward) != 0;
            // The constructor order is id, protocol id, group uuid, level uuid, assigned session
            // uuid, then moveBack and moveForward.
            _result.add(new AssignedGroupState(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getString(_cursorIndexOfGroupUuid), _cursor.getString(_cursorIndexOfLevelUuid), _cursor.getString(_cursorIndexOfAssignedSessionUuid), _tmpMoveBack, _tmpMoveForward));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even when reading
          // a row throws. After release the statement goes back to Room's pool and must not be
          // used again.
          _cursor.close();
          _statement.release();
        }
      }
    };
  }
}
