/*
 * Implements PhaseTypeDao over the protocol_phase_types table with Room. Prepared adapters write
 * PhaseType rows, and the queries read rows back into PhaseType objects by column name. Reads by
 * id and single writes run as suspending calls through CoroutinesRoom.execute, while observeAll
 * returns a Flow that re-runs its query whenever the table changes. Both write methods wrap their
 * adapter call in an explicit transaction, which commits only if the call returns normally.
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
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.PhaseType;

public final class PhaseTypeDaoImpl extends PhaseTypeDao {
  public final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert. It binds the four columns in the order id,
   * index, title, color.
   */
  public final EntityInsertionAdapter<PhaseType> __insertionAdapterOfPhaseType;

  public final EntityDeletionOrUpdateAdapter<PhaseType> __updateAdapterOfPhaseType;

  public PhaseTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhaseType = new EntityInsertionAdapter<PhaseType>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose id already exists makes the statement fail with a constraint
        // error instead of replacing the stored row.
        return "INSERT OR ABORT INTO `protocol_phase_types` (`id`,`index`,`title`,`color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhaseType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        // A null title or color is stored as SQL NULL.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
      }
    };
    this.__updateAdapterOfPhaseType = new EntityDeletionOrUpdateAdapter<PhaseType>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the row is chosen by the entity's id bound
        // at position 5. An update can therefore change fields but cannot move a row to a new id.
        return "UPDATE OR ABORT `protocol_phase_types` SET `id` = ?,`index` = ?,`title` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PhaseType entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIndex());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Object getByIds(long[] ids, Continuation<? super List<PhaseType>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM protocol_phase_types WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Callable<List<PhaseType>> _callable = new Callable<List<PhaseType>>() {
      @Override
      public List<PhaseType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name once, before the loop, and the lookup throws if the
          // result lacks that column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<PhaseType> _result = new ArrayList<PhaseType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIndex;
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final PhaseType _item_1 = new PhaseType(_tmpId,_tmpIndex,_tmpTitle,_tmpColor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query object to Room's pool. It happens after the cursor closes,
          // and also when reading fails.
          _statement.release();
        }
      }
    };
    // Runs the read without a transaction and completes $completion with the list. The Object
    // return follows the coroutine suspension convention.
    return CoroutinesRoom.execute(__db, false, _callable, $completion);
  }

  @Override
  public Flow<List<PhaseType>> observeAll() {
    final String _sql = "SELECT * FROM protocol_phase_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same statement is bound once and reused for every re-query triggered by changes to
    // protocol_phase_types. For that reason it is released only in finalize, when the callable is
    // collected.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"protocol_phase_types"}, new Callable<List<PhaseType>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PhaseType> call() throws Exception {
        // Each emission reads inside a transaction. Calling setTransactionSuccessful before
        // returning lets endTransaction commit, while an exception skips it and rolls back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final List<PhaseType> _result = new ArrayList<PhaseType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpIndex;
              _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpColor;
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
              final PhaseType _item_1 = new PhaseType(_tmpId,_tmpIndex,_tmpTitle,_tmpColor);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insert(PhaseType entity, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. A duplicate id throws, so the transaction ends without success
          // and the exception reaches the caller.
          final Long _result = __insertionAdapterOfPhaseType.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(PhaseType entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows from handle is discarded. An entity whose id has no row
          // changes nothing and raises no error.
          __updateAdapterOfPhaseType.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
