/*
 * Implements the group DAO over protocol_groups. Inserts and updates go through two adapters that
 * share the static bindGroup, and plain reads map rows with the static readGroups. observeByUuid
 * turns the uuid query into a Flow, and each run reads the matching groups and passes them to
 * loadGroupDetails within one transaction. loadGroupDetails seeds ArrayMaps keyed by group uuid
 * and fills them with each group's stimuli and with the day sessions that hold its VCD sessions.
 * Those day sessions' own relations and the stimuli come from an AssignedProtocolDaoImpl on the
 * same database, and acquireWithStrings builds the IN lists over the uuid keys.
 */
package unnamed;

import androidx.collection.ArrayMap;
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

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedDTTDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedDaySession;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedShapingTargetStimulusState;
import online.solvomex.data.protocol.model.AssignedWithoutDiscriminationDaySessionStimulusState;
import online.solvomex.data.protocol.model.Group;
import online.solvomex.data.protocol.model.GroupStimulus;
import online.solvomex.data.protocol.model.Stimulus;

/**
 * Room DAO for the protocol_groups table. A detailed group carries its stimuli and the day sessions
 * that hold VCD sessions of it; the day sessions' own relations are read by the loaders of
 * AssignedProtocolDaoImpl.
 */
public final class IntervalMetaDaoImpl extends IntervalMetaDao {
  /**
   * Every table a detailed group is read from; a change to any of them re-runs an observed query.
   */
  public static final String[] DETAIL_TABLES = {"protocol_groups", "protocol_group_stimuli",
      "protocol_stimuli", "protocol_assigned_day_sessions", "protocol_assigned_sessions",
      "protocol_assigned_answers", "protocol_assigned_dtt_session_stimulus_states",
      "protocol_assigned_simple_session_stimulus_states",
      "protocol_assigned_day_session_stimulus_states",
      "protocol_assigned_dtt_day_session_stimulus_states", "protocol_assigned_vcd_sessions",
      "protocol_assigned_vcd_session_blocks", "protocol_assigned_shaping_target_stimulus_states",
      "protocol_assigned_simple_virtual_stages", "protocol_assigned_simple_virtual_stage_stimuli",
      "protocol_assigned_sentence_structure_day_session_stimulus_states",
      "protocol_assigned_without_discrimination_day_session_stimulus_states"};

  /**
   * Shared by both adapters, every query in this class and each AssignedProtocolDaoImpl that
   * loadGroupDetails creates.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR IGNORE: a group that would break a constraint is skipped without an error.
   */
  public final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  /**
   * Rewrites all seven columns of the row whose id equals the entity's id; that id is bound at
   * position 8, after bindGroup fills 1 to 7.
   */
  public final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  public IntervalMetaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `protocol_groups` (`id`,`sid`,`uuid`,`protocol_id`,`level_uuid`,`index`,`is_destroyed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Group entity) {
        bindGroup(statement, entity);
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `protocol_groups` SET `id` = ?,`sid` = ?,`uuid` = ?,`protocol_id` = ?,`level_uuid` = ?,`index` = ?,`is_destroyed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Group entity) {
        bindGroup(statement, entity);
        // For example, a group with id 5 binds 5 at position 1 for the SET and again at 8 for
        // WHERE `id` = ?, so its row is rewritten in place.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Positions 1 to 7 follow the column lists of both adapter queries. isDestroyed is stored as the
   * integer 1 or 0.
   */
  public static void bindGroup(SupportSQLiteStatement statement, Group entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getSid());
    statement.bindString(3, entity.getUuid());
    statement.bindLong(4, entity.getProtocolId());
    statement.bindString(5, entity.getLevelUuid());
    statement.bindLong(6, entity.getIndex());
    statement.bindLong(7, entity.isDestroyed() ? 1 : 0);
  }

