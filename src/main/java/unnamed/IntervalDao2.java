/*
 * Reads and writes rows of protocol_intervals through Room, and builds intervals together with
 * their interval type and their stimulus links. The writes and the one-shot reads pass a Callable
 * to CoroutinesRoom.execute, which runs it away from the caller and resumes the given
 * continuation. The observing read instead returns a Flow that is rerun whenever one of four
 * tables changes. That read first gathers keys from its cursor, then fills them through
 * loadIntervalTypes and loadIntervalStimuli, and the second of these calls loadStimuli. All three
 * loaders must finish before the bundles are assembled, and every query goes through the one
 * database field.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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

import org.threeten.bp.LocalDate;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.Interval;
import online.solvomex.data.protocol.model.IntervalStimulus;
import online.solvomex.data.protocol.model.IntervalType;
import online.solvomex.data.protocol.model.Stimulus;

/**
 * Overrides the suspending methods of DttMetaDao: each one that takes a Continuation returns
 * either its result or the suspension marker that CoroutinesRoom.execute hands back.
 */
public final class IntervalDao2 extends DttMetaDao {
    /**
     * The database every statement, adapter and loader runs against. Inside
     * observeIntervalsByPhaseId the loaders run within the transaction opened there.
     */
    public final RoomDatabase __db;

    /**
     * Reusable insert statement for Interval rows, built once from the query text below.
     */
    public final EntityInsertionAdapter<Interval> __insertionAdapterOfInterval;

    /**
     * Reusable update statement for Interval rows, matched on the primary key.
     */
    public final EntityDeletionOrUpdateAdapter<Interval> __updateAdapterOfInterval;

