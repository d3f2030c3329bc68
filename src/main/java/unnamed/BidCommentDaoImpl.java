/*
 * Insert and update share bindComment, so both statements list the seven data columns in one order
 * and take the id last, and reads go through readComments. Inserts, updates and
 * deleteSentByClientId run through ProtocolDaoImpl helpers, while deleteById and findBySids hand
 * Room a callable through CoroutinesRoom.execute.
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

import online.solvomex.data.bid.model.BidComment;
import online.solvomex.data.bid.model.BidCommentAuthor;

/**
 * Reads and writes the bid_comments table, exposed as the AuthRemoteDataSource type that
 * ABADatabase and BidCommentStore name.
 */
public final class BidCommentDaoImpl extends AuthRemoteDataSource {
  /**
   * The database every statement here is compiled against; deleteById also opens its transaction
   * on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BidComment> __insertionAdapterOfBidComment;

  public final EntityDeletionOrUpdateAdapter<BidComment> __updateAdapterOfBidComment;

  public BidCommentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is written as NULL, so SQLite gives the next row id.
    this.__insertionAdapterOfBidComment = new EntityInsertionAdapter<BidComment>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped without an error rather than
        // replacing the stored one.
        return "INSERT OR IGNORE INTO `bid_comments` (`sid`,`text`,`bid_id`,`created_at`,`is_synchronized`,`author_id`,`author_name`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BidComment value) {
        bindComment(stmt, value);
      }
    };
    this.__updateAdapterOfBidComment = new EntityDeletionOrUpdateAdapter<BidComment>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves the stored row unchanged when the update would break a constraint, and
        // an id that matches no row updates nothing.
        return "UPDATE OR IGNORE `bid_comments` SET `sid` = ?,`text` = ?,`bid_id` = ?,`created_at` = ?,`is_synchronized` = ?,`author_id` = ?,`author_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BidComment value) {
        bindComment(stmt, value);
      }
    };
  }

  /** Binds the seven columns and, last, the id. */
  public static void bindComment(SupportSQLiteStatement stmt, BidComment value) {
    if (value.getSid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getSid());
    }
    stmt.bindString(2, value.getText());
    stmt.bindLong(3, value.getBidId());
    stmt.bindString(4, Converters.dateToString(value.getCreatedAt()));
    stmt.bindLong(5, value.isSynchronized() ? 1 : 0);
    stmt.bindLong(6, value.getAuthor().getId());
    stmt.bindString(7, value.getAuthor().getName());
    // Slot eight is the insert's nullif argument and the update's WHERE key. A new comment with id
    // 0 gets a fresh row id, and one with id 12 rewrites row 12.
    stmt.bindLong(8, value.getId());
  }

  @Override
  public Object insert(final BidComment comment, final Continuation<? super Long> continuation) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfBidComment, comment, continuation);
  }

  @Override
  public Object update(final BidComment comment, final Continuation<? super Unit> continuation) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfBidComment, comment, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside a transaction. The statement is closed in finally
    // even if the delete throws, and an unknown id deletes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM bid_comments WHERE id = ?");
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSentByClientId(final long clientId, final Continuation<? super Unit> continuation) {
    // Removes comments flagged synchronized whose sid is still NULL, but only on bids that belong
    // to the given client. For clientId 3, comments on other clients' bids stay.
    return ProtocolDaoImpl.suspendWrite(__db, "DELETE FROM bid_comments WHERE is_synchronized = 1 AND sid IS NULL"
        + " AND bid_id IN (SELECT id FROM bids WHERE client_id = ?)", new Object[] {clientId}, continuation);
  }

  @Override
  public Object findBySids(final long[] sids, final Continuation<? super List<BidComment>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bid_comments WHERE sid IN (");
    // Adds one placeholder per sid, bound from 1 upward: three sids give IN (?,?,?), bound to
    // sids[0] through sids[2].
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sids.length);
    for (int i = 0; i < sids.length; i++) {
      _statement.bindLong(i + 1, sids[i]);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BidComment>>() {
      @Override
      public List<BidComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readComments(_cursor);
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Column indexes are found by name and throw if a column is missing, so any query passed in must
   * select all eight bid_comments columns. The list is sized to the row count up front.
   */
  public static List<BidComment> readComments(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfBidId = CursorUtil.getColumnIndexOrThrow(_cursor, "bid_id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
    final List<BidComment> _result = new ArrayList<BidComment>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The constructor takes its arguments in a different order from the columns: id, sid, text,
      // bid id, author, createdAt, isSynchronized. A NULL sid becomes null, and any nonzero
      // is_synchronized reads as true.
      _result.add(new BidComment(_cursor.getLong(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfSid) ? null : _cursor.getLong(_cursorIndexOfSid),
          _cursor.getString(_cursorIndexOfText), _cursor.getLong(_cursorIndexOfBidId),
          new BidCommentAuthor(_cursor.getLong(_cursorIndexOfAuthorId), _cursor.getString(_cursorIndexOfAuthorName)),
          Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt)),
          _cursor.getInt(_cursorIndexOfIsSynchronized) != 0));
    }
    return _result;
  }
}
