package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.OffsetDateTime;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Set;
import online.solvomex.data.protocol.model.AssignedProtocol;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.data.protocol.model.AssignedStage;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;
import online.solvomex.data.protocol.model.Checklist;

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
            // tempMap is keyed by each stage's uuid and collects its stimuli. tempMap2 is keyed by
            // checklist id and holds one slot per distinct checklist.
            final ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>> tempMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>>();
            final LongSparseArray<Checklist> tempMap2 = new LongSparseArray<Checklist>();

            // The first pass only gathers keys. Several rows sharing a uuid or checklist id reuse
            // one entry, so each related row is fetched once.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                ArrayList<AssignedSimpleVirtualStageStimulus> _tmpRelation = tempMap.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<AssignedSimpleVirtualStageStimulus>();
                    tempMap.put(_tmpKey, _tmpRelation);
                }
                tempMap2.put(_cursor.getLong(_cursorIndexOfChecklistId), null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // The related rows must be loaded before the second pass, because that pass reads them
            // back from these maps.
            populateSimpleVirtualStageStimuli(tempMap);
            loadChecklists(tempMap2);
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
                    ArrayList<AssignedSimpleVirtualStageStimulus> _tmpSimpleVirtualStages = tempMap.get(_cursor.getString(_cursorIndexOfUuid));
                    // A stage with no stimuli gets an empty list, never null.
                    if (_tmpSimpleVirtualStages == null) {
                        _tmpSimpleVirtualStages = new ArrayList<>();
                    }

                    Checklist _tmpChecklist = tempMap2.get(_cursor.getLong(_cursorIndexOfChecklistId));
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
            // All of these maps are keyed by the assigned stage's own `id`, except tempMap2, which
            // is keyed by `stage_id`.
            final LongSparseArray<ArrayList<AssignedDaySessionResult>> tempMap = new LongSparseArray<ArrayList<AssignedDaySessionResult>>();
            final LongSparseArray<AssignedSentenceStructureStageBundle> tempMap2 = new LongSparseArray<AssignedSentenceStructureStageBundle>();
            final LongSparseArray<AssignedSentenceStructureStageState> tempMap3 = new LongSparseArray<AssignedSentenceStructureStageState>();
            final LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>> tempMap4 = new LongSparseArray<ArrayList<AssignedSentenceStructureStimulusState>>();
            final LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>> tempMap5 = new LongSparseArray<ArrayList<AssignedWithoutDiscriminationStimulusState>>();
            while (_cursor.moveToNext()) {

                // Day sessions
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedDaySessionResult> _tmpRelation = tempMap.get(_tmpKey);
                if (_tmpRelation == null) {
                    _tmpRelation = new ArrayList<AssignedDaySessionResult>();
                    tempMap.put(_tmpKey, _tmpRelation);
                }

                // Stages
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfStageId);
                // Stages that share a `stage_id` share one entry, so they end up with the same
                // sentence-structure bundle.
                tempMap2.put(_tmpKey_1, null);

                // Sentence structure stage states
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                tempMap3.put(_tmpKey_3, null);

                // Sentence structure states
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedSentenceStructureStimulusState> _tmpRelation_4 = tempMap4.get(_tmpKey_4);
                if (_tmpRelation_4 == null) {
                    _tmpRelation_4 = new ArrayList<AssignedSentenceStructureStimulusState>();
                    tempMap4.put(_tmpKey_4, _tmpRelation_4);
                }

                // Without Discrimination
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AssignedWithoutDiscriminationStimulusState> _tmpRelation_5 = tempMap5.get(_tmpKey_5);
                if (_tmpRelation_5 == null) {
                    _tmpRelation_5 = new ArrayList<AssignedWithoutDiscriminationStimulusState>();
                    tempMap5.put(_tmpKey_5, _tmpRelation_5);
                }
            }
            // Rewinds so the building loop sees every row again from the start.
            _cursor.moveToPosition(-1);
            // All five related loads run before the building loop, because that loop only reads
            // from these maps.
            loadDaySessions(tempMap);
            loadStages(tempMap2);
            loadSentenceStructureStageStates(tempMap3);
            populateSentenceStructureStates(tempMap4);
            loadAssignedStimulusStates(tempMap5);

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
                    ArrayList<AssignedDaySessionResult> _tmpAssignedDaySessions = tempMap.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpAssignedDaySessions == null) {
                        _tmpAssignedDaySessions = new ArrayList<>();
                    }

                    // The two single-value lookups have no fallback, unlike the list lookups,
                    // which fall back to an empty list.
                    AssignedSentenceStructureStageBundle _tmpSentenceStructureStage = tempMap2.get(_cursor.getLong(_cursorIndexOfStageId));
                    AssignedSentenceStructureStageState _tmpSentenceStructureStageState = tempMap3.get(_cursor.getLong(_cursorIndexOfId));

                    ArrayList<AssignedSentenceStructureStimulusState> _tmpSentenceStructureStimulusStates = tempMap4.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpSentenceStructureStimulusStates == null) {
                        _tmpSentenceStructureStimulusStates = new ArrayList<>();
                    }

                    ArrayList<AssignedWithoutDiscriminationStimulusState> _tmpWithoutDiscriminationStimulusStates = tempMap5.get(_cursor.getLong(_cursorIndexOfId));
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

}
