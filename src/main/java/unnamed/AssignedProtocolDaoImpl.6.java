package unnamed;

import androidx.room.RoomSQLiteQuery;

import org.threeten.bp.OffsetDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import online.solvomex.data.protocol.model.AssignedProtocol;
import online.solvomex.data.protocol.model.GlobalStimulus;
import online.solvomex.data.protocol.model.Protocol;
import online.solvomex.data.protocol.model.ProtocolData;
import online.solvomex.data.protocol.model.SkillField;

/**
 * Room-style DAO over RoomDatabase for the protocol_assigned_protocols table. Single-row lookups
 * return null when nothing matches. The detail queries also load related stage lists and
 * per-protocol AssignorInfo inside one transaction.
 */
public final class AssignedProtocolDaoImpl extends AssignedProtocolDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AssignedProtocol> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AssignedProtocol> deletionAdapter;

    public final SharedSQLiteStatement updateStatement;

    /**
     * Fills the values of _map, which is keyed by protocol id, with an AssignorInfo built from the
     * matching `protocols` row and its related skill field, stages and global stimuli. The caller
     * supplies the keys with placeholder values. On return, a key whose id has no row still holds
     * whatever value it had before, typically null. An empty map returns without querying.
     */
    public final void loadProtocolDetails(final LongSparseMap<AssignorInfo> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 bind arguments.
        if (_map.size() > 999) {
            LongSparseMap<AssignorInfo> _tmpInnerMap = new LongSparseMap<>(999);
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
                    _tmpInnerMap = new LongSparseMap<>(999);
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
        final StringBuilder _stringBuilder = SqlUtils.newBuilder();
        _stringBuilder.append("SELECT `id`,`sid`,`major_version`,`local_version`,`template_id`,`created_by`,`assignee_id`,`created_at`,`updated_at`,`skill_field_id`,`teaching_method_id`,`is_shortcut_enabled`,`shortcut_title`,`data_title`,`data_goal`,`data_execution`,`data_criteria_end_session`,`data_criteria_end_teaching`,`data_criteria_end_protocol`,`data_code1`,`data_code2`,`data_features`,`data_hint_type`,`data_base_level`,`data_instruction`,`data_provide_hint`,`data_reduction_hint`,`data_right_reaction`,`data_teaching_method`,`data_error_correction`,`data_reduction_hint_method` FROM `protocols` WHERE `id` IN (");
        final int _inputSize = _map.size();
        SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
        final android.database.Cursor _cursor = DBUtil.query(database, _stmt, true, null);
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
            final LongSparseMap<SkillField> _collectionSkillField = new LongSparseMap<SkillField>();
            final LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>> _collectionStages = new LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>>();
            final LongSparseMap<ArrayList<GlobalStimulus>> _collectionGlobalStimuli = new LongSparseMap<ArrayList<GlobalStimulus>>();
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
            loadSkillFields(_collectionSkillField);
            loadStagesByProtocol2(_collectionStages);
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
        return CoroutinesRoom.execute(database, true, new Callable<AssignedProtocolDetail>() {
            @Override
            public AssignedProtocolDetail call() throws Exception {
                // The explicit begin and end around the whole body keep all three reads in one
                // transaction. endTransaction in the outer finally runs even when a read throws.
                AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this), _statement, true, null);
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
                        final LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>> _collectionStages = new LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>>();
                        final LongSparseMap<AssignorInfo> _collectionPerformerInfo = new LongSparseMap<AssignorInfo>();
                        // First pass gathers keys. Stages are keyed by the assignment id and
                        // performer info by protocol_id. Several assignments sharing one
                        // protocol_id produce one performer key.
                        while (_cursor.moveToNext()) {
                            {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (_collectionStages.get(_tmpKey) == null) {
                                    _collectionStages.put(_tmpKey, new ArrayList<AssignedSentenceStructureStageBundle>());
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
                        AssignedProtocolDaoImpl.callLoadStagesByProtocol(AssignedProtocolDaoImpl.this, _collectionStages);
                        // AssignorInfo values are filled in place keyed by protocol_id, not by the
                        // assignment id.
                        AssignedProtocolDaoImpl.callLoadSecondaryStages(AssignedProtocolDaoImpl.this, _collectionPerformerInfo);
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
                            ArrayList<AssignedSentenceStructureStageBundle> _tmpStages;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStages = _collectionStages.get(_tmpKey_2);
                            // Falls back to an empty list so the detail never carries a null stage
                            // list.
                            if (_tmpStages == null) {
                                _tmpStages = new ArrayList<AssignedSentenceStructureStageBundle>();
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
                        AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closes the cursor, then returns the pooled statement. The statement must
                        // not be bound or used again after release, so each call acquires its own.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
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
        return CoroutinesRoom.execute(database, false, new Callable<AssignedProtocol>() {
            @Override
            public AssignedProtocol call() throws Exception {
                final Cursor _cursor = DBUtil.query(AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this), _statement, false, null);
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
        return CoroutinesRoom.execute(database, false, new Callable<AssignedProtocol>() {
            @Override
            public AssignedProtocol call() throws Exception {
                final Cursor _cursor = DBUtil.query(AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this), _statement, false, null);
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
        return CoroutinesRoom.execute(database, true, new Callable<List<AssignedProtocolDetail>>() {
            @Override
            public List<AssignedProtocolDetail> call() throws Exception {
                AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this), _statement, true, null);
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
                        final LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>> _collectionStages = new LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>>();
                        final LongSparseMap<AssignorInfo> _collectionPerformerInfo = new LongSparseMap<AssignorInfo>();
                        // Key pass, as in findDetailById. Stages are keyed by assignment id, and
                        // performer info by protocol_id, shared across assignments of the same
                        // protocol.
                        while (_cursor.moveToNext()) {
                            {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                if (_collectionStages.get(_tmpKey) == null) {
                                    _collectionStages.put(_tmpKey, new ArrayList<AssignedSentenceStructureStageBundle>());
                                }
                            }
                            {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProtocolId);
                                _collectionPerformerInfo.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds so the building loop below starts from the first row.
                        _cursor.moveToPosition(-1);
                        AssignedProtocolDaoImpl.callLoadStagesByProtocol(AssignedProtocolDaoImpl.this, _collectionStages);
                        AssignedProtocolDaoImpl.callLoadSecondaryStages(AssignedProtocolDaoImpl.this, _collectionPerformerInfo);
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
                            ArrayList<AssignedSentenceStructureStageBundle> _tmpStages;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStages = _collectionStages.get(_tmpKey_2);
                            // Empty list instead of null when the loader left no stages for this
                            // assignment.
                            if (_tmpStages == null) {
                                _tmpStages = new ArrayList<AssignedSentenceStructureStageBundle>();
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
                        AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Cursor is closed and the statement released before the transaction ends
                        // in the outer finally.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AssignedProtocolDaoImpl.accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
                }
            }
        }, $continuation);
    }
}
