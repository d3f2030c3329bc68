package unnamed;

import androidx.room.RoomSQLiteQuery;

import org.threeten.bp.OffsetDateTime;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import online.solvomex.data.protocol.model.AssignedAnswer;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState;
import online.solvomex.data.protocol.model.AssignedSession;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSimpleVirtualStageStimulus;
import online.solvomex.data.protocol.model.AssignedStimulus;

/**
 * Loads child rows for parent-child relations. Each loader takes a map from parent key to a list
 * owned by the caller, and appends matching rows to those lists in place instead of returning
 * them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignedProtocolDaoImpl extends AssignedProtocolDao {
  // Every loader runs its queries against this database. Each cursor opened from it is closed
  // before the loader returns.
  public final RoomDatabase __db;

  // Fills each list in the map with the sentence-structure stimulus states whose assigned_stage_id
  // equals that list's key. An empty map issues no query. Rows whose key is not in the map are
  // skipped.
  public final void checkStagesVarHolder(
      LongSparseMap<ArrayList<AssignedSentenceStructureStimulusState>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Queries are split into chunks of at most 999 bound parameters
    if (_map.size() > 999) {
      // Each slice is a new map that shares the caller's list objects, so rows added through a
      // slice land in the caller's lists. For example, 2500 keys run as slices of 999, 999 and
      // 502.
      LongSparseMap<ArrayList<AssignedSentenceStructureStimulusState>> _tmpInnerMap = new LongSparseMap<ArrayList<AssignedSentenceStructureStimulusState>>(999);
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
          checkStagesVarHolder(_tmpInnerMap);
          _tmpInnerMap = new LongSparseMap<ArrayList<AssignedSentenceStructureStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial slice. When the key count is an exact multiple of 999, the
      // counter is back to zero here and nothing extra runs.
      if(_tmpIndex > 0) {
        checkStagesVarHolder(_tmpInnerMap);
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
  public final void checkDaysVarHolder(ArrayMap<String, ArrayList<AssignedDaySessionStates>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any query is built, so an empty IN list is never produced.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in checkStagesVarHolder: at most 999 keys per query, with slices sharing
    // the caller's lists.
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
          checkDaysVarHolder(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedDaySessionStates>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        checkDaysVarHolder(_tmpInnerMap);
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
      checkStimuliVarHolder(_collectionStimuli);
      checkAnswersVarHolder(_collectionAnswers);
      checkStimuliVarHolder_1(_collectionStimuli_1);
      checkStagesVarHolder_4(_collectionStimuli_2);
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
  public final void checkStagesVarHolder_3(
      ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in checkStagesVarHolder: at most 999 keys per query, with slices sharing
    // the caller's lists.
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
          checkStagesVarHolder_3(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        checkStagesVarHolder_3(_tmpInnerMap);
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
  // checkDaysVarHolder calls this with the map built in its first pass.
  public final void checkStagesVarHolder_4(
      ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in checkStagesVarHolder: at most 999 keys per query, with slices sharing
    // the caller's lists.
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
          checkStagesVarHolder_4(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleSessionStimulusState>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        checkStagesVarHolder_4(_tmpInnerMap);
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
  public final void checkStagesVarHolder_5(
      ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Slicing works as in checkStagesVarHolder: at most 999 keys per query, with slices sharing
    // the caller's lists.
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
          checkStagesVarHolder_5(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AssignedSimpleVirtualStageStimulus>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        checkStagesVarHolder_5(_tmpInnerMap);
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
