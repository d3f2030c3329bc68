/*
 * Stores Level rows in protocol_levels and reads them back, either once by sid or as a Flow of one
 * phase's levels with their groups. Inserts and updates bind through bindLevel and are handed,
 * with their adapters, to ProtocolDaoImpl's suspend helpers. Both reads turn rows into Levels with
 * readLevels. The Flow then queries each level's groups and loads their details through
 * IntervalMetaDaoImpl inside one transaction, and it runs again when protocol_levels or any of
 * IntervalMetaDaoImpl.DETAIL_TABLES changes.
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
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.Group;
import online.solvomex.data.protocol.model.Level;

/**
 * Room DAO for the protocol_levels table. A detailed level carries its groups, each read as
 * IntervalMetaDaoImpl reads a detailed group.
 */
public final class LevelDaoImpl extends LevelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Level> __insertionAdapterOfLevel;

  public final EntityDeletionOrUpdateAdapter<Level> __updateAdapterOfLevel;

  public LevelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevel = new EntityInsertionAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, and OR IGNORE skips, without an
        // error, a row that breaks a constraint such as a duplicate key.
        return "INSERT OR IGNORE INTO `protocol_levels` (`id`,`sid`,`uuid`,`protocol_id`,`phase_id`,`index`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Level entity) {
        bindLevel(statement, entity);
      }
    };
    this.__updateAdapterOfLevel = new EntityDeletionOrUpdateAdapter<Level>(__db) {
      @Override
      public String createQuery() {
        // The id is set to the same value it is matched by, so a row keeps its id; OR IGNORE skips
        // an update that would break a constraint.
        return "UPDATE OR IGNORE `protocol_levels` SET `id` = ?,`sid` = ?,`uuid` = ?,`protocol_id` = ?,`phase_id` = ?,`index` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Level entity) {
        bindLevel(statement, entity);
        // Position 8 is the WHERE id, after the seven SET values that bindLevel fills.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Positions 1 to 7 follow the column order of both the INSERT and the UPDATE, so a column added
   * to either query must be added here at the same position.
   */
  public static void bindLevel(SupportSQLiteStatement statement, Level entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getSid());
    statement.bindString(3, entity.getUuid());
    statement.bindLong(4, entity.getProtocolId());
    statement.bindLong(5, entity.getPhaseId());
    statement.bindLong(6, entity.getIndex());
    statement.bindString(7, entity.getDescription());
  }

  /**
   * Columns are found by name, so any SELECT * over protocol_levels works whatever the column
   * order, and a missing column throws. Rows are read from the cursor's current position to its
   * end, and closing the cursor is left to the caller.
   */
  public static List<Level> readLevels(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final List<Level> _result = new ArrayList<Level>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Level(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfSid), _cursor.getString(_cursorIndexOfUuid), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfPhaseId), _cursor.getLong(_cursorIndexOfIndex), _cursor.getString(_cursorIndexOfDescription)));
    }
    return _result;
  }

  @Override
  public Object insert(final Level entity, Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfLevel, entity, $completion);
  }

  @Override
  public Object update(final Level entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfLevel, entity, $completion);
  }

  /**
   * The levels with these sids.
   */
  @Override
  public Object getLevelsByIds(long[] patterns, Continuation<? super List<Level>> continuation) {
    // This builds one placeholder per sid. For sids {4, 9, 12} the query ends in IN (?,?,?), and
    // the loop binds 4, 9 and 12 to positions 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_levels WHERE sid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, patterns.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), patterns.length);
    int _argIndex = 1;
    for (long _item : patterns) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Level>>() {
      @Override
      public List<Level> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readLevels(_cursor);
        } finally {
          _cursor.close();
          // The statement is released right after the read because this callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Emits the levels of the phase with this id, in their order, each with its groups.
   */
  @Override
  public Flow<List<LevelDetailedResultModel>> observeByLevelId(long sessionResultId) {
    // The argument filters on phase_id, and the levels come ordered by their index column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_levels WHERE phase_id = ? ORDER BY `index`", 1);
    _statement.bindLong(1, sessionResultId);
    // The group detail tables are watched as well because each emission carries the groups. The
    // copy is needed because the list from Arrays.asList cannot grow.
    final List<String> _tables = new ArrayList<>(Arrays.asList(IntervalMetaDaoImpl.DETAIL_TABLES));
    _tables.add("protocol_levels");
    return CoroutinesRoom.createFlow(__db, true, _tables.toArray(new String[0]), new Callable<List<LevelDetailedResultModel>>() {
      @Override
      public void finalize() {
        // The Flow runs call again on each invalidation with this same bound statement, so the
        // statement is released only when the callable itself is garbage-collected.
        _statement.release();
      }

      @Override
      public List<LevelDetailedResultModel> call() throws Exception {
        // One transaction makes the levels and all their groups come from the same state of the
        // database, not from before and after a write.
        __db.beginTransaction();
        try {
          final List<Level> _levels;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            _levels = readLevels(_cursor);
          } finally {
            _cursor.close();
          }
          final List<LevelDetailedResultModel> _result = new ArrayList<>(_levels.size());
          for (Level _level : _levels) {
            // Each level runs its own group query by level_uuid. A phase with 3 levels therefore
            // makes 4 queries for levels and groups per emission, besides whatever
            // loadGroupDetails runs.
            final RoomSQLiteQuery _groupStatement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_groups WHERE level_uuid = ? ORDER BY `index`", 1);
            _groupStatement.bindString(1, _level.getUuid());
            final List<Group> _groups;
            final Cursor _groupCursor = DBUtil.query(__db, _groupStatement, false, null);
            try {
              _groups = IntervalMetaDaoImpl.readGroups(_groupCursor);
            } finally {
              _groupCursor.close();
              _groupStatement.release();
            }
            _result.add(new LevelDetailedResultModel(_level, new IntervalMetaDaoImpl(__db).loadGroupDetails(_groups)));
          }
          // Nothing is written here; marking success lets endTransaction commit, while an
          // exception skips this line and the transaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
