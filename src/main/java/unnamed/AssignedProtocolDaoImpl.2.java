package unnamed;

import org.threeten.bp.OffsetDateTime;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import online.solvomex.data.protocol.model.AssignedVCDSession;
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationStimulusState;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseSettings;
import online.solvomex.data.protocol.model.GlobalStimulus;

/**
 * Relation loaders. Each takes a map from parent key to result slot, queries the child table with
 * one IN clause per batch of keys, and writes the results into that map in place; nothing is
 * returned. An empty map returns before any query is built.
 */
public final class AssignedProtocolDaoImpl extends AbstractDao {

    public final RoomDatabase __db;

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
                    final List<String> _tmpAnswers;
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
}
