package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.Prompt;
import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;
import online.solvomex.data.protocol.model.ShapingTargetStimulus;
import online.solvomex.data.protocol.model.SkillField;
import online.solvomex.data.protocol.model.Stage;
import online.solvomex.data.protocol.model.StageGenerate;
import online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition;

/**
 * Loads rows that belong to protocol stages (mastering conditions, shaping stimuli, skill fields
 * and whole stage bundles) into maps the caller supplies. Each fetch method treats the map's keys
 * as the ids to look up and fills in the values in place; nothing is returned.
 */
@SuppressWarnings("unchecked")
public final class AssignedProtocolDaoImpl extends AssignedProtocolDao {
  /**
   * Database that every fetch below queries.
   */
  public final AppDatabase __db;

  /**
   * Fills each key, read as a stage id, with its sentence-structure mastering condition. A key
   * with no matching row keeps its current value, which is null when the stage fetches below call
   * this. If several rows share a stage id, the last row read wins.
   */
  public final void _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(
      final LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _map) {
    // Nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into batches of at most 999 keys, so no single statement binds more
    // than 999 arguments. That is the host-parameter limit of older SQLite builds. For 2500 keys
    // the batches are 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>(999);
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
          _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>(999);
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
    final StringBuilder _stringBuilder = SqlUtils.newBuilder();
    // One placeholder is appended per key, so the argument count always equals the map size.
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`answers`,`condition` FROM `protocol_sentence_structure_mastering_conditions` WHERE `stage_id` IN (");
    final int _inputSize = _map.size();
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = DbQueries.query(__db, _sqlStatement, false, null);
    try {
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "stage_id");
      // Without the key column no row can be matched to a key, so every value is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorColumns.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorColumns.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfAnswers = CursorColumns.getColumnIndex(_cursor, "answers");
      final int _cursorIndexOfCondition = CursorColumns.getColumnIndex(_cursor, "condition");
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
          final List<String> _tmpAnswers;
          if (_cursorIndexOfAnswers == -1) {
            _tmpAnswers = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
            _tmpAnswers = Converters.toStringList(_tmp_1);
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
      final LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's results are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus> _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus>(999);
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
          _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus>(999);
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
    final StringBuilder _stringBuilder = SqlUtils.newBuilder();
    _stringBuilder.append("SELECT `id`,`protocol_id`,`stage_id`,`stimulus_uuid`,`is_mastered` FROM `protocol_shaping_target_stimuli` WHERE `stage_id` IN (");
    final int _inputSize = _map.size();
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = DbQueries.query(__db, _sqlStatement, false, null);
    try {
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "stage_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProtocolId = CursorColumns.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfStageId = CursorColumns.getColumnIndex(_cursor, "stage_id");
      final int _cursorIndexOfStimulusUuid = CursorColumns.getColumnIndex(_cursor, "stimulus_uuid");
      // This column is stored as an integer and read as a flag.
      final int _cursorIndexOfIsMastered = CursorColumns.getColumnIndex(_cursor, "is_mastered");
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
      final LongSparseMap<online.solvomex.data.protocol.model.SkillField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's results are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseMap<online.solvomex.data.protocol.model.SkillField> _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.SkillField>(999);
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
          _tmpInnerMap = new LongSparseMap<online.solvomex.data.protocol.model.SkillField>(999);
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
    final StringBuilder _stringBuilder = SqlUtils.newBuilder();
    _stringBuilder.append("SELECT `id`,`name` FROM `protocol_skill_fields` WHERE `id` IN (");
    final int _inputSize = _map.size();
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = DbQueries.query(__db, _sqlStatement, false, null);
    try {
      // The key is the id column, the same column matched in the IN list.
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorColumns.getColumnIndex(_cursor, "name");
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
      final LongSparseMap<AssignedSentenceStructureStageBundle> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as above; each batch's bundles are copied back with putAll.
    if (_map.size() > 999) {
      LongSparseMap<AssignedSentenceStructureStageBundle> _tmpInnerMap = new LongSparseMap<AssignedSentenceStructureStageBundle>(999);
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
          _tmpInnerMap = new LongSparseMap<AssignedSentenceStructureStageBundle>(999);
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
    final StringBuilder _stringBuilder = SqlUtils.newBuilder();
    _stringBuilder.append("SELECT `id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`,`attempt_count`,`checklist_id`,`is_prompt_enabled`,`is_closed`,`generate_checklist_id`,`generate_answer_id`,`generate_attempt_count` FROM `protocol_stages` WHERE `id` IN (");
    final int _inputSize = _map.size();
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = DbQueries.query(__db, _sqlStatement, true, null);
    try {
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSid = CursorColumns.getColumnIndex(_cursor, "sid");
      final int _cursorIndexOfUuid = CursorColumns.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorColumns.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfIndex = CursorColumns.getColumnIndex(_cursor, "index");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAttemptCount = CursorColumns.getColumnIndex(_cursor, "attempt_count");
      final int _cursorIndexOfChecklistId = CursorColumns.getColumnIndex(_cursor, "checklist_id");
      final int _cursorIndexOfPromptEnabled = CursorColumns.getColumnIndex(_cursor, "is_prompt_enabled");
      final int _cursorIndexOfClosed = CursorColumns.getColumnIndex(_cursor, "is_closed");
      final int _cursorIndexOfGenerateChecklistId = CursorColumns.getColumnIndex(_cursor, "generate_checklist_id");
      final int _cursorIndexOfGenerateAnswerId = CursorColumns.getColumnIndex(_cursor, "generate_answer_id");
      final int _cursorIndexOfGenerateAttemptCount = CursorColumns.getColumnIndex(_cursor, "generate_attempt_count");
      // One lookup map per child relation. The first cursor pass only collects keys, and the child
      // fetches then fill in the values.
      final LongSparseMap<online.solvomex.data.protocol.model.Checklist> _collectionChecklist = new LongSparseMap<online.solvomex.data.protocol.model.Checklist>();
      final LongSparseMap<ArrayList<online.solvomex.data.protocol.model.Prompt>> _collectionPrompts = new LongSparseMap<ArrayList<online.solvomex.data.protocol.model.Prompt>>();
      final LongSparseMap<ArrayList<PhaseExtras>> _collectionStimuli = new LongSparseMap<ArrayList<PhaseExtras>>();
      final LongSparseMap<ArrayList<PhaseDetailed2>> _collectionPhases = new LongSparseMap<ArrayList<PhaseDetailed2>>();
      final LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus> _collectionShapingTargetStimuli = new LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus>();
      final LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _collectionSentenceStructureConditions = new LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>();
      final LongSparseMap<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> _collectionWithoutDiscriminationConditions = new LongSparseMap<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>();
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
      _fetchRelationshipChecklistsasOnlineSolvomexDataProtocolModelChecklist(_collectionChecklist);
      // fetch inner relation Prompts
      _fetchRelationshipPromptsByStageasOnlineSolvomexDataProtocolModelPrompt(_collectionPrompts);
      // fetch inner relation Stimuli
      _fetchRelationshipStimuliByStageasOnlineSolvomexDataProtocolModelStagePhaseExtras(_collectionStimuli);
      // fetch inner relation Phases
      _fetchRelationshipPhasesasOnlineSolvomexDataProtocolModelPhaseDetailed2(_collectionPhases);
      // fetch inner relation ShapingTargetStimulus
      _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_collectionShapingTargetStimuli);
      // fetch inner relation SentenceStructureMasteringCondition
      _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_collectionSentenceStructureConditions);
      // fetch inner relation WithoutDiscriminationMasteringCondition
      _fetchRelationshipWithoutDiscriminationConditionsasOnlineSolvomexDataProtocolModelWithoutDiscriminationMasteringCondition(_collectionWithoutDiscriminationConditions);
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
      final LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>> _tmpInnerMap = new LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>>(999);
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
          _tmpInnerMap = new LongSparseMap<ArrayList<AssignedSentenceStructureStageBundle>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // process leftovers
        _fetchRelationshipStagesByProtocolAsOnlineSolvomexDataProtocolModelAssignedSentenceStructureStageBundle(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = SqlUtils.newBuilder();
    _stringBuilder.append("SELECT `id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`,`attempt_count`,`checklist_id`,`is_prompt_enabled`,`is_closed`,`generate_checklist_id`,`generate_answer_id`,`generate_attempt_count` FROM `protocol_stages` WHERE `protocol_id` IN (");
    final int _inputSize = _map.size();
    SqlUtils.appendPlaceholders(_stringBuilder, _inputSize);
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
    final Cursor _cursor = DbQueries.query(__db, _sqlStatement, true, null);
    try {
      // Rows are grouped by protocol_id, the column matched in the IN list.
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "protocol_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSid = CursorColumns.getColumnIndex(_cursor, "sid");
      final int _cursorIndexOfUuid = CursorColumns.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorColumns.getColumnIndex(_cursor, "protocol_id");
      final int _cursorIndexOfIndex = CursorColumns.getColumnIndex(_cursor, "index");
      final int _cursorIndexOfTitle = CursorColumns.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfAttemptCount = CursorColumns.getColumnIndex(_cursor, "attempt_count");
      final int _cursorIndexOfChecklistId = CursorColumns.getColumnIndex(_cursor, "checklist_id");
      final int _cursorIndexOfPromptEnabled = CursorColumns.getColumnIndex(_cursor, "is_prompt_enabled");
      final int _cursorIndexOfClosed = CursorColumns.getColumnIndex(_cursor, "is_closed");
      final int _cursorIndexOfGenerateChecklistId = CursorColumns.getColumnIndex(_cursor, "generate_checklist_id");
      final int _cursorIndexOfGenerateAnswerId = CursorColumns.getColumnIndex(_cursor, "generate_answer_id");
      final int _cursorIndexOfGenerateAttemptCount = CursorColumns.getColumnIndex(_cursor, "generate_attempt_count");
      final LongSparseMap<online.solvomex.data.protocol.model.Checklist> _collectionChecklist = new LongSparseMap<online.solvomex.data.protocol.model.Checklist>();
      final LongSparseMap<ArrayList<online.solvomex.data.protocol.model.Prompt>> _collectionPrompts = new LongSparseMap<ArrayList<online.solvomex.data.protocol.model.Prompt>>();
      final LongSparseMap<ArrayList<PhaseExtras>> _collectionStimuli = new LongSparseMap<ArrayList<PhaseExtras>>();
      final LongSparseMap<ArrayList<PhaseDetailed2>> _collectionPhases = new LongSparseMap<ArrayList<PhaseDetailed2>>();
      final LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus> _collectionShapingTargetStimuli = new LongSparseMap<online.solvomex.data.protocol.model.ShapingTargetStimulus>();
      final LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition> _collectionSentenceStructureConditions = new LongSparseMap<online.solvomex.data.protocol.model.SentenceStructureMasteringCondition>();
      final LongSparseMap<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition> _collectionWithoutDiscriminationConditions = new LongSparseMap<online.solvomex.data.protocol.model.WithoutDiscriminationMasteringCondition>();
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
      _fetchRelationshipChecklistsasOnlineSolvomexDataProtocolModelChecklist(_collectionChecklist);
      // fetch inner relation Prompts
      _fetchRelationshipPromptsByStageasOnlineSolvomexDataProtocolModelPrompt(_collectionPrompts);
      // fetch inner relation Stimuli
      _fetchRelationshipStimuliByStageasOnlineSolvomexDataProtocolModelStagePhaseExtras(_collectionStimuli);
      // fetch inner relation Phases
      _fetchRelationshipPhasesasOnlineSolvomexDataProtocolModelPhaseDetailed2(_collectionPhases);
      // fetch inner relation ShapingTargetStimulus
      _fetchRelationshipShapingTargetStimulusasOnlineSolvomexDataProtocolModelShapingTargetStimulus(_collectionShapingTargetStimuli);
      // fetch inner relation SentenceStructureMasteringCondition
      _fetchRelationshipSentenceStructureConditionsasOnlineSolvomexDataProtocolModelSentenceStructureMasteringCondition(_collectionSentenceStructureConditions);
      // fetch inner relation WithoutDiscriminationMasteringCondition
      _fetchRelationshipWithoutDiscriminationConditionsasOnlineSolvomexDataProtocolModelWithoutDiscriminationMasteringCondition(_collectionWithoutDiscriminationConditions);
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
}
