/*
 * Runs the SQLite work behind AssignedVCDSessionBlockDao through Room: an ignore-on-conflict
 * insert and an id-keyed update, both prepared once in the constructor, and a lookup of blocks by
 * uuid. Insert and update share __bind, so their first ten placeholders always map to the same
 * columns. readBlock and acquireIn stay reachable outside the class, and
 * AssignedVCDSessionDao_Impl uses both to load blocks and to build its own IN queries.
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

import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;

/**
 * Room DAO for the protocol_assigned_vcd_session_blocks table.
 */
public final class AssignedVCDSessionBlockDao_Impl extends AssignedVCDSessionBlockDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedVCDSessionBlock> __insertionAdapterOfAssignedVCDSessionBlock;

  public final EntityDeletionOrUpdateAdapter<AssignedVCDSessionBlock> __updateAdapterOfAssignedVCDSessionBlock;

  public AssignedVCDSessionBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedVCDSessionBlock = new EntityInsertionAdapter<AssignedVCDSessionBlock>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_assigned_vcd_session_blocks` (`id`,`uuid`,`protocol_id`,`index`,`session_uuid`,`target_stimulus_uuid`,`selected_stimulus_uuid`,`is_himself`,`is_prompt`,`answer_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedVCDSessionBlock entity) {
        __bind(statement, entity);
      }
    };
    this.__updateAdapterOfAssignedVCDSessionBlock = new EntityDeletionOrUpdateAdapter<AssignedVCDSessionBlock>(__db) {
      @Override
      public String createQuery() {
        // WHERE and SET id both take the entity's own id, so the row keeps its key while every
        // other column is overwritten; OR IGNORE makes SQLite skip a row whose new values break a
        // constraint instead of failing the statement.
        return "UPDATE OR IGNORE `protocol_assigned_vcd_session_blocks` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`index` = ?,`session_uuid` = ?,`target_stimulus_uuid` = ?,`selected_stimulus_uuid` = ?,`is_himself` = ?,`is_prompt` = ?,`answer_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedVCDSessionBlock entity) {
        __bind(statement, entity);
        // Placeholder 11 is the WHERE id; an entity whose id matches no stored row updates
        // nothing.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 10 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, AssignedVCDSessionBlock entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getUuid());
    statement.bindLong(3, entity.getProtocolId());
    statement.bindLong(4, entity.getIndex());
    statement.bindString(5, entity.getSessionUuid());
    statement.bindString(6, entity.getTargetStimulusUuid());
    // The entity's selectedStateUuid fills the selected_stimulus_uuid column, the seventh slot
    // that readBlock reads back.
    statement.bindString(7, entity.getSelectedStateUuid());
    // Booleans are stored as 1 or 0; readBlock reads any non-zero value as true.
    statement.bindLong(8, entity.isHimself() ? 1 : 0);
    statement.bindLong(9, entity.isPrompt() ? 1 : 0);
    statement.bindLong(10, entity.getAnswerId());
  }

  // The block on the cursor's current row.
  public static AssignedVCDSessionBlock readBlock(Cursor _cursor) {
    // Each column is found by name, so column order in the result does not matter, but a result
    // lacking any of these ten columns throws.
    return new AssignedVCDSessionBlock(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "target_stimulus_uuid")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "selected_stimulus_uuid")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_himself")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_prompt")) != 0,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id")));
  }

  // A query whose one `IN (...)` list, after the given prefix, takes the values as parameters.
  static RoomSQLiteQuery acquireIn(String prefix, String[] values) {
    // The prefix must end with an open bracket; one placeholder per value and the closing bracket
    // are added. For example, prefix uuid IN ( with values a and b gives uuid IN (?,?), binding a
    // to 1 and b to 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, values.length);
    _stringBuilder.append(")");
    // acquire takes a pooled query sized for values.length arguments; the caller must release it
    // when done, as every caller here does in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.length);
    for (int i = 0; i < values.length; i++) {
      _statement.bindString(i + 1, values[i]);
    }
    return _statement;
  }

  @Override
  public Object getByUuids(String[] uuids, Continuation<? super List<AssignedVCDSessionBlock>> $completion) {
    // The query is built and bound at call time; the table is read only when the callable runs.
    final RoomSQLiteQuery _statement = acquireIn("SELECT * FROM protocol_assigned_vcd_session_blocks WHERE uuid IN (", uuids);
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedVCDSessionBlock>>() {
      @Override
      public List<AssignedVCDSessionBlock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; uuids matching no row give an empty list.
          final List<AssignedVCDSessionBlock> _result = new ArrayList<AssignedVCDSessionBlock>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readBlock(_cursor));
          }
          return _result;
        } finally {
          // Closing and releasing in finally happens whether reading succeeds or throws; after
          // release this query cannot be run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(AssignedVCDSessionBlock entity, Continuation<? super Long> $completion) {
    // Hands the database, the insertion adapter and the entity to ProtocolDaoImpl.suspendInsert,
    // which supplies the Long result.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfAssignedVCDSessionBlock, entity, $completion);
  }

  @Override
  public Object update(AssignedVCDSessionBlock entity, Continuation<? super Unit> $completion) {
    // Same path for updates, with the update adapter and ProtocolDaoImpl.suspendUpdate.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfAssignedVCDSessionBlock, entity, $completion);
  }
}
