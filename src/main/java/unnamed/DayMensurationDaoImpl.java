/*
 * Stores and reads protocol_day_mensuration rows, each holding protocol, assigned-protocol and
 * stage ids, a date kept as the string Converters.fromLocalDate makes, and two optional text
 * columns. The constructor builds an insert adapter, an update adapter and a shared delete
 * statement on one RoomDatabase; insert, update and delete each run in an explicit transaction via
 * CoroutinesRoom.execute. The two get methods suspend and yield the first matching row or null,
 * while the three observe methods return Flows that Room re-queries whenever the table changes.
 * All five reads build a DayMensuration from a row the same way, so a column change must reach
 * each.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.LocalDate;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.DayMensuration;

public final class DayMensurationDaoImpl extends StimulusMetaDao {
  /**
   * The one database behind every adapter, statement and query here.
   */
  public final RoomDatabase __db;

  /**
   * Inserts a single row; insert() takes the new row id from it.
   */
  public final EntityInsertionAdapter<DayMensuration> __insertionAdapterOfDayMensuration;

  /**
   * Writes every column of the row found by the entity's id; used only by update().
   */
  public final EntityDeletionOrUpdateAdapter<DayMensuration> __updateAdapterOfDayMensuration;

  /**
   * Delete statement shared across calls; each use must acquire() it and release() it afterwards
   * so the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByAssignedProtocolId;

  /**
   * Only prepares the adapters and the statement; no SQL runs until a DAO method is called.
   */
  public DayMensurationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayMensuration = new EntityInsertionAdapter<DayMensuration>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the id is 0, so the database generates the id; a nonzero id
        // is stored as given, and OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `protocol_day_mensuration` (`id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`date`,`data`,`server_data`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DayMensuration value) {
        // Bind positions 1 to 7 follow the column list in createQuery(), so any change to one must be made
        // in the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProtocolId());
        stmt.bindLong(3, value.getAssignedProtocolId());
        stmt.bindLong(4, value.getStageId());
        // When Converters.fromLocalDate returns null the date column gets SQL NULL, otherwise the
        // converted string; reads turn it back with Converters.toLocalDate.
        final String _tmp = Converters.fromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // data and server_data are checked one by one so that a null value is bound with bindNull
        // and never passed to bindString.
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getServerData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerData());
        }
      }
    };
    this.__updateAdapterOfDayMensuration = new EntityDeletionOrUpdateAdapter<DayMensuration>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the entity's own id, and id is also set to that same value, so an
        // update never moves a row; with no row of that id nothing changes.
        return "UPDATE OR ABORT `protocol_day_mensuration` SET `id` = ?,`protocol_id` = ?,`assigned_protocol_id` = ?,`stage_id` = ?,`date` = ?,`data` = ?,`server_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DayMensuration value) {
        // Positions 1 to 7 follow the SET list and must stay in step with createQuery(), just as
        // in the insert adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProtocolId());
        stmt.bindLong(3, value.getAssignedProtocolId());
        stmt.bindLong(4, value.getStageId());
        // Date and the two text columns use the same null handling as insert.
        final String _tmp = Converters.fromLocalDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        if (value.getServerData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerData());
        }
        // Position 8 fills the WHERE clause with the id bound at position 1.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByAssignedProtocolId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one assigned protocol, whatever their stage or date.
        final String _query = "DELETE FROM protocol_day_mensuration WHERE assigned_protocol_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the delete has run; the count of deleted rows is dropped and Unit is returned,
   * also when no row matched.
   */
  @Override
  public Object deleteByAssignedProtocolId(final long assignedProtocolId,
      final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire() hands out the shared statement; release() in finally comes after
        // endTransaction, so the statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAssignedProtocolId.acquire();
        int _argIndex = 1;
        // The SQL has one placeholder, filled with the assigned protocol id.
        _stmt.bindLong(_argIndex, assignedProtocolId);
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally. endTransaction() runs either way, so a failed delete
        // still ends the transaction without marking it done.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByAssignedProtocolId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspends and gives the first row with this stage and date, from any assigned protocol, or null
   * when none matches.
   */
  @Override
  public Object getByStageAndDate(final long stageId, final LocalDate date,
      final Continuation<? super DayMensuration> continuation) {
    // LIMIT 1 without ORDER BY: when several rows share the stage and date, SQLite chooses which
    // one is returned.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM protocol_day_mensuration\n"
            + "        WHERE stage_id = ? AND date = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    // Acquired per call with two argument slots and released in the callable's finally once the
    // row is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    // The date goes through the same converter as writes, so it compares equal to the stored text;
    // if conversion gives null, date = NULL is never true in SQL and the result is null.
    final String _tmp = Converters.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // false: no transaction, since this only reads.
    return CoroutinesRoom.execute(__db, false, new Callable<DayMensuration>() {
      @Override
      public DayMensuration call() throws Exception {
        // Cursor and query are both closed in finally, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so their order in SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "server_data");
          final DayMensuration _result;
          // Only the first row is mapped; with no row the caller gets null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final LocalDate _tmpDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = Converters.toLocalDate(_tmp_1);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpServerData;
            _tmpServerData = _cursor.getString(_cursorIndexOfServerData);
            _result = new DayMensuration(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpDate,_tmpData,_tmpServerData);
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

  /**
   * Like getByStageAndDate but also requires the assigned protocol id, so rows of other assigned
   * protocols are not matched.
   */
  @Override
  public Object getByAssignedProtocolStageAndDate(final long assignedProtocolId,
      final long stageId, final LocalDate date,
      final Continuation<? super DayMensuration> continuation) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM protocol_day_mensuration\n"
            + "        WHERE assigned_protocol_id = ? AND stage_id = ? AND date = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    // Three slots bound in SQL order: assigned protocol id, stage id, then the converted date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignedProtocolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 3;
    // A null converted date binds NULL, which matches no row, so null is returned.
    final String _tmp = Converters.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<DayMensuration>() {
      @Override
      public DayMensuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "server_data");
          final DayMensuration _result;
          // Only the first matching row is read; none gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final LocalDate _tmpDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = Converters.toLocalDate(_tmp_1);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpServerData;
            _tmpServerData = _cursor.getString(_cursorIndexOfServerData);
            _result = new DayMensuration(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpDate,_tmpData,_tmpServerData);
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

  /**
   * Emits the newest row of one assigned protocol, picked by stage first and date second, and
   * emits again after each change to the table.
   */
  @Override
  public Flow<DayMensuration> observeLatestByAssignedProtocol(final long assignedProtocolId) {
    // stage_id DESC comes before date DESC, so the highest stage wins even when a lower stage has
    // a later date: with stage 2 on day 10 and stage 1 on day 20, the stage 2 row is emitted.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM protocol_day_mensuration \n"
            + "        WHERE assigned_protocol_id = ? \n"
            + "        ORDER BY stage_id DESC, date DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    // Bound once for the life of the Flow, since every re-run reuses it; it is released only in
    // finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignedProtocolId);
    // Room re-runs call() each time protocol_day_mensuration is invalidated and emits the new
    // result, null included.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"protocol_day_mensuration"}, new Callable<DayMensuration>() {
      @Override
      public DayMensuration call() throws Exception {
        // Each run opens a new cursor and closes only that cursor, keeping the statement for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "server_data");
          final DayMensuration _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = Converters.toLocalDate(_tmp);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpServerData;
            _tmpServerData = _cursor.getString(_cursorIndexOfServerData);
            _result = new DayMensuration(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpDate,_tmpData,_tmpServerData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is garbage-collected, because call() may run
      // many times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row with the latest date for one stage of one assigned protocol, again after each
   * table change.
   */
  @Override
  public Flow<DayMensuration> observeLatestByStage(final long assignedProtocolId,
      final long stageId) {
    // Rows tied on the latest date leave the pick to SQLite; no match emits null.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM protocol_day_mensuration \n"
            + "        WHERE assigned_protocol_id = ? AND stage_id = ?\n"
            + "        ORDER BY date DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    // Both ids are bound once and reused by every run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignedProtocolId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stageId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"protocol_day_mensuration"}, new Callable<DayMensuration>() {
      @Override
      public DayMensuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "server_data");
          final DayMensuration _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = Converters.toLocalDate(_tmp);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpServerData;
            _tmpServerData = _cursor.getString(_cursorIndexOfServerData);
            _result = new DayMensuration(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpDate,_tmpData,_tmpServerData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-finalize rule as observeLatestByAssignedProtocol.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits, for each stage of one assigned protocol, its row with the latest date, re-emitting
   * after each table change.
   */
  @Override
  public Flow<List<DayMensuration>> observeLatestPerStage(final long assignedProtocolId) {
    // The subquery picks each stage's greatest date for this assigned protocol, and the join
    // fetches the full rows with that stage and date. Example: stage 1 on days 3 and 7 and stage 2
    // on day 5 give two rows, stage 1 day 7 and stage 2 day 5; two rows sharing a stage's latest
    // date are both returned.
    final String _sql = "\n"
            + "        SELECT dm.*\n"
            + "        FROM (\n"
            + "            SELECT stage_id, MAX(date) AS date\n"
            + "            FROM protocol_day_mensuration\n"
            + "            WHERE assigned_protocol_id = ?\n"
            + "            GROUP BY stage_id\n"
            + "        ) AS max\n"
            + "        INNER JOIN protocol_day_mensuration AS dm ON dm.stage_id = max.stage_id AND dm.date = max.date\n"
            + "    ";
    // One slot, the assigned protocol id, used only inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignedProtocolId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"protocol_day_mensuration"}, new Callable<List<DayMensuration>>() {
      @Override
      public List<DayMensuration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfServerData = CursorUtil.getColumnIndexOrThrow(_cursor, "server_data");
          // Sized from the row count; no rows give an empty list rather than null.
          final List<DayMensuration> _result = new ArrayList<DayMensuration>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the order
          // SQLite returns them.
          while (_cursor.moveToNext()) {
            final DayMensuration _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = Converters.toLocalDate(_tmp);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpServerData;
            _tmpServerData = _cursor.getString(_cursorIndexOfServerData);
            _item = new DayMensuration(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpDate,_tmpData,_tmpServerData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection, like the other observe methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The insert runs inside the same setTransactionSuccessful()/endTransaction() transaction pattern as delete. The Long from insertAndReturnId(...) is
   * returned only after setTransactionSuccessful().
   */
  @Override
  public Object insert(final DayMensuration dayMensuration,
      final Continuation<? super Long> continuation) {
    // true runs the insert on Room's transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's rowid; when id was 0, nullif lets the database choose it.
          final Long _result = __insertionAdapterOfDayMensuration.insertAndReturnId(dayMensuration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the row with the entity's id is rewritten; Unit comes back whether or not a row
   * matched.
   */
  @Override
  public Object update(final DayMensuration dayMensuration,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds and runs the UPDATE for this one entity; the changed-row count it
          // yields is dropped.
          __updateAdapterOfDayMensuration.handle(dayMensuration);
          // Reached only when handle() returns, so a throw leaves the transaction unmarked and
          // endTransaction rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
