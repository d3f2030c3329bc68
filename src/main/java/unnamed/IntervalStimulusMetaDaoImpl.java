/*
 * Reads and writes rows of protocol_group_stimuli through Room. The insert and update adapters
 * share bindStimulus for the six column values, and the update adds the id once more for its WHERE
 * clause. Both lookups build a RoomSQLiteQuery, bind its arguments, and run it through
 * CoroutinesRoom.execute on a Callable. That Callable turns the cursor into entities with
 * readStimuli, then closes the cursor and releases the statement. insert and update hand their
 * adapter to the shared helpers on ProtocolDaoImpl.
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

import online.solvomex.data.protocol.model.GroupStimulus;

/**
 * Room DAO for the protocol_group_stimuli table.
 */
public final class IntervalStimulusMetaDaoImpl extends IntervalStimulusMetaDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GroupStimulus> __insertionAdapterOfGroupStimulus;

  public final EntityDeletionOrUpdateAdapter<GroupStimulus> __updateAdapterOfGroupStimulus;

  public IntervalStimulusMetaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupStimulus = new EntityInsertionAdapter<GroupStimulus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, so SQLite picks a new rowid. With OR IGNORE, a
        // row that breaks a constraint, such as an id already taken, is skipped without an error.
        return "INSERT OR IGNORE INTO `protocol_group_stimuli` (`id`,`protocol_id`,`stimulus_uuid`,`global_stimulus_uuid`,`group_uuid`,`index`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupStimulus entity) {
        // The insert has exactly the six placeholders that bindStimulus fills, so it needs nothing
        // more.
        bindStimulus(statement, entity);
      }
    };
    this.__updateAdapterOfGroupStimulus = new EntityDeletionOrUpdateAdapter<GroupStimulus>(__db) {
      @Override
      public String createQuery() {
        // Every column, the id included, is set from the entity in the row whose id matches. OR
        // IGNORE skips the row instead of failing on a constraint conflict.
        return "UPDATE OR IGNORE `protocol_group_stimuli` SET `id` = ?,`protocol_id` = ?,`stimulus_uuid` = ?,`global_stimulus_uuid` = ?,`group_uuid` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupStimulus entity) {
        bindStimulus(statement, entity);
        // Placeholder 7 is the WHERE id. It gets the same id as placeholder 1, so the row keeps
        // its id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * Bind positions 1 to 6 follow the column order of both the insert and the update query, so a
   * column added to either query must be bound here at the same position.
   */
  public static void bindStimulus(SupportSQLiteStatement statement, GroupStimulus entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getProtocolId());
    statement.bindString(3, entity.getStimulusUuid());
    statement.bindString(4, entity.getGlobalStimulusUuid());
    statement.bindString(5, entity.getGroupUuid());
    statement.bindLong(6, entity.getIndex());
  }

  /**
   * Reads every row of the cursor as a GroupStimulus.
   */
  public static List<GroupStimulus> readStimuli(Cursor _cursor) {
    // Each column index is looked up once by name before the loop. getColumnIndexOrThrow throws if
    // the query did not select that column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
    final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
    final int _cursorIndexOfGlobalStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "global_stimulus_uuid");
    final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    // A new cursor sits before its first row, so moveToNext visits each row once. getCount only
    // sizes the list up front.
    final List<GroupStimulus> _result = new ArrayList<GroupStimulus>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new GroupStimulus(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getString(_cursorIndexOfStimulusUuid), _cursor.getString(_cursorIndexOfGlobalStimulusUuid), _cursor.getString(_cursorIndexOfGroupUuid), _cursor.getLong(_cursorIndexOfIndex)));
    }
    return _result;
  }

  @Override
  public Object insert(final GroupStimulus entity, Continuation<? super Long> $completion) {
    // Returns through ProtocolDaoImpl.suspendInsert, which gets this table's insertion adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfGroupStimulus, entity, $completion);
  }

  @Override
  public Object update(final GroupStimulus entity, Continuation<? super Unit> $completion) {
    // Returns through ProtocolDaoImpl.suspendUpdate, which gets this table's update adapter.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfGroupStimulus, entity, $completion);
  }

  @Override
  public Object getByUuids(String[] uuids, Continuation<? super List<GroupStimulus>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_group_stimuli WHERE group_uuid IN (");
    // One placeholder per uuid: for three uuids the clause reads IN (?,?,?). The index column is
    // quoted because INDEX is an SQL keyword.
    StringUtil.appendPlaceholders(_stringBuilder, uuids.length);
    _stringBuilder.append(") ORDER BY `index`");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), uuids.length);
    // SQLite arguments are numbered from 1, so the first uuid goes to placeholder 1.
    int _argIndex = 1;
    for (String _item : uuids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false runs the Callable outside a transaction, and the suspend function resumes with its
    // returned list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<GroupStimulus>>() {
      @Override
      public List<GroupStimulus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readStimuli(_cursor);
        } finally {
          // finally closes the cursor and hands the statement back to Room's pool even when
          // reading throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByGroupAndGlobalUuid(String uuid, String globalStimulusUuid, Continuation<? super GroupStimulus> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_group_stimuli WHERE group_uuid = ? AND global_stimulus_uuid = ? LIMIT 1", 2);
    _statement.bindString(1, uuid);
    _statement.bindString(2, globalStimulusUuid);
    return CoroutinesRoom.execute(__db, false, new Callable<GroupStimulus>() {
      @Override
      public GroupStimulus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupStimulus> _rows = readStimuli(_cursor);
          // LIMIT 1 leaves at most one row, and no rows gives null. No ORDER BY is given, so when
          // several rows match, the query does not fix which one comes back.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
