/*
 * Room data-access code that stores and reads one row type in
 * protocol_assigned_sentence_structure_stage_states. Two statement adapters, built once in the
 * constructor against the shared RoomDatabase, bind an entity's eight fields in a fixed column
 * order for insert and for update, and the write methods run them inside a transaction. The two
 * read methods build a one-row SELECT, run it through CoroutinesRoom.execute as suspend calls, and
 * turn the first cursor row back into an entity, or into null when no row matches. Dates cross the
 * database as strings via Converters, and the mastered flag crosses as 1 or 0.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.OffsetDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;

public final class AssignedSentenceStructureStageStateDaoImpl extends AssignedSentenceStructureStageDao {
  /**
   * Every adapter and query below goes through this one database.
   */
  public final RoomDatabase database;

  /**
   * Built once here and reused by every insert call.
   */
  public final EntityInsertionAdapter<AssignedSentenceStructureStageState> insertionAdapter;

  /**
   * Built once here and reused by every update call.
   */
  public final EntityDeletionOrUpdateAdapter<AssignedSentenceStructureStageState> updateAdapter;

  public AssignedSentenceStructureStageStateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AssignedSentenceStructureStageState>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the table's key rule chooses the id instead of
        // storing 0. OR REPLACE deletes any existing row that clashes on a unique key before
        // inserting, so inserting an entity whose id already exists overwrites that row rather
        // than failing.
        return "INSERT OR REPLACE INTO `protocol_assigned_sentence_structure_stage_states` (`id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`assigned_stage_id`,`is_mastered`,`is_mastered_changed_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedSentenceStructureStageState value) {
        // Positions 1 to 8 must follow the column list in createQuery; reordering only one side
        // stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProtocolId());
        stmt.bindLong(3, value.getAssignedProtocolId());
        stmt.bindLong(4, value.getStageId());
        stmt.bindLong(5, value.getAssignedStageId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // treat any nonzero value as true.
        final int _tmp = value.isMastered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // When the converter gives null, the column is bound as SQL NULL rather than as a string.
        final String _tmp_1 = Converters.dateToString(value.isMasteredChangedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = Converters.dateToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSentenceStructureStageState>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw, instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `protocol_assigned_sentence_structure_stage_states` SET `id` = ?,`protocol_id` = ?,`assigned_protocol_id` = ?,`stage_id` = ?,`assigned_stage_id` = ?,`is_mastered` = ?,`is_mastered_changed_at` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedSentenceStructureStageState value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProtocolId());
        stmt.bindLong(3, value.getAssignedProtocolId());
        stmt.bindLong(4, value.getStageId());
        stmt.bindLong(5, value.getAssignedStageId());
        final int _tmp = value.isMastered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final String _tmp_1 = Converters.dateToString(value.isMasteredChangedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = Converters.dateToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The ninth placeholder is the WHERE key and takes the same id as the SET value, so the
        // row is matched by id and its id stays unchanged. An entity whose id has no row updates
        // nothing and raises no error.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Object loadStageState(final long assignedStageId,
      Continuation<? super AssignedSentenceStructureStageState> continuation) {
    // LIMIT 1 together with moveToFirst means only one row is read even if several share the
    // assigned stage id; with no ORDER BY, which row that is is not fixed.
    final String _sql = "SELECT * FROM protocol_assigned_sentence_structure_stage_states WHERE assigned_stage_id = ? LIMIT 1";
    // The query object comes from Room's pool and must be released exactly once, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignedStageId);
    // false runs the read outside a transaction. The returned Object is either the result or the
    // coroutine suspension marker, as with any Kotlin suspend function seen from Java.
    return CoroutinesRoom.execute(database, false, new Callable<AssignedSentenceStructureStageState>() {
      @Override
      public AssignedSentenceStructureStageState call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final int _cursorIndexOfIsMasteredChangedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered_changed_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final AssignedSentenceStructureStageState _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final boolean _tmpIsMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
            final OffsetDateTime _tmpIsMasteredChangedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIsMasteredChangedAt);
            _tmpIsMasteredChangedAt = Converters.toTimestamp(_tmp_1);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_2);
            _result = new AssignedSentenceStructureStageState(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpAssignedStageId,_tmpIsMastered,_tmpIsMasteredChangedAt,_tmpCreatedAt);
          } else {
            // No matching row yields null rather than an exception, so callers must handle an
            // absent state.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping throws, so
          // neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object observeStageState(final long stageId,
      Continuation<? super AssignedSentenceStructureStageState> continuation) {
    // Same one-shot read as loadStageState, but keyed on stage_id instead of assigned_stage_id; it
    // returns a single value and does not keep watching the table.
    final String _sql = "SELECT * FROM protocol_assigned_sentence_structure_stage_states WHERE stage_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    return CoroutinesRoom.execute(database, false, new Callable<AssignedSentenceStructureStageState>() {
      @Override
      public AssignedSentenceStructureStageState call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final int _cursorIndexOfIsMasteredChangedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered_changed_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final AssignedSentenceStructureStageState _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpAssignedProtocolId;
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
            final long _tmpStageId;
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            final long _tmpAssignedStageId;
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            final boolean _tmpIsMastered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
            final OffsetDateTime _tmpIsMasteredChangedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIsMasteredChangedAt);
            _tmpIsMasteredChangedAt = Converters.toTimestamp(_tmp_1);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_2);
            _result = new AssignedSentenceStructureStageState(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpAssignedStageId,_tmpIsMastered,_tmpIsMasteredChangedAt,_tmpCreatedAt);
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
   * Resolves to the row id that insertAndReturnId reports for the written row.
   */
  @Override
  public Object insert(final AssignedSentenceStructureStageState entity, Continuation<? super Long> continuation) {
    // true routes the callable to Room's transaction context, matching the explicit transaction
    // opened inside it.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Because the insert runs inside this transaction, a failing insert is rolled back by
        // endTransaction and leaves the table unchanged.
        database.beginTransaction();
        try {
          // setTransactionSuccessful() runs only if the insert returns without throwing. endTransaction() always runs in finally.
          final long _result = insertionAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the row whose id equals the entity's id, using the same transaction
   * pattern as insert.
   */
  @Override
  public Object update(final AssignedSentenceStructureStageState entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A constraint failure under OR ABORT throws here, which skips setTransactionSuccessful,
          // so endTransaction rolls back.
          updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          // The same constant Unit.INSTANCE is returned whether or not a row changed.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
