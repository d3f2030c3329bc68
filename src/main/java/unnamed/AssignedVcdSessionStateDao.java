/*
 * Reads and writes AssignedVCDSessionState rows of protocol_assigned_vcd_session_states through
 * Room. The constructor builds two adapters once; they hold the insert and update SQL and bind an
 * entity's five fields in column order. insert and update run those adapters inside a transaction,
 * and the two queries map each cursor row back into an entity. Every public method hands its work
 * to CoroutinesRoom.execute, so its Object result is either the value or the coroutine suspension
 * marker. The block index set moves in and out of the database as a string through Converters.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedVCDSessionState;

public final class AssignedVcdSessionStateDao extends ProtocolRowDao {
  /**
   * Both adapters, every query and every transaction here run against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedVCDSessionState> __insertionAdapterOfAssignedVCDSessionState;

  public final EntityDeletionOrUpdateAdapter<AssignedVCDSessionState> __updateAdapterOfAssignedVCDSessionState;

  public AssignedVcdSessionStateDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedVCDSessionState = new EntityInsertionAdapter<AssignedVCDSessionState>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL rather than 0. OR ABORT makes a constraint conflict fail
        // the statement instead of replacing an existing row.
        return "INSERT OR ABORT INTO `protocol_assigned_vcd_session_states` (`id`,`protocol_id`,`assigned_session_uuid`,`assigned_vsd_session_uuid`,`block_indexes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssignedVCDSessionState entity) {
        // Bind indexes follow the column list in the SQL above, so reordering one without the
        // other puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        // Each nullable string is checked first, so that a missing value is bound explicitly as
        // SQL NULL.
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAssignedSessionUuid());
        }
        if (entity.getAssignedVCDSessionUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAssignedVCDSessionUuid());
        }
        // The set is stored as the string the converter returns, and the column gets NULL when
        // that string is null.
        final String _tmp = Converters.fromLongSet(entity.getBlockIndexes());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__updateAdapterOfAssignedVCDSessionState = new EntityDeletionOrUpdateAdapter<AssignedVCDSessionState>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched: parameter 1 rewrites it with the same value and
        // parameter 6 selects the row. An entity whose id matches no row therefore changes
        // nothing.
        return "UPDATE OR ABORT `protocol_assigned_vcd_session_states` SET `id` = ?,`protocol_id` = ?,`assigned_session_uuid` = ?,`assigned_vsd_session_uuid` = ?,`block_indexes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssignedVCDSessionState entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        if (entity.getAssignedSessionUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAssignedSessionUuid());
        }
        if (entity.getAssignedVCDSessionUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAssignedVCDSessionUuid());
        }
        final String _tmp = Converters.fromLongSet(entity.getBlockIndexes());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // This sixth parameter feeds the WHERE clause, and it follows the five SET values.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedVCDSessionState state, Continuation<? super Long> continuation) {
    // The true flag tells Room the callable writes, so it is dispatched on Room's transaction
    // executor; the callable still opens its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the new row. A conflict throws instead, and
          // endTransaction then rolls back because setTransactionSuccessful was skipped.
          long _result = __insertionAdapterOfAssignedVCDSessionState.insertAndReturnId(state);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AssignedVCDSessionState state, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so updating an entity with no stored row passes
          // silently.
          __updateAdapterOfAssignedVCDSessionState.handle(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final long id,
      Continuation<? super AssignedVCDSessionState> continuation) {
    // IN with a single bound value acts like id = ?, and LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM protocol_assigned_vcd_session_states WHERE id IN (?) LIMIT 1";
    // The query object comes from Room's pool with one argument slot and is bound before the
    // callable runs. The finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedVCDSessionState>() {
      @Override
      public AssignedVCDSessionState call() {
        // The false and null arguments mean no copied cursor is requested and no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfAssignedVCDSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_vsd_session_uuid");
          final int _cursorIndexOfBlockIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "block_indexes");
          final AssignedVCDSessionState _result;
          // An empty cursor means no row has this id, and the method yields null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final String _tmpAssignedSessionUuid;
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            final String _tmpAssignedVCDSessionUuid;
            _tmpAssignedVCDSessionUuid = _cursor.getString(_cursorIndexOfAssignedVCDSessionUuid);
            final Set<Long> _tmpBlockIndexes;
            final String _tmp;
            // getString returns null for a NULL column, and that null is passed to
            // Converters.toLongSet as is.
            _tmp = _cursor.getString(_cursorIndexOfBlockIndexes);
            _tmpBlockIndexes = Converters.toLongSet(_tmp);
            _result = new AssignedVCDSessionState(_tmpId,_tmpProtocolId,_tmpAssignedSessionUuid,_tmpAssignedVCDSessionUuid,_tmpBlockIndexes);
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
  public Object getByAssignedSessionUuid(final String assignedSessionUuid,
      Continuation<? super List<AssignedVCDSessionState>> continuation) {
    final String _sql = "SELECT * FROM protocol_assigned_vcd_session_states WHERE assigned_session_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the condition = NULL, which SQL never treats as true, so the list then
    // comes back empty.
    if (assignedSessionUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assignedSessionUuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedVCDSessionState>>() {
      @Override
      public List<AssignedVCDSessionState> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_session_uuid");
          final int _cursorIndexOfAssignedVCDSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_vsd_session_uuid");
          final int _cursorIndexOfBlockIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "block_indexes");
          // The list is sized from the cursor's row count. Each row becomes one entity in cursor
          // order, and no match gives an empty list, not null.
          final List<AssignedVCDSessionState> _result = new ArrayList<AssignedVCDSessionState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedVCDSessionState _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final String _tmpAssignedSessionUuid;
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
            final String _tmpAssignedVCDSessionUuid;
            _tmpAssignedVCDSessionUuid = _cursor.getString(_cursorIndexOfAssignedVCDSessionUuid);
            final Set<Long> _tmpBlockIndexes;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBlockIndexes);
            _tmpBlockIndexes = Converters.toLongSet(_tmp);
            _item = new AssignedVCDSessionState(_tmpId,_tmpProtocolId,_tmpAssignedSessionUuid,_tmpAssignedVCDSessionUuid,_tmpBlockIndexes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
