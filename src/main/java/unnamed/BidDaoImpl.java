/*
 * Stores and reads bids through Room. Inserts and updates share bindBid, so both statements take
 * the same thirteen columns followed by the id. The paged and observed reads pass their cursor to
 * readResults. It rebuilds each Bid with readBids, then runs nested queries for the bid's client,
 * through findClient and the ClientDaoImpl fetchers, and for its comments. Those reads run inside
 * a transaction, and they are invalidated when any table in TABLES changes. The three deletes go
 * through execute, which also removes comments left without a bid in the same transaction.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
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
import java.util.Set;
import java.util.concurrent.Callable;

import online.solvomex.data.bid.model.Bid;
import online.solvomex.data.bid.model.BidComment;
import online.solvomex.data.bid.model.BidCommentAuthor;
import online.solvomex.data.bid.model.BidInitiator;
import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;

/**
 * Reads and writes the bids table. Reads that give BidResultModel add each bid's client (with its
 * curators, therapists, centre and counters, fetched as ClientDaoImpl fetches them) and its
 * comments from bid_comments, in the reading transaction.
 */
public final class BidDaoImpl extends BidDao {
  /**
   * The one database that every query, transaction, compiled statement and adapter of this class
   * runs on, shared with __clientDao.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped rather than
   * replacing the stored row.
   */
  public final EntityInsertionAdapter<Bid> __insertionAdapterOfBid;

  /**
   * Uses UPDATE OR IGNORE, so a change that would break a constraint leaves the row as it was; the
   * id bound last selects the row.
   */
  public final EntityDeletionOrUpdateAdapter<Bid> __updateAdapterOfBid;

  /**
   * Built on the same database and used only by findClient to fill a client's curators,
   * therapists, clinical centre and synchronization counters.
   */
  public final ClientDaoImpl __clientDao;

  /**
   * The nine tables whose changes re-run the paging sources and observed flows. They include the
   * client-detail tables because each BidResultModel carries its client's details, which go stale
   * when those tables change.
   */
  public static final String[] TABLES = {"bids", "bid_comments", "user_clients", "user_client_curators", "user_curators",
      "user_client_therapists", "user_therapists", "user_clinical_centers", "synchronization_counters"};

