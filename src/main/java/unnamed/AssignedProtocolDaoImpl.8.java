package unnamed;

import org.threeten.bp.LocalDate;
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
import java.util.Set;
import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedDTTSessionStimulusState;
import online.solvomex.data.protocol.model.AssignedDaySession;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;

/**
 * Loads related rows for a set of parent keys in bulk and attaches them to containers supplied by
 * the caller. Each loader fills its argument in place instead of returning a value. Any input of
 * more than 999 keys is split into batches of at most 999 and handled by recursive calls.
 */
public final class AssignedProtocolDaoImpl extends AbstractDao {

  public final RoomDatabase __db;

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
      populateDaySessions(_collectionDaySessionStates);
      // fetch day stimulus states
      fillDayStimulusStates(_collectionDayStimulusStates);
      // fetch DTT day session stimulus states
      loadDttDaySessionStimulusStates(_collectionDttDaySessionStimulusStates);
      // fetch phase stimulus states
      loadPhaseStimulusStates(_collectionPhaseStimulusStates);
      // fetch shaping targets
      populateShapingTargetStates(_collectionShapingTargetStates);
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
}
