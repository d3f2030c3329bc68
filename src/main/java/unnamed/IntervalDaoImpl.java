/*
 * Implements the assigned-stage DAO against a RoomDatabase. Writes go through one insertion
 * adapter and one update adapter, which share a single column binder. Reads acquire a
 * RoomSQLiteQuery, bind it and hand it to one helper, which runs it through
 * CoroutinesRoom.execute, maps the rows and releases the statement. The three deletes differ only
 * in their WHERE column, so they share a helper that compiles, binds and runs the statement in a
 * transaction. observeById returns a Flow that, each time it runs, reads the row and has an
 * AssignedProtocolDaoImpl on the same database fill the stage's relations into LongSparseArray
 * maps that were keyed beforehand.
 */
package unnamed;

import android.database.Cursor;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;
import online.solvomex.data.protocol.model.AssignedStage;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;

/**
 * Room data access for the protocol_assigned_stages table under the IntervalDao type. The bundle
 * that observeById emits is filled by the relation loaders of AssignedProtocolDaoImpl, the same
 * ones that build the stages of an assigned protocol. Values are bound as parameters.
 */
public final class IntervalDaoImpl extends IntervalDao {
    /**
     * Every statement here runs on this database, and the same instance is handed to the relation
     * loader, so the loaders' queries run inside the transaction that observeById opens.
     */
    public final RoomDatabase __db;

    /**
     * Binds columns 1 to 6 through __bindAssignedStage. With INSERT OR IGNORE, a row that would
     * break a constraint is skipped instead of raising an error.
     */
    public final EntityInsertionAdapter<AssignedStage> __insertionAdapterOfAssignedStage;

    /**
     * Rewrites all six columns of the row matched by the entity's id, which is bound as parameter
     * 7. An entity whose id has no row updates nothing, and OR IGNORE skips a change that would
     * break a constraint.
     */
    public final EntityDeletionOrUpdateAdapter<AssignedStage> __updateAdapterOfAssignedStage;

    /**
     * Holds the relation loaders that observeById calls; it is created once with this DAO and
     * reused by every emission.
     */
    public final AssignedProtocolDaoImpl __relations;

