/*
 * Stores and queries AssignedSession rows in the protocol_assigned_sessions table. Each public
 * operation wraps its work in a Callable passed to CoroutinesRoom.execute and returns Object,
 * which is either the result or the suspension marker for the given continuation. Writes run
 * inside explicit transactions, inserts and updates through the two adapters built once in the
 * constructor. Reads acquire a pooled RoomSQLiteQuery, bind its arguments before the Callable
 * runs, and release it with the cursor. Every read maps a row column by column into the same
 * thirteen-argument AssignedSession constructor.
 */
package unnamed;

import org.threeten.bp.OffsetDateTime;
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

import online.solvomex.data.protocol.model.AssignedSession;

public final class ProtocolAssignedSessionDao extends ProtocolDao{
  /**
   * Shared by every method: writes run in its transactions, reads query it, and both adapters are
   * built against it.
   */
  public final RoomDatabase database;

  /**
   * Reused for each insert; its bind fills the 13 placeholders in the same order as the column
   * list in createQuery.
   */
  public final EntityInsertionAdapter<AssignedSession> insertionAdapter;

  /**
   * Reused for each update; its bind fills the 13 SET values plus the id for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<AssignedSession> updateAdapter;

  public ProtocolAssignedSessionDao(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AssignedSession>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL and leaves any other value as it is, e.g. id 0 is
        // inserted as NULL and id 7 as 7. OR ABORT makes a constraint conflict fail the statement
        // with an exception.
        return "INSERT OR ABORT INTO `protocol_assigned_sessions` (`id`,`uuid`,`protocol_id`,`stage_id`,`phase_id`,`assigned_stage_id`,`assigned_day_session_uuid`,`assigned_simple_virtual_stage_uuid`,`index`,`started_at`,`finished_at`,`is_completed`,`is_synchronized`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssignedSession entity) {
        // Parameters 1 to 13 follow the column order of the query above; a column added to or
        // moved in that list must be matched here, or values land in the wrong columns.
        statement.bindLong(1, entity.getId());
        // A null uuid is stored as SQL NULL, and such a row can never be found by findByUuid
        // because uuid = NULL is never true in SQL.
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getProtocolId());
        statement.bindLong(4, entity.getStageId());
        // The null branch is needed because bindLong takes a primitive long and unboxing a null
        // Long would throw; the string columns use the same pattern.
        if (entity.getPhaseId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPhaseId());
        }
        statement.bindLong(6, entity.getAssignedStageId());
        if (entity.getAssignedDaySessionUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAssignedDaySessionUuid());
        }
        if (entity.getAssignedSimpleVirtualStageUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAssignedSimpleVirtualStageUuid());
        }
        statement.bindLong(9, entity.getIndex());
        // Dates are stored as the text from Converters.dateToString, and a null result becomes SQL
        // NULL; the readers turn that text back with Converters.toTimestamp.
        final String startedAt = Converters.dateToString(entity.getStartedAt());
        if (startedAt == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, startedAt);
        }
        final String finishedAt = Converters.dateToString(entity.getFinishedAt());
        if (finishedAt == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, finishedAt);
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        final int completed = entity.isCompleted() ? 1 : 0;
        statement.bindLong(12, completed);
        final int synchronizedFlag = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(13, synchronizedFlag);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSession>(database) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, and the WHERE clause matches
        // the row by the same id, so the id column is set to the value it already holds.
        return "UPDATE OR ABORT `protocol_assigned_sessions` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`stage_id` = ?,`phase_id` = ?,`assigned_stage_id` = ?,`assigned_day_session_uuid` = ?,`assigned_simple_virtual_stage_uuid` = ?,`index` = ?,`started_at` = ?,`finished_at` = ?,`is_completed` = ?,`is_synchronized` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AssignedSession entity) {
        // Parameters 1 to 13 mirror the insert binding exactly; only parameter 14 is extra.
        statement.bindLong(1, entity.getId());
        if (entity.getUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUuid());
        }
        statement.bindLong(3, entity.getProtocolId());
        statement.bindLong(4, entity.getStageId());
        if (entity.getPhaseId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPhaseId());
        }
        statement.bindLong(6, entity.getAssignedStageId());
        if (entity.getAssignedDaySessionUuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAssignedDaySessionUuid());
        }
        if (entity.getAssignedSimpleVirtualStageUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAssignedSimpleVirtualStageUuid());
        }
        statement.bindLong(9, entity.getIndex());
        final String startedAt = Converters.dateToString(entity.getStartedAt());
        if (startedAt == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, startedAt);
        }
        final String finishedAt = Converters.dateToString(entity.getFinishedAt());
        if (finishedAt == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, finishedAt);
        }
        final int completed = entity.isCompleted() ? 1 : 0;
        statement.bindLong(12, completed);
        final int synchronizedFlag = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(13, synchronizedFlag);
        // Binds the WHERE id; an entity whose id matches no row changes nothing and raises no
        // error.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedSession session, Continuation<? super Long> continuation) {
    // The flag true marks this call as a write for CoroutinesRoom; the Object returned carries
    // either the new row id or the suspension marker for the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns; if insertAndReturnId
        // throws, for example on an OR ABORT conflict, endTransaction in finally rolls back and
        // the exception reaches the caller.
        database.beginTransaction();
        try {
          // The row id SQLite assigned to the inserted row.
          long result = insertionAdapter.insertAndReturnId(session);
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AssignedSession session, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the count of affected rows it reports is
          // not used.
          updateAdapter.handle(session);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByUuid(final String uuid, Continuation<? super AssignedSession> continuation) {
    final String _sql = "SELECT * FROM protocol_assigned_sessions WHERE uuid = ? LIMIT 1";
    // The pooled query is acquired with one argument slot and bound now, before the Callable runs;
    // the finally block inside the Callable releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL never matches, so such a call always yields null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.execute(database, false, new Callable<AssignedSession>() {
      @Override
      public AssignedSession call() throws Exception {
        // No cancellation signal is passed, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once before any row is read;
          // getColumnIndexOrThrow throws if the result lacks a column, so a renamed column fails
          // here instead of reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid");
          final int _cursorIndexOfAssignedSimpleVirtualStageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_simple_virtual_stage_uuid");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
          final AssignedSession _result;
          // Only the first row is read; LIMIT 1 allows at most one, and an empty result makes the
          // method yield null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final Long _tmpPhaseId;
            // phase_id is read through isNull so a NULL column stays null in the Long field
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedDaySessionUuid;
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
            final String _tmpAssignedSimpleVirtualStageUuid;
            _tmpAssignedSimpleVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedSimpleVirtualStageUuid);
            final long _tmpIndex;
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
            final OffsetDateTime _tmpStartedAt;
            final String _startedAtString;
            _startedAtString = _cursor.getString(_cursorIndexOfStartedAt);
            // Parses the stored text back into an OffsetDateTime with the counterpart of the
            // converter used when binding.
            _tmpStartedAt = Converters.toTimestamp(_startedAtString);
            final OffsetDateTime _tmpFinishedAt;
            final String _finishedAtString;
            _finishedAtString = _cursor.getString(_cursorIndexOfFinishedAt);
            _tmpFinishedAt = Converters.toTimestamp(_finishedAtString);
            final boolean _tmpIsCompleted;
            final int _isCompletedValue;
            _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
            // Any non-zero integer becomes true, e.g. 1 gives true and 0 gives false.
            _tmpIsCompleted = _isCompletedValue != 0;
            final boolean _tmpIsSynchronized;
            final int _isSynchronizedValue;
            _isSynchronizedValue = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _isSynchronizedValue != 0;
            _result = new AssignedSession(_tmpId,_tmpUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpAssignedStageId,_tmpAssignedDaySessionUuid,_tmpAssignedSimpleVirtualStageUuid,_tmpIndex,_tmpStartedAt,_tmpFinishedAt,_tmpIsCompleted,_tmpIsSynchronized);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Yields the highest index among the sessions of one day, or null when the day has none; e.g.
   * stored indexes 0, 1 and 4 give 4.
   */
  @Override
  public Object findLastIndexForDay(final String dayUuid, Continuation<? super Long> continuation) {
    // The leading newline and indentation in the SQL text are whitespace and do not change the
    // query.
    final String _sql = "\n"
        + "            SELECT `index`\n"
        + "            FROM protocol_assigned_sessions\n"
        + "            WHERE assigned_day_session_uuid = ?\n"
        + "            ORDER BY `index` DESC\n"
        + "            LIMIT 1\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dayUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayUuid);
    }
    return CoroutinesRoom.execute(database, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column; a NULL index yields null just as an empty
            // result does.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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
  public Object markSynchronized(final List<String> sessions, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list gets one placeholder per list element, e.g. three uuids give IN (?,?,?), so
        // the SQL text depends on the list size and is compiled anew on each call.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("UPDATE protocol_assigned_sessions SET is_synchronized = 1 WHERE uuid IN (");
        final int _inputSize = sessions.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : sessions) {
          // A null element binds NULL, which matches no row in an IN comparison.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it and is committed by setTransactionSuccessful.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findUnsynchronizedSessions(final long sid,
      Continuation<? super List<AssignedSession>> continuation) {
    // DISTINCT keeps each session once even when several protocol_assigned_protocols rows with the
    // given sid share its protocol_id, since the join would otherwise repeat it. Only completed
    // sessions with is_synchronized 0 qualify, and markSynchronized is what sets that flag to 1
    // and so drops a session from this result.
    final String _sql = "\n"
        + "        SELECT DISTINCT pas.*\n"
        + "        FROM protocol_assigned_sessions AS pas\n"
        + "        INNER JOIN protocol_assigned_protocols AS pap ON pap.protocol_id = pas.protocol_id\n"
        + "        WHERE pap.sid = ? AND is_synchronized = 0 AND is_completed = 1\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sid);
    return CoroutinesRoom.execute(database, false, new Callable<List<AssignedSession>>() {
      @Override
      public List<AssignedSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid");
          final int _cursorIndexOfAssignedSimpleVirtualStageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_simple_virtual_stage_uuid");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
          // Presized to the row count; each row is converted in the same way as in findByUuid.
          final List<AssignedSession> _result = new ArrayList<AssignedSession>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignedSession _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final Long _tmpPhaseId;
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final String _tmpAssignedDaySessionUuid;
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
            final String _tmpAssignedSimpleVirtualStageUuid;
            _tmpAssignedSimpleVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedSimpleVirtualStageUuid);
            final long _tmpIndex;
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
            final OffsetDateTime _tmpStartedAt;
            final String _startedAtString;
            _startedAtString = _cursor.getString(_cursorIndexOfStartedAt);
            _tmpStartedAt = Converters.toTimestamp(_startedAtString);
            final OffsetDateTime _tmpFinishedAt;
            final String _finishedAtString;
            _finishedAtString = _cursor.getString(_cursorIndexOfFinishedAt);
            _tmpFinishedAt = Converters.toTimestamp(_finishedAtString);
            final boolean _tmpIsCompleted;
            final int _isCompletedValue;
            _isCompletedValue = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _isCompletedValue != 0;
            final boolean _tmpIsSynchronized;
            final int _isSynchronizedValue;
            _isSynchronizedValue = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _isSynchronizedValue != 0;
            _item = new AssignedSession(_tmpId,_tmpUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpAssignedStageId,_tmpAssignedDaySessionUuid,_tmpAssignedSimpleVirtualStageUuid,_tmpIndex,_tmpStartedAt,_tmpFinishedAt,_tmpIsCompleted,_tmpIsSynchronized);
            _result.add(_item);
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
   * Yields the sessions of the day session whose id is given, ordered by index, or an empty list
   * when there are none.
   */
  @Override
  public Object findByDaySessionId(final long daySessionId,
      Continuation<? super List<AssignedSession>> continuation) {
    // The join links a session to its day through the day's uuid: pads.id picks the day, and
    // sessions whose assigned_day_session_uuid equals that uuid are kept, so sessions with a NULL
    // day uuid never appear. Selecting only pas.* keeps the column names free of clashes with the
    // joined table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT pas.* FROM protocol_assigned_sessions AS pas INNER JOIN protocol_assigned_day_sessions AS pads ON pads.uuid = pas.assigned_day_session_uuid WHERE pads.id = ? ORDER BY pas.`index`", 1);
    _statement.bindLong(1, daySessionId);
    return CoroutinesRoom.execute(database, false, new Callable<List<AssignedSession>>() {
      @Override
      public List<AssignedSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Only the phase_id position is looked up before the loop, since it is used twice per
          // row; the other positions are looked up by name again for each row.
          final int _phaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final List<AssignedSession> _result = new ArrayList<AssignedSession>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Constructor arguments follow the same order as in the other readers, with the
            // nullable phase_id, the date text and the 0/1 flags converted in the same way.
            _result.add(new AssignedSession(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id")),
                _cursor.isNull(_phaseId) ? null : _cursor.getLong(_phaseId),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_simple_virtual_stage_uuid")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "started_at"))),
                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at"))),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed")) != 0,
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized")) != 0));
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
  public Object deleteByUuids(final List<String> uuids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Builds DELETE ... IN (?,...) with one placeholder per uuid, binds them in list order,
        // then runs the statement in a transaction the same way markSynchronized does.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM protocol_assigned_sessions WHERE uuid IN (");
        StringUtil.appendPlaceholders(_sb, uuids.size());
        _sb.append(")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_sb.toString());
        int _argIndex = 1;
        for (String _item : uuids) {
          // The post-increment binds at the current position before advancing, so the first uuid
          // goes to parameter 1.
          _stmt.bindString(_argIndex++, _item);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * These static accessors return the DAO's fields; the two adapters come back as raw types.
   */
  public static RoomDatabase getDatabase(ProtocolAssignedSessionDao dao) {
    return dao.database;
  }

  public static EntityInsertionAdapter getInsertionAdapter(ProtocolAssignedSessionDao dao) {
    return dao.insertionAdapter;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(ProtocolAssignedSessionDao dao) {
    return dao.updateAdapter;
  }
}
