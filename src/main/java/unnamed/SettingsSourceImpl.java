/*
 * Room data access for the DTT phase settings table: the insert and update adapters share one
 * column binder, and fetch reads the first row whose phase_id matches. Insert and update are
 * handed to ProtocolDaoImpl's suspend helpers together with their adapters. Fetch runs its cursor
 * on Room's coroutine executor and maps columns by name into a DTTPhaseSettings.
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

import online.solvomex.data.protocol.model.DTTPhaseSettings;

/**
 * Room DAO for the protocol_dtt_phase_settings table, one row per phase.
 */
public final class SettingsSourceImpl extends SettingsSource {
  /**
   * The database every adapter and query here runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DTTPhaseSettings> __insertionAdapterOfDTTPhaseSettings;

  public final EntityDeletionOrUpdateAdapter<DTTPhaseSettings> __updateAdapterOfDTTPhaseSettings;

  public SettingsSourceImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDTTPhaseSettings = new EntityInsertionAdapter<DTTPhaseSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL on insert; OR IGNORE skips a row that would break a
        // constraint instead of failing.
        return "INSERT OR IGNORE INTO `protocol_dtt_phase_settings` (`id`,`protocol_id`,`phase_id`,`is_fields_enabled`,`min_field_count`,`max_field_count`,`execution_seconds_limit`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DTTPhaseSettings entity) {
        bindSettings(statement, entity);
      }
    };
    this.__updateAdapterOfDTTPhaseSettings = new EntityDeletionOrUpdateAdapter<DTTPhaseSettings>(__db) {
      @Override
      public String createQuery() {
        // All seven columns are set again, the id included, with parameter 8 as the WHERE id.
        return "UPDATE OR IGNORE `protocol_dtt_phase_settings` SET `id` = ?,`protocol_id` = ?,`phase_id` = ?,`is_fields_enabled` = ?,`min_field_count` = ?,`max_field_count` = ?,`execution_seconds_limit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DTTPhaseSettings entity) {
        bindSettings(statement, entity);
        // Same value as parameter 1, so a row keeps its id when updated.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Binds parameters 1 to 7 in the column order both queries list, so both queries must keep that
   * order; the flag is stored as 1 or 0.
   */
  public static void bindSettings(SupportSQLiteStatement statement, DTTPhaseSettings entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getProtocolId());
    statement.bindLong(3, entity.getPhaseId());
    statement.bindLong(4, entity.isFieldsEnabled() ? 1 : 0);
    statement.bindLong(5, entity.getMinFieldCount());
    statement.bindLong(6, entity.getMaxFieldCount());
    // bindLong takes a primitive, so unboxing a null limit would throw; NULL is bound instead.
    if (entity.getExecutionSecondsLimit() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.getExecutionSecondsLimit());
    }
  }

  @Override
  public Object insert(final DTTPhaseSettings entity, Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfDTTPhaseSettings, entity, $completion);
  }

  @Override
  public Object update(final DTTPhaseSettings entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfDTTPhaseSettings, entity, $completion);
  }

  /**
   * The settings of the phase with this id, or null when it has none.
   */
  @Override
  public Object fetch(long userId, Continuation<? super DTTPhaseSettings> $completion) {
    // Taken from Room's statement pool with one argument and given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_dtt_phase_settings WHERE phase_id = ? LIMIT 1", 1);
    // The argument, named userId, is matched against phase_id.
    _statement.bindLong(1, userId);
    // false: the read runs outside a transaction, off the caller's thread.
    return CoroutinesRoom.execute(__db, false, new Callable<DTTPhaseSettings>() {
      @Override
      public DTTPhaseSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row yields null rather than an exception.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Looked up once since it is read twice, for the null check and the value.
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_seconds_limit");
          // Columns are found by name, so the SELECT * order does not matter; is_fields_enabled is
          // true for any nonzero value.
          return new DTTPhaseSettings(
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_fields_enabled")) != 0,
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "min_field_count")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "max_field_count")),
              _cursor.isNull(_cursorIndexOfLimit) ? null : _cursor.getLong(_cursorIndexOfLimit));
        } finally {
          // Runs even when reading throws, so the cursor is closed and the statement released
          // either way.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
