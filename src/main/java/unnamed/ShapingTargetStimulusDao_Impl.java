/*
 * Implements the stage target stimulus DAO on Room as suspending calls. The constructor builds one
 * insert adapter and one update adapter over the shared database, and insert and update hand them
 * to the ProtocolDaoImpl helpers. Each query binds its stage ids into a pooled statement and runs
 * through CoroutinesRoom.execute outside a transaction. It reads the rows by column index into
 * ShapingTargetStimulus objects, then closes the cursor and releases the statement whether or not
 * reading succeeded.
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

import online.solvomex.data.protocol.model.ShapingTargetStimulus;

/**
 * Room DAO for the protocol_shaping_target_stimuli table; target stimuli are found by their stage
 * ids.
 */
public final class ShapingTargetStimulusDao_Impl extends ShapingTargetStimulusDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ShapingTargetStimulus> __insertionAdapterOfShapingTargetStimulus;

  public final EntityDeletionOrUpdateAdapter<ShapingTargetStimulus> __updateAdapterOfShapingTargetStimulus;

  public ShapingTargetStimulusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShapingTargetStimulus = new EntityInsertionAdapter<ShapingTargetStimulus>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity not yet saved is inserted without
        // an explicit id. OR IGNORE makes a row that breaks a constraint be skipped instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `protocol_shaping_target_stimuli` (`id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`is_mastered`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShapingTargetStimulus entity) {
        // Bind positions follow the column list in the query, from 1 to 5.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        statement.bindString(4, entity.getStimulusUuid());
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        statement.bindLong(5, entity.isMastered() ? 1 : 0);
      }
    };
    this.__updateAdapterOfShapingTargetStimulus = new EntityDeletionOrUpdateAdapter<ShapingTargetStimulus>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips an update that would break a constraint instead of throwing.
        return "UPDATE OR IGNORE `protocol_shaping_target_stimuli` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`stimulus_uuid` = ?,`is_mastered` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShapingTargetStimulus entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        statement.bindString(4, entity.getStimulusUuid());
        statement.bindLong(5, entity.isMastered() ? 1 : 0);
        // The id is bound twice: as the new value of id and as the WHERE key, so the row keeps its
        // id. An entity whose id matches no row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object getByStageId(long stageId, Continuation<? super ShapingTargetStimulus> $completion) {
    // LIMIT 1 returns a single row per stage; with several matching rows and no ORDER BY, which
    // one comes back is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_shaping_target_stimuli WHERE stage_id = ? LIMIT 1", 1);
    _statement.bindLong(1, stageId);
    // The false argument runs the query outside a transaction; the callable's result resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<ShapingTargetStimulus>() {
      @Override
      public ShapingTargetStimulus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result lacks that column, so a schema mismatch fails loudly
          // instead of reading wrong columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          // Yields null when the stage has no row. For example, is_mastered 2 maps to true, the
          // same as 1.
          return _cursor.moveToFirst() ? new ShapingTargetStimulus(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), _cursor.getString(_cursorIndexOfStimulusUuid), _cursor.getInt(_cursorIndexOfIsMastered) != 0) : null;
        } finally {
          // Closing and releasing in finally returns the statement to Room's pool even when
          // reading throws; the statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByIds(long[] stageIds, Continuation<? super List<ShapingTargetStimulus>> $completion) {
    // The IN list gets one placeholder per id, so ids {4, 9, 12} give "IN (?,?,?)". An empty array
    // gives "IN ()", which SQLite treats as matching nothing, so the result is an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_shaping_target_stimuli WHERE stage_id IN (");
    final int _inputSize = stageIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // SQLite bind indexes start at 1 and follow the array's order.
    int _argIndex = 1;
    for (long _item : stageIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ShapingTargetStimulus>>() {
      @Override
      public List<ShapingTargetStimulus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          // The list is presized to the cursor's row count.
          final List<ShapingTargetStimulus> _result = new ArrayList<ShapingTargetStimulus>(_cursor.getCount());
          // Rows come back in SQLite's order, not the order of stageIds. A repeated id still
          // matches each row only once.
          while (_cursor.moveToNext()) {
            _result.add(new ShapingTargetStimulus(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), _cursor.getString(_cursorIndexOfStimulusUuid), _cursor.getInt(_cursorIndexOfIsMastered) != 0));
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
  public Object insert(ShapingTargetStimulus entity, Continuation<? super Long> $completion) {
    // Insertion goes through the shared helper with this DAO's insert adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfShapingTargetStimulus, entity, $completion);
  }

  @Override
  public Object update(ShapingTargetStimulus entity, Continuation<? super Unit> $completion) {
    // Updating matches the row by id, as the adapter's WHERE clause shows.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfShapingTargetStimulus, entity, $completion);
  }
}
