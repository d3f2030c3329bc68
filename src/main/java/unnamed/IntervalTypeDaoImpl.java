/*
 * Reads and writes rows of protocol_interval_types through Room. getById and getBySid bind one
 * long and read through __queryOne. getBySids builds a placeholder list and reads through __query.
 * Both helpers run on CoroutinesRoom.execute and release their statement when done. insert and
 * update pass this table's adapters to the shared helpers on ProtocolDaoImpl.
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

import online.solvomex.data.protocol.model.IntervalType;

/**
 * Room DAO for the protocol_interval_types table. Rows map to IntervalType by column name.
 */
public final class IntervalTypeDaoImpl extends IntervalTypeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<IntervalType> __insertionAdapterOfIntervalType;

  public final EntityDeletionOrUpdateAdapter<IntervalType> __updateAdapterOfIntervalType;

  public IntervalTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntervalType = new EntityInsertionAdapter<IntervalType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_interval_types` (`id`,`sid`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IntervalType entity) {
        // Positions follow the insert's column list. An id of 0 reaches the nullif and is stored
        // as a new rowid.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindString(3, entity.getName());
      }
    };
    this.__updateAdapterOfIntervalType = new EntityDeletionOrUpdateAdapter<IntervalType>(__db) {
      @Override
      public String createQuery() {
        // sid and name change in the row whose id matches. Setting id to the same value leaves the
        // key as it was.
        return "UPDATE OR IGNORE `protocol_interval_types` SET `id` = ?,`sid` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IntervalType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindString(3, entity.getName());
        // Placeholder 4 is the WHERE id and gets the same value as placeholder 1.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  // Runs the statement once, reads every row and releases it.
  private Object __query(RoomSQLiteQuery _statement, Continuation<? super List<IntervalType>> $completion) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<IntervalType>>() {
      @Override
      public List<IntervalType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the rows are read. A missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list keeps the cursor's row order, and the query fixes no such order.
          final List<IntervalType> _result = new ArrayList<IntervalType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new IntervalType(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfSid), _cursor.getString(_cursorIndexOfName)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The first row of a LIMIT 1 query, or null.
  private Object __queryOne(RoomSQLiteQuery _statement, Continuation<? super IntervalType> $completion) {
    return CoroutinesRoom.execute(__db, false, new Callable<IntervalType>() {
      @Override
      public IntervalType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false on an empty result, which comes back as null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // LIMIT 1 queries give a single row, so the indexes are looked up inline and no loop is
          // needed.
          return new IntervalType(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sid")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(long id, Continuation<? super IntervalType> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_interval_types WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return __queryOne(_statement, $completion);
  }

  @Override
  public Object getBySid(long sid, Continuation<? super IntervalType> $completion) {
    // If several rows share this sid, LIMIT 1 without ORDER BY returns one of them, and the query
    // does not fix which.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_interval_types WHERE sid = ? LIMIT 1", 1);
    _statement.bindLong(1, sid);
    return __queryOne(_statement, $completion);
  }

  @Override
  public Object getBySids(long[] sids, Continuation<? super List<IntervalType>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_interval_types WHERE sid IN (");
    // For sids [4, 9] this builds IN (?,?), and the loop binds 4 to placeholder 1 and 9 to
    // placeholder 2.
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sids.length);
    int _argIndex = 1;
    for (long _item : sids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The result holds one entity per matching row. A sid given twice still yields its row once,
    // and a sid with no row is simply absent.
    return __query(_statement, $completion);
  }

  @Override
  public Object insert(IntervalType entity, Continuation<? super Long> $completion) {
    // Returns through ProtocolDaoImpl.suspendInsert, which gets this table's insertion adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfIntervalType, entity, $completion);
  }

  @Override
  public Object update(IntervalType entity, Continuation<? super Unit> $completion) {
    // Returns through ProtocolDaoImpl.suspendUpdate, which gets this table's update adapter.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfIntervalType, entity, $completion);
  }
}
