package unnamed;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.AssignedAnswer;
import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedDaySession;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedProtocol;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;
import online.solvomex.data.protocol.model.AssignedSession;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.data.protocol.model.AssignedStage;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.data.protocol.model.AssignedVCDSession;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.GlobalStimulus;
import online.solvomex.data.protocol.model.Interval;
import online.solvomex.data.protocol.model.IntervalStimulus;
import online.solvomex.data.protocol.model.IntervalType;
import online.solvomex.data.protocol.model.Phase;
import online.solvomex.data.protocol.model.PhaseType;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.Protocol;
import online.solvomex.data.protocol.model.ProtocolData;
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;
import online.solvomex.data.protocol.model.ShapingTargetStimulus;
import online.solvomex.data.protocol.model.SkillField;
import online.solvomex.data.protocol.model.Stage;
import online.solvomex.data.protocol.model.StageGenerate;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.data.protocol.model.VCDMasteringCondition;
import online.solvomex.data.protocol.model.VCDPhaseMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/**
 * Data access for `protocol_assigned_protocols`, plus loaders that fill caller-supplied lists with
 * related rows keyed by session uuid or assigned protocol id. Each loader only adds to the lists
 * it is given and returns nothing.
 */
public final class AssignedProtocolDaoImpl extends AssignedProtocolDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AssignedProtocol> __insertionAdapterOfAssignedProtocol;

    public final EntityDeletionOrUpdateAdapter<AssignedProtocol> __updateAdapterOfAssignedProtocol;

    public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    public final EntityDeletionOrUpdateAdapter<AssignedProtocol> __deletionAdapterOfAssignedProtocol;

    /**
     * Builds the insert, update and status statements once, so every call reuses the same SQL
     * text.
     */
    public AssignedProtocolDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssignedProtocol = new EntityInsertionAdapter<AssignedProtocol>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so a new entity with id 0 is inserted
                // with a NULL id rather than 0. OR ABORT makes a constraint violation fail this
                // statement and undo its changes.
                return "INSERT OR ABORT INTO `protocol_assigned_protocols` (`id`,`sid`,`protocol_id`,`status_id`,`assignee_id`,`assignor_id`,`index`,`created_at`,`updated_at`,`deleted_at`,`begin_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedProtocol entity) {
                // Positions 1 to 12 follow the column list in the SQL above. Reordering either one
                // without the other puts values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSid());
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getStatusId());
                statement.bindLong(5, entity.getAssigneeId());
                statement.bindLong(6, entity.getAssignorId());
                statement.bindLong(7, entity.getIndex());
                // Dates are stored as the strings Converters produces. When the conversion yields
                // null, the column is bound to NULL.
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                final String _tmp_1 = Converters.dateToString(entity.getUpdatedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                final String _tmp_2 = Converters.dateToString(entity.getDeletedAt());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
                final String _tmp_3 = Converters.dateToString(entity.getBeginDate());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                final String _tmp_4 = Converters.dateToString(entity.getEndDate());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
            }
        };
        this.__updateAdapterOfAssignedProtocol = new EntityDeletionOrUpdateAdapter<AssignedProtocol>(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, so a field left unset on the entity overwrites the
                // stored value.
                return "UPDATE OR ABORT `protocol_assigned_protocols` SET `id` = ?,`sid` = ?,`protocol_id` = ?,`status_id` = ?,`assignee_id` = ?,`assignor_id` = ?,`index` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`begin_date` = ?,`end_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedProtocol entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSid());
                statement.bindLong(3, entity.getProtocolId());
                statement.bindLong(4, entity.getStatusId());
                statement.bindLong(5, entity.getAssigneeId());
                statement.bindLong(6, entity.getAssignorId());
                statement.bindLong(7, entity.getIndex());
                final String _tmp = Converters.dateToString(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                final String _tmp_1 = Converters.dateToString(entity.getUpdatedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                final String _tmp_2 = Converters.dateToString(entity.getDeletedAt());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
                final String _tmp_3 = Converters.dateToString(entity.getBeginDate());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                final String _tmp_4 = Converters.dateToString(entity.getEndDate());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
                // The 13th parameter is the WHERE key. It is the same id bound in SET, so the row
                // keeps its id.
                statement.bindLong(13, entity.getId());
            }
        };
        this.__deletionAdapterOfAssignedProtocol = new EntityDeletionOrUpdateAdapter<AssignedProtocol>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `protocol_assigned_protocols` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedProtocol entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The status is always set to the fixed value 2. The only parameter is the row id,
                // and a missing id changes no rows.
                final String _query = "UPDATE protocol_assigned_protocols SET status_id = 2 WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Appends to each list in _map the simple virtual stages whose `assigned_day_session_uuid`
     * equals that list's key. Each stage comes with its stimuli and checklist.
     */
    public final void loadSimpleVirtualStagesBySession(
            final ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks of 999 bound parameters
        if (_map.size() > 999) {
            // Keys are split into groups of at most 999. For example, 2500 keys give three
            // recursive calls with 999, 999 and 502 keys. Each call stays under the limit, so it
            // runs the query directly. The chunk maps are thrown away, so rows reach the caller
            // only through the list values taken from _map.
            ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSimpleVirtualStagesBySession(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial group. Without this step, the remainder (502 in the
            // example) would never be queried.
            if (_tmpIndex > 0) {
                loadSimpleVirtualStagesBySession(_tmpInnerMap);
            }
            // The full map is never queried itself, because it holds more keys than one statement
            // can bind.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder is added per key, so the placeholder count always equals _inputSize.
        _stringBuilder.append("SELECT `id`,`uuid`,`protocol_id`,`assigned_day_session_uuid`,`assigned_stage_id`,`checklist_id`,`created_at` FROM `protocol_assigned_simple_virtual_stages` WHERE `assigned_day_session_uuid` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The IN list holds the only parameters, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _keySet) {
            // A null key is bound as NULL. SQL `IN` never matches NULL, so that key's list gets no
            // rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            // Without the key column, rows cannot be matched to lists, so nothing is added. The
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
            final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(_cursor, "checklist_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            // stimuliByStageUuid is keyed by each stage's uuid and collects its stimuli.
            // checklistsById is keyed by checklist id and holds one slot per distinct checklist.
            final ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>> stimuliByStageUuid = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>>();
            final LongSparseArray<Checklist> checklistsById = new LongSparseArray<Checklist>();

            // The first pass only gathers keys. Several rows sharing a uuid or checklist id reuse
            // one entry, so each related row is fetched once.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<AssignedSimpleVirtualStageStimulus> _tmpRelation = stimuliByStageUuid.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<AssignedSimpleVirtualStageStimulus>();
                    stimuliByStageUuid.put(_tmpKey, _tmpRelation);
                }
                checklistsById.put(_cursor.getLong(_cursorIndexOfChecklistId), null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // The related rows must be loaded before the second pass, because that pass reads them
            // back from these maps.
            fetchSimpleVirtualStageStimuli(stimuliByStageUuid);
            loadChecklists(checklistsById);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                // Rows whose key has no list in _map are skipped.
                final ArrayList<AssignedSimpleVirtualStageDetailed2> _tmpRelation_1 = _map.get(_tmpKey_1);
                if (_tmpRelation_1 != null) {
                    final AssignedSimpleVirtualStage _tmpItem;
                    // The stage is null only when every selected column is NULL or missing. A
                    // bundle is still added in that case, with a null stage.
                    if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfUuid != -1 && !_cursor.isNull(_cursorIndexOfUuid)) || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId)) || (_cursorIndexOfAssignedDaySessionUuid != -1 && !_cursor.isNull(_cursorIndexOfAssignedDaySessionUuid)) || (_cursorIndexOfAssignedStageId != -1 && !_cursor.isNull(_cursorIndexOfAssignedStageId)) || (_cursorIndexOfChecklistId != -1 && !_cursor.isNull(_cursorIndexOfChecklistId)) || (_cursorIndexOfCreatedAt != -1 && !_cursor.isNull(_cursorIndexOfCreatedAt))) {
                        final long _tmpId;
                        // A column absent from the cursor gives 0 for numbers and null for
                        // strings.
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_cursorIndexOfUuid == -1) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final long _tmpProtocolId;
                        if (_cursorIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        }
                        final String _tmpAssignedDaySessionUuid;
                        if (_cursorIndexOfAssignedDaySessionUuid == -1) {
                            _tmpAssignedDaySessionUuid = null;
                        } else {
                            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
                        }
                        final long _tmpAssignedStageId;
                        if (_cursorIndexOfAssignedStageId == -1) {
                            _tmpAssignedStageId = 0;
                        } else {
                            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                        }
                        final long _tmpChecklistId;
                        if (_cursorIndexOfChecklistId == -1) {
                            _tmpChecklistId = 0;
                        } else {
                            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
                        }
                        final OffsetDateTime _tmpCreatedAt;
                        if (_cursorIndexOfCreatedAt == -1) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
                        }
                        _tmpItem = new AssignedSimpleVirtualStage(_tmpId,_tmpUuid,_tmpProtocolId,_tmpAssignedDaySessionUuid,_tmpAssignedStageId,_tmpChecklistId,_tmpCreatedAt);
                    } else  {
                        _tmpItem = null;
                    }
                    ArrayList<AssignedSimpleVirtualStageStimulus> _tmpSimpleVirtualStages = stimuliByStageUuid.get(_cursor.getString(_cursorIndexOfUuid));
                    // A stage with no stimuli gets an empty list, never null.
                    if (_tmpSimpleVirtualStages == null) {
                        _tmpSimpleVirtualStages = new ArrayList<>();
                    }

                    Checklist _tmpChecklist = checklistsById.get(_cursor.getLong(_cursorIndexOfChecklistId));
                    AssignedSimpleVirtualStageDetailed2 _item_1 = new AssignedSimpleVirtualStageDetailed2(_tmpItem,_tmpSimpleVirtualStages,_tmpChecklist);
                    _tmpRelation_1.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each list in _map the assigned stages whose `assigned_protocol_id` equals that
     * list's key. Each stage is bundled with its day sessions, its sentence-structure data and its
     * without-discrimination stimulus states.
     */
    public final void loadStagesByProtocol(
            final LongSparseArray<ArrayList<AssignedStageBundle>> _map) {
        // An empty map issues no query.
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks of 999 bound parameters
        if (_map.size() > 999) {
            // Same grouping into at most 999 keys as the string-keyed loaders, here with long
            // keys.
            LongSparseArray<ArrayList<AssignedStageBundle>> _tmpInnerMap = new LongSparseArray<ArrayList<AssignedStageBundle>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadStagesByProtocol(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<AssignedStageBundle>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStagesByProtocol(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`status_id`,`index` FROM `protocol_assigned_stages` WHERE `assigned_protocol_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds every key in map order, matching the placeholders one to one.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_protocol_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndex(_cursor, "assigned_protocol_id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(_cursor, "status_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            // All of these maps are keyed by the assigned stage's own `id`, except
            // sentenceStructureStagesByStageId, which is keyed by `stage_id`.
            final LongSparseArray<ArrayList<AssignedDaySessionResult>> daySessionResults = new LongSparseArray<ArrayList<AssignedDaySessionResult>>();
            final LongSparseArray<AssignedSentenceStructureStageBundle> sentenceStructureStagesByStageId = new LongSparseArray<AssignedSentenceStructureStageBundle>();
            final LongSparseArray<AssignedSentenceStructureStageState> sentenceStructureStageStates = new LongSparseArray<AssignedSentenceStructureStageState>();
            final LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>> sentenceStructureStimulusStates = new LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>>();
            final LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>> withoutDiscriminationStimulusStates = new LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>>();
            while (_cursor.moveToNext()) {

                // Day sessions
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedDaySessionResult> _tmpRelation = daySessionResults.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<AssignedDaySessionResult>();
                    daySessionResults.put(_tmpKey, _tmpRelation);
                }

                // Stages
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfStageId);
                // Stages that share a `stage_id` share one entry, so they end up with the same
                // sentence-structure bundle.
                sentenceStructureStagesByStageId.put(_tmpKey_1, null);

                // Sentence structure stage states
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                sentenceStructureStageStates.put(_tmpKey_3, null);

                // Sentence structure states
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedSentenceStructureStimulusState> _tmpRelation_4 = sentenceStructureStimulusStates.get(_tmpKey_4);
                if (_tmpRelation_4 == null) {
                    _tmpRelation_4 = new ArrayList<AssignedSentenceStructureStimulusState>();
                    sentenceStructureStimulusStates.put(_tmpKey_4, _tmpRelation_4);
                }

                // Without Discrimination
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedWithoutDiscriminationStimulusState> _tmpRelation_5 = withoutDiscriminationStimulusStates.get(_tmpKey_5);
                if (_tmpRelation_5 == null) {
                    _tmpRelation_5 = new ArrayList<AssignedWithoutDiscriminationStimulusState>();
                    withoutDiscriminationStimulusStates.put(_tmpKey_5, _tmpRelation_5);
                }
            }
            // Rewinds so the building loop sees every row again from the start.
            _cursor.moveToPosition(-1);
            // All five related loads run before the building loop, because that loop only reads
            // from these maps.
            loadDaySessions(daySessionResults);
            _fetchRelationshipStagesAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(sentenceStructureStagesByStageId);
            loadSentenceStructureStageStates(sentenceStructureStageStates);
            fetchSentenceStructureStimulusStates(sentenceStructureStimulusStates);
            loadAssignedStimulusStates(withoutDiscriminationStimulusStates);

            while (_cursor.moveToNext()) {
                final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<AssignedStageBundle> _tmpRelation_1 = _map.get(_tmpKey_1);
                if (_tmpRelation_1 != null) {
                    final AssignedStage _tmpAssignedStage;

                    // The AssignedStage is null only when all six columns are NULL or missing.
                    if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId)) || (_cursorIndexOfAssignedProtocolId != -1 && !_cursor.isNull(_cursorIndexOfAssignedProtocolId)) || (_cursorIndexOfStageId != -1 && !_cursor.isNull(_cursorIndexOfStageId)) || (_cursorIndexOfStatusId != -1 && !_cursor.isNull(_cursorIndexOfStatusId)) || (_cursorIndexOfIndex != -1 && !_cursor.isNull(_cursorIndexOfIndex))) {
                        final long _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpProtocolId;
                        if (_cursorIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        }
                        final long _tmpAssignedProtocolId;
                        if (_cursorIndexOfAssignedProtocolId == -1) {
                            _tmpAssignedProtocolId = 0;
                        } else {
                            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
                        }
                        final long _tmpStageId;
                        if (_cursorIndexOfStageId == -1) {
                            _tmpStageId = 0;
                        } else {
                            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                        }
                        final long _tmpStatusId;
                        if (_cursorIndexOfStatusId == -1) {
                            _tmpStatusId = 0;
                        } else {
                            _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                        }
                        final long _tmpIndex;
                        if (_cursorIndexOfIndex == -1) {
                            _tmpIndex = 0;
                        } else {
                            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        }
                        _tmpAssignedStage = new AssignedStage(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpStatusId,_tmpIndex);
                    } else  {
                        _tmpAssignedStage = null;
                    }
                    ArrayList<AssignedDaySessionResult> _tmpAssignedDaySessions = daySessionResults.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpAssignedDaySessions == null) {
                        _tmpAssignedDaySessions = new ArrayList<>();
                    }

                    // The two single-value lookups have no fallback, unlike the list lookups,
                    // which fall back to an empty list.
                    AssignedSentenceStructureStageBundle _tmpSentenceStructureStage = sentenceStructureStagesByStageId.get(_cursor.getLong(_cursorIndexOfStageId));
                    AssignedSentenceStructureStageState _tmpSentenceStructureStageState = sentenceStructureStageStates.get(_cursor.getLong(_cursorIndexOfId));

                    ArrayList<AssignedSentenceStructureStimulusState> _tmpSentenceStructureStimulusStates = sentenceStructureStimulusStates.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpSentenceStructureStimulusStates == null) {
                        _tmpSentenceStructureStimulusStates = new ArrayList<>();
                    }

                    ArrayList<AssignedWithoutDiscriminationStimulusState> _tmpWithoutDiscriminationStimulusStates = withoutDiscriminationStimulusStates.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpWithoutDiscriminationStimulusStates == null) {
                        _tmpWithoutDiscriminationStimulusStates = new ArrayList<>();
                    }

                    AssignedStageBundle _item_1 = new AssignedStageBundle(_tmpAssignedStage,_tmpAssignedDaySessions,_tmpSentenceStructureStage,_tmpSentenceStructureStageState,_tmpSentenceStructureStimulusStates,_tmpWithoutDiscriminationStimulusStates);
                    _tmpRelation_1.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each list in _map the assigned stimuli whose `assigned_session_uuid` equals that
     * list's key. There are no nested relations, so one pass over the cursor is enough.
     */
    public final void loadStimuliBySession(
            final ArrayMap<String, ArrayList<AssignedStimulus>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks of 999 bound parameters
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<AssignedStimulus>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedStimulus>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadStimuliBySession(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedStimulus>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStimuliBySession(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_id`,`stimulus_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`field_index`,`interval_id`,`virtual_stage_id`,`index`,`answer_id`,`is_added_to_day_mensuration` FROM `protocol_assigned_stimuli` WHERE `assigned_session_uuid` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfStimulusId = CursorUtil.getColumnIndex(_cursor, "stimulus_id");
            final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
            final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
            final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
            final int _cursorIndexOfIntervalId = CursorUtil.getColumnIndex(_cursor, "interval_id");
            final int _cursorIndexOfVirtualStageId = CursorUtil.getColumnIndex(_cursor, "virtual_stage_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
            final int _cursorIndexOfIsAddedToDayMensuration = CursorUtil.getColumnIndex(_cursor, "is_added_to_day_mensuration");

            // There is no all-columns-null check here. Every row that matches a key becomes an
            // AssignedStimulus.
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<AssignedStimulus> _tmpRelation_1 = _map.get(_tmpKey_1);
                if (_tmpRelation_1 != null) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                    }
                    // `phase_id`, `field_index`, `interval_id`, `virtual_stage_id` and `index` are
                    // nullable. A NULL column or a missing one gives a null Long, not 0.
                    final Long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId)) {
                        _tmpPhaseId = null;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                    }
                    final long _tmpStimulusId;
                    if (_cursorIndexOfStimulusId == -1) {
                        _tmpStimulusId = 0;
                    } else {
                        _tmpStimulusId = _cursor.getLong(_cursorIndexOfStimulusId);
                    }
                    final String _tmpStimulusUuid;
                    if (_cursorIndexOfStimulusUuid == -1) {
                        _tmpStimulusUuid = null;
                    } else {
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                    }
                    final long _tmpAssignedStageId;
                    if (_cursorIndexOfAssignedStageId == -1) {
                        _tmpAssignedStageId = 0;
                    } else {
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
                    }
                    final String _tmpAssignedSessionUuid;
                    if (_cursorIndexOfAssignedSessionUuid == -1) {
                        _tmpAssignedSessionUuid = null;
                    } else {
                        _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
                    }
                    final Long _tmpFieldIndex;
                    if (_cursorIndexOfFieldIndex == -1 || _cursor.isNull(_cursorIndexOfFieldIndex)) {
                        _tmpFieldIndex = null;
                    } else {
                        _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
                    }
                    final Long _tmpIntervalId;
                    if (_cursorIndexOfIntervalId == -1 || _cursor.isNull(_cursorIndexOfIntervalId)) {
                        _tmpIntervalId = null;
                    } else {
                        _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
                    }
                    final Long _tmpVirtualStageId;
                    if (_cursorIndexOfVirtualStageId == -1 || _cursor.isNull(_cursorIndexOfVirtualStageId)) {
                        _tmpVirtualStageId = null;
                    } else {
                        _tmpVirtualStageId = _cursor.getLong(_cursorIndexOfVirtualStageId);
                    }
                    final Long _tmpIndex;
                    if (_cursorIndexOfIndex == -1 || _cursor.isNull(_cursorIndexOfIndex)) {
                        _tmpIndex = null;
                    } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                    }
                    final long _tmpAnswerId;
                    if (_cursorIndexOfAnswerId == -1) {
                        _tmpAnswerId = 0;
                    } else {
                        _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                    }
                    // Stored as an integer: any nonzero value is true, and 0 or a missing column
                    // is false. For example, 1 gives true.
                    final boolean _tmpIsAddedToDayMensuration;
                    final int _tmp;
                    if (_cursorIndexOfIsAddedToDayMensuration == -1) {
                        _tmp = 0;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsAddedToDayMensuration);
                    }
                    _tmpIsAddedToDayMensuration = _tmp != 0;
                    final AssignedStimulus _item_1 = new AssignedStimulus(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusId,_tmpStimulusUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpFieldIndex,_tmpIntervalId,_tmpVirtualStageId,_tmpIndex,_tmpAnswerId,_tmpIsAddedToDayMensuration);
                    _tmpRelation_1.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each list in _map the VCD session blocks whose `session_uuid` equals that list's
     * key.
     */
    public final void loadVcdSessionBlocksBySession(
            final ArrayMap<String, ArrayList<AssignedVCDSessionBlock>> _map) {
        final Set<String> _keySet = _map.keySet();
        if (_keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query: process them in chunks of 999 bound parameters
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<AssignedVCDSessionBlock>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedVCDSessionBlock>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadVcdSessionBlocksBySession(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedVCDSessionBlock>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadVcdSessionBlocksBySession(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`protocol_id`,`index`,`session_uuid`,`target_stimulus_uuid`,`selected_stimulus_uuid`,`is_himself`,`is_prompt`,`answer_id` FROM `protocol_assigned_vcd_session_blocks` WHERE `session_uuid` IN (");
        final int _inputSize = _keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfSessionUuid = CursorUtil.getColumnIndex(_cursor, "session_uuid");
            final int _cursorIndexOfTargetStimulusUuid = CursorUtil.getColumnIndex(_cursor, "target_stimulus_uuid");
            final int _cursorIndexOfSelectedStimulusUuid = CursorUtil.getColumnIndex(_cursor, "selected_stimulus_uuid");
            final int _cursorIndexOfIsHimself = CursorUtil.getColumnIndex(_cursor, "is_himself");
            final int _cursorIndexOfIsPrompt = CursorUtil.getColumnIndex(_cursor, "is_prompt");
            final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<AssignedVCDSessionBlock> _tmpRelation_1 = _map.get(_tmpKey_1);
                if (_tmpRelation_1 != null) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0;
                    } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                    }
                    final String _tmpSessionUuid;
                    if (_cursorIndexOfSessionUuid == -1) {
                        _tmpSessionUuid = null;
                    } else {
                        _tmpSessionUuid = _cursor.getString(_cursorIndexOfSessionUuid);
                    }
                    final String _tmpTargetStimulusUuid;
                    if (_cursorIndexOfTargetStimulusUuid == -1) {
                        _tmpTargetStimulusUuid = null;
                    } else {
                        _tmpTargetStimulusUuid = _cursor.getString(_cursorIndexOfTargetStimulusUuid);
                    }
                    final String _tmpSelectedStimulusUuid;
                    if (_cursorIndexOfSelectedStimulusUuid == -1) {
                        _tmpSelectedStimulusUuid = null;
                    } else {
                        _tmpSelectedStimulusUuid = _cursor.getString(_cursorIndexOfSelectedStimulusUuid);
                    }
                    // `is_himself` and `is_prompt` follow the same integer rule: nonzero is true,
                    // and 0 or a missing column is false.
                    final boolean _tmpIsHimself;
                    final int _tmp;
                    if (_cursorIndexOfIsHimself == -1) {
                        _tmp = 0;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsHimself);
                    }
                    _tmpIsHimself = _tmp != 0;
                    final boolean _tmpIsPrompt;
                    final int _tmp_1;
                    if (_cursorIndexOfIsPrompt == -1) {
                        _tmp_1 = 0;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrompt);
                    }
                    _tmpIsPrompt = _tmp_1 != 0;
                    final long _tmpAnswerId;
                    if (_cursorIndexOfAnswerId == -1) {
                        _tmpAnswerId = 0;
                    } else {
                        _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                    }
                    final AssignedVCDSessionBlock _item_1 = new AssignedVCDSessionBlock(_tmpId,_tmpUuid,_tmpProtocolId,_tmpIndex,_tmpSessionUuid,_tmpTargetStimulusUuid,_tmpSelectedStimulusUuid,_tmpIsHimself,_tmpIsPrompt,_tmpAnswerId);
                    _tmpRelation_1.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Relation loaders. Each takes a map from parent key to result slot, queries the child table with
     * one IN clause per batch of keys, and writes the results into that map in place; nothing is
     * returned. An empty map returns before any query is built.
     */



    /**
     * Appends, to each list in subject keyed by assigned day session uuid, one
     * AssignedPhaseStimulusStates per matching row of protocol_assigned_vcd_sessions, paired with
     * that session's blocks. Only the lists already in subject receive entries.
     */
    public final void loadVcdSessions(final ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>> subject) {
        if (subject.isEmpty()) {
            return;
        }
        // Split into batches of 999 keys to stay within SQLite's bind-argument limit.
        if (subject.size() > 999) {
            // Each batch holds at most 999 keys and reuses the caller's list objects, so rows the
            // recursive call adds land directly in the caller's lists and nothing needs copying
            // back. For example, 2,500 keys run three queries of 999, 999 and 502 keys.
            ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>> _tmpInner = new ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                _tmpInner.put(subject.keyAt(__mapIndex), subject.valueAt(__mapIndex));
                __batchIndex++;
                if (__batchIndex == 999) {
                    // A full batch has exactly 999 keys, so the recursive call takes the
                    // single-query path below instead of splitting again.
                    loadVcdSessions(_tmpInner);
                    _tmpInner = new ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>>(999);
                    __batchIndex = 0;
                }
            }
            // Sends the remainder batch. It is skipped when the key count is an exact multiple of
            // 999, since the last full batch has already been sent.
            if (__batchIndex > 0) {
                loadVcdSessions(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`protocol_id`");
        stringBuilder.append(",");
        stringBuilder.append("`index`");
        stringBuilder.append(",");
        stringBuilder.append("`level_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`group_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`assigned_day_session_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`started_at`");
        stringBuilder.append(",");
        stringBuilder.append("`finished_at`");
        stringBuilder.append(",");
        stringBuilder.append("`total_count`");
        stringBuilder.append(",");
        stringBuilder.append("`prompt_count`");
        stringBuilder.append(",");
        stringBuilder.append("`himself_count`");
        stringBuilder.append(" FROM `protocol_assigned_vcd_sessions` WHERE `assigned_day_session_uuid` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // Placeholders, bound arguments and keys must stay equal in number, one per key. Binding
        // starts at index 1 because SQLite bind indexes are 1-based.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : subject.keySet()) {
            // A null key is bound as SQL NULL. Since x IN (NULL) is never true in SQL, such a key
            // never receives rows, and its list stays as the caller gave it.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This is the only loader here that reads its cursor in two passes, and the only one that
        // passes true as the third argument. Keep the two together when changing either pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            // Without the key column no row can be matched to a parent, so the method returns and
            // leaves every list as it was. The finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfLevelUuid = CursorUtil.getColumnIndex(_cursor, "level_uuid");
            final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndex(_cursor, "group_uuid");
            final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(_cursor, "started_at");
            final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndex(_cursor, "finished_at");
            final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(_cursor, "total_count");
            final int _cursorIndexOfPromptCount = CursorUtil.getColumnIndex(_cursor, "prompt_count");
            final int _cursorIndexOfHimselfCount = CursorUtil.getColumnIndex(_cursor, "himself_count");

            // Load the blocks of all returned sessions first, keyed by session uuid.
            final ArrayMap<String, ArrayList<AssignedVCDSessionBlock>> _vcdSessionBlocksByUuid
                    = new ArrayMap<String, ArrayList<AssignedVCDSessionBlock>>();
            // The first pass collects only each session's own uuid, not the day-session uuid used
            // as the relation key. This lets the blocks for every returned session be loaded
            // before any result object is built. Each uuid gets one empty list even if it appears
            // on several rows.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                if (_vcdSessionBlocksByUuid.get(_tmpKey) == null) {
                    _vcdSessionBlocksByUuid.put(_tmpKey, new ArrayList<AssignedVCDSessionBlock>());
                }
            }
            // Rewinds to before the first row so the second pass sees every row again. Without it
            // the loop below would stop at once, because the first pass left the cursor after the
            // last row.
            _cursor.moveToPosition(-1);
            // Runs only after every uuid is in the map, so the blocks for all sessions come from
            // one call rather than one call per session.
            loadVcdSessionBlocksBySession(_vcdSessionBlocksByUuid);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<AssignedPhaseStimulusStates> _tmpRelation = subject.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final AssignedVCDSession _tmpValue;
                    // When every column is NULL or absent, the session itself becomes null. A
                    // result entry is still appended below, pairing that null session with its
                    // block list.
                    if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) &&
                            (_cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId)) && (_cursorIndexOfIndex == -1 || _cursor.isNull(_cursorIndexOfIndex)) &&
                            (_cursorIndexOfLevelUuid == -1 || _cursor.isNull(_cursorIndexOfLevelUuid)) && (_cursorIndexOfGroupUuid == -1 || _cursor.isNull(_cursorIndexOfGroupUuid)) &&
                            (_cursorIndexOfAssignedDaySessionUuid == -1 || _cursor.isNull(_cursorIndexOfAssignedDaySessionUuid)) && (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt)) &&
                            (_cursorIndexOfFinishedAt == -1 || _cursor.isNull(_cursorIndexOfFinishedAt)) && (_cursorIndexOfTotalCount == -1 || _cursor.isNull(_cursorIndexOfTotalCount)) &&
                            (_cursorIndexOfPromptCount == -1 || _cursor.isNull(_cursorIndexOfPromptCount)) && (_cursorIndexOfHimselfCount == -1 || _cursor.isNull(_cursorIndexOfHimselfCount))) {
                        _tmpValue = null;
                    } else {
                        final long _tmpId;
                        // When a column is absent from the cursor, numeric fields default to 0 and
                        // text or timestamp fields default to null; the same rule holds for every
                        // field below.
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
                        final long _tmpProtocolIdTemp;
                        if (_cursorIndexOfProtocolId == -1) {
                            _tmpProtocolIdTemp = 0L;
                        } else {
                            _tmpProtocolIdTemp = _cursor.getLong(_cursorIndexOfProtocolId);
                        }
                        final long _tmpIndex;
                        if (_cursorIndexOfIndex == -1) {
                            _tmpIndex = 0L;
                        } else {
                            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        }
                        final String _tmpLevelUuid;
                        if (_cursorIndexOfLevelUuid == -1) {
                            _tmpLevelUuid = null;
                        } else {
                            _tmpLevelUuid = _cursor.getString(_cursorIndexOfLevelUuid);
                        }
                        final String _tmpGroupUuid;
                        if (_cursorIndexOfGroupUuid == -1) {
                            _tmpGroupUuid = null;
                        } else {
                            _tmpGroupUuid = _cursor.getString(_cursorIndexOfGroupUuid);
                        }
                        final String _tmpAssignedDaySessionUuid;
                        if (_cursorIndexOfAssignedDaySessionUuid == -1) {
                            _tmpAssignedDaySessionUuid = null;
                        } else {
                            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
                        }
                        final OffsetDateTime _tmpStartedAt;
                        if (_cursorIndexOfStartedAt == -1) {
                            _tmpStartedAt = null;
                        } else {
                            _tmpStartedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfStartedAt));
                        }
                        final OffsetDateTime _tmpFinishedAt;
                        if (_cursorIndexOfFinishedAt == -1) {
                            _tmpFinishedAt = null;
                        } else {
                            _tmpFinishedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfFinishedAt));
                        }
                        final long _tmpTotalCount;
                        if (_cursorIndexOfTotalCount == -1) {
                            _tmpTotalCount = 0L;
                        } else {
                            _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
                        }
                        final long _tmpPromptCount;
                        if (_cursorIndexOfPromptCount == -1) {
                            _tmpPromptCount = 0L;
                        } else {
                            _tmpPromptCount = _cursor.getLong(_cursorIndexOfPromptCount);
                        }
                        final long _tmpHimselfCount;
                        if (_cursorIndexOfHimselfCount == -1) {
                            _tmpHimselfCount = 0L;
                        } else {
                            _tmpHimselfCount = _cursor.getLong(_cursorIndexOfHimselfCount);
                        }
                        _tmpValue = new AssignedVCDSession(_tmpId, _tmpUuid, _tmpProtocolIdTemp, _tmpIndex, _tmpLevelUuid, _tmpGroupUuid, _tmpAssignedDaySessionUuid, _tmpStartedAt, _tmpFinishedAt, _tmpTotalCount, _tmpPromptCount, _tmpHimselfCount);
                    }
                    // Blocks are looked up by the session's own uuid, the same column that keyed
                    // the map in the first pass, not by the relation key.
                    final ArrayList<AssignedVCDSessionBlock> _tmpBlocks = _vcdSessionBlocksByUuid.get(_cursor.getString(_cursorIndexOfUuid));
                    // A session whose uuid has no list in the map still gets an empty list, so
                    // every AssignedPhaseStimulusStates holds a non-null block list.
                    final ArrayList<AssignedVCDSessionBlock> tmpBlocks = _tmpBlocks != null ? _tmpBlocks : new ArrayList<AssignedVCDSessionBlock>();
                    // One entry is appended per matching row, so duplicate rows produce duplicate
                    // entries. Day sessions with no row keep their lists exactly as passed in.
                    _tmpRelation.add(new AssignedPhaseStimulusStates(_tmpValue, tmpBlocks));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends, to each list in subject keyed by assigned day session uuid, the matching
     * day-session stimulus states. Batching, null-key binding and skipping of unknown keys work as
     * in loadVcdSessions.
     */
    public final void loadDaySessionStimulusStates(final ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>> _tmpInner = new ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                _tmpInner.put(subject.keyAt(__mapIndex), subject.valueAt(__mapIndex));
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadDaySessionStimulusStates(_tmpInner);
                    _tmpInner = new ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadDaySessionStimulusStates(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`assigned_day_session_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`stimulus_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`is_mastered`");
        stringBuilder.append(",");
        stringBuilder.append("`is_outdated`");
        stringBuilder.append(",");
        stringBuilder.append("`answers`");
        stringBuilder.append(",");
        stringBuilder.append("`created_at`");
        stringBuilder.append(" FROM `protocol_assigned_without_discrimination_day_session_stimulus_states` WHERE `assigned_day_session_uuid` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : subject.keySet()) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This cursor is read in a single pass, so the third argument is false here.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
            final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
            final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndex(_cursor, "is_outdated");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState> _tmpRelation = subject.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpAssignedDaySessionUuid;
                    if (_cursorIndexOfAssignedDaySessionUuid == -1) {
                        _tmpAssignedDaySessionUuid = null;
                    } else {
                        _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
                    }
                    final String _tmpStimulusUuid;
                    if (_cursorIndexOfStimulusUuid == -1) {
                        _tmpStimulusUuid = null;
                    } else {
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                    }
                    final boolean _tmpIsMastered;
                    if (_cursorIndexOfIsMastered == -1) {
                        _tmpIsMastered = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
                        // The flag is stored as an integer, and any nonzero value reads as true: 1
                        // and 2 both give true, 0 gives false.
                        _tmpIsMastered = _tmp != 0;
                    }
                    final boolean _tmpIsOutdated;
                    if (_cursorIndexOfIsOutdated == -1) {
                        _tmpIsOutdated = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutdated);
                        _tmpIsOutdated = _tmp_1 != 0;
                    }
                    final List<Long> _tmpAnswers;
                    if (_cursorIndexOfAnswers == -1) {
                        _tmpAnswers = null;
                    } else {
                        _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
                    }
                    final OffsetDateTime _tmpCreatedAt;
                    if (_cursorIndexOfCreatedAt == -1) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
                    }
                    _tmpRelation.add(new AssignedWithoutDiscriminationDaySessionStimulusState(_tmpId, _tmpAssignedDaySessionUuid, _tmpStimulusUuid, _tmpIsMastered, _tmpIsOutdated, _tmpAnswers, _tmpCreatedAt));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends, to each list keyed by assigned stage id, the stimulus states whose
     * assigned_stage_id matches. Keys are primitive longs, so there is no null-binding case.
     */
    public final void loadAssignedStimulusStates(final LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>> _tmpInner = new LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                _tmpInner.put(subject.keyAt(__mapIndex), subject.valueAt(__mapIndex));
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadAssignedStimulusStates(_tmpInner);
                    _tmpInner = new LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadAssignedStimulusStates(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`protocol_id`");
        stringBuilder.append(",");
        stringBuilder.append("`stage_id`");
        stringBuilder.append(",");
        stringBuilder.append("`stimulus_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`stimulus_global_uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`assigned_stage_id`");
        stringBuilder.append(",");
        stringBuilder.append("`is_mastered`");
        stringBuilder.append(",");
        stringBuilder.append("`created_at`");
        stringBuilder.append(" FROM `protocol_assigned_without_discrimination_stimulus_states` WHERE `assigned_stage_id` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < subject.size(); i++) {
            final long _item = subject.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            final int _cursorIndexOfStimulusGlobalId = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
            // This is the same column as the key index. It is read again so that the stored field
            // comes from the row itself.
            final int _cursorIndexOfStageId_1 = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
            final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose key has no list in subject are skipped. Stages with no rows keep
                // their lists unchanged.
                final ArrayList<AssignedWithoutDiscriminationStimulusState> _tmpRelation = subject.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                    }
                    final String _tmpStimulusUuid;
                    if (_cursorIndexOfStimulusUuid == -1) {
                        _tmpStimulusUuid = null;
                    } else {
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                    }
                    final String _tmpStimulusGlobalUuid;
                    if (_cursorIndexOfStimulusGlobalId == -1) {
                        _tmpStimulusGlobalUuid = null;
                    } else {
                        _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalId);
                    }
                    final long _tmpAssignedStageId;
                    if (_cursorIndexOfStageId_1 == -1) {
                        _tmpAssignedStageId = 0;
                    } else {
                        _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfStageId_1);
                    }
                    final boolean _tmpIsMastered;
                    if (_cursorIndexOfIsMastered == -1) {
                        _tmpIsMastered = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
                        _tmpIsMastered = _tmp != 0;
                    }
                    final OffsetDateTime _tmpCreatedAt;
                    if (_cursorIndexOfCreatedAt == -1) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
                    }
                    _tmpRelation.add(new AssignedWithoutDiscriminationStimulusState(_tmpId, _tmpProtocolId, _tmpStageId, _tmpStimulusUuid, _tmpStimulusGlobalUuid, _tmpAssignedStageId, _tmpIsMastered, _tmpCreatedAt));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills subject, keyed by checklist id, with the matching checklist. Unlike the list loaders,
     * results are stored as new values rather than appended, which is why the batched path copies
     * them back.
     */
    public final void loadChecklists(final LongSparseArray<Checklist> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            LongSparseArray<Checklist> _tmpInner = new LongSparseArray<Checklist>(999);
            int __batchIndex = 0;
            // __limit is read once. That holds here only because the putAll calls below touch
            // existing keys only and never change the array's size.
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                // Each key is entered with a null placeholder, and the batch call fills only keys
                // that have a matching row. So on this batched path, a key with no row ends up
                // null in subject even if the caller had put a value there. The single-query path
                // below leaves such a value untouched.
                _tmpInner.put(subject.keyAt(__mapIndex), null);
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadChecklists(_tmpInner);
                    // Copies the values the batch call wrote back into the caller's array. Unlike
                    // the list loaders, results here are new objects stored in _tmpInner, not
                    // additions to shared lists, so without this copy the caller would see
                    // nothing. Every key already exists in subject, so this only replaces values
                    // and leaves size and key order unchanged, which keeps __mapIndex valid.
                    subject.putAll(_tmpInner);
                    _tmpInner = new LongSparseArray<Checklist>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadChecklists(_tmpInner);
                subject.putAll(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`sid`");
        stringBuilder.append(",");
        stringBuilder.append("`title`");
        stringBuilder.append(",");
        stringBuilder.append("`description`");
        stringBuilder.append(" FROM `protocol_checklists` WHERE `id` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < subject.size(); i++) {
            final long _item = subject.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column here is the row id itself, so each checklist is matched to subject by
            // its own id.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Tests the key rather than the value, because every value may still be a null
                // placeholder at this point.
                if (subject.containsKey(_tmpKey)) {
                    final Checklist _value;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpSid;
                    if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0;
                    } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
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
                    _value = new Checklist(_tmpId, _tmpSid, _tmpTitle, _tmpDescription);
                    // Replaces the placeholder or earlier value. If two rows carry the same id,
                    // the later row wins.
                    subject.put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills subject, keyed by phase id, with that phase's mastering condition. The batched path
     * uses null placeholders and copy-back as in loadChecklists.
     */
    public final void loadPhaseMasteringConditions(final LongSparseArray<DTTPhaseMasteringCondition> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            LongSparseArray<DTTPhaseMasteringCondition> _tmpInner = new LongSparseArray<DTTPhaseMasteringCondition>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                _tmpInner.put(subject.keyAt(__mapIndex), null);
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadPhaseMasteringConditions(_tmpInner);
                    // The copy-back is required for the same reason as in loadChecklists: the
                    // batch call writes into _tmpInner, not into subject.
                    subject.putAll(_tmpInner);
                    _tmpInner = new LongSparseArray<DTTPhaseMasteringCondition>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadPhaseMasteringConditions(_tmpInner);
                subject.putAll(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`protocol_id`");
        stringBuilder.append(",");
        stringBuilder.append("`phase_id`");
        stringBuilder.append(",");
        stringBuilder.append("`condition`");
        stringBuilder.append(" FROM `protocol_dtt_phase_mastering_conditions` WHERE `phase_id` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < subject.size(); i++) {
            final long _item = subject.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // The key is read from phase_id, so subject.containsKey compares against phase
                // ids, not row ids.
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (subject.containsKey(_tmpKey)) {
                    final DTTPhaseMasteringCondition _value;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                    }
                    final DTTMasteringCondition _tmpCondition;
                    if (_cursorIndexOfCondition == -1) {
                        _tmpCondition = null;
                    } else {
                        _tmpCondition = MasteringConditionJson.parseDtt(_cursor.getString(_cursorIndexOfCondition));
                    }
                    _value = new DTTPhaseMasteringCondition(_tmpId, _tmpProtocolId, _tmpPhaseId, _tmpCondition);
                    // The map is keyed by phase_id, so several condition rows for one phase
                    // collapse to a single entry: the last row the cursor returns.
                    subject.put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills subject, keyed by phase id, with that phase's settings. The batched path uses null
     * placeholders and copy-back as in loadChecklists.
     */
    public final void loadPhaseSettings(final LongSparseArray<DTTPhaseSettings> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            LongSparseArray<DTTPhaseSettings> _tmpInner = new LongSparseArray<DTTPhaseSettings>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                _tmpInner.put(subject.keyAt(__mapIndex), null);
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadPhaseSettings(_tmpInner);
                    // The copy-back is required here too, because the settings objects are written
                    // into _tmpInner only.
                    subject.putAll(_tmpInner);
                    _tmpInner = new LongSparseArray<DTTPhaseSettings>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadPhaseSettings(_tmpInner);
                subject.putAll(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`protocol_id`");
        stringBuilder.append(",");
        stringBuilder.append("`phase_id`");
        stringBuilder.append(",");
        stringBuilder.append("`is_fields_enabled`");
        stringBuilder.append(",");
        stringBuilder.append("`min_field_count`");
        stringBuilder.append(",");
        stringBuilder.append("`max_field_count`");
        stringBuilder.append(",");
        stringBuilder.append("`execution_seconds_limit`");
        stringBuilder.append(" FROM `protocol_dtt_phase_settings` WHERE `phase_id` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < subject.size(); i++) {
            final long _item = subject.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfIsFieldsEnabled = CursorUtil.getColumnIndex(_cursor, "is_fields_enabled");
            final int _cursorIndexOfMinFieldCount = CursorUtil.getColumnIndex(_cursor, "min_field_count");
            final int _cursorIndexOfMaxFieldCount = CursorUtil.getColumnIndex(_cursor, "max_field_count");
            final int _cursorIndexOfExecutionSecondsLimit = CursorUtil.getColumnIndex(_cursor, "execution_seconds_limit");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (subject.containsKey(_tmpKey)) {
                    final DTTPhaseSettings _value;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                    }
                    final boolean _tmpIsFieldsEnabled;
                    if (_cursorIndexOfIsFieldsEnabled == -1) {
                        _tmpIsFieldsEnabled = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFieldsEnabled);
                        _tmpIsFieldsEnabled = _tmp != 0;
                    }
                    final long _tmpMinFieldCount;
                    if (_cursorIndexOfMinFieldCount == -1) {
                        _tmpMinFieldCount = 0;
                    } else {
                        _tmpMinFieldCount = _cursor.getLong(_cursorIndexOfMinFieldCount);
                    }
                    final long _tmpMaxFieldCount;
                    if (_cursorIndexOfMaxFieldCount == -1) {
                        _tmpMaxFieldCount = 0;
                    } else {
                        _tmpMaxFieldCount = _cursor.getLong(_cursorIndexOfMaxFieldCount);
                    }
                    final Long _tmpExecutionSecondsLimit;
                    // Unlike the other numeric columns, this one is read as a nullable Long with
                    // an explicit isNull check, so a stored NULL stays null instead of becoming a
                    // number. The min and max counts have no such check and take whatever getLong
                    // yields for NULL.
                    if (_cursorIndexOfExecutionSecondsLimit == -1 || _cursor.isNull(_cursorIndexOfExecutionSecondsLimit)) {
                        _tmpExecutionSecondsLimit = null;
                    } else {
                        _tmpExecutionSecondsLimit = _cursor.getLong(_cursorIndexOfExecutionSecondsLimit);
                    }
                    _value = new DTTPhaseSettings(_tmpId, _tmpProtocolId, _tmpPhaseId, _tmpIsFieldsEnabled, _tmpMinFieldCount, _tmpMaxFieldCount, _tmpExecutionSecondsLimit);
                    // The same rule applies as for mastering conditions: there is one settings
                    // object per phase_id, and the last matching row overwrites earlier ones.
                    subject.put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends, to each list keyed by protocol id, every global stimulus of that protocol. The
     * query has no ORDER BY, so list order is whatever SQLite returns, not the index column.
     */
    public final void loadGlobalStimuli(final LongSparseArray<ArrayList<GlobalStimulus>> subject) {
        if (subject.isEmpty()) {
            return;
        }
        if (subject.size() > 999) {
            LongSparseArray<ArrayList<GlobalStimulus>> _tmpInner = new LongSparseArray<ArrayList<GlobalStimulus>>(999);
            int __batchIndex = 0;
            for (int __mapIndex = 0, __limit = subject.size(); __mapIndex < __limit; __mapIndex++) {
                // The caller's list objects go into the batch, so the recursive call fills them
                // directly and no copy-back is needed, unlike the single-value loaders.
                _tmpInner.put(subject.keyAt(__mapIndex), subject.valueAt(__mapIndex));
                __batchIndex++;
                if (__batchIndex == 999) {
                    loadGlobalStimuli(_tmpInner);
                    _tmpInner = new LongSparseArray<ArrayList<GlobalStimulus>>(999);
                    __batchIndex = 0;
                }
            }
            if (__batchIndex > 0) {
                loadGlobalStimuli(_tmpInner);
            }
            return;
        }
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("`id`");
        stringBuilder.append(",");
        stringBuilder.append("`sid`");
        stringBuilder.append(",");
        stringBuilder.append("`uuid`");
        stringBuilder.append(",");
        stringBuilder.append("`protocol_id`");
        stringBuilder.append(",");
        stringBuilder.append("`index`");
        stringBuilder.append(",");
        stringBuilder.append("`title`");
        stringBuilder.append(",");
        stringBuilder.append("`description`");
        stringBuilder.append(" FROM `protocol_global_stimuli` WHERE `protocol_id` IN (");
        final int _inputSize = subject.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < subject.size(); i++) {
            final long _item = subject.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<GlobalStimulus> _tmpRelation = subject.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final Long _tmpSid;
                    // sid is nullable for global stimuli and has an explicit isNull check. The
                    // checklist loader reads its sid as a primitive with no such check, so the two
                    // behave differently on NULL.
                    if (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) {
                        _tmpSid = null;
                    } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0;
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
                    _tmpRelation.add(new GlobalStimulus(_tmpId, _tmpSid, _tmpUuid, _tmpProtocolId, _tmpIndex, _tmpTitle, _tmpDescription));
                }
            }
        } finally {
            _cursor.close();
        }
    }


   // Every loader runs its queries through this __db.

   // For each protocol_interval_stimuli row whose interval_id is a key in _map, adds an
   // IntervalStimulusPair to that key's list. Each pair holds the row and the stimulus found by
   // its stimulus_uuid. An empty map runs no query.
   public final void loadIntervalStimuli(LongSparseArray<ArrayList<IntervalStimulusPair>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<IntervalStimulusPair>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // The batch holds the caller's own list objects, so rows the nested call adds land in
            // _map's lists directly and nothing is copied back.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            // The batch size must not exceed MAX_BIND_PARAMETER_CNT, or the nested call would
            // split again and never reach the query branch. Example: 2500 keys go out as 999, 999
            // and then 502 through the tail call. With 1998 keys _curKey ends at 0, so no empty
            // batch is sent.
            if (_curKey == 999) {
               this.loadIntervalStimuli(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervalStimuli(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`protocol_id`,`phase_id`,`stimulus_uuid`,`interval_id`,`iteration_index`,`last_session_at`,`passed_day_count`,`passed_session_count`,`answers`,`is_returned` FROM `protocol_interval_stimuli` WHERE `interval_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         // The keys are the only bound arguments, so the count equals the number of placeholders.
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            // Bind indexes are 1-based and follow keyAt order. With keys 4, 9 and 12 the SQL ends
            // in IN (?,?,?), with 4 bound to index 1, 9 to 2 and 12 to 3.
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true here, as do the other loaders that read their cursor twice; the single-pass
         // loaders pass false.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "interval_id");
            // Without the key column no row can be matched. Returning leaves every list in _map
            // unchanged, and the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
            int _cursorIndexOfIntervalId = CursorUtil.getColumnIndex(_cursor, "interval_id");
            int _cursorIndexOfIterationIndex = CursorUtil.getColumnIndex(_cursor, "iteration_index");
            int _cursorIndexOfLastSessionAt = CursorUtil.getColumnIndex(_cursor, "last_session_at");
            int _cursorIndexOfPassedDayCount = CursorUtil.getColumnIndex(_cursor, "passed_day_count");
            int _cursorIndexOfPassedSessionCount = CursorUtil.getColumnIndex(_cursor, "passed_session_count");
            int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            int _cursorIndexOfIsReturned = CursorUtil.getColumnIndex(_cursor, "is_returned");
            ArrayMap<String, Stimulus> _tmpStimulusMap = new ArrayMap<>();

            // First pass: collect the stimulus keys, then load the stimuli in one go.
            while(_cursor.moveToNext()) {
               String _tmpKey = _cursor.getString(_cursorIndexOfStimulusUuid);
               Stimulus _tmpStimulus = null;
               // Putting one null per uuid collapses duplicates. Each stimulus is loaded once, and
               // the same instance is shared by every pair that names it.
               _tmpStimulusMap.put(_tmpKey, _tmpStimulus);
            }

            // Rewinds to before the first row so the build loop starts again from row 0. The
            // stimuli must be loaded before this point, because every pair takes its stimulus from
            // _tmpStimulusMap.
            _cursor.moveToPosition(-1);
            this.__fetchRelationshipStimuliAsStimulus(_tmpStimulusMap);

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<IntervalStimulusPair> _tmpRelation = _map.get(_tmpKey);
               // Rows whose key has no list in _map are skipped rather than given a new list.
               if (_tmpRelation != null) {
                  IntervalStimulus _tmpIntervalStimulus;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId))
                     || (_cursorIndexOfStimulusUuid != -1 && !_cursor.isNull(_cursorIndexOfStimulusUuid))
                     || (_cursorIndexOfIntervalId != -1 && !_cursor.isNull(_cursorIndexOfIntervalId))
                     || (_cursorIndexOfIterationIndex != -1 && !_cursor.isNull(_cursorIndexOfIterationIndex))
                     || (_cursorIndexOfLastSessionAt != -1 && !_cursor.isNull(_cursorIndexOfLastSessionAt))
                     || (_cursorIndexOfPassedDayCount != -1 && !_cursor.isNull(_cursorIndexOfPassedDayCount))
                     || (_cursorIndexOfPassedSessionCount != -1 && !_cursor.isNull(_cursorIndexOfPassedSessionCount))
                     || (_cursorIndexOfAnswers != -1 && !_cursor.isNull(_cursorIndexOfAnswers))
                     || (_cursorIndexOfIsReturned != -1 && !_cursor.isNull(_cursorIndexOfIsReturned))) {
                     long _tmpId;
                     // A column missing from the cursor falls back to 0, null or false rather than
                     // failing. The same rule applies to every field read below.
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpPhaseId;
                     if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0L;
                     } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                     }

                     String _tmpStimulusUuid;
                     if (_cursorIndexOfStimulusUuid == -1) {
                        _tmpStimulusUuid = null;
                     } else {
                        _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
                     }

                     long _tmpIntervalId;
                     if (_cursorIndexOfIntervalId == -1) {
                        _tmpIntervalId = 0L;
                     } else {
                        _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
                     }

                     long _tmpIterationIndex;
                     if (_cursorIndexOfIterationIndex == -1) {
                        _tmpIterationIndex = 0L;
                     } else {
                        _tmpIterationIndex = _cursor.getLong(_cursorIndexOfIterationIndex);
                     }

                     LocalDate _tmpLastSessionAt;
                     if (_cursorIndexOfLastSessionAt == -1) {
                        _tmpLastSessionAt = null;
                     } else {
                        _tmpLastSessionAt = Converters.toLocalDate(_cursor.getString(_cursorIndexOfLastSessionAt));
                     }

                     Long _tmpPassedDayCount;
                     // Boxed so that a SQL NULL stays null and is not read as a number. The
                     // primitive fields above have no such check.
                     if (_cursorIndexOfPassedDayCount != -1 && !_cursor.isNull(_cursorIndexOfPassedDayCount)) {
                        _tmpPassedDayCount = _cursor.getLong(_cursorIndexOfPassedDayCount);
                     } else {
                        _tmpPassedDayCount = null;
                     }

                     Long _tmpPassedSessionCount;
                     // Boxed for the same reason: a NULL count stays null.
                     if (_cursorIndexOfPassedSessionCount != -1 && !_cursor.isNull(_cursorIndexOfPassedSessionCount)) {
                        _tmpPassedSessionCount = _cursor.getLong(_cursorIndexOfPassedSessionCount);
                     } else {
                        _tmpPassedSessionCount = null;
                     }

                     List _tmpAnswers;
                     if (_cursorIndexOfAnswers == -1) {
                        _tmpAnswers = null;
                     } else {
                        _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
                     }

                     boolean _tmpIsReturned;
                     if (_cursorIndexOfIsReturned == -1) {
                        _tmpIsReturned = false;
                     } else {
                        // Stored as an integer; any nonzero value reads as true.
                        _tmpIsReturned = _cursor.getInt(_cursorIndexOfIsReturned) != 0;
                     }

                     _tmpIntervalStimulus = new IntervalStimulus(_tmpId, _tmpProtocolId, _tmpPhaseId, _tmpStimulusUuid, _tmpIntervalId, _tmpIterationIndex, _tmpLastSessionAt, _tmpPassedDayCount, _tmpPassedSessionCount, _tmpAnswers, _tmpIsReturned);
                  } else {
                     _tmpIntervalStimulus = null;
                  }

                  // Yields null when no stimulus was loaded for this uuid. The pair is still added
                  // with a null stimulus.
                  String _tmpKey_1 = _cursor.getString(_cursorIndexOfStimulusUuid);
                  Stimulus _tmpStimulusRelation = _tmpStimulusMap.get(_tmpKey_1);
                  // Added even when _tmpIntervalStimulus is null, so every matching row yields
                  // exactly one pair.
                  IntervalStimulusPair _item_1 = new IntervalStimulusPair(_tmpIntervalStimulus, _tmpStimulusRelation);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Replaces each null value in _map with the protocol_interval_types row of that id. Ids with no
   // row keep null. An empty map runs no query.
   public final void loadIntervalTypes(LongSparseArray<IntervalType> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999 and copy the results back.
         LongSparseArray<IntervalType> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Values start as null and the nested call fills _tmpInnerMap, not _map. The putAll
            // calls below are what carry each batch's results back to the caller; without them
            // every entry in _map would stay null.
            _tmpInnerMap.put(_map.keyAt(_item), null);
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadIntervalTypes(_tmpInnerMap);
               // Copies this batch's results back before the next batch is started.
               _map.putAll(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervalTypes(_tmpInnerMap);
            _map.putAll(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`name` FROM `protocol_interval_types` WHERE `id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // Without the id column nothing can be matched, so every entry in _map stays null. The
            // cursor is still closed in the finally block.
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               // Uses containsKey rather than a null check because every value is null until this
               // loop replaces it. Ids with no matching row stay mapped to null.
               if (_map.containsKey(_tmpKey)) {
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpSid;
                  if (_cursorIndexOfSid == -1) {
                     _tmpSid = 0L;
                  } else {
                     _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                  }

                  String _tmpName;
                  if (_cursorIndexOfName == -1) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  IntervalType _item_1 = new IntervalType(_tmpId, _tmpSid, _tmpName);
                  // Replaces the null placeholder under the same key the caller supplied.
                  _map.put(_tmpKey, _item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // For each protocol_intervals row whose phase_id is a key in _map, adds an IntervalBundle with
   // its type and its stimulus pairs. This runs one query per relation per batch, not one per
   // interval.
   public final void loadIntervals(LongSparseArray<ArrayList<IntervalBundle>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<IntervalBundle>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadIntervals(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadIntervals(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`protocol_id`,`phase_id`,`type_id`,`iteration_count` FROM `protocol_intervals` WHERE `phase_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true, like the other loaders that rewind their cursor for a second pass.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
            int _cursorIndexOfIterationCount = CursorUtil.getColumnIndex(_cursor, "iteration_count");
            LongSparseArray<IntervalType> _tmpIntervalTypeMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<IntervalStimulusPair>> _tmpIntervalStimulusMap = new LongSparseArray<>();

            // First pass: collect the keys of the related rows, then load them in one go.
            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfTypeId);
               IntervalType _tmpIntervalType = null;
               // One entry per distinct type_id, so intervals of the same type share one loaded
               // IntervalType.
               _tmpIntervalTypeMap.put(_tmpKey, _tmpIntervalType);
               long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
               // Only the first row for an interval id creates its list. A later row with the same
               // id must not replace a list the nested loader is about to fill.
               if (_tmpIntervalStimulusMap.get(_tmpKey_1) == null) {
                  _tmpIntervalStimulusMap.put(_tmpKey_1, new ArrayList<>());
               }
            }

            // Rewinds for the build loop. Both relation maps below must be filled before any
            // IntervalBundle is built from them.
            _cursor.moveToPosition(-1);
            this.loadIntervalTypes(_tmpIntervalTypeMap);
            this.loadIntervalStimuli(_tmpIntervalStimulusMap);

            while(_cursor.moveToNext()) {
               long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
               ArrayList<IntervalBundle> _tmpRelation = _map.get(_tmpKey_2);
               if (_tmpRelation != null) {
                  Interval _tmpInterval;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfSid != -1 && !_cursor.isNull(_cursorIndexOfSid))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId))
                     || (_cursorIndexOfTypeId != -1 && !_cursor.isNull(_cursorIndexOfTypeId))
                     || (_cursorIndexOfIterationCount != -1 && !_cursor.isNull(_cursorIndexOfIterationCount))) {
                     long _tmpId;
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpSid;
                     if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0L;
                     } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpPhaseId;
                     if (_cursorIndexOfPhaseId == -1) {
                        _tmpPhaseId = 0L;
                     } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                     }

                     long _tmpTypeId;
                     if (_cursorIndexOfTypeId == -1) {
                        _tmpTypeId = 0L;
                     } else {
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                     }

                     long _tmpIterationCount;
                     if (_cursorIndexOfIterationCount == -1) {
                        _tmpIterationCount = 0L;
                     } else {
                        _tmpIterationCount = _cursor.getLong(_cursorIndexOfIterationCount);
                     }

                     _tmpInterval = new Interval(_tmpId, _tmpSid, _tmpProtocolId, _tmpPhaseId, _tmpTypeId, _tmpIterationCount);
                  } else {
                     _tmpInterval = null;
                  }

                  Interval _interval = _tmpInterval;
                  long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTypeId);
                  // Null when no type row exists for this type_id. The bundle is still built.
                  IntervalType _tmpTypeRelation = _tmpIntervalTypeMap.get(_tmpKey_3);
                  long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<IntervalStimulusPair> _tmpStimulusRelations = _tmpIntervalStimulusMap.get(_tmpKey_4);
                  // The first pass gave every interval id a list, so this branch only guards. A
                  // bundle's stimulus list is never null.
                  if (_tmpStimulusRelations == null) {
                     _tmpStimulusRelations = new ArrayList<>();
                  }

                  IntervalBundle _item_1 = new IntervalBundle(_interval, _tmpTypeRelation, _tmpStimulusRelations);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Replaces each null value in _map with the protocol_phase_types row of that id. Ids with no
   // row keep null. An empty map runs no query.
   public final void loadPhaseTypes(LongSparseArray<PhaseType> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999 and copy the results back.
         LongSparseArray<PhaseType> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Values start as null and the nested call fills _tmpInnerMap, not _map. The putAll
            // calls below copy each batch's loaded types back; without them _map would keep only
            // nulls.
            _tmpInnerMap.put(_map.keyAt(_item), null);
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPhaseTypes(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPhaseTypes(_tmpInnerMap);
            _map.putAll(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`index`,`title`,`color` FROM `protocol_phase_types` WHERE `id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               // Uses containsKey rather than a null check because every value is null until this
               // loop replaces it. Ids with no matching row stay mapped to null.
               if (_map.containsKey(_tmpKey)) {
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpIndex;
                  if (_cursorIndexOfIndex == -1) {
                     _tmpIndex = 0L;
                  } else {
                     _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                  }

                  String _tmpTitle;
                  if (_cursorIndexOfTitle == -1) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpColor;
                  if (_cursorIndexOfColor == -1) {
                     _tmpColor = null;
                  } else {
                     _tmpColor = _cursor.getString(_cursorIndexOfColor);
                  }

                  PhaseType _item_1 = new PhaseType(_tmpId, _tmpIndex, _tmpTitle, _tmpColor);
                  _map.put(_tmpKey, _item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // For each protocol_phases row whose stage_id is a key in _map, adds a PhaseDetailed2 with its
   // type, checklist, prompts, extras, intervals, settings and mastering conditions. Each relation
   // is loaded in bulk between the two cursor passes.
   public final void loadPhases(LongSparseArray<ArrayList<PhaseDetailed2>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<PhaseDetailed2>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPhases(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPhases(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`sid`,`protocol_id`,`stage_id`,`type_id`,`checklist_id`,`index`,`is_prompt_enabled` FROM `protocol_phases` WHERE `stage_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         // Passes true, like the other loaders that rewind their cursor for a second pass.
         Cursor _cursor = DBUtil.query(__db, _statement, true, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
            int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(_cursor, "checklist_id");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            int _cursorIndexOfIsPromptEnabled = CursorUtil.getColumnIndex(_cursor, "is_prompt_enabled");
            LongSparseArray<PhaseType> _tmpPhaseTypeMap = new LongSparseArray<>();
            LongSparseArray<Checklist> _tmpChecklistMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<Prompt>> _tmpPromptMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<PhaseExtras>> _tmpPhaseExtraMap = new LongSparseArray<>();
            LongSparseArray<ArrayList<IntervalBundle>> _tmpIntervalMap = new LongSparseArray<>();
            LongSparseArray<DTTPhaseSettings> _tmpDttPhaseSettingMap = new LongSparseArray<>();
            LongSparseArray<DTTPhaseMasteringCondition> _tmpDttPhaseMasteringConditionMap = new LongSparseArray<>();
            LongSparseArray<VCDPhaseMasteringCondition> _tmpVcdPhaseMasteringConditionMap = new LongSparseArray<>();

            // First pass: collect the keys of the related rows, then load each relation in one go.
            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfTypeId);
               PhaseType _tmpPhaseType = null;
               // One entry per distinct type_id or checklist_id, so phases that share a type or
               // checklist share one loaded instance.
               _tmpPhaseTypeMap.put(_tmpKey, _tmpPhaseType);
               long _tmpKey_1 = _cursor.getLong(_cursorIndexOfChecklistId);
               Checklist _tmpChecklist = null;
               _tmpChecklistMap.put(_tmpKey_1, _tmpChecklist);
               long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
               // The list is created once per phase id, so a repeated id does not discard a list
               // already handed to a loader.
               if (_tmpPromptMap.get(_tmpKey_2) == null) {
                  _tmpPromptMap.put(_tmpKey_2, new ArrayList<>());
               }

               long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
               if (_tmpPhaseExtraMap.get(_tmpKey_3) == null) {
                  _tmpPhaseExtraMap.put(_tmpKey_3, new ArrayList<>());
               }

               long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
               if (_tmpIntervalMap.get(_tmpKey_4) == null) {
                  _tmpIntervalMap.put(_tmpKey_4, new ArrayList<>());
               }

               long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
               DTTPhaseSettings _tmpDttSetting = null;
               // Single-valued relations keyed by phase id start as null. The build loop reads
               // them back by the same id, so a phase with nothing loaded gets null there.
               _tmpDttPhaseSettingMap.put(_tmpKey_5, _tmpDttSetting);
               long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
               DTTPhaseMasteringCondition _tmpDttCondition = null;
               _tmpDttPhaseMasteringConditionMap.put(_tmpKey_6, _tmpDttCondition);
               long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
               VCDPhaseMasteringCondition _tmpVcdCondition = null;
               _tmpVcdPhaseMasteringConditionMap.put(_tmpKey_7, _tmpVcdCondition);
            }

            // Rewinds for the build loop. All eight relation maps must be filled before that loop
            // reads them. Each call below receives only its own map.
            _cursor.moveToPosition(-1);
            this.loadPhaseTypes(_tmpPhaseTypeMap);

            this.loadChecklists(_tmpChecklistMap);

            this.loadPromptsByPhase(_tmpPromptMap);

            this.__fetchRelationshipStimuliAsPhaseExtras_1(_tmpPhaseExtraMap);

            this.loadIntervals(_tmpIntervalMap);

            this.loadPhaseSettings(_tmpDttPhaseSettingMap);

            this.loadPhaseMasteringConditions(_tmpDttPhaseMasteringConditionMap);

            this.__fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(_tmpVcdPhaseMasteringConditionMap);

            while(_cursor.moveToNext()) {
               long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
               ArrayList<PhaseDetailed2> _tmpRelation = _map.get(_tmpKey_8);
               if (_tmpRelation != null) {
                  Phase _tmpPhase;
                  // The embedded row is null only when every one of its columns is missing or null.
                  if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId))
                     || (_cursorIndexOfSid != -1 && !_cursor.isNull(_cursorIndexOfSid))
                     || (_cursorIndexOfProtocolId != -1 && !_cursor.isNull(_cursorIndexOfProtocolId))
                     || (_cursorIndexOfStageId != -1 && !_cursor.isNull(_cursorIndexOfStageId))
                     || (_cursorIndexOfTypeId != -1 && !_cursor.isNull(_cursorIndexOfTypeId))
                     || (_cursorIndexOfChecklistId != -1 && !_cursor.isNull(_cursorIndexOfChecklistId))
                     || (_cursorIndexOfIndex != -1 && !_cursor.isNull(_cursorIndexOfIndex))
                     || (_cursorIndexOfIsPromptEnabled != -1 && !_cursor.isNull(_cursorIndexOfIsPromptEnabled))) {
                     long _tmpId;
                     if (_cursorIndexOfId == -1) {
                        _tmpId = 0L;
                     } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                     }

                     long _tmpSid;
                     if (_cursorIndexOfSid == -1) {
                        _tmpSid = 0L;
                     } else {
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                     }

                     long _tmpProtocolId;
                     if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0L;
                     } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                     }

                     long _tmpStageId;
                     if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0L;
                     } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                     }

                     long _tmpTypeId;
                     if (_cursorIndexOfTypeId == -1) {
                        _tmpTypeId = 0L;
                     } else {
                        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                     }

                     long _tmpChecklistId;
                     if (_cursorIndexOfChecklistId == -1) {
                        _tmpChecklistId = 0L;
                     } else {
                        _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
                     }

                     long _tmpIndex;
                     if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0L;
                     } else {
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                     }

                     boolean _tmpIsPromptEnabled;
                     if (_cursorIndexOfIsPromptEnabled == -1) {
                        _tmpIsPromptEnabled = false;
                     } else {
                        // Stored as an integer; any nonzero value reads as true.
                        _tmpIsPromptEnabled = _cursor.getInt(_cursorIndexOfIsPromptEnabled) != 0;
                     }

                     _tmpPhase = new Phase(_tmpId, _tmpSid, _tmpProtocolId, _tmpStageId, _tmpTypeId, _tmpChecklistId, _tmpIndex, _tmpIsPromptEnabled);
                  } else {
                     _tmpPhase = null;
                  }

                  Phase _phase = _tmpPhase;
                  long _tmpKey_9 = _cursor.getLong(_cursorIndexOfTypeId);
                  PhaseType _tmpTypeRelation = _tmpPhaseTypeMap.get(_tmpKey_9);
                  long _tmpKey_10 = _cursor.getLong(_cursorIndexOfChecklistId);
                  Checklist _tmpChecklistRelation = _tmpChecklistMap.get(_tmpKey_10);
                  long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<Prompt> _tmpPromptsRelation = _tmpPromptMap.get(_tmpKey_11);
                  // The three list relations are never null in PhaseDetailed2; the single-valued
                  // ones below may be.
                  if (_tmpPromptsRelation == null) {
                     _tmpPromptsRelation = new ArrayList<>();
                  }

                  long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<PhaseExtras> _tmpPhaseExtrasRelation = _tmpPhaseExtraMap.get(_tmpKey_12);
                  if (_tmpPhaseExtrasRelation == null) {
                     _tmpPhaseExtrasRelation = new ArrayList<>();
                  }

                  long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
                  ArrayList<IntervalBundle> _tmpIntervalsRelation = _tmpIntervalMap.get(_tmpKey_13);
                  if (_tmpIntervalsRelation == null) {
                     _tmpIntervalsRelation = new ArrayList<>();
                  }

                  long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
                  DTTPhaseSettings _tmpDttPhaseSettings = _tmpDttPhaseSettingMap.get(_tmpKey_14);
                  long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
                  DTTPhaseMasteringCondition _tmpDttPhaseMasteringCondition = _tmpDttPhaseMasteringConditionMap.get(_tmpKey_15);
                  long _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
                  VCDPhaseMasteringCondition _tmpVcdPhaseMasteringCondition = _tmpVcdPhaseMasteringConditionMap.get(_tmpKey_16);
                  PhaseDetailed2 _item_1 = new PhaseDetailed2(_phase, _tmpTypeRelation, _tmpChecklistRelation, _tmpPromptsRelation, _tmpPhaseExtrasRelation, _tmpIntervalsRelation, _tmpDttPhaseSettings, _tmpDttPhaseMasteringCondition, _tmpVcdPhaseMasteringCondition);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Appends every protocol_prompts row to the list under its stage_id. Prompts with or without a
   // phase are included.
   public final void loadPromptsByStage(LongSparseArray<ArrayList<Prompt>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<Prompt>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPromptsByStage(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPromptsByStage(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         // Same columns as loadPromptsByPhase; only the filter column differs.
         _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`answer_id` FROM `protocol_prompts` WHERE `stage_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<Prompt> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  Prompt _item_1;
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpProtocolId;
                  if (_cursorIndexOfProtocolId == -1) {
                     _tmpProtocolId = 0L;
                  } else {
                     _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                  }

                  long _tmpStageId;
                  if (_cursorIndexOfStageId == -1) {
                     _tmpStageId = 0L;
                  } else {
                     _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                  }

                  Long _tmpPhaseId;
                  // Prompts filtered by stage may have no phase, so a NULL phase_id is kept as
                  // null.
                  if (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId)) {
                     _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                  } else {
                     _tmpPhaseId = null;
                  }

                  long _tmpAnswerId;
                  if (_cursorIndexOfAnswerId == -1) {
                     _tmpAnswerId = 0L;
                  } else {
                     _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                  }

                  _item_1 = new Prompt(_tmpId, _tmpProtocolId, _tmpStageId, _tmpPhaseId, _tmpAnswerId);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }

   // Appends every protocol_prompts row to the list under its phase_id.
   public final void loadPromptsByPhase(LongSparseArray<ArrayList<Prompt>> _map) {
      if (_map.isEmpty()) {
         return;
      }

      if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
         // Too many keys for one statement: load them in batches of 999.
         LongSparseArray<ArrayList<Prompt>> _tmpInnerMap;
         _tmpInnerMap = new LongSparseArray<>(999);
         int _curKey = 0;
         int _item = 0;
         int __totalInnerCnt = _map.size();
         while (_item < __totalInnerCnt) {
            // Shares the caller's list, so the nested call fills _map's lists in place.
            _tmpInnerMap.put(_map.keyAt(_item), _map.valueAt(_item));
            _item++;
            _curKey++;
            if (_curKey == 999) {
               this.loadPromptsByPhase(_tmpInnerMap);
               _tmpInnerMap = new LongSparseArray<>(999);
               _curKey = 0;
            }
         }

         if (_curKey > 0) {
            this.loadPromptsByPhase(_tmpInnerMap);
         }

      } else {
         StringBuilder _stringBuilder = StringUtil.newStringBuilder();
         _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`answer_id` FROM `protocol_prompts` WHERE `phase_id` IN (");
         int _inputSize = _map.size();
         StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
         _stringBuilder.append(")");
         String _sql = _stringBuilder.toString();
         int _argCount = 0 + _inputSize;
         RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

         int _argIndex = 1;
         for(int _i = 0; _i < _map.size(); ++_argIndex) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            ++_i;
         }

         Cursor _cursor = DBUtil.query(__db, _statement, false, null);

         try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_itemKeyIndex == -1) {
               return;
            }

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");

            while(_cursor.moveToNext()) {
               long _tmpKey = _cursor.getLong(_itemKeyIndex);
               ArrayList<Prompt> _tmpRelation = _map.get(_tmpKey);
               if (_tmpRelation != null) {
                  Prompt _item_1;
                  long _tmpId;
                  if (_cursorIndexOfId == -1) {
                     _tmpId = 0L;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  long _tmpProtocolId;
                  if (_cursorIndexOfProtocolId == -1) {
                     _tmpProtocolId = 0L;
                  } else {
                     _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                  }

                  long _tmpStageId;
                  if (_cursorIndexOfStageId == -1) {
                     _tmpStageId = 0L;
                  } else {
                     _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
                  }

                  Long _tmpPhaseId;
                  // The WHERE clause is on phase_id, and a NULL never satisfies IN, so every row
                  // read here has a phase_id.
                  if (_cursorIndexOfPhaseId != -1 && !_cursor.isNull(_cursorIndexOfPhaseId)) {
                     _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
                  } else {
                     _tmpPhaseId = null;
                  }

                  long _tmpAnswerId;
                  if (_cursorIndexOfAnswerId == -1) {
                     _tmpAnswerId = 0L;
                  } else {
                     _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                  }

                  _item_1 = new Prompt(_tmpId, _tmpProtocolId, _tmpStageId, _tmpPhaseId, _tmpAnswerId);
                  _tmpRelation.add(_item_1);
               }
            }
         } finally {
            _cursor.close();
         }
      }
   }


  /**
   * Database that every fetch below queries.
   */

  /**
   * Fills each key, read as a stage id, with its sentence-structure mastering condition. A key
   * with no matching row keeps its current value, which is null when the stage fetches below call
   * this. If several rows share a stage id, the last row read wins.
   */
  public final void _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(
      final LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _map) {
    // Nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of at most 999 keys, so no single statement binds more
    // than 999 arguments. That is the host-parameter limit of older SQLite builds. For 2500 keys
    // the batches are 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once. The putAll below only writes keys already in the map, so the size
      // cannot grow during the loop.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch entries start as null. The recursive call fills them, because a batch of 999 or
        // fewer keys goes straight to the query path.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // process batch
          _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_tmpInnerMap);
          // Results are copied back onto the caller's keys. A key the query did not find is
          // written back as null.
          _map.putAll(_tmpInnerMap);
          // create new inner batch map
          _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>(999);
          _tmpIndex = 0;
        }
      }
      // The last, partial batch, for example 502 of 2500 keys.
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key, so the argument count always equals the map size.
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`answers`,`condition` FROM `protocol_sentence_structure_mastering_conditions` WHERE `stage_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the keys, so the count is just the key count.
    final int _argCount = 0 + _inputSize;
    String _tmp = _sql;
    RoomSQLiteQuery _sqlStatement = RoomSQLiteQuery.acquire(_tmp, _argCount);
    // Bind indexes are 1-based. Keys are bound in keyAt order so they line up with the
    // placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _sqlStatement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _sqlStatement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
      // Without the key column no row can be matched to a key, so every value is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose stage id was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final SentenceStructureMasteringCondition _item_1;
          final long _tmpId;
          // A column missing from the result gives 0 for numbers, null for objects and false for
          // flags, instead of failing.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final List<Long> _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = Converters.toLongList(_tmp_1);
          }
          final SentenceStructureSessionMasteringCondition _tmpCondition;
          if (_cursorIndexOfCondition == -1) {
            _tmpCondition = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCondition);
            _tmpCondition = MasteringConditionJson.parseSentenceStructure(_tmp_2);
          }
          _item_1 = new SentenceStructureMasteringCondition(_tmpId,_tmpProtocolId,_tmpStageId,_tmpAnswers,_tmpCondition);
          // Replaces any earlier row stored under the same stage id, so the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Fills each key, read as a stage id, with its shaping target stimulus. It batches and skips
   * keys the same way as the condition fetch above, and the last row read for a stage id wins.
   */
  public final void _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(
      final LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's results are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus> _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // process batch
          _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // create new inner batch map
          _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`is_mastered` FROM `protocol_shaping_target_stimuli` WHERE `stage_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    String _tmp = _sql;
    RoomSQLiteQuery _sqlStatement = RoomSQLiteQuery.acquire(_tmp, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _sqlStatement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _sqlStatement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stage_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      // This column is stored as an integer and read as a flag.
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose stage id was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final ShapingTargetStimulus _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final boolean _tmpIsMastered;
          if (_cursorIndexOfIsMastered == -1) {
            // A missing column gives false rather than null, because the field is a primitive
            // boolean.
            _tmpIsMastered = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMastered);
            // Any non-zero value becomes true; only 0 becomes false.
            _tmpIsMastered = _tmp_1 != 0;
          }
          _item_1 = new ShapingTargetStimulus(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpIsMastered);
          // The last row read for a stage id wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each key, read as a skill field id, with its skill field. A key with no matching row
   * keeps its current value.
   */
  public final void _fetchRelationshipSkillFieldsasOnlineSolvomexDataProtocolModelSkillField(
      final LongSparseArray<online.solvomex.data.protocol.model.SkillField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's results are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<online.solvomex.data.protocol.model.SkillField> _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.SkillField>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // process batch
          _fetchRelationshipSkillFieldsasOnlineSolvomexDataProtocolModelSkillField(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // create new inner batch map
          _tmpInnerMap = new LongSparseArray<online.solvomex.data.protocol.model.SkillField>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipSkillFieldsasOnlineSolvomexDataProtocolModelSkillField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name` FROM `protocol_skill_fields` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    String _tmp = _sql;
    RoomSQLiteQuery _sqlStatement = RoomSQLiteQuery.acquire(_tmp, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _sqlStatement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _sqlStatement, false, null);
    try {
      // The key is the id column, the same column matched in the IN list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SkillField _item_1;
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
          _item_1 = new SkillField(_tmpId,_tmpName);
          // A later row with the same id would replace this one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a bundle for each stage id key. A bundle holds the stage row plus its checklist,
   * prompts, stimuli, phases, shaping target stimulus and both mastering conditions. Each child
   * relation is loaded with one batched query across all stages, not one query per stage.
   */
  public final void _fetchRelationshipStagesAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(
      final LongSparseArray<AssignedSentenceStructureStageBundle> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's bundles are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<AssignedSentenceStructureStageBundle> _tmpInnerMap = new LongSparseArray<AssignedSentenceStructureStageBundle>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // process batch
          _fetchRelationshipStagesAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // create new inner batch map
          _tmpInnerMap = new LongSparseArray<AssignedSentenceStructureStageBundle>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipStagesAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`,`attempt_count`,`checklist_id`,`is_prompt_enabled`,`is_closed`,`generate_checklist_id`,`generate_answer_id`,`generate_attempt_count` FROM `protocol_stages` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    String _tmp = _sql;
    RoomSQLiteQuery _sqlStatement = RoomSQLiteQuery.acquire(_tmp, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _sqlStatement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _sqlStatement, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndex(_cursor, "attempt_count");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(_cursor, "checklist_id");
      final int _cursorIndexOfPromptEnabled = CursorUtil.getColumnIndex(_cursor, "is_prompt_enabled");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndex(_cursor, "is_closed");
      final int _cursorIndexOfGenerateChecklistId = CursorUtil.getColumnIndex(_cursor, "generate_checklist_id");
      final int _cursorIndexOfGenerateAnswerId = CursorUtil.getColumnIndex(_cursor, "generate_answer_id");
      final int _cursorIndexOfGenerateAttemptCount = CursorUtil.getColumnIndex(_cursor, "generate_attempt_count");
      // One lookup map per child relation. The first cursor pass only collects keys, and the child
      // fetches then fill in the values.
      final LongSparseArray<online.solvomex.data.protocol.model.Checklist> _collectionChecklist = new LongSparseArray<online.solvomex.data.protocol.model.Checklist>();
      final LongSparseArray<ArrayList<online.solvomex.data.protocol.model.Prompt>> _collectionPrompts = new LongSparseArray<ArrayList<online.solvomex.data.protocol.model.Prompt>>();
      final LongSparseArray<ArrayList<PhaseExtras>> _collectionStimuli = new LongSparseArray<ArrayList<PhaseExtras>>();
      final LongSparseArray<ArrayList<PhaseDetailed2>> _collectionPhases = new LongSparseArray<ArrayList<PhaseDetailed2>>();
      final LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus> _collectionShapingTargetStimuli = new LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus>();
      final LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _collectionSentenceStructureConditions = new LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>();
      final LongSparseArray<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> _collectionWithoutDiscriminationConditions = new LongSparseArray<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>();
      while (_cursor.moveToNext()) {
        // A stage without a checklist id adds no key, so no checklist lookup is made for it.
        if (!_cursor.isNull(_cursorIndexOfChecklistId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfChecklistId);
          _collectionChecklist.put(_tmpKey_1, null);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Each stage gets an empty list up front. The child fetch appends into that same list
        // object, so a stage with no children keeps an empty list.
        ArrayList<online.solvomex.data.protocol.model.Prompt> _tmpPromptsCollection = _collectionPrompts.get(_tmpKey_2);
        if (_tmpPromptsCollection == null) {
          _tmpPromptsCollection = new ArrayList<online.solvomex.data.protocol.model.Prompt>();
          _collectionPrompts.put(_tmpKey_2, _tmpPromptsCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PhaseExtras> _tmpStimuliCollection = _collectionStimuli.get(_tmpKey_3);
        if (_tmpStimuliCollection == null) {
          _tmpStimuliCollection = new ArrayList<PhaseExtras>();
          _collectionStimuli.put(_tmpKey_3, _tmpStimuliCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PhaseDetailed2> _tmpPhasesCollection = _collectionPhases.get(_tmpKey_4);
        if (_tmpPhasesCollection == null) {
          _tmpPhasesCollection = new ArrayList<PhaseDetailed2>();
          _collectionPhases.put(_tmpKey_4, _tmpPhasesCollection);
        }
        // Single-valued relations start as a null placeholder under the stage id. The placeholder
        // stays null when the stage has no row.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        _collectionShapingTargetStimuli.put(_tmpKey_5, null);
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        _collectionSentenceStructureConditions.put(_tmpKey_6, null);
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionWithoutDiscriminationConditions.put(_tmpKey_7, null);
      }
      // Rewinds so the second pass starts again at the first row. All child maps must be filled
      // before that pass, because it reads the bundles' parts from them.
      _cursor.moveToPosition(-1);
      // fetch inner relation Checklist
      loadChecklists(_collectionChecklist);
      // fetch inner relation Prompts
      loadPromptsByStage(_collectionPrompts);
      // fetch inner relation Stimuli
      __fetchRelationshipStimuliAsPhaseExtras(_collectionStimuli);
      // fetch inner relation Phases
      loadPhases(_collectionPhases);
      // fetch inner relation ShapingTargetStimulus
      _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_collectionShapingTargetStimuli);
      // fetch inner relation SentenceStructureMasteringCondition
      _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_collectionSentenceStructureConditions);
      // fetch inner relation WithoutDiscriminationMasteringCondition
      __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(_collectionWithoutDiscriminationConditions);
      // Second pass: builds one bundle for each row whose id was requested.
      while (_cursor.moveToNext()) {
        final long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_8)) {
          final AssignedSentenceStructureStageBundle _item_1;
          final Stage _tmpStage;
          // The stage is null only when every one of its columns is missing or null. A bundle is
          // still built around a null stage.
          if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) && (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId)) && (_cursorIndexOfIndex == -1 || _cursor.isNull(_cursorIndexOfIndex)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfAttemptCount == -1 || _cursor.isNull(_cursorIndexOfAttemptCount)) && (_cursorIndexOfChecklistId == -1 || _cursor.isNull(_cursorIndexOfChecklistId)) && (_cursorIndexOfPromptEnabled == -1 || _cursor.isNull(_cursorIndexOfPromptEnabled)) && (_cursorIndexOfClosed == -1 || _cursor.isNull(_cursorIndexOfClosed)) && (_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) && (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) && (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount))) {
            _tmpStage = null;
          } else {
            final long _tmpId_1;
            if (_cursorIndexOfId == -1) {
              _tmpId_1 = 0;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpSid;
            if (_cursorIndexOfSid == -1) {
              _tmpSid = 0;
            } else {
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            }
            final String _tmpUuid;
            if (_cursorIndexOfUuid == -1) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpProtocolId_1;
            if (_cursorIndexOfProtocolId == -1) {
              _tmpProtocolId_1 = 0;
            } else {
              _tmpProtocolId_1 = _cursor.getLong(_cursorIndexOfProtocolId);
            }
            final long _tmpIndex;
            if (_cursorIndexOfIndex == -1) {
              _tmpIndex = 0;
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
            final Long _tmpAttemptCount;
            // Nullable counts and ids keep SQL NULL as null instead of turning it into 0.
            if (_cursorIndexOfAttemptCount == -1 || _cursor.isNull(_cursorIndexOfAttemptCount)) {
              _tmpAttemptCount = null;
            } else {
              _tmpAttemptCount = _cursor.getLong(_cursorIndexOfAttemptCount);
            }
            final Long _tmpChecklistId;
            if (_cursorIndexOfChecklistId == -1 || _cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final Boolean _tmpIsPromptEnabled;
            final Integer _tmp_1;
            // Three states: a missing column or NULL gives null, 0 gives false, and any other
            // value gives true.
            if (_cursorIndexOfPromptEnabled == -1) {
              _tmp_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPromptEnabled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPromptEnabled);
              }
            }
            _tmpIsPromptEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpClosed;
            // A missing column gives false. Any non-zero value counts as closed.
            if (_cursorIndexOfClosed == -1) {
              _tmpClosed = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfClosed);
              _tmpClosed = _tmp_2 != 0;
            }
            final StageGenerate _tmpGenerate;
            // The generate group is null only when all three generate columns are missing or null.
            // If only some are null, those fields are passed through as null.
            if (((_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) && (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) && (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount)))) {
              _tmpGenerate = null;
            } else {
              final Long _tmpChecklistId_1;
              if (_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) {
                _tmpChecklistId_1 = null;
              } else {
                _tmpChecklistId_1 = _cursor.getLong(_cursorIndexOfGenerateChecklistId);
              }
              final Long _tmpAnswerId;
              if (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) {
                _tmpAnswerId = null;
              } else {
                _tmpAnswerId = _cursor.getLong(_cursorIndexOfGenerateAnswerId);
              }
              final Long _tmpAttemptCount_1;
              if (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount)) {
                _tmpAttemptCount_1 = null;
              } else {
                _tmpAttemptCount_1 = _cursor.getLong(_cursorIndexOfGenerateAttemptCount);
              }
              _tmpGenerate = new StageGenerate(_tmpChecklistId_1,_tmpAnswerId,_tmpAttemptCount_1);
            }
            _tmpStage = new Stage(_tmpId_1,_tmpSid,_tmpUuid,_tmpProtocolId_1,_tmpIndex,_tmpTitle,_tmpDescription,_tmpAttemptCount,_tmpChecklistId,_tmpIsPromptEnabled,_tmpClosed,_tmpGenerate);
          }
          final Checklist _tmpChecklist;
          // The checklist is null when the stage has no checklist id. It is also null when the id
          // matched no checklist row.
          if (!_cursor.isNull(_cursorIndexOfChecklistId)) {
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfChecklistId);
            _tmpChecklist = _collectionChecklist.get(_tmpKey_9);
          }  else {
            _tmpChecklist = null;
          }
          // Falls back to an empty list, so the bundle never holds a null list.
          ArrayList<Prompt> _tmpPromptsCollection_1 = _collectionPrompts.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpPromptsCollection_1 == null) {
            _tmpPromptsCollection_1 = new ArrayList<Prompt>();
          }
          ArrayList<PhaseExtras> _tmpStimuliCollection_1 = _collectionStimuli.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpStimuliCollection_1 == null) {
            _tmpStimuliCollection_1 = new ArrayList<PhaseExtras>();
          }
          ArrayList<PhaseDetailed2> _tmpPhasesCollection_1 = _collectionPhases.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpPhasesCollection_1 == null) {
            _tmpPhasesCollection_1 = new ArrayList<PhaseDetailed2>();
          }
          // Each of these three stays null when the stage has no matching row in that relation.
          final ShapingTargetStimulus _tmpShapingTargetStimulus = _collectionShapingTargetStimuli.get(_cursor.getLong(_cursorIndexOfId));
          final SentenceStructureMasteringCondition _tmpSentenceStructureCondition = _collectionSentenceStructureConditions.get(_cursor.getLong(_cursorIndexOfId));
          final WithoutDiscriminationMasteringCondition _tmpWithoutConditions = _collectionWithoutDiscriminationConditions.get(_cursor.getLong(_cursorIndexOfId));
          _item_1 = new AssignedSentenceStructureStageBundle(_tmpStage,_tmpChecklist,_tmpPromptsCollection_1,_tmpStimuliCollection_1,_tmpPhasesCollection_1,_tmpShapingTargetStimulus,_tmpSentenceStructureCondition,_tmpWithoutConditions);
          // Replaces the caller's placeholder under the stage id.
          _map.put(_tmpKey_8, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each protocol id key, appends one bundle per stage of that protocol to the caller's list.
   * Keys whose list is null are skipped. Existing entries are kept, so passing the same lists
   * twice adds each stage twice.
   */
  public final void _fetchRelationshipStagesByProtocolAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(
      final LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>> _tmpInnerMap = new LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches carry the caller's own list objects rather than null. The recursive call appends
        // straight into them, so no putAll copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // process batch
          _fetchRelationshipStagesByProtocolAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_tmpInnerMap);
          // create new inner batch map
          _tmpInnerMap = new LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipStagesByProtocolAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`,`attempt_count`,`checklist_id`,`is_prompt_enabled`,`is_closed`,`generate_checklist_id`,`generate_answer_id`,`generate_attempt_count` FROM `protocol_stages` WHERE `protocol_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    String _tmp = _sql;
    RoomSQLiteQuery _sqlStatement = RoomSQLiteQuery.acquire(_tmp, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _sqlStatement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _sqlStatement, true, null);
    try {
      // Rows are grouped by protocol_id, the column matched in the IN list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndex(_cursor, "attempt_count");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(_cursor, "checklist_id");
      final int _cursorIndexOfPromptEnabled = CursorUtil.getColumnIndex(_cursor, "is_prompt_enabled");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndex(_cursor, "is_closed");
      final int _cursorIndexOfGenerateChecklistId = CursorUtil.getColumnIndex(_cursor, "generate_checklist_id");
      final int _cursorIndexOfGenerateAnswerId = CursorUtil.getColumnIndex(_cursor, "generate_answer_id");
      final int _cursorIndexOfGenerateAttemptCount = CursorUtil.getColumnIndex(_cursor, "generate_attempt_count");
      final LongSparseArray<online.solvomex.data.protocol.model.Checklist> _collectionChecklist = new LongSparseArray<online.solvomex.data.protocol.model.Checklist>();
      final LongSparseArray<ArrayList<online.solvomex.data.protocol.model.Prompt>> _collectionPrompts = new LongSparseArray<ArrayList<online.solvomex.data.protocol.model.Prompt>>();
      final LongSparseArray<ArrayList<PhaseExtras>> _collectionStimuli = new LongSparseArray<ArrayList<PhaseExtras>>();
      final LongSparseArray<ArrayList<PhaseDetailed2>> _collectionPhases = new LongSparseArray<ArrayList<PhaseDetailed2>>();
      final LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus> _collectionShapingTargetStimuli = new LongSparseArray<online.solvomex.data.protocol.model.ShapingTargetStimulus>();
      final LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _collectionSentenceStructureConditions = new LongSparseArray<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>();
      final LongSparseArray<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> _collectionWithoutDiscriminationConditions = new LongSparseArray<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>();
      // The first pass collects child keys by stage id, the same way as the single-stage fetch
      // above.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfChecklistId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfChecklistId);
          _collectionChecklist.put(_tmpKey_1, null);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<online.solvomex.data.protocol.model.Prompt> _tmpPromptsCollection = _collectionPrompts.get(_tmpKey_2);
        if (_tmpPromptsCollection == null) {
          _tmpPromptsCollection = new ArrayList<online.solvomex.data.protocol.model.Prompt>();
          _collectionPrompts.put(_tmpKey_2, _tmpPromptsCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PhaseExtras> _tmpStimuliCollection = _collectionStimuli.get(_tmpKey_3);
        if (_tmpStimuliCollection == null) {
          _tmpStimuliCollection = new ArrayList<PhaseExtras>();
          _collectionStimuli.put(_tmpKey_3, _tmpStimuliCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PhaseDetailed2> _tmpPhasesCollection = _collectionPhases.get(_tmpKey_4);
        if (_tmpPhasesCollection == null) {
          _tmpPhasesCollection = new ArrayList<PhaseDetailed2>();
          _collectionPhases.put(_tmpKey_4, _tmpPhasesCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        _collectionShapingTargetStimuli.put(_tmpKey_5, null);
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        _collectionSentenceStructureConditions.put(_tmpKey_6, null);
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionWithoutDiscriminationConditions.put(_tmpKey_7, null);
      }
      // Rewinds for the second pass. All child maps must be filled before that pass reads from
      // them.
      _cursor.moveToPosition(-1);
      // fetch inner relation Checklist
      loadChecklists(_collectionChecklist);
      // fetch inner relation Prompts
      loadPromptsByStage(_collectionPrompts);
      // fetch inner relation Stimuli
      __fetchRelationshipStimuliAsPhaseExtras(_collectionStimuli);
      // fetch inner relation Phases
      loadPhases(_collectionPhases);
      // fetch inner relation ShapingTargetStimulus
      _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_collectionShapingTargetStimuli);
      // fetch inner relation SentenceStructureMasteringCondition
      _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_collectionSentenceStructureConditions);
      // fetch inner relation WithoutDiscriminationMasteringCondition
      __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(_collectionWithoutDiscriminationConditions);
      while (_cursor.moveToNext()) {
        // Rows are appended in cursor order. The query has no ORDER BY, so the order of stages
        // within a list is whatever the database returns.
        final ArrayList<AssignedSentenceStructureStageBundle> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final AssignedSentenceStructureStageBundle _item_1;
          final Stage _tmpStage;
          // The stage is null only when every one of its columns is missing or null.
          if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) && (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId)) && (_cursorIndexOfIndex == -1 || _cursor.isNull(_cursorIndexOfIndex)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfAttemptCount == -1 || _cursor.isNull(_cursorIndexOfAttemptCount)) && (_cursorIndexOfChecklistId == -1 || _cursor.isNull(_cursorIndexOfChecklistId)) && (_cursorIndexOfPromptEnabled == -1 || _cursor.isNull(_cursorIndexOfPromptEnabled)) && (_cursorIndexOfClosed == -1 || _cursor.isNull(_cursorIndexOfClosed)) && (_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) && (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) && (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount))) {
            _tmpStage = null;
          } else {
            final long _tmpId_1;
            if (_cursorIndexOfId == -1) {
              _tmpId_1 = 0;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpSid;
            if (_cursorIndexOfSid == -1) {
              _tmpSid = 0;
            } else {
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            }
            final String _tmpUuid;
            if (_cursorIndexOfUuid == -1) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpProtocolId_1;
            if (_cursorIndexOfProtocolId == -1) {
              _tmpProtocolId_1 = 0;
            } else {
              _tmpProtocolId_1 = _cursor.getLong(_cursorIndexOfProtocolId);
            }
            final long _tmpIndex;
            if (_cursorIndexOfIndex == -1) {
              _tmpIndex = 0;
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
            final Long _tmpAttemptCount;
            if (_cursorIndexOfAttemptCount == -1 || _cursor.isNull(_cursorIndexOfAttemptCount)) {
              _tmpAttemptCount = null;
            } else {
              _tmpAttemptCount = _cursor.getLong(_cursorIndexOfAttemptCount);
            }
            final Long _tmpChecklistId;
            if (_cursorIndexOfChecklistId == -1 || _cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final Boolean _tmpIsPromptEnabled;
            final Integer _tmp_1;
            // Three states: a missing column or NULL gives null, 0 gives false, and any other
            // value gives true.
            if (_cursorIndexOfPromptEnabled == -1) {
              _tmp_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPromptEnabled)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPromptEnabled);
              }
            }
            _tmpIsPromptEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final boolean _tmpClosed;
            if (_cursorIndexOfClosed == -1) {
              _tmpClosed = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfClosed);
              _tmpClosed = _tmp_2 != 0;
            }
            final StageGenerate _tmpGenerate;
            // The generate group is null only when all three generate columns are missing or null.
            if (((_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) && (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) && (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount)))) {
              _tmpGenerate = null;
            } else {
              final Long _tmpChecklistId_1;
              if (_cursorIndexOfGenerateChecklistId == -1 || _cursor.isNull(_cursorIndexOfGenerateChecklistId)) {
                _tmpChecklistId_1 = null;
              } else {
                _tmpChecklistId_1 = _cursor.getLong(_cursorIndexOfGenerateChecklistId);
              }
              final Long _tmpAnswerId;
              if (_cursorIndexOfGenerateAnswerId == -1 || _cursor.isNull(_cursorIndexOfGenerateAnswerId)) {
                _tmpAnswerId = null;
              } else {
                _tmpAnswerId = _cursor.getLong(_cursorIndexOfGenerateAnswerId);
              }
              final Long _tmpAttemptCount_1;
              if (_cursorIndexOfGenerateAttemptCount == -1 || _cursor.isNull(_cursorIndexOfGenerateAttemptCount)) {
                _tmpAttemptCount_1 = null;
              } else {
                _tmpAttemptCount_1 = _cursor.getLong(_cursorIndexOfGenerateAttemptCount);
              }
              _tmpGenerate = new StageGenerate(_tmpChecklistId_1,_tmpAnswerId,_tmpAttemptCount_1);
            }
            _tmpStage = new Stage(_tmpId_1,_tmpSid,_tmpUuid,_tmpProtocolId_1,_tmpIndex,_tmpTitle,_tmpDescription,_tmpAttemptCount,_tmpChecklistId,_tmpIsPromptEnabled,_tmpClosed,_tmpGenerate);
          }
          final Checklist _tmpChecklist;
          // The checklist is null when the stage has no checklist id, or when the id matched no
          // checklist row.
          if (!_cursor.isNull(_cursorIndexOfChecklistId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfChecklistId);
            _tmpChecklist = _collectionChecklist.get(_tmpKey_8);
          }  else {
            _tmpChecklist = null;
          }
          // Falls back to an empty list, so the bundle never holds a null list.
          ArrayList<Prompt> _tmpPromptsCollection_1 = _collectionPrompts.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpPromptsCollection_1 == null) {
            _tmpPromptsCollection_1 = new ArrayList<Prompt>();
          }
          ArrayList<PhaseExtras> _tmpStimuliCollection_1 = _collectionStimuli.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpStimuliCollection_1 == null) {
            _tmpStimuliCollection_1 = new ArrayList<PhaseExtras>();
          }
          ArrayList<PhaseDetailed2> _tmpPhasesCollection_1 = _collectionPhases.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpPhasesCollection_1 == null) {
            _tmpPhasesCollection_1 = new ArrayList<PhaseDetailed2>();
          }
          final ShapingTargetStimulus _tmpShapingTargetStimulus = _collectionShapingTargetStimuli.get(_cursor.getLong(_cursorIndexOfId));
          final SentenceStructureMasteringCondition _tmpSentenceStructureCondition = _collectionSentenceStructureConditions.get(_cursor.getLong(_cursorIndexOfId));
          final WithoutDiscriminationMasteringCondition _tmpWithoutConditions = _collectionWithoutDiscriminationConditions.get(_cursor.getLong(_cursorIndexOfId));
          _item_1 = new AssignedSentenceStructureStageBundle(_tmpStage,_tmpChecklist,_tmpPromptsCollection_1,_tmpStimuliCollection_1,_tmpPhasesCollection_1,_tmpShapingTargetStimulus,_tmpSentenceStructureCondition,_tmpWithoutConditions);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Loaders for the relations of assigned protocols. Each method takes a caller-owned map of keys
     * and queries one table for all of them at once. It then writes the results back into that same
     * map or into its lists. An empty map returns before any query runs.
     */


    /**
     * Fills each uuid key of map with the protocol_stimuli row whose uuid matches. Values passed
     * in are replaced for every key that matches a row.
     */
    public final void __fetchRelationshipStimuliAsStimulus(final ArrayMap<String, Stimulus> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            // Each batch takes only keys, with null placeholders. Every recursive call therefore
            // sees at most 999 keys and takes the direct query path below. For 2,500 keys this
            // runs batches of 999, 999 and 502, and the last one is flushed after the loop.
            ArrayMap<String, Stimulus> __tmpMap = new ArrayMap<String, Stimulus>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            // __limit is read once. putAll only writes keys that map already holds, so the size
            // and the keyAt positions stay fixed while the loop runs.
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsStimulus(__tmpMap);
                    // The recursive call fills __tmpMap, not map, so its results must be copied
                    // back here before __tmpMap is replaced on the next line. Without this copy,
                    // every batched key is left unfilled. A key with no matching row is copied
                    // back as its null placeholder, which overwrites whatever value the caller
                    // held for it.
                    map.putAll((androidx.collection.SimpleArrayMap<String, Stimulus>) __tmpMap);
                    __tmpMap = new ArrayMap<String, Stimulus>(999);
                    __tmpIndex = 0;
                }
            }
            // Flushes the final partial batch. Without it, up to 998 trailing keys would never be
            // queried.
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsStimulus(__tmpMap);
                map.putAll((androidx.collection.SimpleArrayMap<String, Stimulus>) __tmpMap);
            }
            // Returns here so the full key set is not queried again in a single statement below.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders just appended. The query has no
        // other parameters, hence the added 0. Bind positions are 1-based, which is why _argIndex
        // starts at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as SQL NULL, which never matches under IN. Such a key is
            // therefore never filled by a row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            // If the result lacks the key column, no row can be matched, so the method returns
            // with the map as it was. The finally block still closes the cursor.
            if (_cursorIndexOfUuid == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // This resolves the same column as _cursorIndexOfUuid. One index serves as the lookup
            // key and the other fills the Stimulus field.
            final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndex(_cursor, "uuid");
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
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                // Rows whose uuid was not requested are skipped. If several rows share a uuid,
                // each put replaces the previous one, so the last row read wins.
                if (map.containsKey(_tmpKey)) {
                    final Stimulus _item_1;
                    final long _tmpId;
                    // Primitive fields such as id fall back to 0 only when the column is missing
                    // from the result. Unlike the boxed fields below, they are not checked for
                    // NULL.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (_cursorIndexOfUuid_1 == -1) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid_1);
                    }
                    final Long _tmpSid;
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
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId == -1) {
                        _tmpStageId = 0;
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
                        _tmpIndex = 0;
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
                    if (_cursorIndexOfIsActive == -1) {
                        _tmpIsActive = null;
                    } else {
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsActive)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                        }
                        // The flag is stored as an integer. NULL maps to null, 0 maps to false,
                        // and any other value, for example 2, maps to true.
                        _tmpIsActive = _tmp == null ? null : _tmp != 0;
                    }
                    final Long _tmpFieldIndex;
                    if (_cursorIndexOfFieldIndex == -1 || _cursor.isNull(_cursorIndexOfFieldIndex)) {
                        _tmpFieldIndex = null;
                    } else {
                        _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
                    }
                    _item_1 = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closing in finally also covers the early return when the key column is missing, and
            // any exception raised while a row is parsed.
            _cursor.close();
        }
    }

    /**
     * Appends a PhaseExtras for each protocol_stimuli row to the list stored under that row's
     * stage_id. The map's values are the caller's lists, and they are modified in place.
     */
    public final void __fetchRelationshipStimuliAsPhaseExtras(final LongSparseArray<ArrayList<PhaseExtras>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<PhaseExtras>> __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                // Unlike the single-value loaders, each batch holds the caller's own list objects.
                // Rows appended during the recursive call therefore land directly in the caller's
                // lists, and no copy back is needed.
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsPhaseExtras(__tmpMap);
                    __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsPhaseExtras(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `stage_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _stmt.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If stage_id is missing from the result, no row can be matched and the lists are left
            // as they were.
            final int _cursorIndexOfStagingId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_cursorIndexOfStagingId == -1) {
                return;
            }
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _columnIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _columnIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _columnIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _columnIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _columnIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _columnIndexOfStageId = CursorUtil.getColumnIndex(_cursor,
                "stage_id");
            final int _columnIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor,
                "phase_id");
            final int _columnIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _columnIndexOfDescription = CursorUtil.getColumnIndex(_cursor,
                "description");
            final int _columnIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _columnIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor,
                "field_index");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfStagingId);
                // A row is kept only if its key is already present with a non-null list. The
                // caller must seed every key with a list, or matching rows are silently dropped.
                final ArrayList<PhaseExtras> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Stimulus _tmpStimulus;
                    // A row whose columns are all absent or NULL yields a PhaseExtras wrapping
                    // null, rather than a Stimulus built from defaults such as id 0. A single
                    // non-null column is enough for a Stimulus to be built.
                    if (!((_columnIndexOfId == -1 || _cursor.isNull(_columnIndexOfId)) && (_columnIndexOfUuid == -1 || _cursor.isNull(_columnIndexOfUuid)) && (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) && (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) && (_columnIndexOfGlobalUuid == -1 || _cursor.isNull(_columnIndexOfGlobalUuid)) && (_columnIndexOfProtocolId == -1 || _cursor.isNull(_columnIndexOfProtocolId)) && (_columnIndexOfStageId == -1 || _cursor.isNull(_columnIndexOfStageId)) && (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) && (_columnIndexOfIndex == -1 || _cursor.isNull(_columnIndexOfIndex)) && (_columnIndexOfTitle == -1 || _cursor.isNull(_columnIndexOfTitle)) && (_columnIndexOfDescription == -1 || _cursor.isNull(_columnIndexOfDescription)) && (_columnIndexOfIsActive == -1 || _cursor.isNull(_columnIndexOfIsActive)) && (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)))) {
                        final long _tmpId;
                        if (_columnIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_columnIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_columnIndexOfUuid == -1) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_columnIndexOfUuid);
                        }
                        final Long _tmpSid;
                        if (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getLong(_columnIndexOfSid);
                        }
                        final Long _tmpGlobalId;
                        if (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getLong(_columnIndexOfGlobalId);
                        }
                        final String _tmpGlobalUuid;
                        if (_columnIndexOfGlobalUuid == -1) {
                            _tmpGlobalUuid = null;
                        } else {
                            _tmpGlobalUuid = _cursor.getString(_columnIndexOfGlobalUuid);
                        }
                        final long _tmpProtocolId;
                        if (_columnIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_columnIndexOfProtocolId);
                        }
                        final long _tmpStageId;
                        if (_columnIndexOfStageId == -1) {
                            _tmpStageId = 0;
                        } else {
                            _tmpStageId = _cursor.getLong(_columnIndexOfStageId);
                        }
                        final Long _tmpPhaseId;
                        if (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) {
                            _tmpPhaseId = null;
                        } else {
                            _tmpPhaseId = _cursor.getLong(_columnIndexOfPhaseId);
                        }
                        final long _tmpIndex;
                        if (_columnIndexOfIndex == -1) {
                            _tmpIndex = 0;
                        } else {
                            _tmpIndex = _cursor.getLong(_columnIndexOfIndex);
                        }
                        final String _tmpTitle;
                        if (_columnIndexOfTitle == -1) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_columnIndexOfDescription == -1) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_columnIndexOfDescription);
                        }
                        final Boolean _tmpIsActive;
                        if (_columnIndexOfIsActive == -1) {
                            _tmpIsActive = null;
                        } else {
                            final Integer _tmp;
                            if (_cursor.isNull(_columnIndexOfIsActive)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_columnIndexOfIsActive);
                            }
                            _tmpIsActive = _tmp == null ? null : _tmp != 0;
                        }
                        final Long _tmpFieldIndex;
                        if (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)) {
                            _tmpFieldIndex = null;
                        } else {
                            _tmpFieldIndex = _cursor.getLong(_columnIndexOfFieldIndex);
                        }
                        _tmpStimulus = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    } else {
                        _tmpStimulus = null;
                    }
                    // Each matching row appends one entry, so a stage with five stimuli gets five
                    // PhaseExtras. There is no ORDER BY, so list order follows whatever order
                    // SQLite returns the rows in. Calling this twice with the same map appends
                    // every row a second time.
                    _tmpRelation.add(new PhaseExtras(_tmpStimulus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This works like the stage loader, but rows are matched on phase_id. Both loaders append into
     * the caller's lists rather than replacing them.
     */
    public final void __fetchRelationshipStimuliAsPhaseExtras_1(final LongSparseArray<ArrayList<PhaseExtras>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<PhaseExtras>> __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipStimuliAsPhaseExtras_1(__tmpMap);
                    __tmpMap = new LongSparseArray<ArrayList<PhaseExtras>>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipStimuliAsPhaseExtras_1(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`uuid`,`sid`,`global_id`,`global_uuid`,`protocol_id`,`stage_id`,`phase_id`,`index`,`title`,`description`,`is_active`,`field_index` FROM `protocol_stimuli` WHERE `phase_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _stmt.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // phase_id is resolved twice. This index keys the lookup, while _columnIndexOfPhaseId
            // below fills the Stimulus field and takes part in the all-null check.
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_cursorIndexOfPhaseId == -1) {
                return;
            }
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _columnIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _columnIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _columnIndexOfGlobalId = CursorUtil.getColumnIndex(_cursor, "global_id");
            final int _columnIndexOfGlobalUuid = CursorUtil.getColumnIndex(_cursor, "global_uuid");
            final int _columnIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
            final int _columnIndexOfStageId = CursorUtil.getColumnIndex(_cursor,
                "stage_id");
            final int _columnIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor,
                "phase_id");
            final int _columnIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _columnIndexOfDescription = CursorUtil.getColumnIndex(_cursor,
                "description");
            final int _columnIndexOfIsActive = CursorUtil.getColumnIndex(_cursor, "is_active");
            final int _columnIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor,
                "field_index");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPhaseId);
                final ArrayList<PhaseExtras> _tmpRelation = map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Stimulus _tmpStimulus;
                    if (!((_columnIndexOfId == -1 || _cursor.isNull(_columnIndexOfId)) && (_columnIndexOfUuid == -1 || _cursor.isNull(_columnIndexOfUuid)) && (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) && (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) && (_columnIndexOfGlobalUuid == -1 || _cursor.isNull(_columnIndexOfGlobalUuid)) && (_columnIndexOfProtocolId == -1 || _cursor.isNull(_columnIndexOfProtocolId)) && (_columnIndexOfStageId == -1 || _cursor.isNull(_columnIndexOfStageId)) && (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) && (_columnIndexOfIndex == -1 || _cursor.isNull(_columnIndexOfIndex)) && (_columnIndexOfTitle == -1 || _cursor.isNull(_columnIndexOfTitle)) && (_columnIndexOfDescription == -1 || _cursor.isNull(_columnIndexOfDescription)) && (_columnIndexOfIsActive == -1 || _cursor.isNull(_columnIndexOfIsActive)) && (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)))) {
                        final long _tmpId;
                        if (_columnIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_columnIndexOfId);
                        }
                        final String _tmpUuid;
                        if (_columnIndexOfUuid == -1) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_columnIndexOfUuid);
                        }
                        final Long _tmpSid;
                        if (_columnIndexOfSid == -1 || _cursor.isNull(_columnIndexOfSid)) {
                            _tmpSid = null;
                        } else {
                            _tmpSid = _cursor.getLong(_columnIndexOfSid);
                        }
                        final Long _tmpGlobalId;
                        if (_columnIndexOfGlobalId == -1 || _cursor.isNull(_columnIndexOfGlobalId)) {
                            _tmpGlobalId = null;
                        } else {
                            _tmpGlobalId = _cursor.getLong(_columnIndexOfGlobalId);
                        }
                        final String _tmpGlobalUuid;
                        if (_columnIndexOfGlobalUuid == -1) {
                            _tmpGlobalUuid = null;
                        } else {
                            _tmpGlobalUuid = _cursor.getString(_columnIndexOfGlobalUuid);
                        }
                        final long _tmpProtocolId;
                        if (_columnIndexOfProtocolId == -1) {
                            _tmpProtocolId = 0;
                        } else {
                            _tmpProtocolId = _cursor.getLong(_columnIndexOfProtocolId);
                        }
                        final long _tmpStageId;
                        if (_columnIndexOfStageId == -1) {
                            _tmpStageId = 0;
                        } else {
                            _tmpStageId = _cursor.getLong(_columnIndexOfStageId);
                        }
                        final Long _tmpPhaseId;
                        if (_columnIndexOfPhaseId == -1 || _cursor.isNull(_columnIndexOfPhaseId)) {
                            _tmpPhaseId = null;
                        } else {
                            _tmpPhaseId = _cursor.getLong(_columnIndexOfPhaseId);
                        }
                        final long _tmpIndex;
                        if (_columnIndexOfIndex == -1) {
                            _tmpIndex = 0;
                        } else {
                            _tmpIndex = _cursor.getLong(_columnIndexOfIndex);
                        }
                        final String _tmpTitle;
                        if (_columnIndexOfTitle == -1) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_columnIndexOfDescription == -1) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_columnIndexOfDescription);
                        }
                        final Boolean _tmpIsActive;
                        if (_columnIndexOfIsActive == -1) {
                            _tmpIsActive = null;
                        } else {
                            final Integer _tmp;
                            if (_cursor.isNull(_columnIndexOfIsActive)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_columnIndexOfIsActive);
                            }
                            _tmpIsActive = _tmp == null ? null : _tmp != 0;
                        }
                        final Long _tmpFieldIndex;
                        if (_columnIndexOfFieldIndex == -1 || _cursor.isNull(_columnIndexOfFieldIndex)) {
                            _tmpFieldIndex = null;
                        } else {
                            _tmpFieldIndex = _cursor.getLong(_columnIndexOfFieldIndex);
                        }
                        _tmpStimulus = new Stimulus(_tmpId,_tmpUuid,_tmpSid,_tmpGlobalId,_tmpGlobalUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpIndex,_tmpTitle,_tmpDescription,_tmpIsActive,_tmpFieldIndex);
                    } else {
                        _tmpStimulus = null;
                    }
                    _tmpRelation.add(new PhaseExtras(_tmpStimulus));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each phase_id key with its row from protocol_vcd_phase_mastering_conditions. On the
     * direct path, keys with no row keep their current value. On the batched path they come back
     * null.
     */
    public final void __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(
        final LongSparseArray<VCDPhaseMasteringCondition> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<VCDPhaseMasteringCondition> __tmpMap = new
                LongSparseArray<VCDPhaseMasteringCondition>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(__tmpMap);
                    // This is the same copy-back as for stimuli. New objects are put into
                    // __tmpMap, so they must be merged into map before the batch is replaced.
                    map.putAll(__tmpMap);
                    __tmpMap = new LongSparseArray<VCDPhaseMasteringCondition>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipVcdPhaseMasteringConditionsAsVCDPhaseMasteringCondition(__tmpMap);
                map.putAll(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`phase_id`,`prev_level_condition`,`next_level_condition`,`next_phase_condition` FROM `protocol_vcd_phase_mastering_conditions` WHERE `phase_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
            if (_cursorIndexOfPhaseId == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor,
                "protocol_id");
            final int _cursorIndexOfPhaseId_1 = CursorUtil.getColumnIndex(_cursor, "phase_id");
            final int _cursorIndexOfPrevLevelCondition = CursorUtil.getColumnIndex(_cursor,
                "prev_level_condition");
            final int _cursorIndexOfNextLevelCondition = CursorUtil.getColumnIndex(_cursor,
                "next_level_condition");
            final int _cursorIndexOfNextPhaseCondition = CursorUtil.getColumnIndex(_cursor,
                "next_phase_condition");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfPhaseId);
                // Several rows for one phase_id overwrite each other, so the last row read wins.
                if (map.containsKey(_tmpKey)) {
                    final VCDPhaseMasteringCondition _item;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpPhaseId;
                    if (_cursorIndexOfPhaseId_1 == -1) {
                        _tmpPhaseId = 0;
                    } else {
                        _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId_1);
                    }
                    final VCDMasteringCondition _tmpPrevLevelCondition;
                    if (_cursorIndexOfPrevLevelCondition == -1) {
                        _tmpPrevLevelCondition = null;
                    } else {
                        // No NULL check precedes the parse, so the parser is reached even when the
                        // stored text is NULL. Only a missing column yields null without parsing.
                        _tmpPrevLevelCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfPrevLevelCondition));
                    }
                    final VCDMasteringCondition _tmpNextLevelCondition;
                    if (_cursorIndexOfNextLevelCondition == -1) {
                        _tmpNextLevelCondition = null;
                    } else {
                        _tmpNextLevelCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfNextLevelCondition));
                    }
                    final VCDMasteringCondition _tmpNextPhaseCondition;
                    if (_cursorIndexOfNextPhaseCondition == -1) {
                        _tmpNextPhaseCondition = null;
                    } else {
                        _tmpNextPhaseCondition =
                            MasteringConditionJson.parseVcd(_cursor.getString(_cursorIndexOfNextPhaseCondition));
                    }
                    _item = new VCDPhaseMasteringCondition(_tmpId,_tmpProtocolId,_tmpPhaseId,_tmpPrevLevelCondition,_tmpNextLevelCondition,_tmpNextPhaseCondition);
                    map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each stage_id key with its row from
     * protocol_without_discrimination_mastering_conditions, one condition per stage. A later row
     * for the same stage replaces an earlier one.
     */
    public final void __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(
        final LongSparseArray<WithoutDiscriminationMasteringCondition> map) {
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of at most 999 bind parameters.
        if (map.size() > 999) {
            LongSparseArray<WithoutDiscriminationMasteringCondition> __tmpMap = new
                LongSparseArray<WithoutDiscriminationMasteringCondition>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                __tmpMap.put(map.keyAt(__mapIndex), null);
                __mapIndex++;
                __tmpIndex++;
                if (__tmpIndex == 999) {
                    __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(__tmpMap);
                    // New condition objects live only in __tmpMap until this merge. The merge also
                    // turns unmatched keys in the batch into null entries in map.
                    map.putAll(__tmpMap);
                    __tmpMap = new
                        LongSparseArray<WithoutDiscriminationMasteringCondition>(999);
                    __tmpIndex = 0;
                }
            }
            if (__tmpIndex > 0) {
                __fetchRelationshipWithoutDiscriminationSessionMasteringConditionAsWithoutDiscriminationMasteringCondition(__tmpMap);
                map.putAll(__tmpMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`answers`,`condition` FROM `protocol_without_discrimination_mastering_conditions` WHERE `stage_id` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        for (int _i = 0; _i < map.size(); _i++) {
            _statement.bindLong(_argIndex, map.keyAt(_i));
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
            if (_cursorIndexOfStageId == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor,
                "protocol_id");
            final int _cursorIndexOfStageId_1 = CursorUtil.getColumnIndex(_cursor, "stage_id");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
            final int _cursorIndexOfCondition = CursorUtil.getColumnIndex(_cursor, "condition");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfStageId);
                if (map.containsKey(_tmpKey)) {
                    final WithoutDiscriminationMasteringCondition _item;
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpProtocolId;
                    if (_cursorIndexOfProtocolId == -1) {
                        _tmpProtocolId = 0;
                    } else {
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                    }
                    final long _tmpStageId;
                    if (_cursorIndexOfStageId_1 == -1) {
                        _tmpStageId = 0;
                    } else {
                        _tmpStageId = _cursor.getLong(_cursorIndexOfStageId_1);
                    }
                    final List _tmpAnswers;
                    if (_cursorIndexOfAnswers == -1) {
                        _tmpAnswers = null;
                    } else {
                        // Like the condition column, answers are handed to the converter without a
                        // NULL check. Only an absent column gives null.
                        _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
                    }
                    final WithoutDiscriminationSessionMasteringCondition _tmpCondition;
                    if (_cursorIndexOfCondition == -1) {
                        _tmpCondition = null;
                    } else {
                        _tmpCondition =
                            MasteringConditionJson.parseWithoutDiscrimination(_cursor.getString(_cursorIndexOfCondition));
                    }
                    _item = new WithoutDiscriminationMasteringCondition(_tmpId,_tmpProtocolId,_tmpStageId,_tmpAnswers,_tmpCondition);
                    map.put(_tmpKey, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Room-style DAO over RoomDatabase for the protocol_assigned_protocols table. Single-row lookups
     * return null when nothing matches. The detail queries also load related stage lists and
     * per-protocol AssignorInfo inside one transaction.
     */





    /**
     * Fills the values of _map, which is keyed by protocol id, with an AssignorInfo built from the
     * matching `protocols` row and its related skill field, stages and global stimuli. The caller
     * supplies the keys with placeholder values. On return, a key whose id has no row still holds
     * whatever value it had before, typically null. An empty map returns without querying.
     */
    public final void loadProtocolDetails(final LongSparseArray<AssignorInfo> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 bind arguments.
        if (_map.size() > 999) {
            LongSparseArray<AssignorInfo> _tmpInnerMap = new LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProtocolDetails(_tmpInnerMap);
                    // Copies the chunk's loaded values back into the caller's map under the same
                    // keys. Without this the recursive work would be lost and every value in _map
                    // would stay as its placeholder. Keys with no matching row come back mapped to
                    // null.
                    _map.putAll(_tmpInnerMap);
                    // A fresh chunk map is needed here. Reusing the old one would reload and
                    // re-copy the previous 999 keys along with the next ones.
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. For 2500 keys this is the final 502. When the size
            // is an exact multiple of 999, _tmpIndex is 0 here and nothing more is queried.
            if (_tmpIndex > 0) {
                loadProtocolDetails(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Every key was handled chunk by chunk, so the single-query path below must not run
            // for the full oversized map.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`sid`,`major_version`,`local_version`,`template_id`,`created_by`,`assignee_id`,`created_at`,`updated_at`,`skill_field_id`,`teaching_method_id`,`is_shortcut_enabled`,`shortcut_title`,`data_title`,`data_goal`,`data_execution`,`data_criteria_end_session`,`data_criteria_end_teaching`,`data_criteria_end_protocol`,`data_code1`,`data_code2`,`data_features`,`data_hint_type`,`data_base_level`,`data_instruction`,`data_provide_hint`,`data_reduction_hint`,`data_right_reaction`,`data_teaching_method`,`data_error_correction`,`data_reduction_hint_method` FROM `protocols` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bind argument per key, matching the placeholders in the IN list. For example, 3 keys
        // give "IN (?,?,?)" and _argCount 3.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indices start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final android.database.Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            // If the cursor has no `id` column, no row can be matched to a key, so the method
            // returns with every value in _map left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndex(_cursor, "sid");
            final int _cursorIndexOfMajorVersion = CursorUtil.getColumnIndex(_cursor, "major_version");
            final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndex(_cursor, "local_version");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(_cursor, "template_id");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
            final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndex(_cursor, "assignee_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
            final int _cursorIndexOfSkillFieldId = CursorUtil.getColumnIndex(_cursor, "skill_field_id");
            final int _cursorIndexOfTeachingMethodId = CursorUtil.getColumnIndex(_cursor, "teaching_method_id");
            final int _cursorIndexOfIsShortcutEnabled = CursorUtil.getColumnIndex(_cursor, "is_shortcut_enabled");
            final int _cursorIndexOfShortcutTitle = CursorUtil.getColumnIndex(_cursor, "shortcut_title");
            final int _cursorIndexOfDataTitle = CursorUtil.getColumnIndex(_cursor, "data_title");
            final int _cursorIndexOfDataGoal = CursorUtil.getColumnIndex(_cursor, "data_goal");
            final int _cursorIndexOfDataExecution = CursorUtil.getColumnIndex(_cursor, "data_execution");
            final int _cursorIndexOfDataCriteriaEndSession = CursorUtil.getColumnIndex(_cursor, "data_criteria_end_session");
            final int _cursorIndexOfDataCriteriaEndTeaching = CursorUtil.getColumnIndex(_cursor, "data_criteria_end_teaching");
            final int _cursorIndexOfDataCriteriaEndProtocol = CursorUtil.getColumnIndex(_cursor, "data_criteria_end_protocol");
            final int _cursorIndexOfDataCode1 = CursorUtil.getColumnIndex(_cursor, "data_code1");
            final int _cursorIndexOfDataCode2 = CursorUtil.getColumnIndex(_cursor, "data_code2");
            final int _cursorIndexOfDataFeatures = CursorUtil.getColumnIndex(_cursor, "data_features");
            final int _cursorIndexOfDataHintType = CursorUtil.getColumnIndex(_cursor, "data_hint_type");
            final int _cursorIndexOfDataBaseLevel = CursorUtil.getColumnIndex(_cursor, "data_base_level");
            final int _cursorIndexOfDataInstruction = CursorUtil.getColumnIndex(_cursor, "data_instruction");
            final int _cursorIndexOfDataProvideHint = CursorUtil.getColumnIndex(_cursor, "data_provide_hint");
            final int _cursorIndexOfDataReductionHint = CursorUtil.getColumnIndex(_cursor, "data_reduction_hint");
            final int _cursorIndexOfDataRightReaction = CursorUtil.getColumnIndex(_cursor, "data_right_reaction");
            final int _cursorIndexOfDataTeachingMethod = CursorUtil.getColumnIndex(_cursor, "data_teaching_method");
            final int _cursorIndexOfDataErrorCorrection = CursorUtil.getColumnIndex(_cursor, "data_error_correction");
            final int _cursorIndexOfDataReductionHintMethod = CursorUtil.getColumnIndex(_cursor, "data_reduction_hint_method");
            final LongSparseArray<SkillField> _collectionSkillField = new LongSparseArray<SkillField>();
            final LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>> _collectionStages = new LongSparseArray<ArrayList<AssignedSentenceStructureStageBundle>>();
            final LongSparseArray<ArrayList<GlobalStimulus>> _collectionGlobalStimuli = new LongSparseArray<ArrayList<GlobalStimulus>>();
            // First pass collects the keys for related data. Repeated skill_field_id values
            // collapse into one key. Each protocol id gets one empty list, created once even if
            // the id repeats, for its stages and its global stimuli.
            while (_cursor.moveToNext()) {
                {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfSkillFieldId);
                    _collectionSkillField.put(_tmpKey, null);
                }
                {
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionStages.get(_tmpKey_1) == null) {
                        _collectionStages.put(_tmpKey_1, new ArrayList<AssignedSentenceStructureStageBundle>());
                    }
                }
                {
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    if (_collectionGlobalStimuli.get(_tmpKey_2) == null) {
                        _collectionGlobalStimuli.put(_tmpKey_2, new ArrayList<GlobalStimulus>());
                    }
                }
            }
            // Rewinds to before the first row so the second pass below starts again at row 0. The
            // first pass only collected relation keys and left the cursor after the last row.
            _cursor.moveToPosition(-1);
            // The three relation loaders must run after the key-collecting pass and before the
            // row-building pass. The second pass reads their filled maps, and running them earlier
            // would attach only empty lists and null skill fields.
            _fetchRelationshipSkillFieldsasOnlineSolvomexDataProtocolModelSkillField(_collectionSkillField);
            _fetchRelationshipStagesByProtocolAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_collectionStages);
            loadGlobalStimuli(_collectionGlobalStimuli);
            while (_cursor.moveToNext()) {
                final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are written back into _map; any other row is
                // skipped.
                if (_map.containsKey(_tmpKey_3)) {
                    final Protocol _tmpProtocolEntity;
                    // The Protocol is null only when every one of its 31 columns is either absent
                    // from the cursor or SQL NULL. If any single column has a value, a Protocol is
                    // built, and absent columns fall back to 0, null or false.
                    if (((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfSid == -1 || _cursor.isNull(_cursorIndexOfSid)) && (_cursorIndexOfMajorVersion == -1 || _cursor.isNull(_cursorIndexOfMajorVersion)) && (_cursorIndexOfLocalVersion == -1 || _cursor.isNull(_cursorIndexOfLocalVersion)) && (_cursorIndexOfTemplateId == -1 || _cursor.isNull(_cursorIndexOfTemplateId)) && (_cursorIndexOfCreatedBy == -1 || _cursor.isNull(_cursorIndexOfCreatedBy)) && (_cursorIndexOfAssigneeId == -1 || _cursor.isNull(_cursorIndexOfAssigneeId)) && (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) && (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) && (_cursorIndexOfSkillFieldId == -1 || _cursor.isNull(_cursorIndexOfSkillFieldId)) && (_cursorIndexOfTeachingMethodId == -1 || _cursor.isNull(_cursorIndexOfTeachingMethodId)) && (_cursorIndexOfIsShortcutEnabled == -1 || _cursor.isNull(_cursorIndexOfIsShortcutEnabled)) && (_cursorIndexOfShortcutTitle == -1 || _cursor.isNull(_cursorIndexOfShortcutTitle)) && (_cursorIndexOfDataTitle == -1 || _cursor.isNull(_cursorIndexOfDataTitle)) && (_cursorIndexOfDataGoal == -1 || _cursor.isNull(_cursorIndexOfDataGoal)) && (_cursorIndexOfDataExecution == -1 || _cursor.isNull(_cursorIndexOfDataExecution)) && (_cursorIndexOfDataCriteriaEndSession == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndSession)) && (_cursorIndexOfDataCriteriaEndTeaching == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndTeaching)) && (_cursorIndexOfDataCriteriaEndProtocol == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndProtocol)) && (_cursorIndexOfDataCode1 == -1 || _cursor.isNull(_cursorIndexOfDataCode1)) && (_cursorIndexOfDataCode2 == -1 || _cursor.isNull(_cursorIndexOfDataCode2)) && (_cursorIndexOfDataFeatures == -1 || _cursor.isNull(_cursorIndexOfDataFeatures)) && (_cursorIndexOfDataHintType == -1 || _cursor.isNull(_cursorIndexOfDataHintType)) && (_cursorIndexOfDataBaseLevel == -1 || _cursor.isNull(_cursorIndexOfDataBaseLevel)) && (_cursorIndexOfDataInstruction == -1 || _cursor.isNull(_cursorIndexOfDataInstruction)) && (_cursorIndexOfDataProvideHint == -1 || _cursor.isNull(_cursorIndexOfDataProvideHint)) && (_cursorIndexOfDataReductionHint == -1 || _cursor.isNull(_cursorIndexOfDataReductionHint)) && (_cursorIndexOfDataRightReaction == -1 || _cursor.isNull(_cursorIndexOfDataRightReaction)) && (_cursorIndexOfDataTeachingMethod == -1 || _cursor.isNull(_cursorIndexOfDataTeachingMethod)) && (_cursorIndexOfDataErrorCorrection == -1 || _cursor.isNull(_cursorIndexOfDataErrorCorrection)) && (_cursorIndexOfDataReductionHintMethod == -1 || _cursor.isNull(_cursorIndexOfDataReductionHintMethod)))) {
                        _tmpProtocolEntity = null;
                    } else {
                        final long _tmpId;
                        if (_cursorIndexOfId == -1) {
                            _tmpId = 0;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpSid;
                        if (_cursorIndexOfSid == -1) {
                            _tmpSid = 0;
                        } else {
                            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        }
                        final long _tmpMajorVersion;
                        if (_cursorIndexOfMajorVersion == -1) {
                            _tmpMajorVersion = 0;
                        } else {
                            _tmpMajorVersion = _cursor.getLong(_cursorIndexOfMajorVersion);
                        }
                        final String _tmpLocalVersion;
                        if (_cursorIndexOfLocalVersion == -1) {
                            _tmpLocalVersion = null;
                        } else {
                            _tmpLocalVersion = _cursor.getString(_cursorIndexOfLocalVersion);
                        }
                        final long _tmpTemplateId;
                        if (_cursorIndexOfTemplateId == -1) {
                            _tmpTemplateId = 0;
                        } else {
                            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
                        }
                        final long _tmpCreatedBy;
                        if (_cursorIndexOfCreatedBy == -1) {
                            _tmpCreatedBy = 0;
                        } else {
                            _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
                        }
                        final long _tmpAssigneeId;
                        if (_cursorIndexOfAssigneeId == -1) {
                            _tmpAssigneeId = 0;
                        } else {
                            _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                        }
                        final OffsetDateTime _tmpCreatedAt;
                        if (_cursorIndexOfCreatedAt == -1) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
                        }
                        final OffsetDateTime _tmpUpdatedAt;
                        if (_cursorIndexOfUpdatedAt == -1) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfUpdatedAt));
                        }
                        final long _tmpSkillFieldId;
                        if (_cursorIndexOfSkillFieldId == -1) {
                            _tmpSkillFieldId = 0;
                        } else {
                            _tmpSkillFieldId = _cursor.getLong(_cursorIndexOfSkillFieldId);
                        }
                        final long _tmpTeachingMethodId;
                        if (_cursorIndexOfTeachingMethodId == -1) {
                            _tmpTeachingMethodId = 0;
                        } else {
                            _tmpTeachingMethodId = _cursor.getLong(_cursorIndexOfTeachingMethodId);
                        }
                        final boolean _tmpIsShortcutEnabled;
                        final int _tmp_2;
                        if (_cursorIndexOfIsShortcutEnabled == -1) {
                            _tmp_2 = 0;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShortcutEnabled);
                        }
                        // Any nonzero stored integer reads as true. A missing column reads as 0,
                        // which is false.
                        _tmpIsShortcutEnabled = _tmp_2 != 0;
                        final String _tmpShortcutTitle;
                        if (_cursorIndexOfShortcutTitle == -1) {
                            _tmpShortcutTitle = null;
                        } else {
                            _tmpShortcutTitle = _cursor.getString(_cursorIndexOfShortcutTitle);
                        }
                        final ProtocolData _tmpData;
                        // The embedded ProtocolData follows the same rule on its own 18 data_
                        // columns. It is null only when all of them are absent or NULL. A Protocol
                        // can therefore exist with null data.
                        if (((_cursorIndexOfDataTitle == -1 || _cursor.isNull(_cursorIndexOfDataTitle)) && (_cursorIndexOfDataGoal == -1 || _cursor.isNull(_cursorIndexOfDataGoal)) && (_cursorIndexOfDataExecution == -1 || _cursor.isNull(_cursorIndexOfDataExecution)) && (_cursorIndexOfDataCriteriaEndSession == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndSession)) && (_cursorIndexOfDataCriteriaEndTeaching == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndTeaching)) && (_cursorIndexOfDataCriteriaEndProtocol == -1 || _cursor.isNull(_cursorIndexOfDataCriteriaEndProtocol)) && (_cursorIndexOfDataCode1 == -1 || _cursor.isNull(_cursorIndexOfDataCode1)) && (_cursorIndexOfDataCode2 == -1 || _cursor.isNull(_cursorIndexOfDataCode2)) && (_cursorIndexOfDataFeatures == -1 || _cursor.isNull(_cursorIndexOfDataFeatures)) && (_cursorIndexOfDataHintType == -1 || _cursor.isNull(_cursorIndexOfDataHintType)) && (_cursorIndexOfDataBaseLevel == -1 || _cursor.isNull(_cursorIndexOfDataBaseLevel)) && (_cursorIndexOfDataInstruction == -1 || _cursor.isNull(_cursorIndexOfDataInstruction)) && (_cursorIndexOfDataProvideHint == -1 || _cursor.isNull(_cursorIndexOfDataProvideHint)) && (_cursorIndexOfDataReductionHint == -1 || _cursor.isNull(_cursorIndexOfDataReductionHint)) && (_cursorIndexOfDataRightReaction == -1 || _cursor.isNull(_cursorIndexOfDataRightReaction)) && (_cursorIndexOfDataTeachingMethod == -1 || _cursor.isNull(_cursorIndexOfDataTeachingMethod)) && (_cursorIndexOfDataErrorCorrection == -1 || _cursor.isNull(_cursorIndexOfDataErrorCorrection)) && (_cursorIndexOfDataReductionHintMethod == -1 || _cursor.isNull(_cursorIndexOfDataReductionHintMethod)))) {
                            _tmpData = null;
                        } else {
                            final String _tmpTitle;
                            if (_cursorIndexOfDataTitle == -1) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfDataTitle);
                            }
                            final String _tmpGoal;
                            if (_cursorIndexOfDataGoal == -1) {
                                _tmpGoal = null;
                            } else {
                                _tmpGoal = _cursor.getString(_cursorIndexOfDataGoal);
                            }
                            final String _tmpExecution;
                            if (_cursorIndexOfDataExecution == -1) {
                                _tmpExecution = null;
                            } else {
                                _tmpExecution = _cursor.getString(_cursorIndexOfDataExecution);
                            }
                            final String _tmpCriteriaEndSession;
                            if (_cursorIndexOfDataCriteriaEndSession == -1) {
                                _tmpCriteriaEndSession = null;
                            } else {
                                _tmpCriteriaEndSession = _cursor.getString(_cursorIndexOfDataCriteriaEndSession);
                            }
                            final String _tmpCriteriaEndTeaching;
                            if (_cursorIndexOfDataCriteriaEndTeaching == -1) {
                                _tmpCriteriaEndTeaching = null;
                            } else {
                                _tmpCriteriaEndTeaching = _cursor.getString(_cursorIndexOfDataCriteriaEndTeaching);
                            }
                            final String _tmpCriteriaEndProtocol;
                            if (_cursorIndexOfDataCriteriaEndProtocol == -1) {
                                _tmpCriteriaEndProtocol = null;
                            } else {
                                _tmpCriteriaEndProtocol = _cursor.getString(_cursorIndexOfDataCriteriaEndProtocol);
                            }
                            final String _tmpCode1;
                            if (_cursorIndexOfDataCode1 == -1) {
                                _tmpCode1 = null;
                            } else {
                                _tmpCode1 = _cursor.getString(_cursorIndexOfDataCode1);
                            }
                            final String _tmpCode2;
                            if (_cursorIndexOfDataCode2 == -1) {
                                _tmpCode2 = null;
                            } else {
                                _tmpCode2 = _cursor.getString(_cursorIndexOfDataCode2);
                            }
                            final String _tmpFeatures;
                            if (_cursorIndexOfDataFeatures == -1) {
                                _tmpFeatures = null;
                            } else {
                                _tmpFeatures = _cursor.getString(_cursorIndexOfDataFeatures);
                            }
                            final String _tmpHintType;
                            if (_cursorIndexOfDataHintType == -1) {
                                _tmpHintType = null;
                            } else {
                                _tmpHintType = _cursor.getString(_cursorIndexOfDataHintType);
                            }
                            final String _tmpBaseLevel;
                            if (_cursorIndexOfDataBaseLevel == -1) {
                                _tmpBaseLevel = null;
                            } else {
                                _tmpBaseLevel = _cursor.getString(_cursorIndexOfDataBaseLevel);
                            }
                            final String _tmpInstruction;
                            if (_cursorIndexOfDataInstruction == -1) {
                                _tmpInstruction = null;
                            } else {
                                _tmpInstruction = _cursor.getString(_cursorIndexOfDataInstruction);
                            }
                            final String _tmpProvideHint;
                            if (_cursorIndexOfDataProvideHint == -1) {
                                _tmpProvideHint = null;
                            } else {
                                _tmpProvideHint = _cursor.getString(_cursorIndexOfDataProvideHint);
                            }
                            final String _tmpReductionHint;
                            if (_cursorIndexOfDataReductionHint == -1) {
                                _tmpReductionHint = null;
                            } else {
                                _tmpReductionHint = _cursor.getString(_cursorIndexOfDataReductionHint);
                            }
                            final String _tmpRightReaction;
                            if (_cursorIndexOfDataRightReaction == -1) {
                                _tmpRightReaction = null;
                            } else {
                                _tmpRightReaction = _cursor.getString(_cursorIndexOfDataRightReaction);
                            }
                            final String _tmpTeachingMethod;
                            if (_cursorIndexOfDataTeachingMethod == -1) {
                                _tmpTeachingMethod = null;
                            } else {
                                _tmpTeachingMethod = _cursor.getString(_cursorIndexOfDataTeachingMethod);
                            }
                            final String _tmpErrorCorrection;
                            if (_cursorIndexOfDataErrorCorrection == -1) {
                                _tmpErrorCorrection = null;
                            } else {
                                _tmpErrorCorrection = _cursor.getString(_cursorIndexOfDataErrorCorrection);
                            }
                            final String _tmpReductionHintMethod;
                            if (_cursorIndexOfDataReductionHintMethod == -1) {
                                _tmpReductionHintMethod = null;
                            } else {
                                _tmpReductionHintMethod = _cursor.getString(_cursorIndexOfDataReductionHintMethod);
                            }
                            _tmpData = new ProtocolData(_tmpTitle,_tmpGoal,_tmpExecution,_tmpCriteriaEndSession,_tmpCriteriaEndTeaching,_tmpCriteriaEndProtocol,_tmpCode1,_tmpCode2,_tmpFeatures,_tmpHintType,_tmpBaseLevel,_tmpInstruction,_tmpProvideHint,_tmpReductionHint,_tmpRightReaction,_tmpTeachingMethod,_tmpErrorCorrection,_tmpReductionHintMethod);
                        }
                        _tmpProtocolEntity = new Protocol(_tmpId,_tmpSid,_tmpMajorVersion,_tmpLocalVersion,_tmpTemplateId,_tmpCreatedBy,_tmpAssigneeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpSkillFieldId,_tmpTeachingMethodId,_tmpIsShortcutEnabled,_tmpShortcutTitle,_tmpData);
                    }
                    // The skill field may be null when its loader found no row for that
                    // skill_field_id, or when the column is NULL and read as 0.
                    final SkillField _tmpFieldEntity = _collectionSkillField.get(_cursor.getLong(_cursorIndexOfSkillFieldId));
                    ArrayList<AssignedSentenceStructureStageBundle> _tmpStagesEntityList = _collectionStages.get(_cursor.getLong(_cursorIndexOfId));
                    // Falls back to an empty list so AssignorInfo never receives a null stage
                    // list, even if the loader dropped this key.
                    if (_tmpStagesEntityList == null) {
                        _tmpStagesEntityList = new ArrayList<AssignedSentenceStructureStageBundle>();
                    }
                    ArrayList<GlobalStimulus> _tmpGlobalStimulusEntityList = _collectionGlobalStimuli.get(_cursor.getLong(_cursorIndexOfId));
                    // Same empty-list fallback for global stimuli.
                    if (_tmpGlobalStimulusEntityList == null) {
                        _tmpGlobalStimulusEntityList = new ArrayList<GlobalStimulus>();
                    }
                    // Replaces the placeholder for this key. If the query returned the same id
                    // twice, the later row would overwrite the earlier one.
                    _map.put(_tmpKey_3, new AssignorInfo(_tmpProtocolEntity, _tmpFieldEntity, _tmpStagesEntityList, _tmpGlobalStimulusEntityList));
                }
            }
        } finally {
            // The cursor is closed even when building a row throws, or when the method returns
            // early on a missing id column.
            _cursor.close();
        }
    }

    /**
     * Loads one assignment by local id together with its stages and the AssignorInfo for its
     * protocol. Completes with null when no row matches.
     */
    @Override
    public Object findDetailById(final long id,
                                 final Continuation<? super AssignedProtocolDetail> $completion) {
        // The INNER JOIN drops an assignment whose protocol row does not exist locally, so such an
        // id yields null rather than a detail with no protocol. LIMIT 1 with ORDER BY keeps at
        // most one row.
        final String _sql = "\n        SELECT pap.*\n        FROM protocol_assigned_protocols pap\n        INNER JOIN protocols AS p ON p.id == pap.protocol_id \n        WHERE pap.id = ?\n        ORDER BY pap.id DESC\n        LIMIT 1\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The true flag asks for the work to run in a transaction. The main query and the relation
        // loaders then read the same database state, and a write landing between them cannot pair
        // stages or protocol data with a different assignment.
        return CoroutinesRoom.execute(__db, true, new Callable<AssignedProtocolDetail>() {
            @Override
            public AssignedProtocolDetail call() throws Exception {
                // The explicit begin and end around the whole body keep all three reads in one
                // transaction. endTransaction in the outer finally runs even when a read throws.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow fails fast if the selected row shape lacks a
                        // column the entity needs, instead of reading defaults.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                        final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                        final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id");
                        final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id");
                        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                        final LongSparseArray<ArrayList<AssignedStageBundle>> _collectionStages = new LongSparseArray<ArrayList<AssignedStageBundle>>();
                        final LongSparseArray<AssignorInfo> _collectionPerformerInfo = new LongSparseArray<AssignorInfo>();
                        // First pass gathers keys. Stages are keyed by the assignment id and
                        // performer info by protocol_id. Several assignments sharing one
                        // protocol_id produce one performer key.
                        while (_cursor.moveToNext()) {
                            {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (_collectionStages.get(_tmpKey) == null) {
                                    _collectionStages.put(_tmpKey, new ArrayList<AssignedStageBundle>());
                                }
                            }
                            {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProtocolId);
                                _collectionPerformerInfo.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds so the row-building code can read from the first row after the
                        // key pass has reached the end.
                        _cursor.moveToPosition(-1);
                        // Stage lists are filled in place keyed by assignment id. This must finish
                        // before the rows are read below.
                        loadStagesByProtocol(_collectionStages);
                        // AssignorInfo values are filled in place keyed by protocol_id, not by the
                        // assignment id.
                        loadProtocolDetails(_collectionPerformerInfo);
                        final AssignedProtocolDetail _result;
                        // Only the first row is used; an empty cursor gives a null result.
                        if (_cursor.moveToFirst()) {
                            final AssignedProtocol _tmpProtocolEntity;
                            // The AssignedProtocol is null only when all twelve columns are NULL.
                            // Otherwise each column is read directly, since getColumnIndexOrThrow
                            // above has already proved every column is present.
                            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSid) && _cursor.isNull(_cursorIndexOfProtocolId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfAssigneeId) && _cursor.isNull(_cursorIndexOfAssignorId) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfBeginDate) && _cursor.isNull(_cursorIndexOfEndDate))) {
                                _tmpProtocolEntity = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpSid;
                                _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                                final long _tmpProtocolId;
                                _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                                final long _tmpStatusId;
                                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                                final long _tmpAssigneeId;
                                _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                                final long _tmpAssignorId;
                                _tmpAssignorId = _cursor.getLong(_cursorIndexOfAssignorId);
                                final long _tmpIndex;
                                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                                final OffsetDateTime _tmpCreatedAt;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                                final OffsetDateTime _tmpUpdatedAt;
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                                _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                                final OffsetDateTime _tmpDeletedAt;
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                                _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                                final OffsetDateTime _tmpBeginDate;
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfBeginDate);
                                _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                                final OffsetDateTime _tmpEndDate;
                                final String _tmp_4;
                                _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
                                _tmpEndDate = Converters.toTimestamp(_tmp_4);
                                _tmpProtocolEntity = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
                            }
                            ArrayList<AssignedStageBundle> _tmpStages;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStages = _collectionStages.get(_tmpKey_2);
                            // Falls back to an empty list so the detail never carries a null stage
                            // list.
                            if (_tmpStages == null) {
                                _tmpStages = new ArrayList<AssignedStageBundle>();
                            }
                            AssignorInfo _tmpPerformerInfo;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfProtocolId);
                            // No fallback here. The performer info is null when nothing was loaded
                            // for this protocol_id.
                            _tmpPerformerInfo = _collectionPerformerInfo.get(_tmpKey_3);
                            _result = new AssignedProtocolDetail(_tmpProtocolEntity,_tmpStages,_tmpPerformerInfo);
                        } else {
                            _result = null;
                        }
                        // Marks the transaction successful only after the result is fully built.
                        // If anything before this throws, endTransaction rolls the transaction
                        // back instead.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closes the cursor, then returns the pooled statement. The statement must
                        // not be bound or used again after release, so each call acquires its own.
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
     * Plain lookup by local id with no related data. It runs without a transaction because it
     * makes a single query.
     */
    @Override
    public Object findById(final long id,
                           final Continuation<? super AssignedProtocol> $completion) {
        final String _sql = "SELECT * FROM protocol_assigned_protocols WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false means no transaction; a single SELECT needs none.
        return CoroutinesRoom.execute(__db, false, new Callable<AssignedProtocol>() {
            @Override
            public AssignedProtocol call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                    final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id");
                    final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final AssignedProtocol _result;
                    // At most one row is selected. No row completes the call with null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStatusId;
                        _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                        final long _tmpAssigneeId;
                        _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                        final long _tmpAssignorId;
                        _tmpAssignorId = _cursor.getLong(_cursorIndexOfAssignorId);
                        final long _tmpIndex;
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = Converters.toTimestamp(_tmp);
                        final OffsetDateTime _tmpUpdatedAt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                        final OffsetDateTime _tmpDeletedAt;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                        _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                        final OffsetDateTime _tmpBeginDate;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfBeginDate);
                        _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                        final OffsetDateTime _tmpEndDate;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
                        _tmpEndDate = Converters.toTimestamp(_tmp_4);
                        // Every column is read as-is. A NULL integer column is handed to the
                        // constructor through getLong, and each timestamp string goes through
                        // Converters.toTimestamp.
                        _result = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor and statement are freed even when reading throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same as findById but matches the sid column. If several rows share a sid, LIMIT 1 returns
     * one of them without a defined order.
     */
    @Override
    public Object findBySid(final long sid,
                            final Continuation<? super AssignedProtocol> $continuation) {
        final String _sql = "SELECT * FROM protocol_assigned_protocols WHERE sid = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sid);
        return CoroutinesRoom.execute(__db, false, new Callable<AssignedProtocol>() {
            @Override
            public AssignedProtocol call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                    final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id");
                    final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final AssignedProtocol _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpSid;
                        _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                        final long _tmpProtocolId;
                        _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                        final long _tmpStatusId;
                        _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                        final long _tmpAssigneeId;
                        _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                        final long _tmpAssignorId;
                        _tmpAssignorId = _cursor.getLong(_cursorIndexOfAssignorId);
                        final long _tmpIndex;
                        _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                        final OffsetDateTime _tmpCreatedAt;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        _tmpCreatedAt = Converters.toTimestamp(_tmp);
                        final OffsetDateTime _tmpUpdatedAt;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                        final OffsetDateTime _tmpDeletedAt;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                        _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                        final OffsetDateTime _tmpBeginDate;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfBeginDate);
                        _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                        final OffsetDateTime _tmpEndDate;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
                        _tmpEndDate = Converters.toTimestamp(_tmp_4);
                        _result = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $continuation);
    }

    @Override
    public Object findByProtocolId(final long protocolId,
                                   final Continuation<? super List<AssignedProtocol>> $continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_protocols WHERE protocol_id = ?", 1);
        _statement.bindLong(1, protocolId);
        return CoroutinesRoom.execute(__db, false, new Callable<List<AssignedProtocol>>() {
            @Override
            public List<AssignedProtocol> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<AssignedProtocol> _result = new ArrayList<AssignedProtocol>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new AssignedProtocol(
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "sid")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "status_id")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id")),
                                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "index")),
                                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "created_at"))),
                                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at"))),
                                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at"))),
                                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date"))),
                                Converters.toTimestamp(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "end_date")))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $continuation);
    }

    /**
     * Returns every assignment for the assignee whose protocol has at least one session that is
     * completed but not yet synchronized. Completes with an empty list, never null, when there are
     * none.
     */
    @Override
    public Object findPendingByAssigneeId(final long assigneeId,
                                          final Continuation<? super List<AssignedProtocolDetail>> $continuation) {
        // DISTINCT is needed because the join yields one row per matching session. Without it, an
        // assignment with three such sessions would appear three times in the result.
        final String _sql = "\n        SELECT DISTINCT pap.*\n        FROM protocol_assigned_protocols AS pap\n        INNER JOIN protocol_assigned_sessions AS pas ON pas.protocol_id = pap.protocol_id\n        WHERE pas.is_synchronized = 0 AND pas.is_completed = 1 AND pap.assignee_id = ?\n    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assigneeId);
        // Runs in a transaction so the assignment rows and the stage and performer loaders see one
        // consistent state.
        return CoroutinesRoom.execute(__db, true, new Callable<List<AssignedProtocolDetail>>() {
            @Override
            public List<AssignedProtocolDetail> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
                        final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
                        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
                        final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id");
                        final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id");
                        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                        final LongSparseArray<ArrayList<AssignedStageBundle>> _collectionStages = new LongSparseArray<ArrayList<AssignedStageBundle>>();
                        final LongSparseArray<AssignorInfo> _collectionPerformerInfo = new LongSparseArray<AssignorInfo>();
                        // Key pass, as in findDetailById. Stages are keyed by assignment id, and
                        // performer info by protocol_id, shared across assignments of the same
                        // protocol.
                        while (_cursor.moveToNext()) {
                            {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (_collectionStages.get(_tmpKey) == null) {
                                    _collectionStages.put(_tmpKey, new ArrayList<AssignedStageBundle>());
                                }
                            }
                            {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProtocolId);
                                _collectionPerformerInfo.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds so the building loop below starts from the first row.
                        _cursor.moveToPosition(-1);
                        loadStagesByProtocol(_collectionStages);
                        loadProtocolDetails(_collectionPerformerInfo);
                        // Presized to the row count, which after DISTINCT equals the number of
                        // assignments returned.
                        final List<AssignedProtocolDetail> _result = new ArrayList<AssignedProtocolDetail>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AssignedProtocol _tmpProtocolEntity;
                            // Entity is null only when all twelve selected columns are NULL.
                            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSid) && _cursor.isNull(_cursorIndexOfProtocolId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfAssigneeId) && _cursor.isNull(_cursorIndexOfAssignorId) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfBeginDate) && _cursor.isNull(_cursorIndexOfEndDate))) {
                                _tmpProtocolEntity = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final long _tmpSid;
                                _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                                final long _tmpProtocolId;
                                _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                                final long _tmpStatusId;
                                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                                final long _tmpAssigneeId;
                                _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                                final long _tmpAssignorId;
                                _tmpAssignorId = _cursor.getLong(_cursorIndexOfAssignorId);
                                final long _tmpIndex;
                                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                                final OffsetDateTime _tmpCreatedAt;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                                final OffsetDateTime _tmpUpdatedAt;
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                                _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                                final OffsetDateTime _tmpDeletedAt;
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                                _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                                final OffsetDateTime _tmpBeginDate;
                                final String _tmp_3;
                                _tmp_3 = _cursor.getString(_cursorIndexOfBeginDate);
                                _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                                final OffsetDateTime _tmpEndDate;
                                final String _tmp_4;
                                _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
                                _tmpEndDate = Converters.toTimestamp(_tmp_4);
                                _tmpProtocolEntity = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
                            }
                            ArrayList<AssignedStageBundle> _tmpStages;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStages = _collectionStages.get(_tmpKey_2);
                            // Empty list instead of null when the loader left no stages for this
                            // assignment.
                            if (_tmpStages == null) {
                                _tmpStages = new ArrayList<AssignedStageBundle>();
                            }
                            AssignorInfo _tmpPerformerInfo;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfProtocolId);
                            // May be null when nothing was loaded for this protocol_id.
                            // Assignments sharing a protocol_id share the same AssignorInfo
                            // instance.
                            _tmpPerformerInfo = _collectionPerformerInfo.get(_tmpKey_3);
                            final AssignedProtocolDetail _item = new AssignedProtocolDetail(_tmpProtocolEntity,_tmpStages,_tmpPerformerInfo);
                            _result.add(_item);
                        }
                        // Committed only after every row is built; an exception skips this, and
                        // endTransaction then rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Cursor is closed and the statement released before the transaction ends
                        // in the outer finally.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $continuation);
    }

    /**
     * Room data access for assigned protocols. Writes run through CoroutinesRoom.execute inside an
     * explicit transaction. Reads return a Flow or a paging source that reloads when any table they
     * list changes.
     */





  /**
   * One prepared statement shared by every markAsDeleted call. Each use must acquire it and hand
   * it back with release.
   */

  @Override
  public Object insert(final AssignedProtocol item, final Continuation<? super Long> $completion) {
    // The insert runs in its own transaction, and the id returned is the one the insertion adapter
    // reports.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAssignedProtocol.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AssignedProtocol item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAssignedProtocol.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsDeleted(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound at parameter 1, because SQLite parameters count from 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, so the statement goes back for reuse
          // even when the update throws.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AssignedProtocol item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The delete is committed only if handle returns normally. If it throws, endTransaction
        // rolls it back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfAssignedProtocol.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AssignedProtocolDetail> observeById(final long id) {
    // The inner join drops an assignment whose protocols row is missing, so that id emits null
    // just like an unknown id. The id filter allows at most one row, which LIMIT 1 also enforces.
    final String _sql = "\n"
            + "        SELECT pap.*\n"
            + "        FROM protocol_assigned_protocols pap\n"
            + "        INNER JOIN protocols AS p ON p.id == pap.protocol_id \n"
            + "        WHERE pap.id = ?\n"
            + "        ORDER BY pap.id DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The flow re-runs the query whenever any listed table changes, not only
    // protocol_assigned_protocols, so an edit to any related table emits a new detail.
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
        "protocol_assigned_without_discrimination_stimulus_states","protocol_assigned_stages",
        "protocol_skill_fields","protocol_global_stimuli","protocols","protocol_assigned_protocols"}, new Callable<AssignedProtocolDetail>() {
      @Override
      public AssignedProtocolDetail call() throws Exception {
        // The main query and both fetch calls run inside one transaction, so the detail and its
        // relations are read from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw if a column is missing, so the pap.* result must keep every
            // column listed here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignee_id");
            final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignor_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final LongSparseArray _collectionStagesAssigned = new LongSparseArray<>();
            final LongSparseArray _collectionAssignor = new LongSparseArray<>();
            // The first pass only collects keys. It makes one stage list per assigned protocol id
            // and one placeholder per protocol_id, so each fetch call can load the related rows
            // for all rows at once.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList _tmpStagesAssignedCollection = (ArrayList) _collectionStagesAssigned.get(_tmpKey);
              if (_tmpStagesAssignedCollection == null) {
                _tmpStagesAssignedCollection = new ArrayList<>();
                _collectionStagesAssigned.put(_tmpKey, _tmpStagesAssignedCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProtocolId);
              // The assignor map is keyed by protocol_id, not by assignor_id. The null value only
              // reserves the key; whatever the map holds after fetchAssignors is what the detail
              // receives.
              _collectionAssignor.put(_tmpKey_1, null);
            }
            // Rewinds so later reads start from the first row again.
            _cursor.moveToPosition(-1);
            loadStagesByProtocol(_collectionStagesAssigned);
            loadProtocolDetails(_collectionAssignor);
            final AssignedProtocolDetail _result;
            // With no matching row, the flow emits null.
            if(_cursor.moveToFirst()) {
              final AssignedProtocol _tmpAssignedProtocol;
              // A row with every column NULL maps to a null AssignedProtocol rather than one full
              // of zeros, and the detail is still built around it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSid) && _cursor.isNull(_cursorIndexOfProtocolId) && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfAssigneeId) && _cursor.isNull(_cursorIndexOfAssignorId) && _cursor.isNull(_cursorIndexOfIndex) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfBeginDate) && _cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpAssignedProtocol = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpSid;
                _tmpSid = _cursor.getLong(_cursorIndexOfSid);
                final long _tmpProtocolId;
                _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
                final long _tmpStatusId;
                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
                final long _tmpAssigneeId;
                _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
                final long _tmpAssignorId;
                _tmpAssignorId = _cursor.getLong(_cursorIndexOfAssignorId);
                final long _tmpIndex;
                _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                final OffsetDateTime _tmpBeginDate;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfBeginDate);
                _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                final OffsetDateTime _tmpEndDate;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = Converters.toTimestamp(_tmp_4);
                _tmpAssignedProtocol = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
              }
              // An id with no stages gets an empty list, never null.
              ArrayList _tmpStagesAssignedCollection_1 = (ArrayList) _collectionStagesAssigned.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpStagesAssignedCollection_1 == null) {
                _tmpStagesAssignedCollection_1 = new ArrayList<>();
              }
              final AssignorInfo _tmpAssignor;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfProtocolId);
              // Null when the map holds no assignor for this protocol_id.
              _tmpAssignor = (AssignorInfo) _collectionAssignor.get(_tmpKey_2);
              _result = new AssignedProtocolDetail(_tmpAssignedProtocol,_tmpStagesAssignedCollection_1,_tmpAssignor);
            } else {
              _result = null;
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

      // The query object is reused each time the flow re-runs, so it is released only when this
      // Callable is collected, not after one call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AssignedProtocolSummary>> observeAssignedProtocolsPage(final long assigneeId,
      final int limit, final int offset) {
    // Rows with deleted_at set are left out. Ordering is by the `index` column, backquoted because
    // INDEX is an SQL keyword. isSynchronized is 1 unless some session with the same protocol_id
    // is completed but not synchronized, so a protocol with no sessions counts as synchronized.
    // The join on protocol_skill_fields selects no column but still drops protocols whose skill
    // field row is missing. Example: limit 20 and offset 40 return the 41st to 60th rows.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            pap.id AS id,\n"
            + "            pap.protocol_id AS protocolId,\n"
            + "            pap.assignee_id AS assigneeId,\n"
            + "            pap.status_id AS statusId,\n"
            + "            p.data_title AS title,\n"
            + "            NOT EXISTS(SELECT * FROM protocol_assigned_sessions AS pas WHERE pas.protocol_id = pap.protocol_id AND pas.is_synchronized = 0 AND pas.is_completed = 1) AS isSynchronized\n"
            + "        FROM protocol_assigned_protocols pap\n"
            + "        INNER JOIN protocols AS p ON p.id == pap.protocol_id\n"
            + "        INNER JOIN protocol_skill_fields AS psf ON psf.id == p.skill_field_id\n"
            + "        WHERE pap.assignee_id = ? AND pap.deleted_at IS NULL\n"
            + "        ORDER BY pap.`index` DESC\n"
            + "        LIMIT ?\n"
            + "        OFFSET ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assigneeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // protocol_assigned_sessions is listed because isSynchronized reads it, so a session change
    // re-emits the page.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"protocol_assigned_sessions",
        "protocol_assigned_protocols","protocols","protocol_skill_fields"}, new Callable<List<AssignedProtocolSummary>>() {
      @Override
      public List<AssignedProtocolSummary> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolId");
            final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeId");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
            final List<AssignedProtocolSummary> _result = new ArrayList<AssignedProtocolSummary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AssignedProtocolSummary _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpProtocolId;
              _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
              final long _tmpAssigneeId;
              _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
              final long _tmpStatusId;
              _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final boolean _tmpIsSynchronized;
              final int _tmp;
              // SQLite returns the NOT EXISTS result as 0 or 1, so any nonzero value means true.
              _tmp = _cursor.getInt(_cursorIndexOfIsSynchronized);
              _tmpIsSynchronized = _tmp != 0;
              // The constructor takes title before statusId, unlike the column order of the query.
              _item = new AssignedProtocolSummary(_tmpId,_tmpProtocolId,_tmpAssigneeId,_tmpTitle,_tmpStatusId,_tmpIsSynchronized);
              _result.add(_item);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, AssignedProtocolDetail> enabledShortcutsFactory(final long assigneeId) {
    // Only rows that are not deleted, whose protocol has shortcuts enabled and whose status_id is
    // 1 or 2. Highest id first.
    final String _sql = "\n"
            + "        SELECT pap.*\n"
            + "        FROM protocol_assigned_protocols pap\n"
            + "        INNER JOIN protocols AS p ON p.id == pap.protocol_id\n"
            + "        INNER JOIN protocol_skill_fields AS psf ON psf.id == p.skill_field_id\n"
            + "        WHERE pap.assignee_id = ? AND pap.deleted_at IS NULL AND p.is_shortcut_enabled = 1 AND pap.status_id IN (1, 2)\n"
            + "        ORDER BY pap.id DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assigneeId);
    return new DataSource.Factory<Integer, AssignedProtocolDetail>() {
      @Override
      public LimitOffsetDataSource<AssignedProtocolDetail> create() {
        // The data source adds its own LIMIT and OFFSET for each page. true runs each page load in
        // a transaction. A change to any listed table invalidates the source, and the factory then
        // creates a new one.
        return new LimitOffsetDataSource<AssignedProtocolDetail>(__db, _statement, true, "protocol_assigned_stimuli",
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
            "protocol_assigned_without_discrimination_stimulus_states","protocol_assigned_stages",
            "protocol_skill_fields","protocol_global_stimuli","protocols","protocol_assigned_protocols") {
          // Called once per loaded page, so the relation fetches cover only that page's rows.
          @Override
          public List<AssignedProtocolDetail> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "sid");
            final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(cursor, "status_id");
            final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(cursor, "assignee_id");
            final int _cursorIndexOfAssignorId = CursorUtil.getColumnIndexOrThrow(cursor, "assignor_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(cursor, "begin_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
            final LongSparseArray _collectionStagesAssigned = new LongSparseArray<>();
            final LongSparseArray _collectionAssignor = new LongSparseArray<>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList _tmpStagesAssignedCollection = (ArrayList) _collectionStagesAssigned.get(_tmpKey);
              if (_tmpStagesAssignedCollection == null) {
                _tmpStagesAssignedCollection = new ArrayList<>();
                _collectionStagesAssigned.put(_tmpKey, _tmpStagesAssignedCollection);
              }
              final long _tmpKey_1 = cursor.getLong(_cursorIndexOfProtocolId);
              _collectionAssignor.put(_tmpKey_1, null);
            }
            // The first pass left the cursor after the last row. Without this rewind the loop
            // below would see no rows and return an empty page.
            cursor.moveToPosition(-1);
            loadStagesByProtocol(_collectionStagesAssigned);
            loadProtocolDetails(_collectionAssignor);
            // Sized to the page's row count; the list keeps the cursor order.
            final List<AssignedProtocolDetail> _result = new ArrayList<AssignedProtocolDetail>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AssignedProtocolDetail _item;
              final AssignedProtocol _tmpAssignedProtocol;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfSid) && cursor.isNull(_cursorIndexOfProtocolId) && cursor.isNull(_cursorIndexOfStatusId) && cursor.isNull(_cursorIndexOfAssigneeId) && cursor.isNull(_cursorIndexOfAssignorId) && cursor.isNull(_cursorIndexOfIndex) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfDeletedAt) && cursor.isNull(_cursorIndexOfBeginDate) && cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpAssignedProtocol = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpSid;
                _tmpSid = cursor.getLong(_cursorIndexOfSid);
                final long _tmpProtocolId;
                _tmpProtocolId = cursor.getLong(_cursorIndexOfProtocolId);
                final long _tmpStatusId;
                _tmpStatusId = cursor.getLong(_cursorIndexOfStatusId);
                final long _tmpAssigneeId;
                _tmpAssigneeId = cursor.getLong(_cursorIndexOfAssigneeId);
                final long _tmpAssignorId;
                _tmpAssignorId = cursor.getLong(_cursorIndexOfAssignorId);
                final long _tmpIndex;
                _tmpIndex = cursor.getLong(_cursorIndexOfIndex);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfCreatedAt);
                _tmpCreatedAt = Converters.toTimestamp(_tmp);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_1;
                _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = Converters.toTimestamp(_tmp_1);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_2;
                _tmp_2 = cursor.getString(_cursorIndexOfDeletedAt);
                _tmpDeletedAt = Converters.toTimestamp(_tmp_2);
                final OffsetDateTime _tmpBeginDate;
                final String _tmp_3;
                _tmp_3 = cursor.getString(_cursorIndexOfBeginDate);
                _tmpBeginDate = Converters.toTimestamp(_tmp_3);
                final OffsetDateTime _tmpEndDate;
                final String _tmp_4;
                _tmp_4 = cursor.getString(_cursorIndexOfEndDate);
                _tmpEndDate = Converters.toTimestamp(_tmp_4);
                _tmpAssignedProtocol = new AssignedProtocol(_tmpId,_tmpSid,_tmpProtocolId,_tmpStatusId,_tmpAssigneeId,_tmpAssignorId,_tmpIndex,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBeginDate,_tmpEndDate);
              }
              ArrayList _tmpStagesAssignedCollection_1 = (ArrayList) _collectionStagesAssigned.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpStagesAssignedCollection_1 == null) {
                _tmpStagesAssignedCollection_1 = new ArrayList<>();
              }
              final AssignorInfo _tmpAssignor;
              final long _tmpKey_2;
              _tmpKey_2 = cursor.getLong(_cursorIndexOfProtocolId);
              _tmpAssignor = (AssignorInfo) _collectionAssignor.get(_tmpKey_2);
              _item = new AssignedProtocolDetail(_tmpAssignedProtocol,_tmpStagesAssignedCollection_1,_tmpAssignor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Fills the answer lists of the given map, keyed by assigned session uuid.
   *
   * @param _map - lists of answers to fill, keyed by assigned session uuid
   */
  public final void fillAnswersForSessions(
      final ArrayMap<String, ArrayList<AssignedAnswer>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide and conquer
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedAnswer>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map is started. The batch holds the same list objects
        // as the caller's map, so filling the batch fills the caller's lists.
        if (_tmpIndex == 999) {
          fillAnswersForSessions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. With exactly 1,998 keys, _tmpIndex is 0 here and no empty
      // batch is sent.
      if (_tmpIndex > 0) {
        fillAnswersForSessions(_tmpInnerMap);
      }
      // The batches did all the work, so the single query below must not run for the oversized
      // map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only rows whose assigned_session_uuid is in the key set are read. The column list feeds the
    // AssignedAnswer constructor below in the same order.
    _stringBuilder.append("SELECT `id`,`uuid`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`field_index`,`iteration_index`,`interval_id`,`assigned_stage_id`,`assigned_session_uuid`,`assigned_simple_virtual_stage_uuid`,`answer_id`,`created_at`,`is_added_to_day_mensuration` FROM `protocol_assigned_answers` WHERE `assigned_session_uuid` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      // A null key binds NULL. NULL never equals anything in an IN list, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      // Without the key column, rows cannot be matched to lists, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
      final int _cursorIndexOfIterationIndex = CursorUtil.getColumnIndex(_cursor, "iteration_index");
      final int _cursorIndexOfIntervalId = CursorUtil.getColumnIndex(_cursor, "interval_id");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      final int _cursorIndexOfAssignedSimpleVirtualStageUuid = CursorUtil.getColumnIndex(_cursor, "assigned_simple_virtual_stage_uuid");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndex(_cursor, "answer_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      final int _cursorIndexOfIsAddedToDayMensuration = CursorUtil.getColumnIndex(_cursor, "is_added_to_day_mensuration");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped. Rows are only appended and lists are
        // never cleared, so filling the same map twice adds each answer twice.
        final ArrayList<AssignedAnswer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedAnswer _item_1;
          final long _tmpId;
          // A missing column gives a default here (0, null or false) instead of an exception. The
          // observe queries use getColumnIndexOrThrow and fail instead.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final Long _tmpPhaseId;
          if (_cursorIndexOfPhaseId == -1) {
            _tmpPhaseId = null;
          } else {
            // phase_id is nullable, so NULL is checked first; getLong on a NULL column would give
            // 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final Long _tmpFieldIndex;
          if (_cursorIndexOfFieldIndex == -1) {
            _tmpFieldIndex = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
          }
          final Long _tmpIterationIndex;
          if (_cursorIndexOfIterationIndex == -1) {
            _tmpIterationIndex = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIterationIndex)) {
              _tmpIterationIndex = null;
            } else {
              _tmpIterationIndex = _cursor.getLong(_cursorIndexOfIterationIndex);
            }
          }
          final Long _tmpIntervalId;
          if (_cursorIndexOfIntervalId == -1) {
            _tmpIntervalId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIntervalId)) {
              _tmpIntervalId = null;
            } else {
              _tmpIntervalId = _cursor.getLong(_cursorIndexOfIntervalId);
            }
          }
          final long _tmpAssignedStageId;
          if (_cursorIndexOfAssignedStageId == -1) {
            _tmpAssignedStageId = 0;
          } else {
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
          }
          final String _tmpAssignedSessionUuid;
          if (_cursorIndexOfAssignedSessionUuid == -1) {
            _tmpAssignedSessionUuid = null;
          } else {
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
          }
          final String _tmpAssignedSimpleVirtualStageUuid;
          if (_cursorIndexOfAssignedSimpleVirtualStageUuid == -1) {
            _tmpAssignedSimpleVirtualStageUuid = null;
          } else {
            _tmpAssignedSimpleVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedSimpleVirtualStageUuid);
          }
          final long _tmpAnswerId;
          if (_cursorIndexOfAnswerId == -1) {
            _tmpAnswerId = 0;
          } else {
            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            // created_at is stored as text and turned into a OffsetDateTime by Converters.
            _tmpCreatedAt = Converters.toTimestamp(_tmp);
          }
          final boolean _tmpIsAddedToDayMensuration;
          if (_cursorIndexOfIsAddedToDayMensuration == -1) {
            _tmpIsAddedToDayMensuration = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddedToDayMensuration);
            // is_added_to_day_mensuration is stored as an integer; any nonzero value means true.
            _tmpIsAddedToDayMensuration = _tmp_1 != 0;
          }
          // Arguments follow the column order of the SELECT.
          _item_1 = new AssignedAnswer(_tmpId,_tmpUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpFieldIndex,_tmpIterationIndex,_tmpIntervalId,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpAssignedSimpleVirtualStageUuid,_tmpAnswerId,_tmpCreatedAt,_tmpIsAddedToDayMensuration);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the stimulus state lists of the given map, keyed by assigned day session uuid.
   */
  public final void fillDayStimulusStates(
      final ArrayMap<String, ArrayList<AssignedDaySessionStimulusState>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide and conquer
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedDaySessionStimulusState>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent; its lists are the caller's lists, so results land in the caller's
        // map.
        if (_tmpIndex == 999) {
          fillDayStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining keys; skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        fillDayStimulusStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`answers`,`assigned_day_session_uuid`,`field_index`,`created_at` FROM `protocol_assigned_day_session_stimulus_states` WHERE `assigned_day_session_uuid` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      // A null key binds NULL, which matches no row, so its list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      // Without the key column nothing can be matched, so the lists are left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
      final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for keys not in the map are skipped. Matching rows are appended, never replacing
        // what a list already holds.
        final ArrayList<AssignedDaySessionStimulusState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedDaySessionStimulusState _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final Long _tmpPhaseId;
          if (_cursorIndexOfPhaseId == -1) {
            _tmpPhaseId = null;
          } else {
            // phase_id may be NULL and then stays null rather than 0.
            if (_cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final List _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAnswers);
            // The answers column is stored as text and turned into a list by Converters.toLongList.
            _tmpAnswers = Converters.toLongList(_tmp);
          }
          final String _tmpAssignedDaySessionUuid;
          if (_cursorIndexOfAssignedDaySessionUuid == -1) {
            _tmpAssignedDaySessionUuid = null;
          } else {
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
          }
          final Long _tmpFieldIndex;
          if (_cursorIndexOfFieldIndex == -1) {
            _tmpFieldIndex = null;
          } else {
            // field_index may be NULL and then stays null rather than 0.
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
          }
          _item_1 = new AssignedDaySessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAnswers,_tmpAssignedDaySessionUuid,_tmpFieldIndex,_tmpCreatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

    /**
     * Loads related rows for a set of parent keys in bulk and attaches them to containers supplied by
     * the caller. Each loader fills its argument in place instead of returning a value. Any input of
     * more than 999 keys is split into batches of at most 999 and handled by recursive calls.
     */



  /**
   * @noinspection unchecked
   */
  public final void loadDaySessions(LongSparseArray<ArrayList<AssignedDaySessionResult>> _map) {
    // Loads the day sessions for each assigned stage id key of _map. One result per session,
    // carrying its eight child collections, is appended to that key's list. An empty map issues no
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound arguments per statement, so larger inputs are split into batches
    if (_map.size() > 999) {
      // The batches hold the caller's own list instances, so sessions land directly in _map and
      // nothing is copied back. For example, 2,500 keys give calls of 999, 999 and 502.
      LongSparseArray<ArrayList<AssignedDaySessionResult>> _tmpInnerMap = new LongSparseArray<ArrayList<AssignedDaySessionResult>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is loaded and a fresh map started. The check after the loop sends the
        // remainder, which is skipped when the key count is an exact multiple of 999.
        if (_tmpIndex == 999) {
          loadDaySessions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AssignedDaySessionResult>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDaySessions(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`protocol_id`,`assigned_stage_id`,`date` FROM `protocol_assigned_day_sessions` WHERE `assigned_stage_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others, so the count matches the placeholders
    // exactly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray iterates keys in ascending order, and they are bound one for one to the
    // placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      // Without the key column no row can be matched, so the lists stay unchanged. The finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final ArrayMap<String, ArrayList<AssignedDaySessionStates>> _collectionDaySessionStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedDaySessionStimulusState>> _collectionDayStimulusStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>> _collectionDttDaySessionStimulusStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>> _collectionPhaseStimulusStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>> _collectionShapingTargetStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>> _collectionSimpleVirtualStages = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>> _collectionSentenceStructureDayStimulusStates = new ArrayMap<>();
      final ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>> _collectionWithoutDiscriminationDayStimulusStates = new ArrayMap<>();
      // First pass: every session uuid is registered once in each of the eight maps with an empty
      // list, so each child loader below can query all uuids of this batch at once. ArrayMap keys
      // are unique, so a uuid seen on several rows still gets a single list.
      while (_cursor.moveToNext()) {
        // A NULL uuid becomes a null key. The child loaders bind it as NULL, and since SQL IN
        // never matches NULL, its lists stay empty.
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedDaySessionStates> _collectionDaySessionStatesItem = _collectionDaySessionStates.get(_tmpKey);
        if (_collectionDaySessionStatesItem == null) {
          _collectionDaySessionStatesItem = new ArrayList<>();
          _collectionDaySessionStates.put(_tmpKey, _collectionDaySessionStatesItem);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedDaySessionStimulusState> _collectionDayStimulusStatesItem = _collectionDayStimulusStates.get(_tmpKey_1);
        if (_collectionDayStimulusStatesItem == null) {
          _collectionDayStimulusStatesItem = new ArrayList<>();
          _collectionDayStimulusStates.put(_tmpKey_1, _collectionDayStimulusStatesItem);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedDTTDaySessionStimulusState> _collectionDttDaySessionStimulusStatesItem = _collectionDttDaySessionStimulusStates.get(_tmpKey_2);
        if (_collectionDttDaySessionStimulusStatesItem == null) {
          _collectionDttDaySessionStimulusStatesItem = new ArrayList<>();
          _collectionDttDaySessionStimulusStates.put(_tmpKey_2, _collectionDttDaySessionStimulusStatesItem);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedPhaseStimulusStates> _collectionPhaseStimulusStatesItem = _collectionPhaseStimulusStates.get(_tmpKey_3);
        if (_collectionPhaseStimulusStatesItem == null) {
          _collectionPhaseStimulusStatesItem = new ArrayList<>();
          _collectionPhaseStimulusStates.put(_tmpKey_3, _collectionPhaseStimulusStatesItem);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedShapingTargetStimulusState> _collectionShapingTargetStatesItem = _collectionShapingTargetStates.get(_tmpKey_4);
        if (_collectionShapingTargetStatesItem == null) {
          _collectionShapingTargetStatesItem = new ArrayList<>();
          _collectionShapingTargetStates.put(_tmpKey_4, _collectionShapingTargetStatesItem);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedSimpleVirtualStageDetailed2> _collectionSimpleVirtualStagesItem = _collectionSimpleVirtualStages.get(_tmpKey_5);
        if (_collectionSimpleVirtualStagesItem == null) {
          _collectionSimpleVirtualStagesItem = new ArrayList<>();
          _collectionSimpleVirtualStages.put(_tmpKey_5, _collectionSimpleVirtualStagesItem);
        }
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedSentenceStructureDaySessionStimulusState> _collectionSentenceStructureDayStimulusStatesItem = _collectionSentenceStructureDayStimulusStates.get(_tmpKey_6);
        if (_collectionSentenceStructureDayStimulusStatesItem == null) {
          _collectionSentenceStructureDayStimulusStatesItem = new ArrayList<>();
          _collectionSentenceStructureDayStimulusStates.put(_tmpKey_6, _collectionSentenceStructureDayStimulusStatesItem);
        }
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState> _collectionWithoutDiscriminationDayStimulusStatesItem = _collectionWithoutDiscriminationDayStimulusStates.get(_tmpKey_7);
        if (_collectionWithoutDiscriminationDayStimulusStatesItem == null) {
          _collectionWithoutDiscriminationDayStimulusStatesItem = new ArrayList<>();
          _collectionWithoutDiscriminationDayStimulusStates.put(_tmpKey_7, _collectionWithoutDiscriminationDayStimulusStatesItem);
        }
      }
      // This rewinds so the second pass reads the same rows again. The cursor must therefore allow
      // moving back to before the first row.
      _cursor.moveToPosition(-1);
      // fetch day session states
      fetchDaySessionStates(_collectionDaySessionStates);
      // fetch day stimulus states
      fillDayStimulusStates(_collectionDayStimulusStates);
      // fetch DTT day session stimulus states
      loadDttDaySessionStimulusStates(_collectionDttDaySessionStimulusStates);
      // fetch phase stimulus states
      loadVcdSessions(_collectionPhaseStimulusStates);
      // fetch shaping targets
      fetchShapingTargetStimulusStates(_collectionShapingTargetStates);
      // fetch virtual stages
      loadSimpleVirtualStagesBySession(_collectionSimpleVirtualStages);
      // fetch sentence structure stimulus states
      loadSentenceStructureDaySessionStimulusStates(_collectionSentenceStructureDayStimulusStates);
      // fetch without discrimination stimulus states
      loadDaySessionStimulusStates(_collectionWithoutDiscriminationDayStimulusStates);

      // Second pass: the lists taken from the maps are the same instances the loaders above filled
      // in place, so each result sees its children. Several sessions for one assigned_stage_id are
      // appended to that stage's list in row order. Nothing is cleared, so a list passed in with
      // entries keeps them.
      while (_cursor.moveToNext()) {
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        // A row whose stage id has no list in _map is skipped.
        final ArrayList<AssignedDaySessionResult> _tmpItemResult = _map.get(_tmpKey_8);
        if (_tmpItemResult != null) {
          final AssignedDaySession _tmp;
          final boolean _cursorIndexOfIdIsNull = _cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId);
          final boolean _cursorIndexOfUuidIsNull = _cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid);
          final boolean _cursorIndexOfProtocolIdIsNull = _cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId);
          final boolean _cursorIndexOfAssignedStageIdIsNull = _cursorIndexOfAssignedStageId == -1 || _cursor.isNull(_cursorIndexOfAssignedStageId);
          final boolean _cursorIndexOfDateIsNull = _cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate);
          // The session is null only when all five columns are absent or NULL. If any value is
          // present, an object is built, with absent long columns read as 0 and absent string
          // columns as null.
          if (_cursorIndexOfIdIsNull && _cursorIndexOfUuidIsNull && _cursorIndexOfProtocolIdIsNull && _cursorIndexOfAssignedStageIdIsNull && _cursorIndexOfDateIsNull) {
            _tmp = null;
          } else {
            final long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpUuid;
            if (_cursorIndexOfUuid == -1) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpProtocolId;
            if (_cursorIndexOfProtocolId == -1) {
              _tmpProtocolId = 0;
            } else {
              _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            }
            final long _tmpAssignedStageId;
            if (_cursorIndexOfAssignedStageId == -1) {
              _tmpAssignedStageId = 0;
            } else {
              _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            }
            final LocalDate _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = Converters.toLocalDate(_cursor.getString(_cursorIndexOfDate));
            }
            _tmp = new AssignedDaySession(_tmpId,_tmpUuid,_tmpProtocolId,_tmpAssignedStageId,_tmpDate);
          }
          final ArrayList<AssignedDaySessionStates> _tmpDaySessionStatesCollection;
          // Every uuid read here was registered in the first pass, so the lookup finds a list. The
          // empty fallback only keeps the result's collections non-null.
          final String _tmpKey_9 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedDaySessionStates> _tmp_1_1 = _collectionDaySessionStates.get(_tmpKey_9);
          if (_tmp_1_1 != null) {
            _tmpDaySessionStatesCollection = _tmp_1_1;
          } else {
            _tmpDaySessionStatesCollection = new ArrayList<AssignedDaySessionStates>();
          }
          final ArrayList<AssignedDaySessionStimulusState> _tmpDayStimulusStatesCollection;
          final String _tmpKey_1_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedDaySessionStimulusState> _tmp_2_1 = _collectionDayStimulusStates.get(_tmpKey_1_1);
          if (_tmp_2_1 != null) {
            _tmpDayStimulusStatesCollection = _tmp_2_1;
          } else {
            _tmpDayStimulusStatesCollection = new ArrayList<AssignedDaySessionStimulusState>();
          }
          final ArrayList<AssignedDTTDaySessionStimulusState> _tmpDttDaySessionStimulusStatesCollection;
          final String _tmpKey_2_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedDTTDaySessionStimulusState> _tmp_3_1 = _collectionDttDaySessionStimulusStates.get(_tmpKey_2_1);
          if (_tmp_3_1 != null) {
            _tmpDttDaySessionStimulusStatesCollection = _tmp_3_1;
          } else {
            _tmpDttDaySessionStimulusStatesCollection = new ArrayList<AssignedDTTDaySessionStimulusState>();
          }
          final ArrayList<AssignedPhaseStimulusStates> _tmpPhaseSessionStateCollection;
          final String _tmpKey_3_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedPhaseStimulusStates> _tmp_4 = _collectionPhaseStimulusStates.get(_tmpKey_3_1);
          if (_tmp_4 != null) {
            _tmpPhaseSessionStateCollection = _tmp_4;
          } else {
            _tmpPhaseSessionStateCollection = new ArrayList<AssignedPhaseStimulusStates>();
          }
          final ArrayList<AssignedShapingTargetStimulusState> _tmpShapingTargetStatesCollection;
          final String _tmpKey_4_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedShapingTargetStimulusState> _tmp_5 = _collectionShapingTargetStates.get(_tmpKey_4_1);
          if (_tmp_5 != null) {
            _tmpShapingTargetStatesCollection = _tmp_5;
          } else {
            _tmpShapingTargetStatesCollection = new ArrayList<AssignedShapingTargetStimulusState>();
          }
          final ArrayList<AssignedSimpleVirtualStageDetailed2> _tmpSimpleVirtualStagesCollection;
          final String _tmpKey_5_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedSimpleVirtualStageDetailed2> _tmp_6 = _collectionSimpleVirtualStages.get(_tmpKey_5_1);
          if (_tmp_6 != null) {
            _tmpSimpleVirtualStagesCollection = _tmp_6;
          } else {
            _tmpSimpleVirtualStagesCollection = new ArrayList<AssignedSimpleVirtualStageDetailed2>();
          }
          final ArrayList<AssignedSentenceStructureDaySessionStimulusState> _tmpSentenceStructureDayStimulusStatesCollection;
          final String _tmpKey_6_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedSentenceStructureDaySessionStimulusState> _tmp_7 = _collectionSentenceStructureDayStimulusStates.get(_tmpKey_6_1);
          if (_tmp_7 != null) {
            _tmpSentenceStructureDayStimulusStatesCollection = _tmp_7;
          } else {
            _tmpSentenceStructureDayStimulusStatesCollection = new ArrayList<AssignedSentenceStructureDaySessionStimulusState>();
          }
          final ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState> _tmpWithoutDiscriminationDayStimulusStatesCollection;
          final String _tmpKey_7_1 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState> _tmp_8 = _collectionWithoutDiscriminationDayStimulusStates.get(_tmpKey_7_1);
          if (_tmp_8 != null) {
            _tmpWithoutDiscriminationDayStimulusStatesCollection = _tmp_8;
          } else {
            _tmpWithoutDiscriminationDayStimulusStatesCollection = new ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>();
          }
          final AssignedDaySessionResult _item_1 = new AssignedDaySessionResult(_tmp,_tmpDaySessionStatesCollection,_tmpDayStimulusStatesCollection,_tmpDttDaySessionStimulusStatesCollection,_tmpPhaseSessionStateCollection,_tmpShapingTargetStatesCollection,_tmpSimpleVirtualStagesCollection,_tmpSentenceStructureDayStimulusStatesCollection,_tmpWithoutDiscriminationDayStimulusStatesCollection);
          _tmpItemResult.add(_item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return and any exception thrown by the child
      // loaders while the cursor is open.
      _cursor.close();
    }
  }

  /**
   * Loads DTT day-session stimulus states for every uuid key and appends each row to the list
   * stored under its assigned_day_session_uuid. Lists are filled in place, and existing entries
   * stay.
   */
  public final void loadDttDaySessionStimulusStates(ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>> _collection) {
    final Set<String> __mapKeySet = _collection.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The batches reuse the caller's list instances, so rows loaded per batch end up in
    // _collection without any copy back.
    if (_collection.size() > 999) {
      ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadDttDaySessionStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDttDaySessionStimulusStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_day_session_uuid`,`field_index`,`answers`,`total_count`,`himself_count`,`is_mastered`,`created_at` FROM `protocol_assigned_dtt_day_session_stimulus_states` WHERE `assigned_day_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The placeholders were sized from the key set, so binding in its iteration order gives
    // exactly one argument per key. A null key is bound as NULL and never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, nothing is appended and the cursor is still closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(_cursor, "total_count");
      final int _cursorIndexOfHimselfCount = CursorUtil.getColumnIndex(_cursor, "himself_count");
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no list in the map are skipped.
        final ArrayList<AssignedDTTDaySessionStimulusState> _tmpRelation = _collection.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final long _tmpPhaseId;
          if (_cursorIndexOfPhaseId == -1) {
            _tmpPhaseId = 0;
          } else {
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final String _tmpAssignedDaySessionUuid;
          if (_cursorIndexOfAssignedDaySessionUuid == -1) {
            _tmpAssignedDaySessionUuid = null;
          } else {
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
          }
          // field_index, total_count and himself_count are nullable. A NULL cell becomes null
          // instead of the 0 a plain getLong would return.
          final Long _tmpFieldIndex;
          if (_cursorIndexOfFieldIndex == -1) {
            _tmpFieldIndex = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
          }
          final List _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
          }
          final Long _tmpTotalCount;
          if (_cursorIndexOfTotalCount == -1) {
            _tmpTotalCount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
            }
          }
          final Long _tmpHimselfCount;
          if (_cursorIndexOfHimselfCount == -1) {
            _tmpHimselfCount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfHimselfCount)) {
              _tmpHimselfCount = null;
            } else {
              _tmpHimselfCount = _cursor.getLong(_cursorIndexOfHimselfCount);
            }
          }
          // Here is_mastered has three states: an absent column or a NULL cell gives null, 0 gives
          // false, and any other value gives true, so a stored 2 reads as true.
          final Boolean _tmpIsMastered;
          final Integer _tmp_1;
          if (_cursorIndexOfIsMastered == -1) {
            _tmpIsMastered = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIsMastered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMastered);
            }
            _tmpIsMastered = _tmp_1 == null ? null : _tmp_1 != 0;
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          _tmpRelation.add(new AssignedDTTDaySessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedDaySessionUuid,_tmpFieldIndex,_tmpAnswers,_tmpTotalCount,_tmpHimselfCount,_tmpIsMastered,_tmpCreatedAt));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Follows the same pattern as the DTT day-session loader, but the keys match
   * assigned_session_uuid of the DTT session stimulus state table. Each row is appended to that
   * uuid's list.
   */
  public final void loadDttSessionStimulusStates(ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>> _collection) {
    final Set<String> __mapKeySet = _collection.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The batches share the caller's lists, so no results need copying back. For example, 1,000
    // keys give calls of 999 and 1.
    if (_collection.size() > 999) {
      ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadDttSessionStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDttSessionStimulusStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`field_index`,`is_new`,`move_back`,`move_forward`,`created_at` FROM `protocol_assigned_dtt_session_stimulus_states` WHERE `assigned_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows key set iteration, with one argument per placeholder and null keys bound as
    // NULL.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfSessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      final int _cursorIndexOfFieldIndex = CursorUtil.getColumnIndex(_cursor, "field_index");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "is_new");
      final int _cursorIndexOfMoveBack = CursorUtil.getColumnIndex(_cursor, "move_back");
      final int _cursorIndexOfMoveForward = CursorUtil.getColumnIndex(_cursor, "move_forward");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose session uuid is not a key are skipped.
        final ArrayList<AssignedDTTSessionStimulusState> _tmpRelation = _collection.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final long _tmpPhaseId;
          if (_cursorIndexOfPhaseId == -1) {
            _tmpPhaseId = 0;
          } else {
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final long _tmpAssignedStageId;
          if (_cursorIndexOfAssignedStageId == -1) {
            _tmpAssignedStageId = 0;
          } else {
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
          }
          final String _tmpSessionUuid;
          if (_cursorIndexOfSessionUuid == -1) {
            _tmpSessionUuid = null;
          } else {
            _tmpSessionUuid = _cursor.getString(_cursorIndexOfSessionUuid);
          }
          // field_index stays nullable, so NULL and an absent column both give null rather than 0.
          final Long _tmpFieldIndex;
          if (_cursorIndexOfFieldIndex == -1) {
            _tmpFieldIndex = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfFieldIndex)) {
              _tmpFieldIndex = null;
            } else {
              _tmpFieldIndex = _cursor.getLong(_cursorIndexOfFieldIndex);
            }
          }
          // is_new, move_back and move_forward are plain booleans. An absent column gives false,
          // and a NULL cell reads as 0 and so is also false.
          final boolean _tmpIsNew;
          final int _tmp;
          if (_cursorIndexOfIsNew == -1) {
            _tmpIsNew = false;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
          }
          final boolean _tmpMoveBack;
          final int _tmp_1;
          if (_cursorIndexOfMoveBack == -1) {
            _tmpMoveBack = false;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfMoveBack);
            _tmpMoveBack = _tmp_1 != 0;
          }
          final boolean _tmpMoveForward;
          final int _tmp_2;
          if (_cursorIndexOfMoveForward == -1) {
            _tmpMoveForward = false;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMoveForward);
            _tmpMoveForward = _tmp_2 != 0;
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          _tmpRelation.add(new AssignedDTTSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpSessionUuid,_tmpFieldIndex,_tmpIsNew,_tmpMoveBack,_tmpMoveForward,_tmpCreatedAt));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * @noinspection unchecked
   */
  public final void loadSentenceStructureDaySessionStimulusStates(
      ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>> _collection) {
    // Appends sentence-structure stimulus states to the list under each row's
    // assigned_day_session_uuid. Batching, null keys and skipped rows behave as in the DTT
    // loaders.
    final Set<String> __mapKeySet = _collection.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The batches reuse the caller's list instances, so no copy back is needed.
    if (_collection.size() > 999) {
      ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSentenceStructureDaySessionStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadSentenceStructureDaySessionStimulusStates(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`assigned_day_session_uuid`,`stimulus_uuid`,`is_mastered`,`is_outdated`,`answers`,`created_at` FROM `protocol_assigned_sentence_structure_day_session_stimulus_states` WHERE `assigned_day_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, nothing is appended and the cursor is still closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndex(_cursor, "is_outdated");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AssignedSentenceStructureDaySessionStimulusState> _tmpRelation = _collection.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpAssignedDaySessionUuid;
          if (_cursorIndexOfAssignedDaySessionUuid == -1) {
            _tmpAssignedDaySessionUuid = null;
          } else {
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          // Unlike the DTT day state, is_mastered and is_outdated here are plain booleans. An
          // absent column or a NULL cell both read as false.
          final boolean _tmpIsMastered;
          final int _tmp;
          if (_cursorIndexOfIsMastered == -1) {
            _tmpIsMastered = false;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
          }
          final boolean _tmpIsOutdated;
          final int _tmp_1;
          if (_cursorIndexOfIsOutdated == -1) {
            _tmpIsOutdated = false;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutdated);
            _tmpIsOutdated = _tmp_1 != 0;
          }
          final List _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            _tmpAnswers = Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers));
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          _tmpRelation.add(new AssignedSentenceStructureDaySessionStimulusState(_tmpId,_tmpAssignedDaySessionUuid,_tmpStimulusUuid,_tmpIsMastered,_tmpIsOutdated,_tmpAnswers,_tmpCreatedAt));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * @noinspection unchecked
   */
  public final void loadSentenceStructureStageStates(
      LongSparseArray<AssignedSentenceStructureStageState> _map) {
    // Unlike the list loaders, this maps each assigned stage id to a single state object stored in
    // _map itself. An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // For more than 999 keys, the work is split into batches of at most 999. For example, 1,998
    // keys give exactly two batches and no remainder call.
    if (_map.size() > 999) {
      LongSparseArray<AssignedSentenceStructureStageState> _tmpInnerMap = new LongSparseArray<AssignedSentenceStructureStageState>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys are copied. Each value starts as null and is set only when a row for that
        // key is read.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadSentenceStructureStageStates(_tmpInnerMap);
          // The results are copied back because this batch map is a separate container of entity
          // values, not of shared lists. Every batch key already exists in _map, so putAll only
          // replaces values and the keyAt positions used by the outer loop stay valid. A key with
          // no matching row comes back as null and overwrites whatever the caller had stored for
          // it.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AssignedSentenceStructureStageState>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadSentenceStructureStageStates(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`assigned_protocol_id`,`stage_id`,`assigned_stage_id`,`is_mastered`,`is_mastered_changed_at`,`created_at` FROM `protocol_assigned_sentence_structure_stage_states` WHERE `assigned_stage_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      // If the key column is absent, _map keeps the values it was given and the cursor is still
      // closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfAssignedProtocolId = CursorUtil.getColumnIndex(_cursor, "assigned_protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      final int _cursorIndexOfIsMasteredChangedAt = CursorUtil.getColumnIndex(_cursor, "is_mastered_changed_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        // The key is read as a long, so a NULL assigned_stage_id reads as 0 and matches only if 0
        // is one of the keys.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // This uses containsKey rather than a null check because every pending key maps to null
        // until its row is found.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpAssignedProtocolId;
          if (_cursorIndexOfAssignedProtocolId == -1) {
            _tmpAssignedProtocolId = 0;
          } else {
            _tmpAssignedProtocolId = _cursor.getLong(_cursorIndexOfAssignedProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final long _tmpAssignedStageId;
          if (_cursorIndexOfAssignedStageId == -1) {
            _tmpAssignedStageId = 0;
          } else {
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
          }
          // is_mastered is a plain boolean here. An absent column or a NULL cell gives false.
          final boolean _tmpIsMastered;
          final int _tmp;
          if (_cursorIndexOfIsMastered == -1) {
            _tmpIsMastered = false;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
          }
          final OffsetDateTime _tmpIsMasteredChangedAt;
          if (_cursorIndexOfIsMasteredChangedAt == -1) {
            _tmpIsMasteredChangedAt = null;
          } else {
            _tmpIsMasteredChangedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfIsMasteredChangedAt));
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = Converters.toTimestamp(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          final AssignedSentenceStructureStageState _item_1 = new AssignedSentenceStructureStageState(_tmpId,_tmpProtocolId,_tmpAssignedProtocolId,_tmpStageId,_tmpAssignedStageId,_tmpIsMastered,_tmpIsMasteredChangedAt,_tmpCreatedAt);
          // Each key holds one value, so if several rows share an assigned_stage_id, the row read
          // last replaces the earlier ones.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Every loader runs its queries against this __db. Each cursor opened from it is closed
  // before the loader returns.

  // Fills each list in the map with the sentence-structure stimulus states whose assigned_stage_id
  // equals that list's key. An empty map issues no query. Rows whose key is not in the map are
  // skipped.
  public final void fetchSentenceStructureStimulusStates(
      LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Queries are split into chunks of at most 999 bound parameters
    if (_map.size() > 999) {
      // Each slice is a new map that shares the caller's list objects, so rows added through a
      // slice land in the caller's lists. For example, 2500 keys run as slices of 999, 999 and
      // 502.
      LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>> _tmpInnerMap = new LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A full slice has exactly 999 keys, so this call takes the query path below and does
          // not split again.
          fetchSentenceStructureStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial slice. When the key count is an exact multiple of 999, the
      // counter is back to zero here and nothing extra runs.
      if(_tmpIndex > 0) {
        fetchSentenceStructureStimulusStates(_tmpInnerMap);
      }
      // The whole map was served by the slices, so it must not also be queried at its full size.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`is_mastered`,`created_at` FROM `protocol_assigned_sentence_structure_stimulus_states` WHERE `assigned_stage_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder is written per key, and the binding loop below must bind the same number of
    // values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // Long keys cannot be null, so no null branch is needed here, unlike the string-keyed loaders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      // If the result has no key column, no row can be matched to a parent. The loader returns
      // with every list unchanged, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AssignedSentenceStructureStimulusState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedSentenceStructureStimulusState _item_1;
          final long _tmpId;
          // A column missing from the result gives 0, null or false rather than failing. The same
          // pattern is used for every field in these loaders.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final long _tmpAssignedStageId;
          if (_cursorIndexOfAssignedStageId == -1) {
            _tmpAssignedStageId = 0;
          } else {
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
          }
          final boolean _tmpIsMastered;
          if (_cursorIndexOfIsMastered == -1) {
            _tmpIsMastered = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            // The flag is stored as an integer, and any nonzero value reads as true.
            _tmpIsMastered = _tmp != 0;
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
          }
          _item_1 = new AssignedSentenceStructureStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpIsMastered,_tmpCreatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor closes on every exit, including the early return and any exception thrown while
      // reading.
      _cursor.close();
    }
  }

  // Fills each list, keyed by day-session uuid, with one entry per session row: the session plus
  // its stimuli, answers, DTT states and simple-session states. The cursor is read twice, so the
  // nested loaders can run once for all sessions instead of once per row.
  public final void fetchDaySessionStates(ArrayMap<String, ArrayList<AssignedDaySessionStates>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any query is built, so an empty IN list is never produced.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in fetchSentenceStructureStimulusStates: at most 999 keys per query, with
    // slices sharing the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedDaySessionStates>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDaySessionStates>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchDaySessionStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDaySessionStates>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchDaySessionStates(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`protocol_id`,`stage_id`,`phase_id`,`assigned_stage_id`,`assigned_day_session_uuid`,`assigned_simple_virtual_stage_uuid`,`index`,`started_at`,`finished_at`,`is_completed`,`is_synchronized` FROM `protocol_assigned_sessions` WHERE `assigned_day_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. Under IN, a NULL placeholder matches no row, so that
      // key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike the other loaders, this query passes true for the third argument. That mode is kept
    // as it is here.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndex(_cursor, "phase_id");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      final int _cursorIndexOfAssignedSimpleVirtualStageUuid = CursorUtil.getColumnIndex(_cursor, "assigned_simple_virtual_stage_uuid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndex(_cursor, "started_at");
      final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndex(_cursor, "finished_at");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndex(_cursor, "is_completed");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndex(_cursor, "is_synchronized");
      // These four maps are keyed by the session's own uuid, not by the day-session key that
      // groups the results. Each map feeds one of the nested loaders.
      final ArrayMap<String, ArrayList<AssignedStimulus>> _collectionStimuli = new ArrayMap<String, ArrayList<AssignedStimulus>>();
      final ArrayMap<String, ArrayList<AssignedAnswer>> _collectionAnswers = new ArrayMap<String, ArrayList<AssignedAnswer>>();
      final ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>> _collectionStimuli_1 = new ArrayMap<String, ArrayList<AssignedDTTSessionStimulusState>>();
      final ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>> _collectionStimuli_2 = new ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>>();
      // First pass: collect session uuids so that the related rows can be loaded in bulk
      while (_cursor.moveToNext()) {
        // The same uuid can only map to one list per kind. A session uuid appearing on several
        // rows therefore shares a single list in each map.
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedStimulus> _tmpStimuliCollection = _collectionStimuli.get(_tmpKey);
        if (_tmpStimuliCollection == null) {
          _tmpStimuliCollection = new ArrayList<AssignedStimulus>();
          _collectionStimuli.put(_tmpKey, _tmpStimuliCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedAnswer> _tmpAnswersCollection = _collectionAnswers.get(_tmpKey_1);
        if (_tmpAnswersCollection == null) {
          _tmpAnswersCollection = new ArrayList<AssignedAnswer>();
          _collectionAnswers.put(_tmpKey_1, _tmpAnswersCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedDTTSessionStimulusState> _tmpStimuliCollection_1 = _collectionStimuli_1.get(_tmpKey_2);
        if (_tmpStimuliCollection_1 == null) {
          _tmpStimuliCollection_1 = new ArrayList<AssignedDTTSessionStimulusState>();
          _collectionStimuli_1.put(_tmpKey_2, _tmpStimuliCollection_1);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<AssignedSimpleSessionStimulusState> _tmpStimuliCollection_2 = _collectionStimuli_2.get(_tmpKey_3);
        if (_tmpStimuliCollection_2 == null) {
          _tmpStimuliCollection_2 = new ArrayList<AssignedSimpleSessionStimulusState>();
          _collectionStimuli_2.put(_tmpKey_3, _tmpStimuliCollection_2);
        }
      }
      // The cursor is rewound to before the first row, so the second pass's moveToNext starts at
      // row zero. Without this, the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // The nested loaders must run after the first pass has registered every uuid. They append
      // into the lists created there, and the entries built below hold those same list objects.
      loadStimuliBySession(_collectionStimuli);
      fillAnswersForSessions(_collectionAnswers);
      loadDttSessionStimulusStates(_collectionStimuli_1);
      fetchSimpleSessionStimulusStates(_collectionStimuli_2);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        final ArrayList<AssignedDaySessionStates> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final AssignedDaySessionStates _item_1;
          final AssignedSession _tmpObject;
          // The session is null only when every one of its columns is absent or NULL. A row with
          // any non-null column produces an object, with defaults filling the gaps.
          if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
              && (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid))
              && (_cursorIndexOfProtocolId == -1 || _cursor.isNull(_cursorIndexOfProtocolId))
              && (_cursorIndexOfStageId == -1 || _cursor.isNull(_cursorIndexOfStageId))
              && (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId))
              && (_cursorIndexOfAssignedStageId == -1 || _cursor.isNull(_cursorIndexOfAssignedStageId))
              && (_cursorIndexOfAssignedDaySessionUuid == -1 || _cursor.isNull(_cursorIndexOfAssignedDaySessionUuid))
              && (_cursorIndexOfAssignedSimpleVirtualStageUuid == -1 || _cursor.isNull(_cursorIndexOfAssignedSimpleVirtualStageUuid))
              && (_cursorIndexOfIndex == -1 || _cursor.isNull(_cursorIndexOfIndex))
              && (_cursorIndexOfStartedAt == -1 || _cursor.isNull(_cursorIndexOfStartedAt))
              && (_cursorIndexOfFinishedAt == -1 || _cursor.isNull(_cursorIndexOfFinishedAt))
              && (_cursorIndexOfIsCompleted == -1 || _cursor.isNull(_cursorIndexOfIsCompleted))
              && (_cursorIndexOfIsSynchronized == -1 || _cursor.isNull(_cursorIndexOfIsSynchronized))) {
            _tmpObject = null;
          } else {
            final long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpUuid;
            if (_cursorIndexOfUuid == -1) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpProtocolId;
            if (_cursorIndexOfProtocolId == -1) {
              _tmpProtocolId = 0;
            } else {
              _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            }
            final long _tmpStageId;
            if (_cursorIndexOfStageId == -1) {
              _tmpStageId = 0;
            } else {
              _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
            }
            final Long _tmpPhaseId;
            // The phase id is a nullable Long, so a NULL column becomes null rather than 0. The
            // other numeric ids read NULL as 0.
            if (_cursorIndexOfPhaseId == -1 || _cursor.isNull(_cursorIndexOfPhaseId)) {
              _tmpPhaseId = null;
            } else {
              _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            }
            final long _tmpAssignedStageId;
            if (_cursorIndexOfAssignedStageId == -1) {
              _tmpAssignedStageId = 0;
            } else {
              _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
            }
            final String _tmpAssignedDaySessionUuid;
            if (_cursorIndexOfAssignedDaySessionUuid == -1) {
              _tmpAssignedDaySessionUuid = null;
            } else {
              _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
            }
            final String _tmpAssignedSimpleVirtualStageUuid;
            if (_cursorIndexOfAssignedSimpleVirtualStageUuid == -1) {
              _tmpAssignedSimpleVirtualStageUuid = null;
            } else {
              _tmpAssignedSimpleVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedSimpleVirtualStageUuid);
            }
            final long _tmpIndex;
            if (_cursorIndexOfIndex == -1) {
              _tmpIndex = 0;
            } else {
              _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
            }
            final OffsetDateTime _tmpStartedAt;
            if (_cursorIndexOfStartedAt == -1) {
              _tmpStartedAt = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStartedAt);
              _tmpStartedAt = Converters.toTimestamp(_tmp);
            }
            final OffsetDateTime _tmpFinishedAt;
            if (_cursorIndexOfFinishedAt == -1) {
              _tmpFinishedAt = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfFinishedAt);
              _tmpFinishedAt = Converters.toTimestamp(_tmp_1);
            }
            final boolean _tmpIsCompleted;
            if (_cursorIndexOfIsCompleted == -1) {
              _tmpIsCompleted = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompleted);
              _tmpIsCompleted = _tmp_2 != 0;
            }
            final boolean _tmpIsSynchronized;
            if (_cursorIndexOfIsSynchronized == -1) {
              _tmpIsSynchronized = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
              _tmpIsSynchronized = _tmp_3 != 0;
            }
            _tmpObject = new AssignedSession(_tmpId,_tmpUuid,_tmpProtocolId,_tmpStageId,_tmpPhaseId,_tmpAssignedStageId,_tmpAssignedDaySessionUuid,_tmpAssignedSimpleVirtualStageUuid,_tmpIndex,_tmpStartedAt,_tmpFinishedAt,_tmpIsCompleted,_tmpIsSynchronized);
          }
          // The first pass stored a list under every session uuid on this cursor. The empty-list
          // fallbacks here and below only apply if a lookup misses.
          ArrayList<AssignedStimulus> _tmpStimuliCollection_3 = _collectionStimuli.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpStimuliCollection_3 == null){
            _tmpStimuliCollection_3 = new ArrayList<AssignedStimulus>();
          }
          ArrayList<AssignedAnswer> _tmpAnswersCollection_1 = _collectionAnswers.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpAnswersCollection_1 == null){
            _tmpAnswersCollection_1 = new ArrayList<AssignedAnswer>();
          }
          ArrayList<AssignedDTTSessionStimulusState> _tmpStimuliCollection_4 = _collectionStimuli_1.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpStimuliCollection_4 == null){
            _tmpStimuliCollection_4 = new ArrayList<AssignedDTTSessionStimulusState>();
          }
          ArrayList<AssignedSimpleSessionStimulusState> _tmpStimuliCollection_5 = _collectionStimuli_2.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpStimuliCollection_5 == null){
            _tmpStimuliCollection_5 = new ArrayList<AssignedSimpleSessionStimulusState>();
          }
          // Each session row becomes one entry in the list for its day-session key. Rows whose key
          // is not in the map are skipped.
          _item_1 = new AssignedDaySessionStates(_tmpObject,_tmpStimuliCollection_3,_tmpAnswersCollection_1,_tmpStimuliCollection_4,_tmpStimuliCollection_5);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list, keyed by day-session uuid, with the shaping target stimulus states for that
  // day session. An empty map issues no query.
  public final void fetchShapingTargetStimulusStates(
      ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in fetchSentenceStructureStimulusStates: at most 999 keys per query, with
    // slices sharing the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchShapingTargetStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchShapingTargetStimulusStates(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`assigned_day_session_uuid`,`target_stimulus_uuid`,`is_mastered`,`is_outdated`,`answers` FROM `protocol_assigned_shaping_target_stimulus_states` WHERE `assigned_day_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. It matches no row under IN, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      // Without the key column, no row can be placed, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfAssignedDaySessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_day_session_uuid");
      final int _cursorIndexOfTargetStimulusUuid = CursorUtil.getColumnIndex(_cursor, "target_stimulus_uuid");
      final int _cursorIndexOfIsMastered = CursorUtil.getColumnIndex(_cursor, "is_mastered");
      final int _cursorIndexOfIsOutdated = CursorUtil.getColumnIndex(_cursor, "is_outdated");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndex(_cursor, "answers");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AssignedShapingTargetStimulusState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedShapingTargetStimulusState _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final String _tmpAssignedDaySessionUuid;
          if (_cursorIndexOfAssignedDaySessionUuid == -1) {
            _tmpAssignedDaySessionUuid = null;
          } else {
            _tmpAssignedDaySessionUuid = _cursor.getString(_cursorIndexOfAssignedDaySessionUuid);
          }
          final String _tmpTargetStimulusUuid;
          if (_cursorIndexOfTargetStimulusUuid == -1) {
            _tmpTargetStimulusUuid = null;
          } else {
            _tmpTargetStimulusUuid = _cursor.getString(_cursorIndexOfTargetStimulusUuid);
          }
          final boolean _tmpIsMastered;
          if (_cursorIndexOfIsMastered == -1) {
            _tmpIsMastered = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMastered);
            _tmpIsMastered = _tmp != 0;
          }
          final boolean _tmpIsOutdated;
          if (_cursorIndexOfIsOutdated == -1) {
            _tmpIsOutdated = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutdated);
            _tmpIsOutdated = _tmp_1 != 0;
          }
          // The answers column is stored as one string and turned into a list by
          // Converters.toLongList. A missing column gives null rather than an empty list.
          final List _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = Converters.toLongList(_tmp_2);
          }
          _item_1 = new AssignedShapingTargetStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpAssignedDaySessionUuid,_tmpTargetStimulusUuid,_tmpIsMastered,_tmpIsOutdated,_tmpAnswers);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list, keyed by the session's own uuid, with its simple-session stimulus states.
  // fetchDaySessionStates calls this with the map built in its first pass.
  public final void fetchSimpleSessionStimulusStates(
      ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in fetchSentenceStructureStimulusStates: at most 999 keys per query, with
    // slices sharing the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchSimpleSessionStimulusStates(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchSimpleSessionStimulusStates(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`is_new`,`created_at` FROM `protocol_assigned_simple_session_stimulus_states` WHERE `assigned_session_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. It matches no row under IN, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by assigned_session_uuid, which must be the same kind of key as the uuids
      // in the caller's map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      final int _cursorIndexOfStimulusGlobalUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_global_uuid");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndex(_cursor, "assigned_stage_id");
      final int _cursorIndexOfAssignedSessionUuid = CursorUtil.getColumnIndex(_cursor, "assigned_session_uuid");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "is_new");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AssignedSimpleSessionStimulusState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedSimpleSessionStimulusState _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final long _tmpStageId;
          if (_cursorIndexOfStageId == -1) {
            _tmpStageId = 0;
          } else {
            _tmpStageId = _cursor.getLong(_cursorIndexOfStageId);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          final String _tmpStimulusGlobalUuid;
          if (_cursorIndexOfStimulusGlobalUuid == -1) {
            _tmpStimulusGlobalUuid = null;
          } else {
            _tmpStimulusGlobalUuid = _cursor.getString(_cursorIndexOfStimulusGlobalUuid);
          }
          final long _tmpAssignedStageId;
          if (_cursorIndexOfAssignedStageId == -1) {
            _tmpAssignedStageId = 0;
          } else {
            _tmpAssignedStageId = _cursor.getLong(_cursorIndexOfAssignedStageId);
          }
          final String _tmpAssignedSessionUuid;
          if (_cursorIndexOfAssignedSessionUuid == -1) {
            _tmpAssignedSessionUuid = null;
          } else {
            _tmpAssignedSessionUuid = _cursor.getString(_cursorIndexOfAssignedSessionUuid);
          }
          // is_new is stored as an integer, and any nonzero value reads as true.
          final boolean _tmpIsNew;
          if (_cursorIndexOfIsNew == -1) {
            _tmpIsNew = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
          }
          final OffsetDateTime _tmpCreatedAt;
          if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = Converters.toTimestamp(_tmp_1);
          }
          _item_1 = new AssignedSimpleSessionStimulusState(_tmpId,_tmpProtocolId,_tmpStageId,_tmpStimulusUuid,_tmpStimulusGlobalUuid,_tmpAssignedStageId,_tmpAssignedSessionUuid,_tmpIsNew,_tmpCreatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list, keyed by assigned virtual stage uuid, with that stage's stimuli. An empty map
  // issues no query.
  public final void fetchSimpleVirtualStageStimuli(
      ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in fetchSentenceStructureStimulusStates: at most 999 keys per query, with
    // slices sharing the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>> _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchSimpleVirtualStageStimuli(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchSimpleVirtualStageStimuli(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`assigned_virtual_stage_uuid`,`stimulus_uuid` FROM `protocol_assigned_simple_virtual_stage_stimuli` WHERE `assigned_virtual_stage_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. It matches no row under IN, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "assigned_virtual_stage_uuid");
      // Without the key column, no row can be placed, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfAssignedVirtualStageUuid = CursorUtil.getColumnIndex(_cursor, "assigned_virtual_stage_uuid");
      final int _cursorIndexOfStimulusUuid = CursorUtil.getColumnIndex(_cursor, "stimulus_uuid");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AssignedSimpleVirtualStageStimulus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AssignedSimpleVirtualStageStimulus _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpProtocolId;
          if (_cursorIndexOfProtocolId == -1) {
            _tmpProtocolId = 0;
          } else {
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
          }
          final String _tmpAssignedVirtualStageUuid;
          if (_cursorIndexOfAssignedVirtualStageUuid == -1) {
            _tmpAssignedVirtualStageUuid = null;
          } else {
            _tmpAssignedVirtualStageUuid = _cursor.getString(_cursorIndexOfAssignedVirtualStageUuid);
          }
          final String _tmpStimulusUuid;
          if (_cursorIndexOfStimulusUuid == -1) {
            _tmpStimulusUuid = null;
          } else {
            _tmpStimulusUuid = _cursor.getString(_cursorIndexOfStimulusUuid);
          }
          _item_1 = new AssignedSimpleVirtualStageStimulus(_tmpId,_tmpProtocolId,_tmpAssignedVirtualStageUuid,_tmpStimulusUuid);
          // Rows are appended in cursor order. The query has no ORDER BY, so the order within a
          // list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
