/*
 * Stores and reads shaping mastering conditions in the protocol_shaping_mastering_conditions table
 * through Room. Each row keeps its answer id list as one string made by Converters and its
 * condition as JSON made by MasteringConditionJson, and both queries decode those columns back the
 * same way. Both lookups select by stage_id: one returns a single row and the other returns all
 * rows matching a set of stage ids. Their cursor work runs through CoroutinesRoom outside a
 * transaction. Inserts and updates use statement adapters built once in the constructor and handed
 * to ProtocolDaoImpl's suspend helpers together with this DAO's database.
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

import online.solvomex.data.protocol.model.ShapingMasteringCondition;

/**
 * Room DAO for the protocol_shaping_mastering_conditions table; conditions are found by their
 * stage ids.
 */
public final class ShapingMasteringConditionDaoImpl extends ShapingMasteringConditionDao {
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insert, so the SQL text and binding below are shared by all
   * calls.
   */
  public final EntityInsertionAdapter<ShapingMasteringCondition> __insertionAdapterOfShapingMasteringCondition;

  public final EntityDeletionOrUpdateAdapter<ShapingMasteringCondition> __updateAdapterOfShapingMasteringCondition;

  public ShapingMasteringConditionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShapingMasteringCondition = new EntityInsertionAdapter<ShapingMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, such as an id already present, without
        // raising an error. nullif turns an id of 0 into NULL, so a new entity with id 0 gets its
        // key from the database instead of storing 0.
        return "INSERT OR IGNORE INTO `protocol_shaping_mastering_conditions` (`id`,`protocol_id`,`stage_id`,`answers`,`condition`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShapingMasteringCondition entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        // Answers go into one string column, and findById and findAllByIds turn it back with
        // Converters.toLongList. The condition column is read back the same way with
        // MasteringConditionJson.parseShaping.
        statement.bindString(4, Converters.fromLongList(entity.getAnswers()));
        statement.bindString(5, MasteringConditionJson.toJsonShaping(entity.getCondition()));
      }
    };
    this.__updateAdapterOfShapingMasteringCondition = new EntityDeletionOrUpdateAdapter<ShapingMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes id, with the same value the WHERE uses. An entity whose id
        // matches no row changes nothing, and a constraint conflict skips the row because of OR
        // IGNORE.
        return "UPDATE OR IGNORE `protocol_shaping_mastering_conditions` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`answers` = ?,`condition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShapingMasteringCondition entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        statement.bindString(4, Converters.fromLongList(entity.getAnswers()));
        statement.bindString(5, MasteringConditionJson.toJsonShaping(entity.getCondition()));
        // Position 6 is the WHERE id, so the row to change is chosen by the entity's own id.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object findById(long id, Continuation<? super ShapingMasteringCondition> $completion) {
    // Matches on stage_id, not id, so the argument is a stage id. There is no ORDER BY, so if
    // several rows share that stage id, SQLite decides which one comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_shaping_mastering_conditions WHERE stage_id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new Callable<ShapingMasteringCondition>() {
      @Override
      public ShapingMasteringCondition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws here rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          // An empty result leaves moveToFirst false, and the method returns null.
          return _cursor.moveToFirst() ? new ShapingMasteringCondition(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers)), MasteringConditionJson.parseShaping(_cursor.getString(_cursorIndexOfCondition))) : null;
        } finally {
          _cursor.close();
          // Runs whether reading succeeded or threw, so the cursor is closed and the pooled query
          // object is released back to Room.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByIds(long[] ids, Continuation<? super List<ShapingMasteringCondition>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_shaping_mastering_conditions WHERE stage_id IN (");
    final int _inputSize = ids.length;
    // Writes one placeholder per id. For example, ids {4, 7, 9} give IN (?,?,?), bound at
    // positions 1 to 3 by the loop below. A stage id listed twice still matches each row only
    // once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ShapingMasteringCondition>>() {
      @Override
      public List<ShapingMasteringCondition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          // The list is presized to the row count. Rows come back in SQLite's order, not in the
          // order of the given ids.
          final List<ShapingMasteringCondition> _result = new ArrayList<ShapingMasteringCondition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ShapingMasteringCondition(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers)), MasteringConditionJson.parseShaping(_cursor.getString(_cursorIndexOfCondition))));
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
  public Object insert(ShapingMasteringCondition entity, Continuation<? super Long> $completion) {
    // Insertion goes through the adapter above, so its OR IGNORE and nullif rules apply here.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfShapingMasteringCondition, entity, $completion);
  }

  @Override
  public Object update(ShapingMasteringCondition entity, Continuation<? super Unit> $completion) {
    // The update matches the row by the entity's id through the update adapter, so an unsaved
    // entity with id 0 changes nothing.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfShapingMasteringCondition, entity, $completion);
  }
}