    public IntervalDao2(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInterval = new EntityInsertionAdapter<Interval>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unsaved Interval lets SQLite pick the
                // key instead of storing 0 for an integer primary key. OR ABORT makes any
                // constraint conflict throw instead of silently skipping the row.
                return "INSERT OR ABORT INTO `protocol_intervals` (`id`,`sid`,`protocol_id`,`phase_id`,`type_id`,`iteration_count`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Interval entity) {
                // The bind positions 1 to 6 follow the column order in the statement above, so
                // reordering either one without the other puts values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSid());
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getPhaseId());
                statement.bindLong(5, entity.getTypeId());
                statement.bindLong(6, entity.getIterationCount());
            }
        };
        this.__updateAdapterOfInterval = new EntityDeletionOrUpdateAdapter<Interval>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id matches. If no row has that id,
                // nothing changes and no error is raised.
                return "UPDATE OR ABORT `protocol_intervals` SET `id` = ?,`sid` = ?,`protocol_id` = ?,`phase_id` = ?,`type_id` = ?,`iteration_count` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Interval entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSid());
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getPhaseId());
                statement.bindLong(5, entity.getTypeId());
                statement.bindLong(6, entity.getIterationCount());
                // Position 7 fills the WHERE clause with the same id bound at position 1, so an
                // update can never move a row to a different key.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    /**
     * Inserts one interval and resolves to the row id the database assigned. The second argument
     * to execute is true, so the work runs as a transaction.
     */
    @Override
    public Object insert(final Interval interval,
            final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls back. That is why the three calls must keep this order.
                __db.beginTransaction();
                try {
                    // Under OR ABORT a conflict surfaces as an exception instead of a returned id,
                    // so the value passed back is the new row's id.
                    final long _result = __insertionAdapterOfInterval.insertAndReturnId(interval);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates one interval by id inside a transaction. The adapter's count of changed rows is
     * discarded, so a caller cannot tell whether a row matched.
     */
    @Override
    public Object update(final Interval interval,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The transaction is only marked successful after the update returns. If it
                    // throws, the change is rolled back.
                    __updateAdapterOfInterval.handle(interval);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one interval by primary key and resolves to null when no row has that id.
     */
    @Override
    public Object getIntervalById(final long id,
            final Continuation<? super Interval> continuation) {
        final String _sql = "SELECT * FROM protocol_intervals WHERE id = ? LIMIT 1";
        // The statement is taken from Room's pool with one argument slot. It must be released
        // exactly once, which the finally block below does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return CoroutinesRoom.execute(__db, false, new Callable<Interval>() {
            @Override
            public Interval call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, unlike
                    // the getColumnIndex lookups in the loaders, which return -1 and fall back to
                    // defaults.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    final int _cursorIndexOfIterationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count");
                    final Interval _result;
                    // LIMIT 1 leaves at most one row, so moveToFirst returns false only on an
                    // empty result, which becomes null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpPhaseId;
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                        final long _tmpTypeId;
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                        final long _tmpIterationCount;
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                        _result = new Interval(_tmpId,_tmpSid,_tmpProtocolId,_tmpPhaseId,_tmpTypeId,_tmpIterationCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Same shape as getIntervalById, but matches on sid. The query has no ORDER BY, so if several
     * rows share a sid, the query does not fix which one LIMIT 1 returns.
     */
    @Override
    public Object getIntervalBySid(final long sid,
            final Continuation<? super Interval> continuation) {
        final String _sql = "SELECT * FROM protocol_intervals WHERE sid = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sid);
        return CoroutinesRoom.execute(__db, false, new Callable<Interval>() {
            @Override
            public Interval call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    final int _cursorIndexOfIterationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count");
                    final Interval _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpPhaseId;
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                        final long _tmpTypeId;
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                        final long _tmpIterationCount;
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                        _result = new Interval(_tmpId,_tmpSid,_tmpProtocolId,_tmpPhaseId,_tmpTypeId,_tmpIterationCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Finds one interval of a phase with a given type, or null. Both values are bound in the order
     * their placeholders appear, phase first and type second.
     */
    @Override
    public Object getIntervalByPhaseAndType(final long phaseId, final long typeId,
            final Continuation<? super Interval> continuation) {
        final String _sql = "SELECT * FROM protocol_intervals WHERE phase_id = ? AND type_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, phaseId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, typeId);
        return CoroutinesRoom.execute(__db, false, new Callable<Interval>() {
            @Override
            public Interval call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    final int _cursorIndexOfIterationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count");
                    final Interval _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpPhaseId;
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                        final long _tmpTypeId;
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                        final long _tmpIterationCount;
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                        _result = new Interval(_tmpId,_tmpSid,_tmpProtocolId,_tmpPhaseId,_tmpTypeId,_tmpIterationCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Streams the phase's intervals as IntervalBundles. Passing true runs each emission in a
     * transaction. The four table names are the tables this query and its loaders read, so a
     * change to any of them reruns the whole Callable.
     */
    @Override
    public Flow<List<IntervalBundle>> observeIntervalsByPhaseId(final long phaseId) {
        final String _sql = "SELECT * FROM protocol_intervals WHERE phase_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, phaseId);
        // If a loader ever reads another table, that table must be added to this list, or its
        // changes will not trigger a fresh emission.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"protocol_interval_types",
            "protocol_stimuli",
            "protocol_interval_stimuli",
            "protocol_intervals"}, new Callable<List<IntervalBundle>>() {
            @Override
            public List<IntervalBundle> call() {
                // One transaction covers the main query and the three loader queries, so every
                // emission reflects a single consistent state of the tables.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                        final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                        final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
                        final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                        final int _cursorIndexOfIterationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count");
                        // Keys are collected with null values and filled later. Because the array
                        // holds each key once, three intervals that share type 7 cause a single
                        // lookup of type 7.
                        final LongSparseArray<IntervalType> _collectionType = new LongSparseArray<IntervalType>();
                        // Creates one empty list per interval id. loadIntervalStimuli appends
                        // pairs into these very lists, so they must exist before it runs.
                        final LongSparseArray<ArrayList<IntervalStimulusPair>> _collectionIntervalStimulusPairs = new LongSparseArray<ArrayList<IntervalStimulusPair>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfTypeId);
                            _collectionType.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<IntervalStimulusPair> _tmpCollection = _collectionIntervalStimulusPairs.get(_tmpKey_1);
                            if (_tmpCollection == null) {
                                _tmpCollection = new ArrayList<IntervalStimulusPair>();
                                _collectionIntervalStimulusPairs.put(_tmpKey_1, _tmpCollection);
                            }
                        }
                        // Rewinds to before the first row so the second loop visits every row
                        // again after the loaders have run.
                        _cursor.moveToPosition(-1);
                        // Both loaders must finish before the loop below, because the bundles take
                        // their type and stimulus lists from the filled arrays.
                        loadIntervalTypes(_collectionType);
                        loadIntervalStimuli(_collectionIntervalStimulusPairs);
                        // getCount gives the row count, so the list is sized exactly. A phase with
                        // no intervals yields an empty list.
                        final List<IntervalBundle> _result = new ArrayList<IntervalBundle>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Interval _tmpInterval;
                            // A row whose every column is NULL produces a bundle with a null
                            // interval instead of an Interval of zeros.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSid) && _cursor.isNull(_cursorIndexOfProtocolId) && _cursor.isNull(_cursorIndexOfPhaseId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfIterationCount))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpSid;
                                _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                                final long _tmpProtocolId;
                                _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                                final long _tmpPhaseId;
                                _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                                final long _tmpTypeId;
                                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                                final long _tmpIterationCount;
                                _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                                _tmpInterval = new Interval(_tmpId,_tmpSid,_tmpProtocolId,_tmpPhaseId,_tmpTypeId,_tmpIterationCount);
                            } else {
                                _tmpInterval = null;
                            }
                            final IntervalType _tmpType;
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTypeId);
                            // Stays null when loadIntervalTypes found no type row with this id.
                            _tmpType = _collectionType.get(_tmpKey_2);
                            final List<IntervalStimulusPair> _tmpStimulusPairs;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            // The first pass created a list for every id, so the empty-list
                            // fallback only applies if an id was never seen there.
                            final ArrayList<IntervalStimulusPair> _collection_1 = _collectionIntervalStimulusPairs.get(_tmpKey_3);
                            if (_collection_1 != null) {
                                _tmpStimulusPairs = _collection_1;
                            } else {
                                _tmpStimulusPairs = new ArrayList<IntervalStimulusPair>();
                            }
                            _result.add(new IntervalBundle(_tmpInterval, _tmpType, _tmpStimulusPairs));
                        }
                        // Nothing was written, so marking success just lets endTransaction close
                        // the transaction normally.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The same bound statement is reused on every rerun of the flow, so it cannot be
            // released at the end of call. It is released only when this Callable object is
            // finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Collects the intervals of every phase that belongs to the stage, joining through
     * protocol_phases. A stage with no phases or no intervals yields an empty list.
     */
    @Override
    public Object getIntervalsByStageId(final long stageId,
            final Continuation<? super List<Interval>> continuation) {
        // pi.* keeps only interval columns in the result, so the column lookups below never pick
        // up a same-named column from protocol_phases.
        final String _sql = "\n"
                + "            SELECT pi.*\n"
                + "            FROM protocol_intervals AS pi\n"
                + "            INNER JOIN protocol_phases AS pp ON pi.phase_id = pp.id\n"
                + "            WHERE pp.stage_id = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stageId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<Interval>>() {
            @Override
            public List<Interval> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
                    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
                    final int _cursorIndexOfIterationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count");
                    // Not run in a transaction, because a single SELECT already reads one
                    // consistent snapshot.
                    final List<Interval> _result = new ArrayList<Interval>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Interval _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpPhaseId;
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                        final long _tmpTypeId;
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                        final long _tmpIterationCount;
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                        _item = new Interval(_tmpId,_tmpSid,_tmpProtocolId,_tmpPhaseId,_tmpTypeId,_tmpIterationCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the intervals of one phase, an empty list when it has none.
     */
    @Override
    public Object getIntervalsByPhase(final long phaseId,
            final Continuation<? super List<Interval>> continuation) {
        // Same query as observeIntervalsByPhaseId, read once and without the type and stimulus
        // relations.
        final String _sql = "SELECT * FROM protocol_intervals WHERE phase_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, phaseId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<Interval>>() {
            @Override
            public List<Interval> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Interval> _result = new ArrayList<Interval>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // readInterval looks up the column indexes again for every row, which
                        // trades a little work per row for shorter code.
                        _result.add(readInterval(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Yields null when no interval has this type.
     */
    @Override
    public Object getIntervalByTypeId(final long typeId,
            final Continuation<? super Interval> continuation) {
        final String _sql = "SELECT * FROM protocol_intervals WHERE type_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, typeId);
        return CoroutinesRoom.execute(__db, false, new Callable<Interval>() {
            @Override
            public Interval call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // LIMIT 1 with no ORDER BY means that when several intervals share the type,
                    // the query does not fix which one is returned.
                    return _cursor.moveToFirst() ? readInterval(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // The Interval on the cursor's current row.
    private static Interval readInterval(final Cursor _cursor) {
        // The cursor must already sit on a row. A missing column throws from
        // getColumnIndexOrThrow, and each value is read with getLong, so no field here can come
        // back as null.
        return new Interval(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sid")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "type_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "iteration_count")));
    }

    /**
     * Fills the pair lists held in the map, which is keyed by interval id, with one
     * IntervalStimulusPair per protocol_interval_stimuli row. An empty map returns at once without
     * a query.
     */
    public final void loadIntervalStimuli(
            final LongSparseArray<ArrayList<IntervalStimulusPair>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<IntervalStimulusPair>> _tmpInnerMap = new LongSparseArray<ArrayList<IntervalStimulusPair>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as the caller's map, so a chunked call
                // fills the caller's lists directly and no copy back is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is flushed, and a fresh map is started for the next keys.
                if (_tmpIndex == 999) {
                    loadIntervalStimuli(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<IntervalStimulusPair>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk, such as the 502 keys in the example above.
            if (_tmpIndex > 0) {
                loadIntervalStimuli(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`phase_id`,`stimulus_uuid`,`interval_id`,`iteration_index`,`last_session_at`,`passed_day_count`,`passed_session_count`,`answers`,`is_returned` FROM `protocol_interval_stimuli` WHERE `interval_id` IN (");
        final int _inputSize = _map.size();
        // Appends one question mark per key, separated by commas. Three keys give "?,?,?", which
        // matches the argument count acquired below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, so the i-th placeholder holds keyAt(i).
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Without an interval_id column no row can be matched to a list, so the lists are left
            // as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "interval_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Any of these may be -1 if the column is absent. The reads below then fall back to 0,
            // null or false.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            final int _cursorIndexOfIntervalId = CursorUtil.getColumnIndex(_cursor, "interval_id");
            final int _cursorIndexOfIterationIndex = CursorUtil.getColumnIndex(_cursor, "iteration_index");
            final int _cursorIndexOfLastSessionAt = CursorUtil.getColumnIndex(_cursor, "last_session_at");
            final int _cursorIndexOfPassedDayCount = CursorUtil.getColumnIndex(_cursor, "passed_day_count");
            final int _cursorIndexOfPassedSessionCount = CursorUtil.getColumnIndex(_cursor, "passed_session_count");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            final int _cursorIndexOfIsReturned = CursorUtil.getColumnIndex(_cursor, "is_returned");
            // Stimulus uuids are gathered with null values so that loadStimuli can fill in the
            // Stimulus objects. A uuid shared by several rows is fetched only once.
            final ArrayMap<String, Stimulus> _collection = new ArrayMap<String, Stimulus>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfStimulusUuid);
                _collection.put(_tmpKey, null);
            }
            // Rewinds so the second loop can build pairs from the same rows.
            _cursor.moveToPosition(-1);
            // Must run before the loop below, which reads the filled stimuli from the map.
            loadStimuli(_collection);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Rows whose interval_id is not among the requested keys are skipped.
                final ArrayList<IntervalStimulusPair> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final IntervalStimulus _tmpInterval;
                    // A row whose present columns are all NULL gives a pair with a null
                    // IntervalStimulus but still adds the pair.
                    if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId)) && (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId)) && (_cursorIndexOfStimulusUuid == -1 || _cursor.isNull(_cursorIndexOfStimulusUuid)) && (_cursorIndexOfIntervalId == -1 || _cursor.isNull(_cursorIndexOfIntervalId)) && (_cursorIndexOfIterationIndex == -1 || _cursor.isNull(_cursorIndexOfIterationIndex)) && (_cursorIndexOfLastSessionAt == -1 || _cursor.isNull(_cursorIndexOfLastSessionAt)) && (_cursorIndexOfPassedDayCount == -1 || _cursor.isNull(_cursorIndexOfPassedDayCount)) && (_cursorIndexOfPassedSessionCount == -1 || _cursor.isNull(_cursorIndexOfPassedSessionCount)) && (_cursorIndexOfAnswers == -1 || _cursor.isNull(_cursorIndexOfAnswers)) && (_cursorIndexOfIsReturned == -1 || _cursor.isNull(_cursorIndexOfIsReturned)))) {
                        final long _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0L;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpProtocolId;
                        if (_cursorIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0L;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        }
                        final long _tmpPhaseId;
                        if (_cursorIndexOfPhaseId == -1) {
                            _tmpPhaseId = 0L;
                        } else {
                            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                        }
                        final String _tmpStimulusUuid;
                        if (_cursorIndexOfStimulusUuid == -1) {
                            _tmpStimulusUuid = null;
                        } else {
                            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                        }
                        final long _tmpIntervalId;
                        if (_cursorIndexOfIntervalId == -1) {
                            _tmpIntervalId = 0L;
                        } else {
                            _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
                        }
                        final long _tmpIterationIndex;
                        if (_cursorIndexOfIterationIndex == -1) {
                            _tmpIterationIndex = 0L;
                        } else {
                            _tmpIterationIndex = _cursor.getLong(_cursorIndexOfIterationIndex);
                        }
                        final LocalDate _tmpLastSessionAt;
                        if (_cursorIndexOfLastSessionAt == -1) {
                            _tmpLastSessionAt = null;
                        } else {
                            // The stored text is converted through Converters.toLocalDate. What
                            // happens to a NULL value depends on that converter.
                            _tmpLastSessionAt = Converters.toLocalDate(_cursor.getString(_cursorIndexOfLastSessionAt));
                        }
                        final Long _tmpPassedDayCount;
                        // These two columns are read as boxed Long after an isNull check, so a
                        // stored NULL stays null instead of becoming 0.
                        if (_cursorIndexOfPassedDayCount == -1 || _cursor.isNull(_cursorIndexOfPassedDayCount)) {
                            _tmpPassedDayCount = null;
                        } else {
                            _tmpPassedDayCount = _cursor.getLong(_cursorIndexOfPassedDayCount);
                        }
                        final Long _tmpPassedSessionCount;
                        if (_cursorIndexOfPassedSessionCount == -1 || _cursor.isNull(_cursorIndexOfPassedSessionCount)) {
                            _tmpPassedSessionCount = null;
                        } else {
                            _tmpPassedSessionCount = _cursor.getLong(_cursorIndexOfPassedSessionCount);
                        }
                        final List<Long> _tmpAnswers;
                        if (_cursorIndexOfAnswers == -1) {
                            _tmpAnswers = null;
                        } else {
                            // Answers are stored as text and turned into a list of longs by
                            // Converters.toLongList.
                            _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
                        }
                        final boolean _tmpIsReturned;
                        if (_cursorIndexOfIsReturned == -1) {
                            _tmpIsReturned = false;
                        } else {
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReturned);
                            // SQLite stores the flag as an integer. Any nonzero value, such as 1,
                            // reads as true, and 0 reads as false.
                            _tmpIsReturned = _tmp_2 != 0;
                        }
                        _tmpInterval = new IntervalStimulus(_tmpId,_tmpProtocolId,_tmpPhaseId,_tmpStimulusUuid,_tmpIntervalId,_tmpIterationIndex,_tmpLastSessionAt,_tmpPassedDayCount,_tmpPassedSessionCount,_tmpAnswers,_tmpIsReturned);
                    } else {
                        _tmpInterval = null;
                    }
                    final Stimulus _tmpStimulus;
                    // Looks up the stimulus by this row's stimulus_uuid. The result is null when
                    // loadStimuli found no stimulus with that uuid.
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStimulusUuid);
                    _tmpStimulus = _collection.get(_tmpKey_2);
                    // Appending to the caller's list is the only way results leave this method,
                    // since it returns nothing.
                    _tmpRelation.add(new IntervalStimulusPair(_tmpInterval, _tmpStimulus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces the null value of each requested type id with the IntervalType read from
     * protocol_interval_types. Ids with no row stay mapped to null, and an empty map returns
     * without a query.
     */
    public final void loadIntervalTypes(final LongSparseArray<IntervalType> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys
        if (_map.size() > 999) {
            LongSparseArray<IntervalType> _tmpInnerMap = new LongSparseArray<IntervalType>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // Unlike the stimulus lists, the values here are new objects created per chunk.
                // Each chunk's results therefore have to be copied back into the caller's map with
                // putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadIntervalTypes(_tmpInnerMap);
                    // Copying right after each chunk is needed because the inner map is replaced
                    // on the next line.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<IntervalType>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadIntervalTypes(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`sid`,`name` FROM `protocol_interval_types` WHERE `id` IN (");
        final int _inputSize = _map.size();
        // Placeholders match the key count, and the keys are bound below in index order.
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
            // The key column is the type's own id, so each row maps straight to the requested key.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only ids that were asked for are written, so the map never gains keys the caller
                // did not put in.
                if (_map.containsKey(_tmpKey)) {
                    final IntervalType _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpSid;
                    if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0L;
                    } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item_1 = new IntervalType(_tmpId,_tmpSid,_tmpName);
                    // Overwrites the null placeholder for this id with the loaded type.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a uuid-keyed map of stimuli from protocol_stimuli, following the same chunk-then-query
     * pattern as the other loaders. Keys with no matching row stay mapped to null.
     */
    public final void loadStimuli(final ArrayMap<String, Stimulus> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // Returns at once on an empty key set, so no "IN ()" query is ever built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, Stimulus> _tmpInnerMap = new ArrayMap<String, Stimulus>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The chunk maps start with null values, and results come back through putAll
                // after each chunk is loaded.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadStimuli(_tmpInnerMap);
                    // The cast picks ArrayMap's putAll overload that takes a SimpleArrayMap
                    // instead of the one that takes a java.util.Map.
                    _map.putAll((androidx.collection.SimpleArrayMap<String, Stimulus>) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, Stimulus>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStimuli(_tmpInnerMap);
                _map.putAll((androidx.collection.SimpleArrayMap<String, Stimulus>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding walks the key set in its own order. The count still matches the placeholders,
        // because _inputSize came from the same set.
        for (String _item : __mapKeySet) {
            // A null uuid is bound as NULL. In SQL, IN never matches NULL, so that key stays
            // mapped to null.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _cursorIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows are kept only for uuids that were requested. The matching uses the exact
                // string value of the uuid.
                if (_map.containsKey(_tmpKey)) {
                    final Stimulus _item_1;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final Long _tmpSid;
                    // Nullable numeric columns are checked with isNull, so a stored NULL maps to
                    // null instead of 0.
                    if (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) {
                        _tmpSid = null;
                    } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                    }
                    final Long _tmpGlobalId;
                    if (_cursorIndexOfGlobalId == -1 || _cursor.isNull(_cursorIndexOfGlobalId)) {
                        _tmpGlobalId = null;
                    } else {
                        _tmpGlobalId = _cursor.getLong(_cursorIndexOfGlobalId);
                    }
                    final String _tmpGlobalUuid;
                    if (_cursorIndexOfGlobalUuid == -1) {
                        _tmpGlobalUuid = null;
                    } else {
                        _tmpGlobalUuid = _cursor.getString(_cursorIndexOfGlobalUuid);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0L;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                    }
                    final Long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId)) {
                        _tmpPhaseId = null;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                    }
                    final long _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0L;
                    } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Boolean _tmpIsActive;
                    final Integer _tmp;
                    if (_cursorIndexOfIsActive == -1) {
                        _tmp = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                    }
                    // Keeps three states: NULL stays null, 0 becomes false, and any other value
                    // becomes true, so 2 reads as true.
                    _tmpIsActive = _tmp == null ? null : _tmp == 0 ? false : true;
                    final Long _tmpFieldIndex;
                    if (_cursorIndexOfFieldIndex == -1 || _cursor.isNull(_cursorIndexOfFieldIndex)) {
                        _tmpFieldIndex = null;
                    } else {
                        _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
                    }
                    _item_1 = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    // Replaces the null placeholder for this uuid with the loaded stimulus.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