  /**
   * Reads every row remaining in the cursor, resolving the column indexes once by name before the
   * loop. is_destroyed maps back to true for any nonzero value. Every caller closes the cursor
   * itself.
   */
  public static List<Group> readGroups(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
    final int _cursorIndexOfLevelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "level_uuid");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfIsDestroyed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_destroyed");
    final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Group(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfSid), _cursor.getString(_cursorIndexOfUuid), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getString(_cursorIndexOfLevelUuid), _cursor.getLong(_cursorIndexOfIndex), _cursor.getInt(_cursorIndexOfIsDestroyed) != 0));
    }
    return _result;
  }

  /**
   * Binds the strings to the placeholders from index 1 on and returns the statement.
   */
  public static RoomSQLiteQuery acquireWithStrings(String _sqlStart, Collection<String> _items, String _sqlEnd) {
    // The statement's argument count equals the collection size. For example, two uuids give
    // _sqlStart + "?,?" + _sqlEnd, with the strings bound at 1 and 2 in iteration order. The
    // caller owns the returned statement and releases it.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sqlStart);
    StringUtil.appendPlaceholders(_stringBuilder, _items.size());
    _stringBuilder.append(_sqlEnd);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _items.size());
    int _argIndex = 1;
    for (String _item : _items) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  @Override
  public Object insert(final Group entity, Continuation<? super Long> $completion) {
    // Uses the same static ProtocolDaoImpl helpers as the assigned-stage DAO, given this database
    // and this class's adapter.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfGroup, entity, $completion);
  }

  @Override
  public Object update(final Group entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfGroup, entity, $completion);
  }

  @Override
  public Object deleteByProtocolAndSids(final long protocolId, final long[] sids, Continuation<? super Unit> $completion) {
    // The transaction flag is passed to CoroutinesRoom.execute, and the statement is built and
    // bound inside the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // protocol_id takes position 1, so the sids start at 2. For example, protocol 4 with sids
        // 10 and 11 binds 4, 10 and 11 and deletes only those two groups of protocol 4.
        _stringBuilder.append("DELETE FROM protocol_groups WHERE protocol_id = ? AND sid IN (");
        StringUtil.appendPlaceholders(_stringBuilder, sids.length);
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        _stmt.bindLong(1, protocolId);
        int _argIndex = 2;
        for (long _item : sids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBySids(long[] sids, Continuation<? super List<Group>> $completion) {
    // Follows the same IN-list pattern as deleteByProtocolAndSids, but the sids start at position
    // 1 and there is no protocol filter. Groups with these sids are therefore returned from any
    // protocol.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_groups WHERE sid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, sids.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), sids.length);
    int _argIndex = 1;
    for (long _item : sids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readGroups(_cursor);
        } finally {
          _cursor.close();
          // The query runs only once, so the statement is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the detailed group with this uuid, or null while there is none.
   */
  @Override
  public Flow<GroupDetailedResultModel> observeByUuid(String uuid) {
    // Acquired once per observeByUuid call and released in finalize, not after each run, because
    // call() reuses it every time the flow re-queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_groups WHERE uuid = ?", 1);
    _statement.bindString(1, uuid);
    return CoroutinesRoom.createFlow(__db, true, DETAIL_TABLES, new Callable<GroupDetailedResultModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public GroupDetailedResultModel call() throws Exception {
        // The groups and their details are read in one transaction, so the stimuli and day
        // sessions match the group rows just read.
        __db.beginTransaction();
        try {
          final List<Group> _groups;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            _groups = readGroups(_cursor);
          } finally {
            _cursor.close();
          }
          // With no group for the uuid, loadGroupDetails receives an empty list, runs no relation
          // query and returns an empty list, so null is emitted.
          final List<GroupDetailedResultModel> _result = loadGroupDetails(_groups);
          __db.setTransactionSuccessful();
          // If several groups share the uuid, all of them are loaded, but only the first in query
          // order is emitted.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads the stimuli and day sessions of each group, in the groups' order. Runs on the caller's
   * transaction.
   */
  public List<GroupDetailedResultModel> loadGroupDetails(List<Group> groups) {
    // Both maps are keyed by group uuid and hold an empty list per group before loading, and the
    // loaders only append to them. A group without stimuli or day sessions therefore ends with an
    // empty list, and groups with equal uuids share one entry.
    final ArrayMap<String, ArrayList<StimulusPair>> _stimuli = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedDaySessionResult>> _daySessions = new ArrayMap<>();
    for (Group _group : groups) {
      _stimuli.put(_group.getUuid(), new ArrayList<StimulusPair>());
      _daySessions.put(_group.getUuid(), new ArrayList<AssignedDaySessionResult>());
    }
    // With no groups, no relation query runs and each result is built from the empty maps.
    if (!groups.isEmpty()) {
      // A new AssignedProtocolDaoImpl on the same database is created on every call, to serve both
      // loaders.
      final AssignedProtocolDaoImpl _relations = new AssignedProtocolDaoImpl(__db);
      loadGroupStimuli(_stimuli, _relations);
      loadDaySessions(_daySessions, _relations);
    }
    final List<GroupDetailedResultModel> _result = new ArrayList<>(groups.size());
    for (Group _group : groups) {
      _result.add(new GroupDetailedResultModel(_group, _daySessions.get(_group.getUuid()), _stimuli.get(_group.getUuid())));
    }
    return _result;
  }

  public void loadGroupStimuli(ArrayMap<String, ArrayList<StimulusPair>> _map, AssignedProtocolDaoImpl _relations) {
    // Rows come back in `index` order across all groups, and appending them in that order keeps
    // each group's stimuli sorted by index.
    final RoomSQLiteQuery _statement = acquireWithStrings("SELECT * FROM protocol_group_stimuli WHERE group_uuid IN (", _map.keySet(), ") ORDER BY `index`");
    final List<GroupStimulus> _rows;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      _rows = IntervalStimulusMetaDaoImpl.readStimuli(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
    // Each distinct stimulus uuid is seeded with null and the map is handed to the
    // AssignedProtocolDaoImpl loader. Each pair then takes whatever the map holds for its uuid
    // after that call.
    final ArrayMap<String, Stimulus> _stimuli = new ArrayMap<>();
    for (GroupStimulus _row : _rows) {
      _stimuli.put(_row.getStimulusUuid(), null);
    }
    _relations.__fetchRelationshipStimuliAsStimulus(_stimuli);
    for (GroupStimulus _row : _rows) {
      final StimulusPair _pair = new StimulusPair();
      _pair.groupStimulus = _row;
      _pair.stimulus = _stimuli.get(_row.getStimulusUuid());
      // Each row's group_uuid matched one of the IN keys, which are this map's keys, so this get
      // always finds a list.
      _map.get(_row.getGroupUuid()).add(_pair);
    }
  }

  /**
   * A group's day sessions are those that hold a VCD session of the group; each is listed once.
   */
  public void loadDaySessions(ArrayMap<String, ArrayList<AssignedDaySessionResult>> _map, AssignedProtocolDaoImpl _relations) {
    // DISTINCT over the day-session columns plus the group uuid drops repeats when one day session
    // holds several VCD sessions of the same group. A day session still appears once for each
    // different group. The date order of the rows is kept in every group's list.
    final RoomSQLiteQuery _statement = acquireWithStrings("SELECT DISTINCT ds.`id`, ds.`uuid`, ds.`protocol_id`, ds.`assigned_stage_id`, ds.`date`, vs.`group_uuid` AS `_group_uuid`"
        + " FROM protocol_assigned_vcd_sessions AS vs INNER JOIN protocol_assigned_day_sessions AS ds ON ds.`uuid` = vs.`assigned_day_session_uuid`"
        + " WHERE vs.`group_uuid` IN (", _map.keySet(), ") ORDER BY ds.`date`");
    // These are parallel lists: entry i of _groupUuids names the group that entry i of
    // _daySessions belongs to.
    final List<String> _groupUuids = new ArrayList<>();
    final List<AssignedDaySession> _daySessions = new ArrayList<>();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
      final int _cursorIndexOfAssignedStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_stage_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_group_uuid");
      while (_cursor.moveToNext()) {
        _groupUuids.add(_cursor.getString(_cursorIndexOfGroupUuid));
        // date is read as a string and passed through Converters.toLocalDate before it reaches the
        // constructor.
        _daySessions.add(new AssignedDaySession(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUuid), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfAssignedStageId), Converters.toLocalDate(_cursor.getString(_cursorIndexOfDate))));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // There are eight maps, one per relation, keyed by day-session uuid, with an empty list per
    // day session. A day session listed for two groups is put again under the same key, so both
    // groups end up sharing the same final lists.
    final ArrayMap<String, ArrayList<AssignedDaySessionStates>> _sessions = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedDaySessionStimulusState>> _stimulusStates = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedDTTDaySessionStimulusState>> _dttStimulusStates = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedPhaseStimulusStates>> _vcdSessions = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedShapingTargetStimulusState>> _shapingTargetStates = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedSimpleVirtualStageDetailed2>> _simpleVirtualStages = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedSentenceStructureDaySessionStimulusState>> _sentenceStructureStates = new ArrayMap<>();
    final ArrayMap<String, ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>> _withoutDiscriminationStates = new ArrayMap<>();
    for (AssignedDaySession _daySession : _daySessions) {
      final String _key = _daySession.getUuid();
      _sessions.put(_key, new ArrayList<AssignedDaySessionStates>());
      _stimulusStates.put(_key, new ArrayList<AssignedDaySessionStimulusState>());
      _dttStimulusStates.put(_key, new ArrayList<AssignedDTTDaySessionStimulusState>());
      _vcdSessions.put(_key, new ArrayList<AssignedPhaseStimulusStates>());
      _shapingTargetStates.put(_key, new ArrayList<AssignedShapingTargetStimulusState>());
      _simpleVirtualStages.put(_key, new ArrayList<AssignedSimpleVirtualStageDetailed2>());
      _sentenceStructureStates.put(_key, new ArrayList<AssignedSentenceStructureDaySessionStimulusState>());
      _withoutDiscriminationStates.put(_key, new ArrayList<AssignedWithoutDiscriminationDaySessionStimulusState>());
    }
    // The relation queries run only when at least one day session was found. Otherwise every map
    // stays empty and no result is added to any group.
    if (!_daySessions.isEmpty()) {
      _relations.fetchDaySessionStates(_sessions);
      _relations.fillDayStimulusStates(_stimulusStates);
      _relations.loadDttDaySessionStimulusStates(_dttStimulusStates);
      _relations.loadVcdSessions(_vcdSessions);
      _relations.fetchShapingTargetStimulusStates(_shapingTargetStates);
      _relations.loadSimpleVirtualStagesBySession(_simpleVirtualStages);
      _relations.loadSentenceStructureDaySessionStimulusStates(_sentenceStructureStates);
      _relations.loadDaySessionStimulusStates(_withoutDiscriminationStates);
    }
    // Walks the rows by index to pair each day session with its group uuid, so each group's list
    // comes out in date order. For example, row 0, the earliest date, is added first to its
    // group's list.
    for (int i = 0; i < _daySessions.size(); i++) {
      final AssignedDaySession _daySession = _daySessions.get(i);
      final String _key = _daySession.getUuid();
      _map.get(_groupUuids.get(i)).add(new AssignedDaySessionResult(_daySession, _sessions.get(_key), _stimulusStates.get(_key), _dttStimulusStates.get(_key), _vcdSessions.get(_key), _shapingTargetStates.get(_key), _simpleVirtualStages.get(_key), _sentenceStructureStates.get(_key), _withoutDiscriminationStates.get(_key)));
    }
  }
}
