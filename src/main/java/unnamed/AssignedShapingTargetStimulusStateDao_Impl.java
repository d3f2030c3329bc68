/*
 * Carries out the reads and writes of shaping target stimulus states through Room. The constructor
 * builds one insert binder and one update binder over the same database, and insert and update
 * hand these to the shared suspend helpers in ProtocolDaoImpl. Each query takes a pooled
 * statement, binds its arguments and runs a callable through CoroutinesRoom. That callable reads
 * rows by column name into entities, then closes the cursor and releases the statement. Flags are
 * stored as 1 or 0, and the answers list as one string made by Converters.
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
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;

/**
 * Room DAO for the protocol_assigned_shaping_target_stimulus_states table.
 */
public final class AssignedShapingTargetStimulusStateDao_Impl extends AssignedShapingTargetStimulusStateDao {
  /**
   * The database that every query and both adapters run against.
   */
  public final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR IGNORE statement; insert below uses it.
   */
  public final EntityInsertionAdapter<AssignedShapingTargetStimulusState> __insertionAdapterOfAssignedShapingTargetStimulusState;

  /**
   * Binds an entity into the UPDATE OR IGNORE statement keyed on id; update below uses it.
   */
  public final EntityDeletionOrUpdateAdapter<AssignedShapingTargetStimulusState> __updateAdapterOfAssignedShapingTargetStimulusState;

  /**
   * The database is stored first, and both adapters are then built over that same instance.
   */
  public AssignedShapingTargetStimulusStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignedShapingTargetStimulusState = new EntityInsertionAdapter<AssignedShapingTargetStimulusState>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders follow the order of the bind calls below, 1 to 8. nullif(?, 0)
        // turns an id of 0 into NULL, so a new entity whose id is still 0 does not store 0 as its
        // key. OR IGNORE skips a row that breaks a constraint, such as an existing id, without
        // raising an error.
        return "INSERT OR IGNORE INTO `protocol_assigned_shaping_target_stimulus_states` (`id`,`protocol_id`,`stage_id`,`assigned_day_session_uuid`,`target_stimulus_uuid`,`is_mastered`,`is_outdated`,`answers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedShapingTargetStimulusState entity) {
        // Index 1 feeds the nullif placeholder, where 0 becomes NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        // bindString rejects null, so both uuids must be set before the entity is written.
        statement.bindString(4, entity.getAssignedDaySessionUuid());
        statement.bindString(5, entity.getTargetStimulusUuid());
        // True is written as 1 and false as 0; the readers below take any nonzero value as true.
        statement.bindLong(6, entity.isMastered() ? 1 : 0);
        statement.bindLong(7, entity.isOutdated() ? 1 : 0);
        // The answers list is stored as a single string from Converters.fromLongList, and the
        // readers turn it back with Converters.toLongList.
        statement.bindString(8, Converters.fromLongList(entity.getAnswers()));
      }
    };
    this.__updateAdapterOfAssignedShapingTargetStimulusState = new EntityDeletionOrUpdateAdapter<AssignedShapingTargetStimulusState>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id matches; if no row has that id,
        // nothing changes. OR IGNORE drops an update that breaks a constraint instead of failing.
        return "UPDATE OR IGNORE `protocol_assigned_shaping_target_stimulus_states` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`assigned_day_session_uuid` = ?,`target_stimulus_uuid` = ?,`is_mastered` = ?,`is_outdated` = ?,`answers` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedShapingTargetStimulusState entity) {
        // Indexes 1 to 8 follow the SET list in order.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        statement.bindString(4, entity.getAssignedDaySessionUuid());
        statement.bindString(5, entity.getTargetStimulusUuid());
        statement.bindLong(6, entity.isMastered() ? 1 : 0);
        statement.bindLong(7, entity.isOutdated() ? 1 : 0);
        statement.bindString(8, Converters.fromLongList(entity.getAnswers()));
        // Index 9 fills the WHERE clause, so the id is bound twice, once as the new value and once
        // to find the row: an entity with id 42 sets id = 42 where id = 42.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public Object findByProtocolId(long protocolId, Continuation<? super List<AssignedShapingTargetStimulusState>> $completion) {
    // acquire takes a pooled statement sized for one argument, and the finally block below gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_shaping_target_stimulus_states WHERE protocol_id = ?", 1);
    _statement.bindLong(1, protocolId);
    // false runs the read outside a transaction. The coroutine suspends until the callable
    // returns, and any exception it throws reaches the caller.
    return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedShapingTargetStimulusState>>() {
      @Override
      public List<AssignedShapingTargetStimulusState> call() throws Exception {
        // false returns the cursor as it is, without copying it; null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid");
          final int _cursorIndexOfTargetStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdated");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          // Presized to the row count. A protocol with no rows gives an empty list, never null.
          final List<AssignedShapingTargetStimulusState> _result = new ArrayList<AssignedShapingTargetStimulusState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments are positional: id, protocol id, stage id, day session uuid, target
            // stimulus uuid, mastered, outdated, then answers. This order must match the entity
            // constructor.
            _result.add(new AssignedShapingTargetStimulusState(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), _cursor.getString(_cursorIndexOfAssignedDaySessionUuid), _cursor.getString(_cursorIndexOfTargetStimulusUuid), _cursor.getInt(_cursorIndexOfIsMastered) != 0, _cursor.getInt(_cursorIndexOfIsOutdated) != 0, Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers))));
          }
          return _result;
        } finally {
          // Runs on success and on failure, so the cursor is always closed; once released, the
          // statement returns to the pool and must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByDaySessionAndTargetStimulusUuid(String assignedDaySessionUuid, String targetStimulusUuid, Continuation<? super AssignedShapingTargetStimulusState> $completion) {
    // LIMIT 1 reads at most one row for the pair of day session uuid and target stimulus uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_shaping_target_stimulus_states WHERE assigned_day_session_uuid = ? AND target_stimulus_uuid = ? LIMIT 1", 2);
    // bindString rejects null, so both arguments must be non-null.
    _statement.bindString(1, assignedDaySessionUuid);
    _statement.bindString(2, targetStimulusUuid);
    return CoroutinesRoom.execute(__db, false, new Callable<AssignedShapingTargetStimulusState>() {
      @Override
      public AssignedShapingTargetStimulusState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_day_session_uuid");
          final int _cursorIndexOfTargetStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "target_stimulus_uuid");
          final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mastered");
          final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_outdated");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          // moveToFirst is false when no row matches, and the method then resolves to null;
          // otherwise the first row is built the same way as in findByProtocolId.
          return _cursor.moveToFirst() ? new AssignedShapingTargetStimulusState(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), _cursor.getString(_cursorIndexOfAssignedDaySessionUuid), _cursor.getString(_cursorIndexOfTargetStimulusUuid), _cursor.getInt(_cursorIndexOfIsMastered) != 0, _cursor.getInt(_cursorIndexOfIsOutdated) != 0, Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers))) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(AssignedShapingTargetStimulusState entity, Continuation<? super Long> $completion) {
    // Passes this table's insertion adapter and the entity to ProtocolDaoImpl.suspendInsert; the
    // coroutine completes with that helper's Long result.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfAssignedShapingTargetStimulusState, entity, $completion);
  }

  @Override
  public Object update(AssignedShapingTargetStimulusState entity, Continuation<? super Unit> $completion) {
    // Passes the update adapter and the entity to ProtocolDaoImpl.suspendUpdate, which completes
    // with Unit.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfAssignedShapingTargetStimulusState, entity, $completion);
  }
}
