/*
 * Maps the user_clients table to Client objects and back through one RoomDatabase handle: two
 * adapters write rows and several query paths read them. observeClient and getPagingSource work
 * the same way. A first pass over the client cursor collects client ids and clinical center ids
 * into LongSparseArray maps. The four fetch methods then fill those maps from the curator,
 * therapist, clinical center and synchronization counter tables. A second pass joins each row with
 * its entries into a ClientWithDetails. getClientById returns a bare Client, while deleteByIds,
 * insert and update write through CoroutinesRoom.execute inside their own transactions.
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
import org.threeten.bp.ZoneId;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;

public final class ClientDaoImpl extends ClientDao {
  /**
   * Database handle used by both adapters, every query and every beginTransaction/endTransaction
   * pair below; the fetch methods query it directly and open no transaction of their own.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert; its SQL and bind order are set in the constructor.
   */
  public final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  /**
   * Builds and binds the UPDATE that update hands each Client to; rows are matched by id.
   */
  public final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  /**
   * Both adapters are created here once per instance and reuse __db; the read queries build their
   * statements per call instead.
   */
  public ClientDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL, and bind maps one Client onto its twelve
    // placeholders.
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow the column list in order, so bind must bind in that same order.
        // OR ABORT makes a constraint conflict fail the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `user_clients` (`id`,`username`,`display_name`,`code`,`hash`,`hours_with_therapist`,`hours_with_parents`,`entities_updated_at`,`clinical_center_id`,`user_id`,`timezone`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Long fields bind directly, while each String field is null-checked first, because
        // Android's bindString rejects null and bindNull stores SQL NULL instead.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        // Placeholders 6 to 10 take the two hour counts, entities_updated_at, clinical_center_id
        // and user_id, all bound as longs with no null branch.
        stmt.bindLong(6, value.getHoursWithTherapist());
        stmt.bindLong(7, value.getHoursWithParents());
        stmt.bindLong(8, value.getEntitiesUpdatedAt());
        stmt.bindLong(9, value.getClinicalCenterId());
        stmt.bindLong(10, value.getUserId());
        // The ZoneId is stored as text through Converters.fromZoneId; whenever that returns null
        // the timezone column gets SQL NULL.
        final String _tmp = Converters.fromZoneId(value.getTimeZone());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // created_at takes placeholder 12, matching its last place in the column list.
        stmt.bindLong(12, value.getCreatedAt());
      }
    };
    // Update adapter: the same first twelve bindings as the insert adapter plus the WHERE key, so
    // a change to the column list must be made in both adapters and in every reader that builds a
    // Client.
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception; SET includes id, but placeholder
        // 13 binds the same id, so the key is written back to its own value.
        return "UPDATE OR ABORT `user_clients` SET `id` = ?,`username` = ?,`display_name` = ?,`code` = ?,`hash` = ?,`hours_with_therapist` = ?,`hours_with_parents` = ?,`entities_updated_at` = ?,`clinical_center_id` = ?,`user_id` = ?,`timezone` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Placeholders 1 to 12 bind exactly as in the insert adapter, including the null checks
        // and the ZoneId conversion.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        stmt.bindLong(6, value.getHoursWithTherapist());
        stmt.bindLong(7, value.getHoursWithParents());
        stmt.bindLong(8, value.getEntitiesUpdatedAt());
        stmt.bindLong(9, value.getClinicalCenterId());
        stmt.bindLong(10, value.getUserId());
        final String _tmp = Converters.fromZoneId(value.getTimeZone());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        stmt.bindLong(12, value.getCreatedAt());
        // Placeholder 13 feeds WHERE id = ?. Example: a Client with id 42 binds 42 at both 1 and
        // 13, so only row 42 changes, and if no row has id 42 the statement affects nothing.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  /**
   * Emits a ClientWithDetails for clientId, or null when no such row exists, and re-runs the whole
   * read when any of the seven listed tables changes. That list covers every table the fetch
   * methods read, so a new relation table must be added to it as well.
   */
  @Override
  public Flow<ClientWithDetails> observeClient(final long clientId) {
    // LIMIT 1 caps the cursor at one row, so each relation map below ends with at most one key.
    final String _sql = "SELECT * FROM user_clients WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    // The true argument makes createFlow run each re-query on Room's transaction executor rather
    // than its query executor.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"user_client_curators","user_curators","user_client_therapists","user_therapists","user_clinical_centers","synchronization_counters","user_clients"}, new Callable<ClientWithDetails>() {
      @Override
      public ClientWithDetails call() throws Exception {
        // Everything from the client query to the last relation fetch runs between __db.beginTransaction() and
        // __db.endTransaction(). __db.setTransactionSuccessful() is reached only once the result is built, so an exception anywhere
        // skips it.
        __db.beginTransaction();
        try {
          // The cursor is read twice: once to gather keys for the relation fetches, once to build
          // the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws if a column is missing, so a schema without any of
            // these twelve columns fails the emission; the fetch methods use getColumnIndex and
            // fall back to defaults instead.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfHoursWithTherapist = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_therapist");
            final int _cursorIndexOfHoursWithParents = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_parents");
            final int _cursorIndexOfEntitiesUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "entities_updated_at");
            final int _cursorIndexOfClinicalCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_center_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Relation maps keyed by client id, except the clinical center map, which is keyed by
            // clinical_center_id; the fetch methods fill them and the result pass reads them back.
            final LongSparseArray<ArrayList<Curator>> _collectionCurators = new LongSparseArray<ArrayList<Curator>>();
            final LongSparseArray<ArrayList<Therapist>> _collectionTherapists = new LongSparseArray<ArrayList<Therapist>>();
            final LongSparseArray<ClinicalCenter> _collectionClinicalCenter = new LongSparseArray<ClinicalCenter>();
            final LongSparseArray<SynchronizationCounters2> _collectionSynchronizationCounters = new LongSparseArray<SynchronizationCounters2>();
            // Key pass: it only registers keys and builds no objects.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Each client gets an empty list up front, so a client with no curators still ends
              // with an empty list rather than null, and fetchCurators appends into this same list
              // object.
              ArrayList<Curator> _tmpCuratorsCollection = _collectionCurators.get(_tmpKey);
              if (_tmpCuratorsCollection == null) {
                _tmpCuratorsCollection = new ArrayList<Curator>();
                _collectionCurators.put(_tmpKey, _tmpCuratorsCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Therapist> _tmpTherapistsCollection = _collectionTherapists.get(_tmpKey_1);
              if (_tmpTherapistsCollection == null) {
                _tmpTherapistsCollection = new ArrayList<Therapist>();
                _collectionTherapists.put(_tmpKey_1, _tmpTherapistsCollection);
              }
              // Null placeholders register the keys to look up; fetchClinicalCenters and
              // fetchSynchronizationCounters replace them with loaded objects, and keys with no
              // matching row stay null.
              _collectionClinicalCenter.put(_cursor.getLong(_cursorIndexOfClinicalCenterId), null);
              _collectionSynchronizationCounters.put(_cursor.getLong(_cursorIndexOfId), null);
            }
            // Rewinds to before the first row; moveToFirst below would reposition anyway, but
            // getPagingSource's second moveToNext loop depends on the same step.
            _cursor.moveToPosition(-1);
            // The four fetches run after the key pass and before the result pass, inside this
            // transaction, so the client row and its relations are read within one transaction.
            fetchCurators(_collectionCurators);
            fetchTherapists(_collectionTherapists);
            fetchClinicalCenters(_collectionClinicalCenter);
            fetchSynchronizationCounters(_collectionSynchronizationCounters);
            final ClientWithDetails _result;
            // An empty cursor takes the else branch, so the Flow emits null for a missing client
            // rather than throwing.
            if (_cursor.moveToFirst()) {
              final Client _tmpClient;
              // Client is null only when all twelve columns are NULL; a row with any non-null
              // column becomes a Client, with the other columns read as getLong and getString
              // return them.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfHoursWithTherapist) && _cursor.isNull(_cursorIndexOfHoursWithParents) && _cursor.isNull(_cursorIndexOfEntitiesUpdatedAt) && _cursor.isNull(_cursorIndexOfClinicalCenterId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpClient = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                final long _tmpHoursWithTherapist;
                _tmpHoursWithTherapist = _cursor.getLong(_cursorIndexOfHoursWithTherapist);
                final long _tmpHoursWithParents;
                _tmpHoursWithParents = _cursor.getLong(_cursorIndexOfHoursWithParents);
                final long _tmpEntitiesUpdatedAt;
                _tmpEntitiesUpdatedAt = _cursor.getLong(_cursorIndexOfEntitiesUpdatedAt);
                final long _tmpClinicalCenterId;
                _tmpClinicalCenterId = _cursor.getLong(_cursorIndexOfClinicalCenterId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final ZoneId _tmpTimeZone;
                // Converters.toZoneId turns the stored text back into a ZoneId, the reverse of
                // fromZoneId in the adapters.
                _tmpTimeZone = Converters.toZoneId(_cursor.getString(_cursorIndexOfTimeZone));
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpClient = new Client(_tmpId,_tmpUsername,_tmpDisplayName,_tmpCode,_tmpHash,_tmpHoursWithTherapist,_tmpHoursWithParents,_tmpEntitiesUpdatedAt,_tmpClinicalCenterId,_tmpUserId,_tmpTimeZone,_tmpCreatedAt);
              }
              // The fallback empty lists cover ids that never received a bucket; after the key
              // pass every row's id already has one.
              ArrayList<Curator> _tmpCuratorsCollection_1 = _collectionCurators.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpCuratorsCollection_1 == null) {
                _tmpCuratorsCollection_1 = new ArrayList<Curator>();
              }
              ArrayList<Therapist> _tmpTherapistsCollection_1 = _collectionTherapists.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpTherapistsCollection_1 == null) {
                _tmpTherapistsCollection_1 = new ArrayList<Therapist>();
              }
              // Looked up by the row's clinical_center_id; null when fetchClinicalCenters found no
              // center with that id.
              final ClinicalCenter _tmpClinicalCenter = _collectionClinicalCenter.get(_cursor.getLong(_cursorIndexOfClinicalCenterId));
              // Keyed by client id; null when synchronization_counters holds no row with that
              // clientId.
              final SynchronizationCounters2 _tmpSynchronizationCounters = _collectionSynchronizationCounters.get(_cursor.getLong(_cursorIndexOfId));
              _result = new ClientWithDetails(_tmpClient,_tmpCuratorsCollection_1,_tmpTherapistsCollection_1,_tmpClinicalCenter,_tmpSynchronizationCounters);
            } else {
              _result = null;
            }
            // Marked successful only after _result is fully built, so endTransaction commits; any
            // exception before this point makes endTransaction roll the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // getClientById calls release() in its finally because its statement runs once. Here the same
      // statement serves every re-run of the observed query, so that call waits until the callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a paged source of one user's clients, highest id first. Each LimitOffsetDataSource it
   * creates runs the query page by page and invalidates when any of the seven listed tables
   * changes. convertRows loads relations only for the rows of the page it is given.
   */
  @Override
  public DataSource.Factory<Integer, ClientWithDetails> getPagingSource(final long userId) {
    // Sorting by id DESC gives every page a fixed order, so offsets line up between page loads
    // while the data is unchanged.
    final String _sql = "\n"
            + "            SELECT *\n"
            + "            FROM user_clients AS c\n"
            + "            WHERE user_id = ? \n"
            + "            ORDER BY id DESC\n"
            + "        ";
    // Acquired and bound once per getPagingSource call and handed to every data source the factory
    // creates, so each source queries the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // create runs whenever the paging library needs a fresh source, for example after an
    // invalidation, and each new source reuses _statement.
    return new DataSource.Factory<Integer, ClientWithDetails>() {
      @Override
      public LimitOffsetDataSource<ClientWithDetails> create() {
        // The true flag makes LimitOffsetDataSource wrap each page load and its convertRows call
        // in one transaction, so the relation fetches see the same data as the page.
        return new LimitOffsetDataSource<ClientWithDetails>(__db, _statement, true, "user_client_curators",
            "user_curators","user_client_therapists","user_therapists","user_clinical_centers","synchronization_counters","user_clients") {
          // Receives a cursor holding one page and converts it in the same two passes
          // observeClient uses, but emits one item per row instead of only the first.
          @Override
          public List<ClientWithDetails> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
            final int _cursorIndexOfHoursWithTherapist = CursorUtil.getColumnIndexOrThrow(cursor, "hours_with_therapist");
            final int _cursorIndexOfHoursWithParents = CursorUtil.getColumnIndexOrThrow(cursor, "hours_with_parents");
            final int _cursorIndexOfEntitiesUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "entities_updated_at");
            final int _cursorIndexOfClinicalCenterId = CursorUtil.getColumnIndexOrThrow(cursor, "clinical_center_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final LongSparseArray<ArrayList<Curator>> _collectionCurators = new LongSparseArray<ArrayList<Curator>>();
            final LongSparseArray<ArrayList<Therapist>> _collectionTherapists = new LongSparseArray<ArrayList<Therapist>>();
            final LongSparseArray<ClinicalCenter> _collectionClinicalCenter = new LongSparseArray<ClinicalCenter>();
            final LongSparseArray<SynchronizationCounters2> _collectionSynchronizationCounters = new LongSparseArray<SynchronizationCounters2>();
            // Key pass over the page. Example: 20 clients spread over 3 centers give 20 keys in
            // the curator, therapist and counter maps, and 3 keys in the center map.
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<Curator> _tmpCuratorsCollection = _collectionCurators.get(_tmpKey);
              if (_tmpCuratorsCollection == null) {
                _tmpCuratorsCollection = new ArrayList<Curator>();
                _collectionCurators.put(_tmpKey, _tmpCuratorsCollection);
              }
              final long _tmpKey_1 = cursor.getLong(_cursorIndexOfId);
              ArrayList<Therapist> _tmpTherapistsCollection = _collectionTherapists.get(_tmpKey_1);
              if (_tmpTherapistsCollection == null) {
                _tmpTherapistsCollection = new ArrayList<Therapist>();
                _collectionTherapists.put(_tmpKey_1, _tmpTherapistsCollection);
              }
              _collectionClinicalCenter.put(cursor.getLong(_cursorIndexOfClinicalCenterId), null);
              _collectionSynchronizationCounters.put(cursor.getLong(_cursorIndexOfId), null);
            }
            // Required here: without the rewind the result loop's moveToNext would start past the
            // last row and return an empty page.
            cursor.moveToPosition(-1);
            fetchCurators(_collectionCurators);
            fetchTherapists(_collectionTherapists);
            fetchClinicalCenters(_collectionClinicalCenter);
            fetchSynchronizationCounters(_collectionSynchronizationCounters);
            // Presized to the page's row count, since each row adds exactly one item.
            final List<ClientWithDetails> _result = new ArrayList<ClientWithDetails>(cursor.getCount());
            // Result pass: it reads the same rows again and looks up each row's relations by key.
            while(cursor.moveToNext()) {
              final ClientWithDetails _item;
              final Client _tmpClient;
              // The same all-columns-NULL rule as in observeClient decides whether the item's
              // Client is null.
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfDisplayName) && cursor.isNull(_cursorIndexOfCode) && cursor.isNull(_cursorIndexOfHash) && cursor.isNull(_cursorIndexOfHoursWithTherapist) && cursor.isNull(_cursorIndexOfHoursWithParents) && cursor.isNull(_cursorIndexOfEntitiesUpdatedAt) && cursor.isNull(_cursorIndexOfClinicalCenterId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfTimeZone) && cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpClient = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final String _tmpUsername;
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                final String _tmpDisplayName;
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpCode;
                _tmpCode = cursor.getString(_cursorIndexOfCode);
                final String _tmpHash;
                _tmpHash = cursor.getString(_cursorIndexOfHash);
                final long _tmpHoursWithTherapist;
                _tmpHoursWithTherapist = cursor.getLong(_cursorIndexOfHoursWithTherapist);
                final long _tmpHoursWithParents;
                _tmpHoursWithParents = cursor.getLong(_cursorIndexOfHoursWithParents);
                final long _tmpEntitiesUpdatedAt;
                _tmpEntitiesUpdatedAt = cursor.getLong(_cursorIndexOfEntitiesUpdatedAt);
                final long _tmpClinicalCenterId;
                _tmpClinicalCenterId = cursor.getLong(_cursorIndexOfClinicalCenterId);
                final long _tmpUserId;
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                final ZoneId _tmpTimeZone;
                _tmpTimeZone = Converters.toZoneId(cursor.getString(_cursorIndexOfTimeZone));
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                _tmpClient = new Client(_tmpId,_tmpUsername,_tmpDisplayName,_tmpCode,_tmpHash,_tmpHoursWithTherapist,_tmpHoursWithParents,_tmpEntitiesUpdatedAt,_tmpClinicalCenterId,_tmpUserId,_tmpTimeZone,_tmpCreatedAt);
              }
              ArrayList<Curator> _tmpCuratorsCollection_1 = _collectionCurators.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpCuratorsCollection_1 == null) {
                _tmpCuratorsCollection_1 = new ArrayList<Curator>();
              }
              ArrayList<Therapist> _tmpTherapistsCollection_1 = _collectionTherapists.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpTherapistsCollection_1 == null) {
                _tmpTherapistsCollection_1 = new ArrayList<Therapist>();
              }
              // Clients that share a clinical_center_id get the same ClinicalCenter instance from
              // the map.
              final ClinicalCenter _tmpClinicalCenter = _collectionClinicalCenter.get(cursor.getLong(_cursorIndexOfClinicalCenterId));
              final SynchronizationCounters2 _tmpSynchronizationCounters = _collectionSynchronizationCounters.get(cursor.getLong(_cursorIndexOfId));
              _item = new ClientWithDetails(_tmpClient,_tmpCuratorsCollection_1,_tmpTherapistsCollection_1,_tmpClinicalCenter,_tmpSynchronizationCounters);
              // Items are added in cursor order, which keeps the id DESC ordering.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns the plain Client without relations, or null when no row matches. Unlike observeClient,
   * it runs without __db.beginTransaction() and __db.endTransaction() around the read and skips the all-null row check, so any
   * row found becomes a Client.
   */
  @Override
  public Object getClientById(final long clientId,
      final Continuation<? super Client> continuation) {
    // The same single-row query as observeClient, but read once, with no relation maps and no
    // table observation.
    final String _sql = "SELECT * FROM user_clients WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    // false keeps this on Room's query executor. As with any suspend call seen from Java, the
    // Object return carries either the Client or the coroutine suspension marker, and the value
    // reaches the caller through continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfHoursWithTherapist = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_therapist");
          final int _cursorIndexOfHoursWithParents = CursorUtil.getColumnIndexOrThrow(_cursor, "hours_with_parents");
          final int _cursorIndexOfEntitiesUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "entities_updated_at");
          final int _cursorIndexOfClinicalCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinical_center_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final Client _result;
          // Only the first row is read; LIMIT 1 leaves no other.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpHash;
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
            final long _tmpHoursWithTherapist;
            _tmpHoursWithTherapist = _cursor.getLong(_cursorIndexOfHoursWithTherapist);
            final long _tmpHoursWithParents;
            _tmpHoursWithParents = _cursor.getLong(_cursorIndexOfHoursWithParents);
            final long _tmpEntitiesUpdatedAt;
            _tmpEntitiesUpdatedAt = _cursor.getLong(_cursorIndexOfEntitiesUpdatedAt);
            final long _tmpClinicalCenterId;
            _tmpClinicalCenterId = _cursor.getLong(_cursorIndexOfClinicalCenterId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final ZoneId _tmpTimeZone;
            _tmpTimeZone = Converters.toZoneId(_cursor.getString(_cursorIndexOfTimeZone));
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new Client(_tmpId,_tmpUsername,_tmpDisplayName,_tmpCode,_tmpHash,_tmpHoursWithTherapist,_tmpHoursWithParents,_tmpEntitiesUpdatedAt,_tmpClinicalCenterId,_tmpUserId,_tmpTimeZone,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves this single run, so release() is called here right after the cursor
          // closes rather than left to finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The SQL removes every client whose id is not in ids and keeps the listed ones. Example: ids
   * [3, 7] against rows 1, 3, 7 and 9 deletes rows 1 and 9.
   */
  @Override
  public Object deleteByIds(final List<Long> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the placeholder count follows ids.size(); a list of 3
        // gives NOT IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_clients WHERE id NOT IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on __db for this single call rather than through RoomSQLiteQuery.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in list order starting at 1. A null element binds SQL NULL, and under SQL's NOT IN
        // rules a NULL in the list makes the test unknown for every unlisted id, so such a call
        // deletes no rows.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex,_item);
          }
          _argIndex++;
        }
        // Only the execution runs between __db.beginTransaction() and __db.endTransaction(); the SQL is built and bound before
        // that.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the deleted count, which is dropped; the call yields Unit
          // either way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts one client and returns the adapter's result as the Long. If the adapter throws,
   * __db.setTransactionSuccessful() is skipped and __db.endTransaction() still runs.
   */
  @Override
  public Object insert(final Client client, final Continuation<? super Long> continuation) {
    // true runs the callable on Room's transaction executor; the callable still opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the INSERT OR ABORT and returns the new row's id; a conflict on
          // a unique or primary key throws instead.
          long _result = __insertionAdapterOfClient.insertAndReturnId(client);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row whose id equals client's id. If the adapter throws, __db.setTransactionSuccessful() is skipped and
   * __db.endTransaction() still runs.
   */
  @Override
  public Object update(final Client client, final Continuation<? super Unit> continuation) {
    // Same executor choice and transaction pattern as insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Client and runs the UPDATE; the affected-row count it returns is not
          // used, so updating a client with no stored row finishes without error.
          __updateAdapterOfClient.handle(client);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Appends each client's curators to the list stored under that client id in _map. The keys are
   * client ids, and the values are the caller's own lists, which are filled in place. A client
   * with no curator rows keeps the list it came with.
   */
  public final void fetchCurators(final LongSparseArray<ArrayList<Curator>> _map) {
    // With no keys there is nothing to look up, so it returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      // Chunks carry the same list objects as _map, so curators added during the recursive calls
      // land in the caller's lists and nothing needs copying back, unlike in fetchClinicalCenters.
      LongSparseArray<ArrayList<Curator>> _tmpInnerMap = new LongSparseArray<ArrayList<Curator>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Example: 2500 keys lead to recursive calls with 999, 999 and then 502 keys, each of which
      // runs one query.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchCurators(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Curator>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; without it the final 502 keys of that example would never
      // be fetched.
      if (_tmpIndex > 0) {
        fetchCurators(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins user_client_curators to user_curators and returns each curator's fields plus the
    // client_id it is linked to; a curator linked to several requested clients comes back once per
    // client.
    _stringBuilder.append("SELECT `user_curators`.`id` AS `id`,`user_curators`.`username` AS `username`,`user_curators`.`display_name` AS `display_name`,_junction.`client_id` FROM `user_client_curators` AS _junction INNER JOIN `user_curators` ON (_junction.`curator_id` = `user_curators`.`id`) WHERE _junction.`client_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; acquire takes the count so the pooled statement has room for all
    // of them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in LongSparseArray index order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.client_id;
      final int _itemKeyIndex = 3;
      // The key is read by position: index 3 is the fourth SELECT column, the junction's
      // client_id, which has no alias. getColumnIndex returns -1 for a missing column, and the row
      // loop turns that into 0 or null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's client_id is not a requested key, and the row is skipped.
        ArrayList<Curator> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Curator _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpDisplayName;
          if (_cursorIndexOfDisplayName == -1) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _item_1 = new Curator(_tmpId,_tmpUsername,_tmpDisplayName);
          // Appends into the caller's list, so the result is visible through _map without any put.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same algorithm as fetchCurators, reading user_client_therapists joined to user_therapists and
   * appending Therapist objects to the list held for each client id.
   */
  public final void fetchTherapists(final LongSparseArray<ArrayList<Therapist>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<Therapist>> _tmpInnerMap = new LongSparseArray<ArrayList<Therapist>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchTherapists(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Therapist>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchTherapists(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Therapists are matched through therapist_id in the junction and filtered on its client_id.
    _stringBuilder.append("SELECT `user_therapists`.`id` AS `id`,`user_therapists`.`username` AS `username`,`user_therapists`.`display_name` AS `display_name`,_junction.`client_id` FROM `user_client_therapists` AS _junction INNER JOIN `user_therapists` ON (_junction.`therapist_id` = `user_therapists`.`id`) WHERE _junction.`client_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.client_id;
      final int _itemKeyIndex = 3;
      // As in fetchCurators, the key comes from the fourth SELECT column, and missing columns give
      // -1 here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose client_id is outside this map or chunk are skipped.
        ArrayList<Therapist> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Therapist _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpDisplayName;
          if (_cursorIndexOfDisplayName == -1) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          _item_1 = new Therapist(_tmpId,_tmpUsername,_tmpDisplayName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value in _map, keyed by clinical center id, with the ClinicalCenter loaded
   * for that id; ids with no row in user_clinical_centers keep their null.
   */
  public final void fetchClinicalCenters(final LongSparseArray<ClinicalCenter> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      LongSparseArray<ClinicalCenter> _tmpInnerMap = new LongSparseArray<ClinicalCenter>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks get the keys with null values, because results are written with put into the
        // chunk and must be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchClinicalCenters(_tmpInnerMap);
          // putAll copies the chunk's loaded centers into _map and overwrites the placeholders for
          // those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ClinicalCenter>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchClinicalCenters(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects centers by primary key directly; no junction table is involved.
    _stringBuilder.append("SELECT `id`,`name` FROM `user_clinical_centers` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column the method returns and leaves every value null; the finally
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey skips rows whose id is not among the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final ClinicalCenter _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1 = new ClinicalCenter(_tmpId,_tmpName);
          // put on an existing key replaces its value, turning the placeholder into the loaded
          // center.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern as fetchClinicalCenters, applied to synchronization_counters keyed by clientId:
   * each client id in _map gets its SynchronizationCounters2, or stays null when no counter row
   * exists.
   */
  public final void fetchSynchronizationCounters(
      final LongSparseArray<SynchronizationCounters2> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split into chunks of at most 999 bind parameters
    if (_map.size() > 999) {
      LongSparseArray<SynchronizationCounters2> _tmpInnerMap = new LongSparseArray<SynchronizationCounters2>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are null again, and results are copied back through putAll after each chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchSynchronizationCounters(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SynchronizationCounters2>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSynchronizationCounters(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns, each read into a long and passed to SynchronizationCounters2 in the same order
    // as the constructor arguments.
    _stringBuilder.append("SELECT `clientId`,`assignedProtocols`,`bids`,`undesirableBehaviors`,`undesirableBehaviorAntecedentTypes`,`undesirableBehaviorBehaviorTypes`,`undesirableBehaviorConsequencesTypes`,`undesirableBehaviorConsequenceInBehaviorsTypes`,`appeals`,`appealTypes` FROM `synchronization_counters` WHERE `clientId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a clientId column no row can be matched to a key, so the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "clientId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
      final int _cursorIndexOfAssignedProtocols = CursorUtil.getColumnIndex(_cursor, "assignedProtocols");
      final int _cursorIndexOfBids = CursorUtil.getColumnIndex(_cursor, "bids");
      final int _cursorIndexOfUndesirableBehaviors = CursorUtil.getColumnIndex(_cursor, "undesirableBehaviors");
      final int _cursorIndexOfUndesirableBehaviorAntecedentTypes = CursorUtil.getColumnIndex(_cursor, "undesirableBehaviorAntecedentTypes");
      final int _cursorIndexOfUndesirableBehaviorBehaviorTypes = CursorUtil.getColumnIndex(_cursor, "undesirableBehaviorBehaviorTypes");
      final int _cursorIndexOfUndesirableBehaviorConsequencesTypes = CursorUtil.getColumnIndex(_cursor, "undesirableBehaviorConsequencesTypes");
      final int _cursorIndexOfUndesirableBehaviorConsequenceInBehaviorsTypes = CursorUtil.getColumnIndex(_cursor, "undesirableBehaviorConsequenceInBehaviorsTypes");
      final int _cursorIndexOfAppeals = CursorUtil.getColumnIndex(_cursor, "appeals");
      final int _cursorIndexOfAppealTypes = CursorUtil.getColumnIndex(_cursor, "appealTypes");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SynchronizationCounters2 _item_1;
          final long _tmpClientId;
          // Each missing column falls back to 0 rather than failing the row.
          if (_cursorIndexOfClientId == -1) {
            _tmpClientId = 0;
          } else {
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
          }
          final long _tmpAssignedProtocols;
          if (_cursorIndexOfAssignedProtocols == -1) {
            _tmpAssignedProtocols = 0;
          } else {
            _tmpAssignedProtocols = _cursor.getLong(_cursorIndexOfAssignedProtocols);
          }
          final long _tmpBids;
          if (_cursorIndexOfBids == -1) {
            _tmpBids = 0;
          } else {
            _tmpBids = _cursor.getLong(_cursorIndexOfBids);
          }
          final long _tmpUndesirableBehaviors;
          if (_cursorIndexOfUndesirableBehaviors == -1) {
            _tmpUndesirableBehaviors = 0;
          } else {
            _tmpUndesirableBehaviors = _cursor.getLong(_cursorIndexOfUndesirableBehaviors);
          }
          final long _tmpUndesirableBehaviorAntecedentTypes;
          if (_cursorIndexOfUndesirableBehaviorAntecedentTypes == -1) {
            _tmpUndesirableBehaviorAntecedentTypes = 0;
          } else {
            _tmpUndesirableBehaviorAntecedentTypes = _cursor.getLong(_cursorIndexOfUndesirableBehaviorAntecedentTypes);
          }
          final long _tmpUndesirableBehaviorBehaviorTypes;
          if (_cursorIndexOfUndesirableBehaviorBehaviorTypes == -1) {
            _tmpUndesirableBehaviorBehaviorTypes = 0;
          } else {
            _tmpUndesirableBehaviorBehaviorTypes = _cursor.getLong(_cursorIndexOfUndesirableBehaviorBehaviorTypes);
          }
          final long _tmpUndesirableBehaviorConsequencesTypes;
          if (_cursorIndexOfUndesirableBehaviorConsequencesTypes == -1) {
            _tmpUndesirableBehaviorConsequencesTypes = 0;
          } else {
            _tmpUndesirableBehaviorConsequencesTypes = _cursor.getLong(_cursorIndexOfUndesirableBehaviorConsequencesTypes);
          }
          final long _tmpUndesirableBehaviorConsequenceInBehaviorsTypes;
          if (_cursorIndexOfUndesirableBehaviorConsequenceInBehaviorsTypes == -1) {
            _tmpUndesirableBehaviorConsequenceInBehaviorsTypes = 0;
          } else {
            _tmpUndesirableBehaviorConsequenceInBehaviorsTypes = _cursor.getLong(_cursorIndexOfUndesirableBehaviorConsequenceInBehaviorsTypes);
          }
          final long _tmpAppeals;
          if (_cursorIndexOfAppeals == -1) {
            _tmpAppeals = 0;
          } else {
            _tmpAppeals = _cursor.getLong(_cursorIndexOfAppeals);
          }
          final long _tmpAppealTypes;
          if (_cursorIndexOfAppealTypes == -1) {
            _tmpAppealTypes = 0;
          } else {
            _tmpAppealTypes = _cursor.getLong(_cursorIndexOfAppealTypes);
          }
          _item_1 = new SynchronizationCounters2(_tmpClientId,_tmpAssignedProtocols,_tmpBids,_tmpUndesirableBehaviors,_tmpUndesirableBehaviorAntecedentTypes,_tmpUndesirableBehaviorBehaviorTypes,_tmpUndesirableBehaviorConsequencesTypes,_tmpUndesirableBehaviorConsequenceInBehaviorsTypes,_tmpAppeals,_tmpAppealTypes);
          // Stores the counters under the row's clientId, replacing the placeholder.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
