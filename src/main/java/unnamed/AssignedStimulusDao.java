/*
 * Data access for rows in protocol_assigned_simple_virtual_stage_stimuli, each linking an assigned
 * virtual stage to a stimulus by UUID within a protocol, built on Room. The constructor builds one
 * insert and one update statement adapter over the shared database. insert and update run those
 * adapters inside an explicit transaction. The two lookups bind their arguments to a pooled
 * RoomSQLiteQuery, read a cursor and map each row to AssignedSimpleVirtualStageStimulus by column
 * name. Every method hands its callable to CoroutinesRoom.execute, so it returns the
 * suspending-call result as Object and delivers the value through the continuation.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.LocalDate;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;

public final class AssignedStimulusDao extends AssignedSimpleVirtualStageStimulusDao {
  /**
   * Shared by both adapters and every query; transactions and cursors are all opened on it.
   */
  public final RoomDatabase database;
  /**
   * Built once in the constructor; its statement text has four parameters filled by bind.
   */
  public final EntityInsertionAdapter<AssignedSimpleVirtualStageStimulus> insertAdapter;
  /**
   * Built once in the constructor; its statement has five parameters, the last being the WHERE id.
   */
  public final EntityDeletionOrUpdateAdapter<AssignedSimpleVirtualStageStimulus> updateAdapter;

  public AssignedStimulusDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AssignedSimpleVirtualStageStimulus>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 is stored with a
        // NULL id; for an integer primary key column SQLite then assigns the next rowid. OR ABORT
        // makes a constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `protocol_assigned_simple_virtual_stage_stimuli` (`id`,`protocol_id`,`assigned_virtual_stage_uuid`,`stimulus_uuid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedSimpleVirtualStageStimulus value) {
        // Parameter order must match the column list in createQuery: id, protocol_id,
        // assigned_virtual_stage_uuid, stimulus_uuid.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProtocolId());
        // Null UUIDs are bound as SQL NULL, since bindString is given only non-null values here.
        if (value.getAssignedVirtualStageUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAssignedVirtualStageUuid());
        }
        if (value.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStimulusUuid());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSimpleVirtualStageStimulus>(database) {
      @Override
      public String createQuery() {
        // The id column is set to the entity's own id, and the same id picks the row in the WHERE
        // clause, so the key does not change.
        return "UPDATE OR ABORT `protocol_assigned_simple_virtual_stage_stimuli` SET `id` = ?,`protocol_id` = ?,`assigned_virtual_stage_uuid` = ?,`stimulus_uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedSimpleVirtualStageStimulus value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProtocolId());
        if (value.getAssignedVirtualStageUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAssignedVirtualStageUuid());
        }
        if (value.getStimulusUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStimulusUuid());
        }
        // Fifth parameter is the WHERE id. An entity whose id matches no row updates nothing and
        // raises no error.
        statement.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Object insert(final AssignedSimpleVirtualStageStimulus value,
      Continuation<? super Long> continuation) {
    // The true flag marks this as a write to Room; the callable still opens its own transaction
    // around the adapter call.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the rowid of the new row; a conflict throws here instead, before the
          // transaction is marked successful.
          long id = insertAdapter.insertAndReturnId(value);
          // Only reached when the insert did not throw; otherwise endTransaction in the finally
          // block rolls the insert back.
          database.setTransactionSuccessful();
          return id;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AssignedSimpleVirtualStageStimulus stimulus,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded, so updating a missing
          // row looks the same to the caller as a real update.
          updateAdapter.handle(stimulus);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByKeyAndName(String assignedVirtualStageUuid, String stimulusUuid,
      Continuation<? super AssignedSimpleVirtualStageStimulus> continuation) {
    // Two placeholders: the virtual stage UUID, then the stimulus UUID. LIMIT 1 keeps at most one
    // matching row.
    final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("\n        SELECT * \n        FROM protocol_assigned_simple_virtual_stage_stimuli \n        WHERE assigned_virtual_stage_uuid = ? AND stimulus_uuid = ?\n        LIMIT 1\n    ", 2);
    // A null argument binds NULL, and in SQL "column = NULL" is never true, so a null UUID always
    // yields a null result here.
    if (assignedVirtualStageUuid == null) {
      sql.bindNull(1);
    } else {
      sql.bindString(1, assignedVirtualStageUuid);
    }
    if (stimulusUuid == null) {
      sql.bindNull(2);
    } else {
      sql.bindString(2, stimulusUuid);
    }
    return CoroutinesRoom.execute(database, false, new Callable<AssignedSimpleVirtualStageStimulus>() {
      @Override
      public AssignedSimpleVirtualStageStimulus call() throws Exception {
        // The query runs when the suspending call executes, not when findByKeyAndName returns.
        final Cursor _cursor = DBUtil.query(database, sql, false, null);
        try {
          // Each column index is looked up by name and throws if the table lacks that column, so a
          // renamed column fails here rather than reading wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedVirtualStageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_virtual_stage_uuid");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          final AssignedSimpleVirtualStageStimulus _result;
          // With no matching row moveToFirst is false and the caller gets null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final String _tmpAssignedVirtualStageUuid;
            _tmpAssignedVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedVirtualStageUuid);
            final String _tmpStimulusUuid;
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            _result = new AssignedSimpleVirtualStageStimulus(_tmpId, _tmpProtocolId, _tmpAssignedVirtualStageUuid, _tmpStimulusUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws; the query
          // must not be used after release.
          _cursor.close();
          sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByStageId(long assignedSimpleVirtualStageId, LocalDate date,
      Continuation<? super List<AssignedSimpleVirtualStageStimulus>> continuation) {
    // Three placeholders: stage id, date, and the stage id again. Rows are kept only when their
    // virtual stage belongs to that stage and to a day session of that stage on that date.
    final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("\n        SELECT asvss.* \n        FROM protocol_assigned_simple_virtual_stage_stimuli AS asvss\n        INNER JOIN protocol_assigned_day_sessions AS ds ON ds.assigned_stage_id = ? AND ds.date = ?\n        INNER JOIN protocol_assigned_simple_virtual_stages AS asvs ON asvs.assigned_stage_id = ? AND asvs.assigned_day_session_uuid = ds.uuid \n        WHERE asvss.assigned_virtual_stage_uuid = asvs.uuid\n    ", 3);
    int _argIndex = 1;
    // Parameters 1 and 3 both take the same stage id, once for the day-session join and once for
    // the virtual-stage join.
    sql.bindLong(_argIndex, assignedSimpleVirtualStageId);
    _argIndex = 2;
    final String _tmp;
    // If the conversion gives null, NULL is bound, no day session matches ds.date, and the list
    // comes back empty.
    _tmp = Converters.fromLocalDate(date);
    if (_tmp == null) {
      sql.bindNull(_argIndex);
    } else {
      sql.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    sql.bindLong(_argIndex, assignedSimpleVirtualStageId);
    return CoroutinesRoom.execute(database, false, new Callable<List<AssignedSimpleVirtualStageStimulus>>() {
      @Override
      public List<AssignedSimpleVirtualStageStimulus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfAssignedVirtualStageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_virtual_stage_uuid");
          final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "stimulus_uuid");
          // The list is sized to the cursor's row count up front; with no matching rows it is an
          // empty list, never null.
          final List<AssignedSimpleVirtualStageStimulus> _result = new ArrayList<AssignedSimpleVirtualStageStimulus>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once in cursor order.
          while (_cursor.moveToNext()) {
            final AssignedSimpleVirtualStageStimulus _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final String _tmpAssignedVirtualStageUuid;
            _tmpAssignedVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedVirtualStageUuid);
            final String _tmpStimulusUuid;
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
            _item = new AssignedSimpleVirtualStageStimulus(_tmpId, _tmpProtocolId, _tmpAssignedVirtualStageUuid, _tmpStimulusUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          sql.release();
        }
      }
    }, continuation);
  }
}
