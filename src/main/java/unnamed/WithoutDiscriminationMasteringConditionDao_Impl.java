/*
 * Reads and writes mastering-condition rows. Two statement adapters share __bind for placeholders
 * 1 to 5; the update adapter adds placeholder 6 for its WHERE clause. getByIds builds an IN query
 * sized to the id list and maps each cursor row back to an entity on Room's coroutine executor.
 * insert and update hand their adapters to the suspend helpers in ProtocolDaoImpl.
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

import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition;

/**
 * Room DAO for the protocol_without_discrimination_mastering_conditions table. The answers column
 * holds the ids as text through Converters, the condition column JSON text through
 * MasteringConditionJson.
 */
public final class WithoutDiscriminationMasteringConditionDao_Impl extends WithoutDiscriminationMasteringConditionDao {
  /**
   * The database that both adapters and every query run against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WithoutDiscriminationMasteringCondition> __insertionAdapterOfCondition;

  public final EntityDeletionOrUpdateAdapter<WithoutDiscriminationMasteringCondition> __updateAdapterOfCondition;

  public WithoutDiscriminationMasteringConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE makes SQLite skip, without an error, any row that would break a constraint,
    // such as an id that already exists.
    this.__insertionAdapterOfCondition = new EntityInsertionAdapter<WithoutDiscriminationMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_without_discrimination_mastering_conditions` (`id`,`protocol_id`,`stage_id`,`answers`,`condition`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WithoutDiscriminationMasteringCondition entity) {
        __bind(statement, entity);
      }
    };
    // UPDATE OR IGNORE targets the row whose id matches placeholder 6. An update that would break
    // a constraint is skipped rather than raised.
    this.__updateAdapterOfCondition = new EntityDeletionOrUpdateAdapter<WithoutDiscriminationMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `protocol_without_discrimination_mastering_conditions` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`answers` = ?,`condition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WithoutDiscriminationMasteringCondition entity) {
        __bind(statement, entity);
        // Placeholder 6 is the same id written to placeholder 1, so the row is found by its
        // current id and keeps it.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 5 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, WithoutDiscriminationMasteringCondition entity) {
    // The indexes follow the column list of both statements: id, protocol_id, stage_id, answers,
    // condition.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getProtocolId());
    statement.bindLong(3, entity.getStageId());
    // The answers list and the condition object are stored as single text values produced by the
    // two converters. getByIds reads them back through the matching parse calls.
    statement.bindString(4, Converters.fromLongList(entity.getAnswers()));
    statement.bindString(5, MasteringConditionJson.toJsonWithoutDiscrimination(entity.getCondition()));
  }

  @Override
  public Object getByIds(List<Long> ids, Continuation<? super List<WithoutDiscriminationMasteringCondition>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_without_discrimination_mastering_conditions WHERE id IN (");
    // Appends one placeholder per id. For example, ids [4, 9] give "IN (?,?)", and the statement
    // is acquired with 2 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    for (int i = 0; i < ids.size(); i++) {
      // SQLite arguments are 1-based, so list index i binds to argument i + 1.
      _statement.bindLong(i + 1, ids.get(i));
    }
    // The false argument means no transaction is opened. The Callable runs off the caller's thread
    // and its result resumes $completion.
    return CoroutinesRoom.execute(__db, false, new Callable<List<WithoutDiscriminationMasteringCondition>>() {
      @Override
      public List<WithoutDiscriminationMasteringCondition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list up front. Rows are added in the order the cursor
          // returns them, which is not necessarily the order of ids.
          final List<WithoutDiscriminationMasteringCondition> _result = new ArrayList<WithoutDiscriminationMasteringCondition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // getColumnIndexOrThrow throws when a column is absent. The constructor arguments
            // follow the column order of the table.
            _result.add(new WithoutDiscriminationMasteringCondition(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id")),
                Converters.toLongList(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "answers"))),
                MasteringConditionJson.parseWithoutDiscrimination(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "condition")))));
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the statement to Room's pool even when
          // mapping throws. Because of this, the statement serves exactly one run of this
          // Callable.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(WithoutDiscriminationMasteringCondition entity, Continuation<? super Long> $completion) {
    // The Long result is whatever ProtocolDaoImpl.suspendInsert returns for this adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfCondition, entity, $completion);
  }

  @Override
  public Object update(WithoutDiscriminationMasteringCondition entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfCondition, entity, $completion);
  }
}
