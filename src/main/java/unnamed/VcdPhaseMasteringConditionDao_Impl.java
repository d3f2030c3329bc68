/*
 * Implements the DAO's insert, update and by-phase lookup for phase mastering conditions through
 * Room adapters and a cursor. Insert and update share one binding helper for the six columns, and
 * update binds the row id again for its WHERE clause. Both run through ProtocolDaoImpl's
 * suspending helpers. The lookup runs through Room's coroutine support, reads at most one row and
 * parses each condition column back.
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

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;

/**
 * Room DAO for the protocol_vcd_phase_mastering_conditions table. The three condition columns hold
 * JSON text written and read through MasteringConditionJson.
 */
public final class VcdPhaseMasteringConditionDao_Impl extends VcdPhaseMasteringConditionDao {
  /**
   * The database that every query and adapter here runs against.
   */
  public final RoomDatabase __db;

  /**
   * With OR IGNORE, an insert that clashes with an existing key or constraint is skipped rather
   * than replacing the stored row.
   */
  public final EntityInsertionAdapter<VCDPhaseMasteringCondition> __insertionAdapterOfVCDPhaseMasteringCondition;

  public final EntityDeletionOrUpdateAdapter<VCDPhaseMasteringCondition> __updateAdapterOfVCDPhaseMasteringCondition;

  public VcdPhaseMasteringConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVCDPhaseMasteringCondition = new EntityInsertionAdapter<VCDPhaseMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_vcd_phase_mastering_conditions` (`id`,`protocol_id`,`phase_id`,`prev_level_condition`,`next_level_condition`,`next_phase_condition`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VCDPhaseMasteringCondition entity) {
        __bind(statement, entity);
      }
    };
    // Rewrites every column, id included, of the row whose id equals placeholder 7; with OR
    // IGNORE, a change that would break a constraint leaves the row unchanged.
    this.__updateAdapterOfVCDPhaseMasteringCondition = new EntityDeletionOrUpdateAdapter<VCDPhaseMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `protocol_vcd_phase_mastering_conditions` SET `id` = ?,`protocol_id` = ?,`phase_id` = ?,`prev_level_condition` = ?,`next_level_condition` = ?,`next_phase_condition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VCDPhaseMasteringCondition entity) {
        __bind(statement, entity);
        // Placeholder 7 is the WHERE id, so an entity with no stored row updates nothing.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 6 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, VCDPhaseMasteringCondition entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getProtocolId());
    statement.bindLong(3, entity.getPhaseId());
    // Each condition is serialized with toJsonVcd, so parseVcd in findByPhaseId must accept
    // exactly what is written here.
    statement.bindString(4, MasteringConditionJson.toJsonVcd(entity.getPrevLevelCondition()));
    statement.bindString(5, MasteringConditionJson.toJsonVcd(entity.getNextLevelCondition()));
    statement.bindString(6, MasteringConditionJson.toJsonVcd(entity.getNextPhaseCondition()));
  }

  @Override
  public Object findByPhaseId(long phaseId, Continuation<? super VCDPhaseMasteringCondition> $completion) {
    // Acquires a pooled query with one argument; it is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_vcd_phase_mastering_conditions WHERE phase_id = ? LIMIT 1", 1);
    _statement.bindLong(1, phaseId);
    // The false argument means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<VCDPhaseMasteringCondition>() {
      @Override
      public VCDPhaseMasteringCondition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A phase with no stored row yields null, not an exception.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are looked up by name, so their order in the table does not matter, but a
          // missing column throws.
          return new VCDPhaseMasteringCondition(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id")),
              MasteringConditionJson.parseVcd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "prev_level_condition"))),
              MasteringConditionJson.parseVcd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "next_level_condition"))),
              MasteringConditionJson.parseVcd(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "next_phase_condition"))));
        } finally {
          // The cursor is closed and then the pooled statement released on every path, including a
          // failed parse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(VCDPhaseMasteringCondition entity, Continuation<? super Long> $completion) {
    // Delegates to ProtocolDaoImpl's shared helper, whose Long result is what the caller awaits.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfVCDPhaseMasteringCondition, entity, $completion);
  }

  @Override
  public Object update(VCDPhaseMasteringCondition entity, Continuation<? super Unit> $completion) {
    // Uses the update adapter, so the entity's id picks the row to rewrite.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfVCDPhaseMasteringCondition, entity, $completion);
  }
}