    public IntervalDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__relations = new AssignedProtocolDaoImpl(__db);
        this.__insertionAdapterOfAssignedStage = new EntityInsertionAdapter<AssignedStage>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL, so SQLite assigns the next rowid.
                return "INSERT OR IGNORE INTO `protocol_assigned_stages` (`id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`status_id`,`index`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssignedStage entity) {
                __bindAssignedStage(statement, entity);
            }
        };
        this.__updateAdapterOfAssignedStage = new EntityDeletionOrUpdateAdapter<AssignedStage>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `protocol_assigned_stages` SET `id` = ?,`protocol_id` = ?,`assigned_protocol_id` = ?,`stage_id` = ?,`status_id` = ?,`index` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssignedStage entity) {
                // The shared binder fills the SET list at positions 1 to 6, and the id is bound
                // again at 7 for the WHERE clause. For example, an entity with id 12 sets id = 12
                // on the row where id = 12, so the row is rewritten in place.
                __bindAssignedStage(statement, entity);
                statement.bindLong(7, entity.getId());
            }
        };
    }

    /**
     * The positions follow the column lists of both adapter queries: 1 id, 2 protocol_id, 3
     * assigned_protocol_id, 4 stage_id, 5 status_id, 6 index. Reordering the columns of either
     * query needs the same change here.
     */
    private static void __bindAssignedStage(final SupportSQLiteStatement statement,
            final AssignedStage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getAssignedProtocolId());
        statement.bindLong(4, entity.getStageId());
        statement.bindLong(5, entity.getStatusId());
        statement.bindLong(6, entity.getIndex());
    }

    @Override
    public Object insert(final AssignedStage entity, final Continuation<? super Long> $completion) {
        // Insert and update go through static helpers of ProtocolDaoImpl, which are given this
        // database and the matching adapter.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfAssignedStage, entity, $completion);
    }

    @Override
    public Object update(final AssignedStage entity, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfAssignedStage, entity, $completion);
    }

    @Override
    public Object getById(final long id, final Continuation<? super AssignedStage> $completion) {
        // The statement is not released here, because __queryAssignedStages releases it after
        // reading. The true argument makes that helper return the first row or null, matching the
        // nullable single result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_stages WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        return __queryAssignedStages(_statement, true, $completion);
    }

    @Override
    public Object getByStageId(final long stageId,
            final Continuation<? super AssignedStage> $completion) {
        // LIMIT 1 keeps only one row when several rows share a stage_id. With no ORDER BY, SQLite
        // decides which row that is.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_stages WHERE stage_id = ? LIMIT 1", 1);
        _statement.bindLong(1, stageId);
        return __queryAssignedStages(_statement, true, $completion);
    }

    @Override
    public Object getByStageIds(final long[] stageIds,
            final Continuation<? super List<AssignedStage>> $completion) {
        // The IN list gets one ? per array element, so the SQL text depends on the array length.
        // For example, three ids give IN (?,?,?), with the ids bound at positions 1 to 3 in array
        // order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM protocol_assigned_stages WHERE stage_id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, stageIds.length);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), stageIds.length);
        int _argIndex = 1;
        for (long _item : stageIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false asks the helper for the whole list, in the order SQLite returns the rows.
        return __queryAssignedStages(_statement, false, $completion);
    }

    @Override
    public Flow<AssignedStageBundle> observeById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_stages WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        // The flow re-runs on a change to the assigned stage or to any table its relations read.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"protocol_assigned_stimuli",
            "protocol_assigned_answers","protocol_assigned_dtt_session_stimulus_states",
            "protocol_assigned_simple_session_stimulus_states",
            "protocol_assigned_sessions","protocol_assigned_day_session_stimulus_states",
            "protocol_assigned_dtt_day_session_stimulus_states",
            "protocol_assigned_vcd_session_blocks","protocol_assigned_vcd_sessions",
            "protocol_assigned_shaping_target_stimulus_states",
            "protocol_assigned_simple_virtual_stage_stimuli","protocol_checklists",
            "protocol_assigned_simple_virtual_stages",
            "protocol_assigned_sentence_structure_day_session_stimulus_states",
            "protocol_assigned_without_discrimination_day_session_stimulus_states",
            "protocol_assigned_day_sessions","protocol_prompts","protocol_stimuli",
            "protocol_phase_types","protocol_interval_types","protocol_interval_stimuli",
            "protocol_intervals","protocol_dtt_phase_settings",
            "protocol_dtt_phase_mastering_conditions","protocol_vcd_phase_mastering_conditions",
            "protocol_phases","protocol_shaping_target_stimuli",
            "protocol_sentence_structure_mastering_conditions",
            "protocol_without_discrimination_mastering_conditions","protocol_stages",
            "protocol_assigned_sentence_structure_stage_states",
            "protocol_assigned_sentence_structure_stimulus_states",
            "protocol_assigned_without_discrimination_stimulus_states",
            "protocol_global_stimuli","protocol_assigned_stages"}, new Callable<AssignedStageBundle>() {
            @Override
            public AssignedStageBundle call() throws Exception {
                // The row and its relations are read in one transaction, from one database state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        AssignedStageBundle _result = null;
                        // When no row has the id, the maps and loaders are skipped and _result
                        // stays null. The transaction still commits, and the flow emits null.
                        if (_cursor.moveToFirst()) {
                            final AssignedStage _stage = __readAssignedStage(_cursor);
                            // Keyed by the assigned stage's id, except the stage bundle, which is
                            // keyed by stage_id, as the loaders read them.
                            final LongSparseArray<ArrayList<AssignedDaySessionResult>> _daySessions = new LongSparseArray<ArrayList<AssignedDaySessionResult>>();
                            // Each map is seeded with just the one key it is asked about: lists
                            // start empty and single values start null. Every value in the bundle
                            // is read back from these maps after the loaders return.
                            _daySessions.put(_stage.getId(), new ArrayList<AssignedDaySessionResult>());
                            final LongSparseArray<AssignedSentenceStructureStageBundle> _stages = new LongSparseArray<AssignedSentenceStructureStageBundle>();
                            _stages.put(_stage.getStageId(), null);
                            final LongSparseArray<AssignedSentenceStructureStageState> _stageStates = new LongSparseArray<AssignedSentenceStructureStageState>();
                            _stageStates.put(_stage.getId(), null);
                            final LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>> _stimulusStates = new LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>>();
                            _stimulusStates.put(_stage.getId(), new ArrayList<AssignedSentenceStructureStimulusState>());
                            final LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>> _withoutDiscriminationStates = new LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>>();
                            _withoutDiscriminationStates.put(_stage.getId(), new ArrayList<AssignedWithoutDiscriminationStimulusState>());
                            // Each loader receives its own map and none of them reads another's,
                            // so their order here does not change what is read back.
                            __relations.loadDaySessions(_daySessions);
                            __relations._fetchRelationshipStagesAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_stages);
                            __relations.loadSentenceStructureStageStates(_stageStates);
                            __relations.fetchSentenceStructureStimulusStates(_stimulusStates);
                            __relations.loadAssignedStimulusStates(_withoutDiscriminationStates);
                            // The arguments follow the AssignedStageBundle constructor: the stage
                            // row, day sessions, stage bundle, stage state, sentence-structure
                            // stimulus states, then without-discrimination stimulus states.
                            _result = new AssignedStageBundle(_stage, _daySessions.get(_stage.getId()), _stages.get(_stage.getStageId()), _stageStates.get(_stage.getId()), _stimulusStates.get(_stage.getId()), _withoutDiscriminationStates.get(_stage.getId()));
                        }
                        // The transaction is marked successful only after the bundle is built. If
                        // a loader throws, endTransaction runs without it and the exception
                        // reaches the flow.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The query is reused each time the flow re-runs, so it is released only with the flow.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
        // All three deletes pass their SQL and a single key to __delete, which binds that key at
        // position 1.
        return __delete("DELETE FROM protocol_assigned_stages WHERE id = ?", id, $completion);
    }

    @Override
    public Object deleteByProtocolId(final long protocolId,
            final Continuation<? super Unit> $completion) {
        return __delete("DELETE FROM protocol_assigned_stages WHERE protocol_id = ?", protocolId, $completion);
    }

    @Override
    public Object deleteByAssignedProtocolId(final long assignedProtocolId,
            final Continuation<? super Unit> $completion) {
        return __delete("DELETE FROM protocol_assigned_stages WHERE assigned_protocol_id = ?", assignedProtocolId, $completion);
    }

    /**
     * Compiles the statement inside a callable that CoroutinesRoom.execute runs with its
     * transaction flag set, then binds the key and executes the statement in a transaction. A key
     * that matches no row deletes nothing, and the method still returns Unit.
     */
    private Object __delete(final String _sql, final long key,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                _stmt.bindLong(1, key);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is compiled anew on each call, so it is closed here after the
                    // transaction ends, whether the delete succeeded or threw.
                    _stmt.close();
                }
            }
        }, $completion);
    }

    /**
     * Runs a SELECT over protocol_assigned_stages and reads its rows: the list of all of them, or
     * with single the first row (null when there is none). The statement is released once read.
     */
    private Object __queryAssignedStages(final RoomSQLiteQuery _statement, final boolean single,
            final Continuation<?> $completion) {
        // One helper serves both the single-row queries and the list query, so the callable
        // returns Object. This unchecked cast lets each caller pass its own Continuation type.
        @SuppressWarnings("unchecked")
        final Continuation<Object> _continuation = (Continuation<Object>) $completion;
        return CoroutinesRoom.execute(__db, false, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the row count up front. For the single-row queries,
                    // LIMIT 1 keeps it to at most one element.
                    final List<AssignedStage> _result = new ArrayList<AssignedStage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__readAssignedStage(_cursor));
                    }
                    // For example, getById with a missing id finds an empty list here and returns
                    // null, while a match returns its one row.
                    if (single) {
                        return _result.isEmpty() ? null : _result.get(0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query runs only once, so the statement is released together with the
                    // cursor. The callers hand the statement over without releasing it themselves.
                    _statement.release();
                }
            }
        }, _continuation);
    }

    /**
     * Looks up each column index by name on every call, so the order of the columns in SELECT *
     * does not matter. A missing column makes the lookup throw, and every value is read as a long.
     */
    private static AssignedStage __readAssignedStage(final Cursor _cursor) {
        return new AssignedStage(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_protocol_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "status_id")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")));
    }
}
