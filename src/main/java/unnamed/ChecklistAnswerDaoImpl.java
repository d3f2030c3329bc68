/*
 * Implements the checklist answer queries on Room. Each query acquires a RoomSQLiteQuery, binds
 * the user id and any sids, and turns rows into ChecklistAnswer objects through __readAll.
 * One-shot reads run through CoroutinesRoom.execute and release their statement when done, while
 * the observing read builds a flow that reruns on table changes. Insert and update bind all twelve
 * columns through the shared __bind and hand their suspending work to ProtocolDaoImpl's helpers.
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

import online.solvomex.data.protocol.model.ChecklistAnswer;

/**
 * Room DAO for the protocol_checklist_answers table. Rows map to ChecklistAnswer by column name.
 */
public final class ChecklistAnswerDaoImpl extends ChecklistAnswerDao {
  public final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row that conflicts with a table constraint instead of failing.
   */
  public final EntityInsertionAdapter<ChecklistAnswer> __insertionAdapterOfChecklistAnswer;

  /**
   * UPDATE OR IGNORE finds the row by id; when an update would break a constraint, the row stays
   * as it was instead of an error being raised.
   */
  public final EntityDeletionOrUpdateAdapter<ChecklistAnswer> __updateAdapterOfChecklistAnswer;

  public ChecklistAnswerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistAnswer = new EntityInsertionAdapter<ChecklistAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid.
        return "INSERT OR IGNORE INTO `protocol_checklist_answers` (`id`,`sid`,`checklist_id`,`title`,`description`,`custom_title`,`color`,`is_himself`,`is_prompt`,`index`,`level`,`user_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChecklistAnswer entity) {
        // Binds the same twelve columns in the same order as the update adapter.
        __bind(statement, entity);
      }
    };
    this.__updateAdapterOfChecklistAnswer = new EntityDeletionOrUpdateAdapter<ChecklistAnswer>(__db) {
      @Override
      public String createQuery() {
        // The thirteenth placeholder is the WHERE id, after the twelve SET values.
        return "UPDATE OR IGNORE `protocol_checklist_answers` SET `id` = ?,`sid` = ?,`checklist_id` = ?,`title` = ?,`description` = ?,`custom_title` = ?,`color` = ?,`is_himself` = ?,`is_prompt` = ?,`index` = ?,`level` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChecklistAnswer entity) {
        __bind(statement, entity);
        // The WHERE id is the same id set in the first placeholder, so the row keeps its key.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Binds placeholders 1 to 12 in the column order of the insert and update statements.
  private static void __bind(SupportSQLiteStatement statement, ChecklistAnswer entity) {
    // In the insert, an id of 0 becomes NULL through nullif, so SQLite assigns a new rowid.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getSid());
    // Nullable columns bind NULL explicitly when empty, and read back as null in __readAll.
    if (entity.getChecklistId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getChecklistId());
    }
    // Title, description and color are bound with no null check, so the entity must hold text for
    // them.
    statement.bindString(4, entity.getTitle());
    statement.bindString(5, entity.getDescription());
    if (entity.getCustomTitle() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCustomTitle());
    }
    statement.bindString(7, entity.getColor());
    // The two flags are stored as 1 or 0, and __readAll reads any non-zero value as true.
    statement.bindLong(8, entity.isHimself() ? 1 : 0);
    statement.bindLong(9, entity.isPrompt() ? 1 : 0);
    if (entity.getIndex() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getIndex());
    }
    if (entity.getLevel() == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, entity.getLevel());
    }
    statement.bindLong(12, entity.getUserId());
  }

  /**
   * Looks up every column index by name first, so a missing column throws IllegalArgumentException
   * before any row is read; an empty cursor gives an empty list.
   */
  private static List<ChecklistAnswer> __readAll(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_title");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
    final int _cursorIndexOfIsHimself = CursorUtil.getColumnIndexOrThrow(_cursor, "is_himself");
    final int _cursorIndexOfIsPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prompt");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    // Sized to the row count up front.
    final List<ChecklistAnswer> _result = new ArrayList<ChecklistAnswer>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The argument order must follow ChecklistAnswer's constructor, because all twelve values
      // are passed positionally.
      _result.add(new ChecklistAnswer(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getLong(_cursorIndexOfSid),
          _cursor.isNull(_cursorIndexOfChecklistId) ? null : _cursor.getLong(_cursorIndexOfChecklistId),
          _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfDescription),
          _cursor.isNull(_cursorIndexOfCustomTitle) ? null : _cursor.getString(_cursorIndexOfCustomTitle),
          _cursor.getString(_cursorIndexOfColor),
          _cursor.getInt(_cursorIndexOfIsHimself) != 0,
          _cursor.getInt(_cursorIndexOfIsPrompt) != 0,
          _cursor.isNull(_cursorIndexOfIndex) ? null : _cursor.getLong(_cursorIndexOfIndex),
          _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getLong(_cursorIndexOfLevel),
          _cursor.getLong(_cursorIndexOfUserId)));
    }
    return _result;
  }

  // Runs the statement once and releases it.
  private Object __query(RoomSQLiteQuery _statement, Continuation<? super List<ChecklistAnswer>> $completion) {
    // The false argument runs the read outside a transaction, and the caller suspends until the
    // Callable returns.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChecklistAnswer>>() {
      @Override
      public List<ChecklistAnswer> call() throws Exception {
        // Passing false and null means no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, returning it to Room's statement
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByUserId(long userId, Continuation<? super List<ChecklistAnswer>> $completion) {
    // A single placeholder holds the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_checklist_answers WHERE user_id = ?", 1);
    _statement.bindLong(1, userId);
    return __query(_statement, $completion);
  }

  @Override
  public Flow<List<ChecklistAnswer>> observeByUserId(long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_checklist_answers WHERE user_id = ?", 1);
    _statement.bindLong(1, userId);
    // The flow reruns call() on each change of the table and reuses the statement, so it is
    // released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"protocol_checklist_answers"}, new Callable<List<ChecklistAnswer>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ChecklistAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          // Only the cursor closes here, because the statement must stay bound for the next
          // emission.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object findByUserAndSid(long userId, long sid, Continuation<? super ChecklistAnswer> $completion) {
    // LIMIT 1 bounds the read to one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_checklist_answers WHERE user_id = ? AND sid = ? LIMIT 1", 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, sid);
    return CoroutinesRoom.execute(__db, false, new Callable<ChecklistAnswer>() {
      @Override
      public ChecklistAnswer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChecklistAnswer> _rows = __readAll(_cursor);
          // A cursor with no rows maps to null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByUserAndSids(long userId, long[] sids, Continuation<? super List<ChecklistAnswer>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_checklist_answers WHERE user_id = ? AND sid IN (");
    // Adds one placeholder per sid; three sids give IN (?,?,?) and four bound arguments in all,
    // while an empty array gives IN (), which SQLite accepts and matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + sids.length);
    _statement.bindLong(1, userId);
    // Sids start at index 2, because index 1 holds the user id.
    int _argIndex = 2;
    for (long _item : sids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __query(_statement, $completion);
  }

  @Override
  public Object insert(ChecklistAnswer entity, Continuation<? super Long> $completion) {
    // The adapter and entity go to ProtocolDaoImpl's shared suspend helper, which update mirrors
    // with the update adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfChecklistAnswer, entity, $completion);
  }

  @Override
  public Object update(ChecklistAnswer entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfChecklistAnswer, entity, $completion);
  }
}