  public BidDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Created before the adapters and sharing __db, so the client queries in findClient run inside
    // whatever transaction the bid read holds.
    this.__clientDao = new ClientDaoImpl(__db);
    // An id of 0 is written as NULL, so SQLite gives the next row id.
    this.__insertionAdapterOfBid = new EntityInsertionAdapter<Bid>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bindBid's indexes: positions 1–13 are the data columns
        // and the fourteenth placeholder, inside nullif, is the id.
        return "INSERT OR IGNORE INTO `bids` (`sid`,`client_id`,`status_id`,`index`,`description`,`is_editable`,`is_overdue`,`created_at`,`updated_at`,`deleted_at`,`is_synchronized`,`initiator_id`,`initiator_name`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bid value) {
        bindBid(stmt, value);
      }
    };
    this.__updateAdapterOfBid = new EntityDeletionOrUpdateAdapter<Bid>(__db) {
      @Override
      public String createQuery() {
        // The SET list has the same thirteen columns in the same order, and WHERE id = ? is the
        // fourteenth placeholder. That is why bindBid also serves this statement: a bid with id 5
        // updates the row whose id is 5.
        return "UPDATE OR IGNORE `bids` SET `sid` = ?,`client_id` = ?,`status_id` = ?,`index` = ?,`description` = ?,`is_editable` = ?,`is_overdue` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`is_synchronized` = ?,`initiator_id` = ?,`initiator_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bid value) {
        bindBid(stmt, value);
      }
    };
  }

  /** Binds the thirteen columns and, last, the id. */
  public static void bindBid(SupportSQLiteStatement stmt, Bid value) {
    // Indexes follow the column lists of both statements, so changing a position here needs the
    // same change in both SQL strings.
    stmt.bindString(1, value.getSid());
    stmt.bindLong(2, value.getClientId());
    stmt.bindLong(3, value.getStatusId());
    stmt.bindLong(4, value.getIndex());
    stmt.bindString(5, value.getDescription());
    stmt.bindLong(6, value.isEditable() ? 1 : 0);
    stmt.bindLong(7, value.isOverdue() ? 1 : 0);
    stmt.bindString(8, Converters.dateToString(value.getCreatedAt()));
    // Updated and deleted times may be absent; bindNullable turns a null converted string into SQL
    // NULL. That NULL is what the deleted_at IS NOT NULL test in deleteOutdatedBids tells apart.
    bindNullable(stmt, 9, Converters.dateToString(value.getUpdatedAt()));
    bindNullable(stmt, 10, Converters.dateToString(value.getDeletedAt()));
    stmt.bindLong(11, value.isSynchronized() ? 1 : 0);
    // The initiator is stored flattened in two columns, and readBids rebuilds a BidInitiator from
    // initiator_id and initiator_name.
    stmt.bindLong(12, value.getInitiator().getId());
    stmt.bindString(13, value.getInitiator().getName());
    // The id is bound last because it is the final placeholder in both the INSERT and the UPDATE.
    stmt.bindLong(14, value.getId());
  }

  /**
   * Binds SQL NULL for a null value and the string otherwise.
   */
  public static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insert(final Bid bid, final Continuation<? super Long> continuation) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfBid, bid, continuation);
  }

  @Override
  public Object update(final Bid bid, final Continuation<? super Unit> continuation) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfBid, bid, continuation);
  }

  /** Every bid, newest first. */
  @Override
  public DataSource.Factory<Integer, BidResultModel> pagingSourceAll(final long currentTimestamp) {
    // Rows with the same created_at are ordered by id, newest first, so each LIMIT/OFFSET page
    // sees one fixed order.
    return pagingSource(RoomSQLiteQuery.acquire("SELECT * FROM bids ORDER BY created_at DESC, id DESC", 0));
  }

  /** The bids of the given clients, newest first. */
  @Override
  public DataSource.Factory<Integer, BidResultModel> pagingSourceFilteredByClients(final long currentTimestamp,
      final Set<Long> clientIds) {
    // Puts one placeholder per client id in the IN list; for ids {3, 7, 9} the SQL ends "IN
    // (?,?,?) ORDER BY ...", and the statement is acquired for three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bids WHERE client_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, clientIds.size());
    _stringBuilder.append(") ORDER BY created_at DESC, id DESC");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), clientIds.size());
    // Arguments are bound from index 1 in the set's iteration order, which matches the placeholder
    // count because both come from clientIds.size().
    int _argIndex = 1;
    for (Long _item : clientIds) {
      _statement.bindLong(_argIndex++, _item);
    }
    return pagingSource(_statement);
  }

  /**
   * Each create() makes a new LimitOffsetDataSource over the same statement. The true flag runs
   * each page's query and convertRows in a transaction, which is what readResults' nested client
   * and comment queries need. Because TABLES is passed, a change to any listed table invalidates
   * the source.
   */
  public DataSource.Factory<Integer, BidResultModel> pagingSource(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, BidResultModel>() {
      @Override
      public LimitOffsetDataSource<BidResultModel> create() {
        return new LimitOffsetDataSource<BidResultModel>(__db, _statement, true, TABLES) {
          @Override
          public List<BidResultModel> convertRows(Cursor cursor) {
            return readResults(cursor);
          }
        };
      }
    };
  }

  @Override
  public Flow<BidResultModel> observeBidDetails(final long bidId) {
    // The bid id is bound once, at index 1, before the flow is built.
    return observeFirst(RoomSQLiteQuery.acquire("SELECT * FROM bids WHERE id = ?", 1), bidId);
  }

  /** The bid stored last (the highest row id), or null with none. */
  @Override
  public Flow<BidResultModel> observeLatestBid() {
    return observeFirst(RoomSQLiteQuery.acquire("SELECT * FROM bids ORDER BY id DESC LIMIT 1", 0), null);
  }

  /**
   * Binds argument at index 1 only when it is non-null, which leaves the no-placeholder query of
   * observeLatestBid as it is. CoroutinesRoom.createFlow re-runs call each time a table in TABLES
   * changes, so the statement is reused across runs and is released only in finalize.
   */
  public Flow<BidResultModel> observeFirst(final RoomSQLiteQuery _statement, final Long argument) {
    if (argument != null) {
      _statement.bindLong(1, argument);
    }
    return CoroutinesRoom.createFlow(__db, true, TABLES, new Callable<BidResultModel>() {
      @Override
      public BidResultModel call() throws Exception {
        // The transaction wraps the bid query and the nested per-bid queries of readResults, so
        // the bid, its client and its comments are read as one unit.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<BidResultModel> _result = readResults(_cursor);
            __db.setTransactionSuccessful();
            // Gives null when no row matches, for example once the observed bid has been deleted,
            // and otherwise only the first bid.
            return _result.isEmpty() ? null : _result.get(0);
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /** The bids with these server ids. */
  @Override
  public Object loadBids(final String[] keys, final Continuation<? super List<Bid>> continuation) {
    // One placeholder per key; for keys ["a", "b"] the SQL is "SELECT * FROM bids WHERE sid IN
    // (?,?)", bound at indexes 1 and 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bids WHERE sid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, keys.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), keys.length);
    for (int i = 0; i < keys.length; i++) {
      _statement.bindString(i + 1, keys[i]);
    }
    // Not run in a transaction, because readBids reads only the bids cursor and issues no nested
    // queries.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Bid>>() {
      @Override
      public List<Bid> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readBids(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** The row id of the bid with this server id (BidIdMapper's lookup), or null. */
  @Override
  public Long findClientIdByName(final String sid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM bids WHERE sid = ?", 1);
    _statement.bindString(1, sid);
    // The query runs synchronously on the caller's thread, so Room's check is made before it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Gives null both when no bid has this sid and when the selected id is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The client's bids that the server does not have yet, with their details (BidStore.getByClientId). */
  @Override
  public Object loadDetailsForBid(final long clientId,
      final Continuation<? super List<BidResultModel>> continuation) {
    // Only rows with is_synchronized = 0 are selected, ordered by id so the oldest stored bid
    // comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bids WHERE client_id = ? AND is_synchronized = 0 ORDER BY id", 1);
    _statement.bindLong(1, clientId);
    // Runs in a transaction because readResults issues a client query and a comment query for
    // every bid it reads.
    return CoroutinesRoom.execute(__db, true, new Callable<List<BidResultModel>>() {
      @Override
      public List<BidResultModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<BidResultModel> _result = readResults(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /** How many of the client's bids the server does not have yet. */
  @Override
  public Object countBids(final long clientId, final Continuation<? super Long> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bids WHERE client_id = ? AND is_synchronized = 0", 1);
    _statement.bindLong(1, clientId);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row; the 0L branch covers a cursor that has none.
          return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBid(final long bidId, final Continuation<? super Unit> continuation) {
    return execute("DELETE FROM bids WHERE id = ?", bidId, continuation);
  }

  @Override
  public Object deleteBidsByClientId(final long clientId, final Continuation<? super Unit> continuation) {
    // Only synchronized bids are removed, so a client's bids that have not reached the server yet
    // are kept.
    return execute("DELETE FROM bids WHERE client_id = ? AND is_synchronized = 1", clientId, continuation);
  }

  @Override
  public Object deleteOutdatedBids(final long clientId, final Continuation<? super Unit> continuation) {
    // Removes only the client's bids that carry a deletion time.
    return execute("DELETE FROM bids WHERE client_id = ? AND deleted_at IS NOT NULL", clientId, continuation);
  }

  /**
   * Runs one deleting statement with one bound number, in a transaction, then deletes the comments
   * of the bids gone, as the schema's cascade means (the database runs with foreign keys off).
   */
  public Object execute(final String _sql, final long argument, final Continuation<? super Unit> continuation) {
    // The bid delete and the comment cleanup share one transaction, so either both take effect or
    // neither does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        _stmt.bindLong(1, argument);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Removes every comment whose bid row is missing, not only the comments of the bids this
          // call deleted.
          final SupportSQLiteStatement _comments = __db.compileStatement("DELETE FROM bid_comments WHERE bid_id NOT IN (SELECT id FROM bids)");
          try {
            _comments.executeUpdateDelete();
          } finally {
            _comments.close();
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The compiled statement is closed after the transaction ends, whether or not the delete
          // succeeded.
          _stmt.close();
        }
      }
    }, continuation);
  }

  /**
   * Looks up column indexes by name once per cursor, so any SELECT * row order works. Integer
   * flags become booleans through != 0, and text timestamps go through Converters.toTimestamp. The
   * constructor takes the initiator fourth, not in column order.
   */
  public static List<Bid> readBids(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
    final int _cursorIndexOfIsOverdue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_overdue");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synchronized");
    final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_id");
    final int _cursorIndexOfInitiatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator_name");
    // The list is sized to the cursor's row count up front.
    final List<Bid> _result = new ArrayList<Bid>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Bid(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSid),
          _cursor.getLong(_cursorIndexOfClientId),
          new BidInitiator(_cursor.getLong(_cursorIndexOfInitiatorId), _cursor.getString(_cursorIndexOfInitiatorName)),
          _cursor.getLong(_cursorIndexOfStatusId), _cursor.getLong(_cursorIndexOfIndex),
          _cursor.getString(_cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfIsEditable) != 0,
          _cursor.getInt(_cursorIndexOfIsOverdue) != 0, Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt)),
          Converters.toTimestamp(_cursor.getString(_cursorIndexOfUpdatedAt)),
          Converters.toTimestamp(_cursor.getString(_cursorIndexOfDeletedAt)),
          _cursor.getInt(_cursorIndexOfIsSynchronized) != 0));
    }
    return _result;
  }

  /** The bids of the cursor, each with its client and comments; call inside a transaction. */
  public List<BidResultModel> readResults(Cursor cursor) {
    final List<Bid> bids = readBids(cursor);
    final List<BidResultModel> _result = new ArrayList<BidResultModel>(bids.size());
    for (Bid bid : bids) {
      _result.add(new BidResultModel(bid, findClient(bid.getClientId()), findComments(bid.getId())));
    }
    return _result;
  }

  /**
   * Comments come back in id order; row parsing is shared with BidCommentDaoImpl.readComments.
   */
  public List<BidComment> findComments(long bidId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bid_comments WHERE bid_id = ? ORDER BY id", 1);
    _statement.bindLong(1, bidId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return BidCommentDaoImpl.readComments(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the client row, then gives null when no client has this id. Otherwise each detail map is
   * keyed by the id that a ClientDaoImpl fetcher loads for, holding an empty list or null to be
   * filled. The details are read back by the same keys into a ClientWithDetails.
   */
  public ClientWithDetails findClient(long clientId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_clients WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, clientId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final Client _client;
    try {
      if (!_cursor.moveToFirst()) {
        // Leaves before any detail map is built; the finally block still closes the cursor and
        // releases the statement.
        return null;
      }
      _client = new Client(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "display_name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "code")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "hash")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_therapist")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_parents")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "entities_updated_at")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_center_id")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "user_id")),
          Converters.toZoneId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "timezone"))),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")));
    } finally {
      _cursor.close();
      _statement.release();
    }
    final LongSparseArray<ArrayList<Curator>> _curators = new LongSparseArray<ArrayList<Curator>>();
    _curators.put(clientId, new ArrayList<Curator>());
    final LongSparseArray<ArrayList<Therapist>> _therapists = new LongSparseArray<ArrayList<Therapist>>();
    _therapists.put(clientId, new ArrayList<Therapist>());
    final LongSparseArray<ClinicalCenter> _centers = new LongSparseArray<ClinicalCenter>();
    // The centre map is keyed by the client's clinical centre id, not by the client id, and it is
    // read back by that same key.
    _centers.put(_client.getClinicalCenterId(), null);
    final LongSparseArray<SynchronizationCounters2> _counters = new LongSparseArray<SynchronizationCounters2>();
    _counters.put(clientId, null);
    __clientDao.fetchCurators(_curators);
    __clientDao.fetchTherapists(_therapists);
    __clientDao.fetchClinicalCenters(_centers);
    __clientDao.fetchSynchronizationCounters(_counters);
    return new ClientWithDetails(_client, _curators.get(clientId), _therapists.get(clientId),
        _centers.get(_client.getClinicalCenterId()), _counters.get(clientId));
  }
}
