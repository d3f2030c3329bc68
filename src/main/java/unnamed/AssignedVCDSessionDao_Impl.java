/*
 * Runs the SQLite work behind AssignedVCDSessionDao through Room: an ignore-on-conflict insert, an
 * id-keyed update, lookups by one uuid or a uuid list, and a lookup that pairs each found session
 * with its blocks. Every session read goes through readSessions, which turns rows into
 * AssignedVCDSession objects and then releases the query, so each built query serves one call. The
 * list lookups borrow acquireIn and readBlock from AssignedVCDSessionBlockDao_Impl, so block
 * columns are read here exactly as that class reads them.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedVCDSession;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;

/**
 * Room DAO for the protocol_assigned_vcd_sessions table. The dates are stored as text through
 * Converters.
 */
public final class AssignedVCDSessionDao_Impl extends AssignedVCDSessionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AssignedVCDSession> __insertionAdapterOfAssignedVCDSession;

  public final EntityDeletionOrUpdateAdapter<AssignedVCDSession> __updateAdapterOfAssignedVCDSession;

  public AssignedVCDSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedVCDSession = new EntityInsertionAdapter<AssignedVCDSession>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_assigned_vcd_sessions` (`id`,`uuid`,`protocol_id`,`index`,`level_uuid`,`group_uuid`,`assigned_day_session_uuid`,`started_at`,`finished_at`,`total_count`,`prompt_count`,`himself_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedVCDSession entity) {
        __bind(statement, entity);
      }
    };
    this.__updateAdapterOfAssignedVCDSession = new EntityDeletionOrUpdateAdapter<AssignedVCDSession>(__db) {
      @Override
      public String createQuery() {
        // WHERE and SET id both take the entity's own id, so the key stays fixed while the other
        // eleven columns are overwritten; OR IGNORE skips a row that would break a constraint
        // instead of failing.
        return "UPDATE OR IGNORE `protocol_assigned_vcd_sessions` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`index` = ?,`level_uuid` = ?,`group_uuid` = ?,`assigned_day_session_uuid` = ?,`started_at` = ?,`finished_at` = ?,`total_count` = ?,`prompt_count` = ?,`himself_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedVCDSession entity) {
        __bind(statement, entity);
        // Placeholder 13 is the WHERE id; an entity whose id matches no stored row changes
        // nothing.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 12 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, AssignedVCDSession entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getUuid());
    statement.bindLong(3, entity.getProtocolId());
    statement.bindLong(4, entity.getIndex());
    statement.bindString(5, entity.getLevelUuid());
    statement.bindString(6, entity.getGroupUuid());
    statement.bindString(7, entity.getAssignedDaySessionUuid());
    statement.bindString(8, Converters.dateToString(entity.getStartedAt()));
    // The finish time may be absent: when Converters returns null for it, placeholder 9 gets SQL
    // NULL instead of a string.
    final String _finishedAt = Converters.dateToString(entity.getFinishedAt());
    if (_finishedAt == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _finishedAt);
    }
    statement.bindLong(10, entity.getTotalCount());
    statement.bindLong(11, entity.getPromptCount());
    statement.bindLong(12, entity.getHimselfCount());
  }

  // The session on the cursor's current row.
  private static AssignedVCDSession readSession(Cursor _cursor) {
    // Columns are found by name, so a result lacking any of the twelve throws; the two times are
    // parsed back from text with Converters.toTimestamp.
    return new AssignedVCDSession(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "level_uuid")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid")),
        Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "started_at"))),
        Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "finished_at"))),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "total_count")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "prompt_count")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "himself_count")));
  }

  // Runs the query and reads every row as a session; the query is released afterwards.
  private List<AssignedVCDSession> readSessions(RoomSQLiteQuery _statement) {
    // Runs on __db without opening a transaction itself; inside getSessionsWithBlocksByUuids it
    // takes part in that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssignedVCDSession> _result = new ArrayList<AssignedVCDSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readSession(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing here returns the statement to the pool, so every caller must pass a freshly
      // acquired query and cannot reuse it.
      _statement.release();
    }
  }

  @Override
  public Object getSessionByUuid(String uuid, Continuation<? super AssignedVCDSession> $completion) {
    // LIMIT 1 caps the read at one row even if several sessions share the uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_vcd_sessions WHERE uuid = ? LIMIT 1", 1);
    _statement.bindString(1, uuid);
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedVCDSession>() {
      @Override
      public AssignedVCDSession call() throws Exception {
        final List<AssignedVCDSession> _sessions = readSessions(_statement);
        // No matching row gives null; otherwise the single row read.
        return _sessions.isEmpty() ? null : _sessions.get(0);
      }
    }, $completion);
  }

  @Override
  public Object getSessionsByUuids(String[] uuids, Continuation<? super List<AssignedVCDSession>> $completion) {
    // Reuses the block DAO's IN builder: uuids a and b give WHERE uuid IN (?,?), and a uuid
    // matching no row is simply absent from the list.
    final RoomSQLiteQuery _statement = AssignedVCDSessionBlockDao_Impl.acquireIn("SELECT * FROM protocol_assigned_vcd_sessions WHERE uuid IN (", uuids);
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedVCDSession>>() {
      @Override
      public List<AssignedVCDSession> call() throws Exception {
        return readSessions(_statement);
      }
    }, $completion);
  }

  @Override
  public Object getSessionsWithBlocksByUuids(String[] uuids, Continuation<? super List<AssignedPhaseStimulusStates>> $completion) {
    // The sessions come first, because their uuids decide which block rows to load.
    final RoomSQLiteQuery _statement = AssignedVCDSessionBlockDao_Impl.acquireIn("SELECT * FROM protocol_assigned_vcd_sessions WHERE uuid IN (", uuids);
    // One transaction, so the sessions and their blocks are read as one snapshot.
    return CoroutinesRoom.execute(__db, true, new Callable<List<AssignedPhaseStimulusStates>>() {
      @Override
      public List<AssignedPhaseStimulusStates> call() throws Exception {
        // This opens a transaction inside the one CoroutinesRoom.execute already started; the
        // finally below ends it even when a query throws, and only a run reaching
        // setTransactionSuccessful marks it successful.
        __db.beginTransaction();
        try {
          final List<AssignedVCDSession> _sessions = readSessions(_statement);
          // Each found session gets an empty list up front, so a session with no blocks is paired
          // with an empty list rather than null, and the block loop always finds a list.
          final Map<String, List<AssignedVCDSessionBlock>> _blocksBySession = new HashMap<String, List<AssignedVCDSessionBlock>>();
          // Built from the sessions actually found, not the requested uuids, so blocks are only
          // loaded for existing sessions.
          final String[] _sessionUuids = new String[_sessions.size()];
          for (int i = 0; i < _sessionUuids.length; i++) {
            _sessionUuids[i] = _sessions.get(i).getUuid();
            _blocksBySession.put(_sessionUuids[i], new ArrayList<AssignedVCDSessionBlock>());
          }
          final RoomSQLiteQuery _blockStatement = AssignedVCDSessionBlockDao_Impl.acquireIn("SELECT * FROM protocol_assigned_vcd_session_blocks WHERE session_uuid IN (", _sessionUuids);
          final Cursor _cursor = DBUtil.query(__db, _blockStatement, false, null);
          try {
            while (_cursor.moveToNext()) {
              final AssignedVCDSessionBlock _block = AssignedVCDSessionBlockDao_Impl.readBlock(_cursor);
              // Appends in cursor order; because the block query filters on exactly these session
              // uuids, get never returns null here.
              _blocksBySession.get(_block.getSessionUuid()).add(_block);
            }
          } finally {
            _cursor.close();
            _blockStatement.release();
          }
          // Keeps the order of the first query, pairing each session with its own list.
          final List<AssignedPhaseStimulusStates> _result = new ArrayList<AssignedPhaseStimulusStates>(_sessions.size());
          for (AssignedVCDSession _session : _sessions) {
            _result.add(new AssignedPhaseStimulusStates(_session, _blocksBySession.get(_session.getUuid())));
          }
          // Reached only after both queries and the pairing succeed; any exception before it
          // leaves the transaction unmarked.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(AssignedVCDSession entity, Continuation<? super Long> $completion) {
    // Hands the database, the insertion adapter and the entity to ProtocolDaoImpl.suspendInsert,
    // which supplies the Long result.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfAssignedVCDSession, entity, $completion);
  }

  @Override
  public Object update(AssignedVCDSession entity, Continuation<? super Unit> $completion) {
    // Same path for updates through ProtocolDaoImpl.suspendUpdate.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfAssignedVCDSession, entity, $completion);
  }
}
