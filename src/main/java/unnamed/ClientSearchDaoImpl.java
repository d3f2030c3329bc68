/*
 * Finds clients whose code matches a full-text search, and returns each one with its curators,
 * therapists, clinical center and synchronization counters. searchClients runs inside a
 * transaction and reads its cursor twice. The first pass collects keys into four LongSparseArray
 * maps, the four fill methods then populate those maps with one IN query per batch of at most 999
 * keys, and the second pass builds a ClientWithDetails per row from the maps. The list-valued
 * fills append to the list objects already stored in the map. The single-valued fills replace
 * placeholder null values. All queries go through __db.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.coroutines.Continuation;
import org.threeten.bp.ZoneId;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.user.model.Client;
import online.solvomex.data.user.model.ClinicalCenter;
import online.solvomex.data.user.model.Curator;
import online.solvomex.data.user.model.Therapist;

public final class ClientSearchDaoImpl extends UserDataRepository {
    /**
     * Every query, cursor and transaction call in this class runs against this database, which is
     * fixed at construction.
     */
    public final RoomDatabase __db;

    public ClientSearchDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    /**
     * No ORDER BY is applied, so the result list follows the order the search query yields. The
     * body runs in the Callable handed to CoroutinesRoom.execute together with $completion.
     */
    @Override
    public Object searchClients(String code, Continuation<? super List<ClientWithDetails>> $completion) {
        // Joins each client row to its full-text index row on id and filters with MATCH on the
        // indexed code column. The single placeholder is bound at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT c.*\n        FROM user_clients AS c\n        INNER JOIN user_clients_fts AS fts ON c.id = fts.id\n        WHERE fts.code MATCH ?\n    ", 1);
        int _argIndex = 1;
        // A null search code is bound as SQL NULL instead of being rejected, so the query still
        // runs.
        if (code == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, code);
        }

        // The true argument is Room's inTransaction flag for CoroutinesRoom.execute. The returned
        // Object is what the suspending call hands back through $completion.
        return CoroutinesRoom.execute(__db, true, new Callable<List<ClientWithDetails>>() {
            @Override
            public List<ClientWithDetails> call() {
                // __db.beginTransaction() pairs with __db.endTransaction() in the outer finally, so endTransaction() runs even when the
                // query or the mapping throws. __db.setTransactionSuccessful() is reached only after every row has been
                // built.
                __db.beginTransaction();
                try {
                    // The cursor is walked twice, once to gather keys and once to build results,
                    // so it has to allow the rewind done after the first loop.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow throws if a column is missing, so a schema
                        // mismatch fails the whole search. The fill methods instead use
                        // getColumnIndex and fall back to 0 or null.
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
                        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        // Curators, therapists and counters are keyed by client id, and clinical
                        // centers are keyed by the row's clinical_center_id. Only the keys matter
                        // here; the fill methods supply the values.
                        final LongSparseArray<ArrayList<Curator>> _collectionCurators = new LongSparseArray<ArrayList<Curator>>();
                        final LongSparseArray<ArrayList<Therapist>> _collectionTherapists = new LongSparseArray<ArrayList<Therapist>>();
                        final LongSparseArray<ClinicalCenter> _collectionClinicalCenters = new LongSparseArray<ClinicalCenter>();
                        final LongSparseArray<SynchronizationCounters2> _collectionSynchronizationCounters = new LongSparseArray<SynchronizationCounters2>();
                        // First pass: registers every key from every row before any related data
                        // is loaded, so each fill method needs just one query per batch.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // A list is created only when the id is new. If id 5 appears on two
                            // rows, both rows later receive the same list object, and curators are
                            // added to it once.
                            if (_collectionCurators.get(_tmpKey) == null) {
                                _collectionCurators.put(_tmpKey, new ArrayList<Curator>());
                            }
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            if (_collectionTherapists.get(_tmpKey_1) == null) {
                                _collectionTherapists.put(_tmpKey_1, new ArrayList<Therapist>());
                            }
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfClinicalCenterId);
                            // A null placeholder only marks the key as wanted. Repeated center ids
                            // just overwrite null with null, and fillClinicalCenters replaces the
                            // placeholder when it finds a row.
                            _collectionClinicalCenters.put(_tmpKey_2, null);
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _collectionSynchronizationCounters.put(_tmpKey_3, null);
                        }
                        // Moves back before the first row so that the second loop's first
                        // moveToNext lands on row 0.
                        _cursor.moveToPosition(-1);
                        // The fills must finish before the second pass, because that pass only
                        // reads results out of these maps. Each fill queries __db while the
                        // transaction is still open.
                        fillCurators(_collectionCurators);
                        fillTherapists(_collectionTherapists);
                        fillClinicalCenters(_collectionClinicalCenters);
                        fillSynchronizationCounters(_collectionSynchronizationCounters);
                        // Sized to the cursor's row count, since the second pass adds exactly one
                        // element per row.
                        final List<ClientWithDetails> _result = new ArrayList<ClientWithDetails>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Client _tmpClient;
                            // A Client is built unless all twelve columns are NULL. An all-NULL
                            // row still yields a ClientWithDetails whose Client is null.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfHash) && _cursor.isNull(_cursorIndexOfHoursWithTherapist) && _cursor.isNull(_cursorIndexOfHoursWithParents) && _cursor.isNull(_cursorIndexOfEntitiesUpdatedAt) && _cursor.isNull(_cursorIndexOfClinicalCenterId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCreatedAt))) {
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
                                final ZoneId _tmpTimezone;
                                // The stored timezone text is turned into a ZoneId by
                                // Converters.toZoneId, which decides what happens with null or
                                // unknown text.
                                _tmpTimezone = Converters.toZoneId(_cursor.getString(_cursorIndexOfTimezone));
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                                _tmpClient = new Client(_tmpId,_tmpUsername,_tmpDisplayName,_tmpCode,_tmpHash,_tmpHoursWithTherapist,_tmpHoursWithParents,_tmpEntitiesUpdatedAt,_tmpClinicalCenterId,_tmpUserId,_tmpTimezone,_tmpCreatedAt);
                            }
                            else {
                                _tmpClient = null;
                            }
                            // Falls back to a new empty list when no list is stored under the id,
                            // so the curators passed to ClientWithDetails are never null.
                            final ArrayList<Curator> _tmpCuratorsCollection;
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                            final ArrayList<Curator> _tmpCuratorsInnerList = _collectionCurators.get(_tmpKey_4);
                            if (_tmpCuratorsInnerList != null) {
                                _tmpCuratorsCollection = _tmpCuratorsInnerList;
                            } else {
                                _tmpCuratorsCollection = new ArrayList<Curator>();
                            }
                            // Same lookup and empty-list fallback as for curators, keyed by the
                            // client id.
                            final ArrayList<Therapist> _tmpTherapistsCollection;
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                            final ArrayList<Therapist> _tmpTherapistsInnerList = _collectionTherapists.get(_tmpKey_5);
                            if (_tmpTherapistsInnerList != null) {
                                _tmpTherapistsCollection = _tmpTherapistsInnerList;
                            } else {
                                _tmpTherapistsCollection = new ArrayList<Therapist>();
                            }
                            final ClinicalCenter _tmpClinicalCenter;
                            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfClinicalCenterId);
                            // Stays null when fillClinicalCenters found no center row for this
                            // clinical_center_id.
                            _tmpClinicalCenter = _collectionClinicalCenters.get(_tmpKey_6);
                            final SynchronizationCounters2 _tmpSynchronizationCounters;
                            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
                            // Stays null when synchronization_counters has no row for this client
                            // id.
                            _tmpSynchronizationCounters = _collectionSynchronizationCounters.get(_tmpKey_7);
                            // The curator and therapist lists are the same objects that sit in the
                            // maps, so rows that share a client id share those lists.
                            _result.add(new ClientWithDetails(_tmpClient,_tmpCuratorsCollection,_tmpTherapistsCollection,_tmpClinicalCenter,_tmpSynchronizationCounters));
                        }
                        // Runs only after every row has been converted, so any exception during
                        // the fills or the mapping leaves the transaction unmarked when
                        // endTransaction runs.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Runs even when building the result throws, so the cursor is always
                        // closed and _statement.release() is always called.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * For each client-id key, appends one Curator per junction row that links that client to a
     * curator. Keys with no links keep their lists unchanged, and nothing is returned.
     */
    public final void fillCurators(final LongSparseArray<ArrayList<Curator>> map) {
        // Returns before building SQL, so an empty key set never produces an empty IN () clause.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are handled in batches of 999
        if (map.size() > 999) {
            // Example: 2500 keys are split into batches of 999, 999 and 502. Each of the first two
            // is flushed inside the loop, and the last is flushed after it.
            LongSparseArray<ArrayList<Curator>> _tmpInnerMap = new LongSparseArray<ArrayList<Curator>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // The batch map takes map.valueAt(_mapIndex) as each value, and nothing is copied back
                // after the batch call. Curators therefore reach the caller only through those
                // same list objects.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A batch holds at most 999 keys, so this recursive call skips this branch and
                    // goes straight to the single-query path.
                    fillCurators(_tmpInnerMap);
                    // A fresh map is started rather than clearing the old one. The flushed batch's
                    // lists are already filled in place and need nothing further.
                    _tmpInnerMap = new LongSparseArray<ArrayList<Curator>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillCurators(_tmpInnerMap);
            }
            // Returning here stops the single-query path below from also running with the full,
            // oversized key set.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // client_id is selected last so that each curator row can be routed back to the list of
        // the client that asked for it.
        _stringBuilder.append("SELECT `user_curators`.`id` AS `id`,`user_curators`.`username` AS `username`,`user_curators`.`display_name` AS `display_name`,_junction.`client_id` FROM `user_client_curators` AS _junction INNER JOIN `user_curators` ON (_junction.`curator_id` = `user_curators`.`id`) WHERE _junction.`client_id` IN (");
        final int _inputSize = map.size();
        // Adds one placeholder per key, for example three keys give "?,?,?". This keeps the bound
        // argument count equal to _inputSize.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There are no parameters besides the keys, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in keyAt order, which in a LongSparseArray is ascending key order. Positions
        // 1..n match the placeholders one to one.
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The false flag is DBUtil's copy option. This cursor is read only once, front to back.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.client_id is the fourth selected column
            final int _itemKeyIndex = 3;
            // getColumnIndex returns -1 for a missing column. The checks below then use 0 for id
            // and null for the text fields instead of failing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A junction row whose client_id has no list in the map is skipped. A curator
                // linked to two requested clients is added to both lists as separate Curator
                // objects.
                final ArrayList<Curator> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Curator _tmpCurator;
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
                    _tmpCurator = new Curator(_tmpId,_tmpUsername,_tmpDisplayName);
                    // Appends to the caller's list in place, which is the only way results leave
                    // this method.
                    _tmpRelation.add(_tmpCurator);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each client-id key, appends one Therapist per junction row in user_client_therapists,
     * following the same batching, binding and fallback rules as fillCurators.
     */
    public final void fillTherapists(final LongSparseArray<ArrayList<Therapist>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are handled in batches of 999
        if (map.size() > 999) {
            // Example: 1000 keys give one in-loop flush of 999 keys and a final flush of 1 key at
            // the check after the loop.
            LongSparseArray<ArrayList<Therapist>> _tmpInnerMap = new LongSparseArray<ArrayList<Therapist>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // Values come from map.valueAt(_mapIndex) and nothing is copied back, so therapists must
                // be added to those same lists.
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillTherapists(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Therapist>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillTherapists(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // client_id is the fourth selected column, and it routes each therapist row to the list
        // stored under that client id.
        _stringBuilder.append("SELECT `user_therapists`.`id` AS `id`,`user_therapists`.`username` AS `username`,`user_therapists`.`display_name` AS `display_name`,_junction.`client_id` FROM `user_client_therapists` AS _junction INNER JOIN `user_therapists` ON (_junction.`therapist_id` = `user_therapists`.`id`) WHERE _junction.`client_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // This read-once cursor is always closed in the finally block below, even if a mapping
        // step throws.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.client_id is the fourth selected column
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows for client ids that are not keys in this map are ignored, and a therapist
                // shared by several clients is added to each of their lists.
                final ArrayList<Therapist> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Therapist _tmpTherapist;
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
                    _tmpTherapist = new Therapist(_tmpId,_tmpUsername,_tmpDisplayName);
                    // Lists are filled in place, so both the batched path and the direct path
                    // deliver results through the same list objects.
                    _tmpRelation.add(_tmpTherapist);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Gives each center id key its ClinicalCenter, and keys with no row keep a null value. Results
     * are stored as map values, not appended to shared lists, so the batch path follows each call
     * with map.putAll(_tmpInnerMap).
     */
    public final void fillClinicalCenters(final LongSparseArray<ClinicalCenter> map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are handled in batches of 999
        if (map.size() > 999) {
            LongSparseArray<ClinicalCenter> _tmpInnerMap = new LongSparseArray<ClinicalCenter>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // Batch keys start with null. The recursive call fills _tmpInnerMap's own values,
                // and putAll then copies them back into map.
                _tmpInnerMap.put(map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillClinicalCenters(_tmpInnerMap);
                    // Without this copy, centers found for a full batch would be lost, because the
                    // batch map is replaced on the next line.
                    map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ClinicalCenter>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillClinicalCenters(_tmpInnerMap);
                map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Looks centers up by their own id, so the key column and the id field are the same
        // column.
        _stringBuilder.append("SELECT `id`,`name` FROM `user_clinical_centers` WHERE `id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Returning when there is no id column leaves every value as its null placeholder.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only keys that were requested are filled. Requested ids with no matching row
                // keep null, and ClientWithDetails then receives null for them.
                if (map.containsKey(_tmpKey)) {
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
                    // Replaces the null placeholder. Because this is a put rather than an append,
                    // a later row with the same id would overwrite an earlier one.
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each client-id key, stores the SynchronizationCounters2 from the
     * synchronization_counters row for that client. Keys with no row keep null.
     */
    public final void fillSynchronizationCounters(
            final LongSparseArray<SynchronizationCounters2> map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are handled in batches of 999
        if (map.size() > 999) {
            // Same batching as fillClinicalCenters. For example, 1998 keys give two full batches
            // of 999, each copied back by putAll, and no trailing call.
            LongSparseArray<SynchronizationCounters2> _tmpInnerMap = new LongSparseArray<SynchronizationCounters2>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = map.size();
            while (_mapIndex < _limit) {
                // As in fillClinicalCenters, results land in _tmpInnerMap, so map.putAll(_tmpInnerMap)
                // follows every batch call.
                _tmpInnerMap.put(map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillSynchronizationCounters(_tmpInnerMap);
                    map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<SynchronizationCounters2>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillSynchronizationCounters(_tmpInnerMap);
                map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects clientId together with nine counter columns. Keys are matched against clientId,
        // not against a separate id column.
        _stringBuilder.append("SELECT `clientId`,`assignedProtocols`,`bids`,`undesirableBehaviors`,`undesirableBehaviorAntecedentTypes`,`undesirableBehaviorBehaviorTypes`,`undesirableBehaviorConsequencesTypes`,`undesirableBehaviorConsequenceInBehaviorsTypes`,`appeals`,`appealTypes` FROM `synchronization_counters` WHERE `clientId` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            final long _item = map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Returning when there is no clientId column leaves every counter value as null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "clientId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The same column serves as both the lookup key and the clientId field of the built
            // object.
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
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (map.containsKey(_tmpKey)) {
                    final SynchronizationCounters2 _item_1;
                    final long _tmpClientId;
                    // Each counter whose column is missing from the cursor is set to 0, so a
                    // partial schema yields zeros instead of an error.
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
                    // Replaces the null placeholder under the client id. The caller reads these
                    // values back by client id in its second pass.
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
