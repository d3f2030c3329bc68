/*
 * Implements PhaseDao against one RoomDatabase. The constructor builds an insert adapter and an
 * update adapter that share __bind for the eight columns. Each read acquires a RoomSQLiteQuery,
 * binds its arguments, and goes through __query or __queryOne. Those helpers run a Callable
 * through CoroutinesRoom, turn rows into Phase objects with __readAll, and close the cursor and
 * release the statement. The sid-based queries build their SQL at call time, because the number of
 * placeholders depends on the array length. insert and update hand their adapters to static
 * helpers on ProtocolDaoImpl.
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

import online.solvomex.data.protocol.model.Phase;

/**
 * Room DAO for the protocol_phases table. Rows map to Phase by column name.
 */
public final class PhaseDaoImpl extends PhaseDao {
  /**
   * The database that every query, adapter and transaction here runs against.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert. INSERT OR IGNORE skips a row that would break a constraint instead of failing
   * or replacing it.
   */
  public final EntityInsertionAdapter<Phase> __insertionAdapterOfPhase;

  /**
   * Used by update. Rows are matched on id, bound at placeholder 9.
   */
  public final EntityDeletionOrUpdateAdapter<Phase> __updateAdapterOfPhase;

  public PhaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhase = new EntityInsertionAdapter<Phase>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_phases` (`id`,`sid`,`protocol_id`,`stage_id`,`type_id`,`checklist_id`,`index`,`is_prompt_enabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds the same eight columns as the update, in the column order of the INSERT.
      @Override
      public void bind(SupportSQLiteStatement statement, Phase entity) {
        __bind(statement, entity);
      }
    };
    this.__updateAdapterOfPhase = new EntityDeletionOrUpdateAdapter<Phase>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE leaves the row unchanged, without an error, when the new values would
        // break a constraint.
        return "UPDATE OR IGNORE `protocol_phases` SET `id` = ?,`sid` = ?,`protocol_id` = ?,`stage_id` = ?,`type_id` = ?,`checklist_id` = ?,`index` = ?,`is_prompt_enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Phase entity) {
        __bind(statement, entity);
        // Placeholder 9 is the WHERE id. It gets the same id as placeholder 1, so the id column is
        // written back unchanged.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 8 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, Phase entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getSid());
    statement.bindLong(3, entity.getProtocolId());
    statement.bindLong(4, entity.getStageId());
    statement.bindLong(5, entity.getTypeId());
    statement.bindLong(6, entity.getChecklistId());
    statement.bindLong(7, entity.getIndex());
    // The boolean is stored as 1 or 0; __readAll reads any non-zero value back as true.
    statement.bindLong(8, entity.isPromptEnabled() ? 1 : 0);
  }

  /**
   * Looks up each column index by name once, then builds one Phase per row. getColumnIndexOrThrow
   * throws when a column is missing, so every SELECT passed here must return all eight columns.
   */
  private static List<Phase> __readAll(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
    final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
    final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfIsPromptEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prompt_enabled");
    // Sized to the cursor's row count up front.
    final List<Phase> _result = new ArrayList<Phase>(_cursor.getCount());
    // The cursor starts before the first row, so each row is visited once, and an empty cursor
    // yields an empty list.
    while (_cursor.moveToNext()) {
      _result.add(new Phase(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getLong(_cursorIndexOfSid),
          _cursor.getLong(_cursorIndexOfProtocolId),
          _cursor.getLong(_cursorIndexOfStageId),
          _cursor.getLong(_cursorIndexOfTypeId),
          _cursor.getLong(_cursorIndexOfChecklistId),
          _cursor.getLong(_cursorIndexOfIndex),
          _cursor.getInt(_cursorIndexOfIsPromptEnabled) != 0));
    }
    return _result;
  }

  // Runs the statement once, reads every row and releases it.
  private Object __query(RoomSQLiteQuery _statement, Continuation<? super List<Phase>> $completion) {
    // false means the Callable runs outside a transaction; the caller suspends until it returns.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Phase>>() {
      @Override
      public List<Phase> call() throws Exception {
        // The result is not copied into memory first (false), and no cancellation signal is given
        // (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          // In finally, so the cursor is closed and the pooled statement is released even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The first row of a LIMIT 1 query, or null.
  private Object __queryOne(RoomSQLiteQuery _statement, Continuation<? super Phase> $completion) {
    return CoroutinesRoom.execute(__db, false, new Callable<Phase>() {
      @Override
      public Phase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Phase> _rows = __readAll(_cursor);
          // All rows are read, but the LIMIT 1 queries return at most one; an empty result gives
          // null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPhase(long id, Continuation<? super Phase> $completion) {
    // Acquired from Room's pool with one argument slot; __queryOne releases it when done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_phases WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return __queryOne(_statement, $completion);
  }

  @Override
  public Object getBySid(long sid, Continuation<? super Phase> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_phases WHERE sid = ? LIMIT 1", 1);
    _statement.bindLong(1, sid);
    return __queryOne(_statement, $completion);
  }

  @Override
  public Object getPhases(long protocolId, Continuation<? super List<Phase>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_phases WHERE protocol_id = ?", 1);
    _statement.bindLong(1, protocolId);
    return __query(_statement, $completion);
  }

  @Override
  public Object getPhasesByStage(long stageId, Continuation<? super List<Phase>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_phases WHERE stage_id = ?", 1);
    _statement.bindLong(1, stageId);
    return __query(_statement, $completion);
  }

  @Override
  public Object getBySids(long[] sids, Continuation<? super List<Phase>> $completion) {
    // For sids {7, 9} the SQL reads "sid IN (?,?)" with two slots. An empty array gives "IN ()",
    // which SQLite treats as false, so the result is an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_phases WHERE sid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sids.length);
    // Placeholders are 1-based and bound in array order.
    int _argIndex = 1;
    for (long _item : sids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __query(_statement, $completion);
  }

  @Override
  public Object deleteByProtocolExceptSids(long protocolId, long[] sids, Continuation<? super Unit> $completion) {
    // An empty sids list gives "NOT IN ()", which SQLite reads as true: every phase of the
    // protocol is removed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // protocol_id takes placeholder 1, so the sids start at 2.
    _stringBuilder.append("DELETE FROM protocol_phases WHERE protocol_id = ? AND sid NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // true runs the Callable in Room's transaction context, because this call writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Compiled on each call, because the placeholder count changes with the length of sids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        _stmt.bindLong(1, protocolId);
        // For protocol 4 and sids {10, 11}: 4 is bound at 1, then 10 at 2 and 11 at 3.
        int _argIndex = 2;
        for (long _item : sids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Unless setTransactionSuccessful is reached, endTransaction rolls the delete back, so an
        // exception from the update leaves the table as it was.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(Phase entity, Continuation<? super Long> $completion) {
    // Both writes run through static helpers on ProtocolDaoImpl with this DAO's adapters.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfPhase, entity, $completion);
  }

  @Override
  public Object update(Phase entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfPhase, entity, $completion);
  }
}
