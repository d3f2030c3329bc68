/*
 * Turns each DAO call into one SQLite statement with its arguments bound by position, then runs it
 * either on the caller's thread or through CoroutinesRoom for suspend and Flow callers. The
 * constructor assembles the protocols INSERT and UPDATE text from the two column lists and builds
 * one adapter per entity write; the other methods hand SQL, an Object[] of arguments and a
 * RowReader to the static helpers readAll and write or their suspend wrappers. RowReaders find
 * columns by name, so reads do not depend on the column order of SELECT *, while writes depend on
 * placeholder and argument order matching exactly.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import online.solvomex.data.protocol.model.AssignedSession;
import online.solvomex.data.protocol.model.AssignedSessionStageState;
import online.solvomex.data.protocol.model.AssignedStimulus;
import online.solvomex.data.protocol.model.AssignedStimulusState;
import online.solvomex.data.protocol.model.Checklist;
import online.solvomex.data.protocol.model.GlobalStimulus;
import online.solvomex.data.protocol.model.Protocol;
import online.solvomex.data.protocol.model.ProtocolData;
import online.solvomex.data.protocol.model.Stimulus;
import online.solvomex.data.protocol.model.StimulusState;
import org.threeten.bp.LocalDate;

/**
 * Room implementation of ProtocolDao2, written by hand in the form of the generated DAOs: the
 * queries its @Query annotations give, values bound as parameters, suspend functions run through
 * CoroutinesRoom, flows through CoroutinesRoom.createFlow. The static helpers are shared with
 * ChecklistDaoImpl and GlobalStimulusDaoImpl.
 */
public final class ProtocolDaoImpl extends ProtocolDao2 {
  /** Reads one row of a cursor into an entity. */
  interface RowReader<T> {
    /**
     * Called by readAll once per row with the cursor already on that row; it must read only, not
     * move the cursor.
     */
    T read(Cursor cursor);
  }

  /**
   * Thirteen columns, id first; their order must match the first thirteen values bindProtocol
   * binds, since both the INSERT and the UPDATE text are built from this string.
   */
  static final String PROTOCOL_COLUMNS = "`id`,`sid`,`major_version`,`local_version`,`template_id`,`created_by`,`assignee_id`,`created_at`,`updated_at`,`skill_field_id`,`teaching_method_id`,`is_shortcut_enabled`,`shortcut_title`";

  /**
   * Eighteen columns read by PROTOCOL into an array and passed to the ProtocolData constructor by
   * position, so their order must match that constructor and the data getters in bindProtocol.
   */
  static final String[] PROTOCOL_DATA_COLUMNS = {"data_title", "data_goal", "data_execution",
      "data_criteria_end_session", "data_criteria_end_teaching", "data_criteria_end_protocol",
      "data_code1", "data_code2", "data_features", "data_hint_type", "data_base_level",
      "data_instruction", "data_provide_hint", "data_reduction_hint", "data_right_reaction",
      "data_teaching_method", "data_error_correction", "data_reduction_hint_method"};

  private final RoomDatabase __db;

  /**
   * Protocol inserts use INSERT OR IGNORE, so a row clashing on a unique key is left as it is
   * rather than replaced.
   */
  private final EntityInsertionAdapter<Protocol> __insertionAdapterOfProtocol;

  /**
   * Rewrites every protocol column of the row whose id matches, id included.
   */
  private final EntityDeletionOrUpdateAdapter<Protocol> __updateAdapterOfProtocol;

  /**
   * The adapters below use INSERT OR REPLACE with nullif(?, 0) on id, so an id of 0 inserts a new
   * row and any other id overwrites the stored one.
   */
  private final EntityInsertionAdapter<AssignedSessionStageState> __insertionAdapterOfAssignedSessionStageState;

  private final EntityInsertionAdapter<AssignedStimulus> __insertionAdapterOfAssignedStimulus;

  private final EntityDeletionOrUpdateAdapter<AssignedStimulus> __deletionAdapterOfAssignedStimulus;

  private final EntityInsertionAdapter<AssignedStimulusState> __insertionAdapterOfAssignedStimulusState;

  private final EntityInsertionAdapter<StimulusState> __insertionAdapterOfStimulusState;

  private final EntityDeletionOrUpdateAdapter<StimulusState> __deletionAdapterOfStimulusState;

  /**
   * The protocols SQL is built once here and captured by the adapters, which only return it from
   * createQuery.
   */
  public ProtocolDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list starts from the thirteen base names and gains the data names below.
    final StringBuilder _columns = new StringBuilder(PROTOCOL_COLUMNS);
    // Turns the name list into SET pairs: "`id`,`sid`" becomes "`id` = ?,`sid`" after the replace,
    // and the trailing " = ?" completes the last pair, giving "`id` = ?,`sid` = ?".
    final StringBuilder _sets = new StringBuilder(PROTOCOL_COLUMNS.replace(",", " = ?,") + " = ?");
    // Appends each data column to both lists in the same order, so the SET pairs and the insert
    // columns line up with bindProtocol.
    for (String _column : PROTOCOL_DATA_COLUMNS) {
      _columns.append(",`").append(_column).append("`");
      _sets.append(",`").append(_column).append("` = ?");
    }
    // The id placeholder is wrapped in nullif so an id of 0 binds as NULL and SQLite assigns a new
    // row id; placeholders adds the other 12 + 18 = 30, for 31 in all, one per column.
    final String _insertSql = "INSERT OR IGNORE INTO `protocols` (" + _columns + ") VALUES (nullif(?, 0)" + placeholders(12 + PROTOCOL_DATA_COLUMNS.length) + ")";
    // The SET part binds positions 1 to 31 and the WHERE id is position 32; OR IGNORE skips the
    // row on a constraint clash instead of failing.
    final String _updateSql = "UPDATE OR IGNORE `protocols` SET " + _sets + " WHERE `id` = ?";
    this.__insertionAdapterOfProtocol = new EntityInsertionAdapter<Protocol>(__db) {
      @Override
      public String createQuery() {
        return _insertSql;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Protocol entity) {
        // Binds all 31 column values from position 1, the same order for insert and update.
        bindProtocol(statement, entity);
      }
    };
    this.__updateAdapterOfProtocol = new EntityDeletionOrUpdateAdapter<Protocol>(__db) {
      @Override
      public String createQuery() {
        return _updateSql;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Protocol entity) {
        bindProtocol(statement, entity);
        // 14 + 18 = 32, the position after the 31 SET values, which the WHERE `id` = ? clause
        // takes.
        statement.bindLong(14 + PROTOCOL_DATA_COLUMNS.length, entity.getId());
      }
    };
    this.__insertionAdapterOfAssignedSessionStageState = new EntityInsertionAdapter<AssignedSessionStageState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `protocol_assigned_session_stage_states` (`id`,`protocol_id`,`stage_id`,`assigned_stage_id`,`assigned_session_uuid`,`is_passed`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedSessionStageState entity) {
        // SimpleSQLiteQuery.bind binds the array from position 1 by value type, null as NULL and a
        // Boolean as 1 or 0, so the array must follow the column list exactly.
        SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getProtocolId(),
            entity.getStageId(), entity.getAssignedStageId(), entity.getAssignedSessionUuid(),
            entity.isPassed()});
      }
    };
    this.__insertionAdapterOfAssignedStimulus = new EntityInsertionAdapter<AssignedStimulus>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns, id through nullif, matched one to one by the array in bind.
        return "INSERT OR REPLACE INTO `protocol_assigned_stimuli` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_id`,`stimulus_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`field_index`,`interval_id`,`virtual_stage_id`,`index`,`answer_id`,`is_added_to_day_mensuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedStimulus entity) {
        // Nullable fields such as phase, interval or index bind as NULL when absent.
        SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getProtocolId(),
            entity.getStageId(), entity.getPhaseId(), entity.getStimulusId(),
            entity.getStimulusUuid(), entity.getAssignedStageId(), entity.getAssignedSessionUuid(),
            entity.getFieldIndex(), entity.getIntervalId(), entity.getVirtualStageId(),
            entity.getIndex(), entity.getAnswerId(), entity.isAddedToDayMensuration()});
      }
    };
    this.__deletionAdapterOfAssignedStimulus = new EntityDeletionOrUpdateAdapter<AssignedStimulus>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the other fields of the entity are ignored.
        return "DELETE FROM `protocol_assigned_stimuli` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedStimulus entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfAssignedStimulusState = new EntityInsertionAdapter<AssignedStimulusState>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns; the attempt counts and phase-move flags may bind as NULL, which
        // clearAssignedStimulusState also writes.
        return "INSERT OR REPLACE INTO `protocol_assigned_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_id`,`stimulus_uuid`,`stimulus_global_uuid`,`assigned_stage_id`,`assigned_session_uuid`,`index`,`description`,`is_new`,`attempt_count`,`attempt_before_count`,`field_index`,`is_moved_to_prev_phase`,`is_moved_to_next_phase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AssignedStimulusState entity) {
        SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getProtocolId(),
            entity.getStageId(), entity.getPhaseId(), entity.getStimulusId(),
            entity.getStimulusUuid(), entity.getStimulusGlobalUuid(), entity.getAssignedStageId(),
            entity.getAssignedSessionUuid(), entity.getIndex(), entity.getDescription(),
            entity.isNew(), entity.getAttemptCount(), entity.getAttemptBeforeCount(),
            entity.getFieldIndex(), entity.isMovedToPrevPhase(), entity.isMovedToNextPhase()});
      }
    };
    this.__insertionAdapterOfStimulusState = new EntityInsertionAdapter<StimulusState>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; answers and date are stored as the strings Converters makes of them, and
        // STIMULUS_STATE reads them back through the matching Converters functions.
        return "INSERT OR REPLACE INTO `protocol_stimulus_states` (`id`,`protocol_id`,`stage_id`,`phase_id`,`stimulus_id`,`stimulus_uuid`,`stimulus_global_uuid`,`field_index`,`is_enabled`,`answers`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StimulusState entity) {
        SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getProtocolId(),
            entity.getStageId(), entity.getPhaseId(), entity.getStimulusId(),
            entity.getStimulusUuid(), entity.getStimulusGlobalUuid(), entity.getFieldIndex(),
            entity.isEnabled(), Converters.fromLongList(entity.getAnswers()),
            Converters.fromLocalDate(entity.getDate())});
      }
    };
    this.__deletionAdapterOfStimulusState = new EntityDeletionOrUpdateAdapter<StimulusState>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, as for assigned stimuli.
        return "DELETE FROM `protocol_stimulus_states` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StimulusState entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Protocol entity, final Continuation<? super Long> $completion) {
    // Gives the new row id; because the insert is OR IGNORE, a clashing row leaves the table
    // unchanged and the id comes back as -1.
    return suspendInsert(__db, __insertionAdapterOfProtocol, entity, $completion);
  }

  @Override
  public Object update(final Protocol entity, final Continuation<? super Unit> $completion) {
    // Matches by id; an id with no row changes nothing and raises no error.
    return suspendUpdate(__db, __updateAdapterOfProtocol, entity, $completion);
  }

  @Override
  public Object findProtocolById(long protocolId, Continuation<? super Protocol> $completion) {
    // Reads with PROTOCOL and gives null when no row matches.
    return suspendFirst(__db, "SELECT * FROM protocols WHERE id = ? LIMIT 1", new Object[]{protocolId}, PROTOCOL, $completion);
  }

  @Override
  public Object findProtocolBySid(long sid, Continuation<? super Protocol> $completion) {
    return suspendFirst(__db, "SELECT * FROM protocols WHERE sid = ? LIMIT 1", new Object[]{sid}, PROTOCOL, $completion);
  }

  @Override
  public Flow<String> observeProtocolName(long protocolId) {
    // The Java Flow type shows String, yet observeString emits null when no row or no title is
    // found.
    return observeString("SELECT data_title FROM protocols WHERE id = ?", protocolId, new String[]{"protocols"});
  }

  @Override
  public Flow<String> observeLocalVersionByAssignedProtocol(long assignedProtocolId) {
    // Both tables are listed so a change to either one runs the query again.
    return observeString("SELECT p.local_version FROM protocols AS p INNER JOIN protocol_assigned_protocols AS pap ON pap.protocol_id = p.id WHERE pap.id = ?",
        assignedProtocolId, new String[]{"protocols", "protocol_assigned_protocols"});
  }

  @Override
  public Object updateLocalVersionByAssignedProtocolId(long assignedProtocolId, String localVersion, Continuation<? super Unit> $completion) {
    // The arguments follow the placeholders: localVersion fills the SET value, assignedProtocolId
    // the subquery.
    return suspendWrite(__db, "UPDATE protocols SET local_version = ? WHERE id = (SELECT pap.protocol_id FROM protocol_assigned_protocols AS pap WHERE pap.id = ?)",
        new Object[]{localVersion, assignedProtocolId}, $completion);
  }

  @Override
  public Object deleteByProtocolId(long protocolId, Continuation<? super Unit> $completion) {
    return suspendWrite(__db, "DELETE FROM protocols WHERE id = ?", new Object[]{protocolId}, $completion);
  }

  @Override
  public Object deleteAll(long[] ids, Continuation<? super Unit> $completion) {
    // One placeholder per id, for example "?,?,?" for three ids, with the longs boxed so they bind
    // as integers.
    return suspendWrite(__db, "DELETE FROM protocols WHERE id IN (" + inList(ids.length) + ")", boxed(ids), $completion);
  }

  @Override
  public Object findAssignedStageState(long assignedStageId, String sessionUuid, Continuation<? super AssignedSessionStageState> $completion) {
    // Reads with ASSIGNED_SESSION_STAGE_STATE and gives null when no row matches.
    return suspendFirst(__db, "SELECT * FROM protocol_assigned_session_stage_states WHERE assigned_stage_id = ? AND assigned_session_uuid = ? LIMIT 1",
        new Object[]{assignedStageId, sessionUuid}, ASSIGNED_SESSION_STAGE_STATE, $completion);
  }

  @Override
  public void updateAssignedStageState(AssignedSessionStageState assignedStageState) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedSessionStageState.insert(assignedStageState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AssignedSession findAssignedSessionByUuid(String assignedDaySessionUuid) {
    __db.assertNotSuspendingTransaction();
    // The query sorts by index descending and keeps one row, so first gives the highest index, or
    // null when the day session has no sessions.
    return first(readAll(__db, "SELECT * FROM protocol_assigned_sessions WHERE assigned_day_session_uuid = ? ORDER BY `index` DESC LIMIT 1",
        new Object[]{assignedDaySessionUuid}, ASSIGNED_SESSION));
  }

  @Override
  public Object findAssignedStimuliByUuids(String[] assignedSessionUuids, Continuation<? super List<AssignedStimulus>> $completion) {
    // The String[] is passed as the Object[] of arguments directly, each uuid binding as text.
    return suspendAll(__db, "SELECT * FROM protocol_assigned_stimuli WHERE assigned_session_uuid IN (" + inList(assignedSessionUuids.length) + ")",
        assignedSessionUuids, ASSIGNED_STIMULUS, $completion);
  }

  @Override
  public List<AssignedStimulus> findAssignedStimuliByDate(long assignedStageId, LocalDate date) {
    __db.assertNotSuspendingTransaction();
    // The date goes through Converters.fromLocalDate so it compares against the stored string
    // form.
    return readAll(__db, "SELECT pas.* FROM protocol_assigned_stimuli AS pas INNER JOIN protocol_assigned_sessions AS s ON s.uuid = pas.assigned_session_uuid INNER JOIN protocol_assigned_day_sessions AS ds ON ds.uuid = s.assigned_day_session_uuid WHERE pas.assigned_stage_id = ? AND ds.date = ?",
        new Object[]{assignedStageId, Converters.fromLocalDate(date)}, ASSIGNED_STIMULUS);
  }

  @Override
  public void updateAssignedStimuli(AssignedStimulus... assignedStimuli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row leaves none of them written.
      __insertionAdapterOfAssignedStimulus.insert(assignedStimuli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAssignedStimuli(AssignedStimulus... assignedStimuli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, inside the same transaction.
      __deletionAdapterOfAssignedStimulus.handleMultiple(assignedStimuli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAssignedStimulusUuid(long id, String uuid, Continuation<? super Unit> $completion) {
    // The arguments follow the placeholders: uuid for SET, id for WHERE.
    return suspendWrite(__db, "UPDATE protocol_assigned_stimuli SET stimulus_uuid = ? WHERE id = ?", new Object[]{uuid, id}, $completion);
  }

  @Override
  public Object findAssignedStimulusStates(String assignedSessionUuid, Continuation<? super List<AssignedStimulusState>> $completion) {
    // Reads with ASSIGNED_STIMULUS_STATE; no match gives an empty list.
    return suspendAll(__db, "SELECT * FROM protocol_assigned_stimulus_states WHERE assigned_session_uuid = ?",
        new Object[]{assignedSessionUuid}, ASSIGNED_STIMULUS_STATE, $completion);
  }

  @Override
  public void updateAssignedStimulusStates(AssignedStimulusState... assignedStimulusStates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All state rows are written together or, on failure, not at all.
      __insertionAdapterOfAssignedStimulusState.insert(assignedStimulusStates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAssignedStimulusStateUuid(long id, String uuid, Continuation<? super Unit> $completion) {
    // The arguments follow the placeholders: uuid for SET, id for WHERE.
    return suspendWrite(__db, "UPDATE protocol_assigned_stimulus_states SET stimulus_uuid = ? WHERE id = ?", new Object[]{uuid, id}, $completion);
  }

  @Override
  public Object clearAssignedStimulusState(long protocolId, String stimulusUuid, Continuation<? super Unit> $completion) {
    // Matches every row of the protocol with this stimulus uuid, whatever its session.
    return suspendWrite(__db, "UPDATE protocol_assigned_stimulus_states SET attempt_count = NULL, attempt_before_count = NULL, is_moved_to_prev_phase = NULL, is_moved_to_next_phase = NULL WHERE protocol_id = ? AND stimulus_uuid = ?",
        new Object[]{protocolId, stimulusUuid}, $completion);
  }

  @Override
  public Object removeAssignedStimulusState(long protocolId, String stimulusUuid, Continuation<? super Unit> $completion) {
    return suspendWrite(__db, "DELETE FROM protocol_assigned_stimulus_states WHERE protocol_id = ? AND stimulus_uuid = ?",
        new Object[]{protocolId, stimulusUuid}, $completion);
  }

  @Override
  public Object findStimulusStatesByDate(long stageId, LocalDate date, Continuation<? super List<StimulusState>> $completion) {
    // The date is bound in its Converters string form to match the stored column.
    return suspendAll(__db, "SELECT * FROM protocol_stimulus_states WHERE stage_id = ? AND date = ?",
        new Object[]{stageId, Converters.fromLocalDate(date)}, STIMULUS_STATE, $completion);
  }

  @Override
  public void updateStimulusStates(StimulusState... stimulusStates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction.
      __insertionAdapterOfStimulusState.insert(stimulusStates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStimulusStates(StimulusState... stimulusStates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each state is deleted by id inside one transaction.
      __deletionAdapterOfStimulusState.handleMultiple(stimulusStates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Stimulus> findStimulusesByUuids(String... uuids) {
    __db.assertNotSuspendingTransaction();
    // An empty uuids array gives an IN list with no placeholders.
    return readAll(__db, "SELECT * FROM protocol_stimuli WHERE uuid IN (" + inList(uuids.length) + ")", uuids, STIMULUS);
  }

  @Override
  public List<Checklist> findChecklistsByIds(long... ids) {
    __db.assertNotSuspendingTransaction();
    // Checklist rows are read with the reader ChecklistDaoImpl provides.
    return readAll(__db, "SELECT * FROM protocol_checklists WHERE id IN (" + inList(ids.length) + ")", boxed(ids), ChecklistDaoImpl.CHECKLIST);
  }

  @Override
  public Object deleteChecklists(long[] ids, Continuation<? super Unit> $completion) {
    // Same IN-list building as deleteAll, on the checklists table.
    return suspendWrite(__db, "DELETE FROM protocol_checklists WHERE id IN (" + inList(ids.length) + ")", boxed(ids), $completion);
  }

  @Override
  public Object deleteStimulusStatesByProtocolId(long protocolId, Continuation<? super Unit> $completion) {
    // Clears the protocol's stimulus states for every date.
    return suspendWrite(__db, "DELETE FROM protocol_stimulus_states WHERE protocol_id = ?", new Object[]{protocolId}, $completion);
  }

  @Override
  public void deleteChecklistsByProtocolId(long protocolId) {
    __db.assertNotSuspendingTransaction();
    // Runs the write on the calling thread, unlike the suspendWrite calls elsewhere.
    write(__db, "DELETE FROM protocol_checklists WHERE id IN (SELECT checklist_id FROM protocol_stages WHERE protocol_id = ?)", new Object[]{protocolId});
  }

  @Override
  public List<GlobalStimulus> findGlobalStimuliByProtocolId(long protocolId) {
    __db.assertNotSuspendingTransaction();
    // Global stimulus rows are read with the reader GlobalStimulusDaoImpl provides.
    return readAll(__db, "SELECT * FROM protocol_global_stimuli WHERE protocol_id = ?", new Object[]{protocolId}, GlobalStimulusDaoImpl.GLOBAL_STIMULUS);
  }

  /**
   * A flow of the one text column that the query selects, read again whenever one of the tables
   * changes; null when no row matches.
   */
  private Flow<String> observeString(String sql, long id, String[] tables) {
    // The statement is acquired once and kept for the life of the flow, because the Callable
    // reruns it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, id);
    // The flow runs the Callable when collected and again each time Room reports a change to one
    // of the tables; false means it runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, tables, new Callable<String>() {
      @Override
      public String call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row, or a NULL value in the only column, gives null instead of a string.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  /** Binds the columns of PROTOCOL_COLUMNS and then PROTOCOL_DATA_COLUMNS, from index 1. */
  static void bindProtocol(SupportSQLiteStatement statement, Protocol entity) {
    // The entity's data must be non-null, as each data getter is called on it.
    final ProtocolData _data = entity.getData();
    // The array runs in the order of PROTOCOL_COLUMNS then PROTOCOL_DATA_COLUMNS, and the two
    // timestamps go through Converters.dateToString.
    SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getSid(),
        entity.getMajorVersion(), entity.getLocalVersion(), entity.getTemplateId(),
        entity.getCreatedBy(), entity.getAssigneeId(), Converters.dateToString(entity.getCreatedAt()),
        Converters.dateToString(entity.getUpdatedAt()), entity.getSkillFieldId(),
        entity.getTeachingMethodId(), entity.isShortcutEnabled(), entity.getShortcutTitle(),
        _data.getTitle(), _data.getGoal(), _data.getExecution(), _data.getCriteriaEndSession(),
        _data.getCriteriaEndTeaching(), _data.getCriteriaEndProtocol(), _data.getCode1(),
        _data.getCode2(), _data.getFeatures(), _data.getHintType(), _data.getBaseLevel(),
        _data.getInstruction(), _data.getProvideHint(), _data.getReductionHint(),
        _data.getRightReaction(), _data.getTeachingMethod(), _data.getErrorCorrection(),
        _data.getReductionHintMethod()});
  }

  /**
   * Fills the data array in PROTOCOL_DATA_COLUMNS order and hands it to ProtocolData by position.
   */
  static final RowReader<Protocol> PROTOCOL = new RowReader<Protocol>() {
    @Override
    public Protocol read(Cursor c) {
      final String[] _data = new String[PROTOCOL_DATA_COLUMNS.length];
      for (int i = 0; i < _data.length; i++) {
        _data[i] = string(c, PROTOCOL_DATA_COLUMNS[i]);
      }
      // Stored 0/1 is read back as a boolean by comparing with 0, and the timestamps are parsed by
      // Converters.toTimestamp.
      return new Protocol(longValue(c, "id"), longValue(c, "sid"), longValue(c, "major_version"),
          string(c, "local_version"), longValue(c, "template_id"), longValue(c, "created_by"),
          longValue(c, "assignee_id"), Converters.toTimestamp(string(c, "created_at")),
          Converters.toTimestamp(string(c, "updated_at")), longValue(c, "skill_field_id"),
          longValue(c, "teaching_method_id"), longValue(c, "is_shortcut_enabled") != 0,
          string(c, "shortcut_title"), new ProtocolData(_data[0], _data[1], _data[2], _data[3],
              _data[4], _data[5], _data[6], _data[7], _data[8], _data[9], _data[10], _data[11],
              _data[12], _data[13], _data[14], _data[15], _data[16], _data[17]));
    }
  };

  /**
   * Reads is_passed back as a boolean, any non-zero value being true.
   */
  static final RowReader<AssignedSessionStageState> ASSIGNED_SESSION_STAGE_STATE = new RowReader<AssignedSessionStageState>() {
    @Override
    public AssignedSessionStageState read(Cursor c) {
      return new AssignedSessionStageState(longValue(c, "id"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longValue(c, "assigned_stage_id"),
          string(c, "assigned_session_uuid"), longValue(c, "is_passed") != 0);
    }
  };

  /**
   * phase_id is the only nullable id in this row; started_at and finished_at are parsed by
   * Converters.
   */
  static final RowReader<AssignedSession> ASSIGNED_SESSION = new RowReader<AssignedSession>() {
    @Override
    public AssignedSession read(Cursor c) {
      return new AssignedSession(longValue(c, "id"), string(c, "uuid"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longOrNull(c, "phase_id"), longValue(c, "assigned_stage_id"),
          string(c, "assigned_day_session_uuid"), string(c, "assigned_simple_virtual_stage_uuid"),
          longValue(c, "index"), Converters.toTimestamp(string(c, "started_at")),
          Converters.toTimestamp(string(c, "finished_at")), longValue(c, "is_completed") != 0,
          longValue(c, "is_synchronized") != 0);
    }
  };

  /**
   * Optional columns go through longOrNull so a NULL comes back as null, not as 0.
   */
  static final RowReader<AssignedStimulus> ASSIGNED_STIMULUS = new RowReader<AssignedStimulus>() {
    @Override
    public AssignedStimulus read(Cursor c) {
      return new AssignedStimulus(longValue(c, "id"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longOrNull(c, "phase_id"), longValue(c, "stimulus_id"),
          string(c, "stimulus_uuid"), longValue(c, "assigned_stage_id"),
          string(c, "assigned_session_uuid"), longOrNull(c, "field_index"),
          longOrNull(c, "interval_id"), longOrNull(c, "virtual_stage_id"), longOrNull(c, "index"),
          longValue(c, "answer_id"), longValue(c, "is_added_to_day_mensuration") != 0);
    }
  };

  /**
   * The phase-move flags use booleanOrNull so a cleared row keeps three states: true, false or
   * null.
   */
  static final RowReader<AssignedStimulusState> ASSIGNED_STIMULUS_STATE = new RowReader<AssignedStimulusState>() {
    @Override
    public AssignedStimulusState read(Cursor c) {
      return new AssignedStimulusState(longValue(c, "id"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longOrNull(c, "phase_id"), longOrNull(c, "stimulus_id"),
          string(c, "stimulus_uuid"), string(c, "stimulus_global_uuid"),
          longValue(c, "assigned_stage_id"), string(c, "assigned_session_uuid"),
          longValue(c, "index"), string(c, "description"), longValue(c, "is_new") != 0,
          longOrNull(c, "attempt_count"), longOrNull(c, "attempt_before_count"),
          longOrNull(c, "field_index"), booleanOrNull(c, "is_moved_to_prev_phase"),
          booleanOrNull(c, "is_moved_to_next_phase"));
    }
  };

  /**
   * answers and date are turned back into their types by the Converters functions paired with
   * those used in bind.
   */
  static final RowReader<StimulusState> STIMULUS_STATE = new RowReader<StimulusState>() {
    @Override
    public StimulusState read(Cursor c) {
      return new StimulusState(longValue(c, "id"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longOrNull(c, "phase_id"), longOrNull(c, "stimulus_id"),
          string(c, "stimulus_uuid"), string(c, "stimulus_global_uuid"),
          longOrNull(c, "field_index"), booleanOrNull(c, "is_enabled"),
          Converters.toLongList(string(c, "answers")), Converters.toLocalDate(string(c, "date")));
    }
  };

  /**
   * is_active is read as a nullable boolean, and sid, global_id and phase_id as nullable longs.
   */
  static final RowReader<Stimulus> STIMULUS = new RowReader<Stimulus>() {
    @Override
    public Stimulus read(Cursor c) {
      return new Stimulus(longValue(c, "id"), string(c, "uuid"), longOrNull(c, "sid"),
          longOrNull(c, "global_id"), string(c, "global_uuid"), longValue(c, "protocol_id"),
          longValue(c, "stage_id"), longOrNull(c, "phase_id"), longValue(c, "index"),
          string(c, "title"), string(c, "description"), booleanOrNull(c, "is_active"),
          longOrNull(c, "field_index"));
    }
  };

  static long longValue(Cursor c, String column) {
    // getColumnIndexOrThrow throws IllegalArgumentException when the query did not select the
    // column.
    return c.getLong(CursorUtil.getColumnIndexOrThrow(c, column));
  }

  static Long longOrNull(Cursor c, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, column);
    // Tests for NULL first so a missing value gives null rather than a number.
    return c.isNull(_index) ? null : c.getLong(_index);
  }

  static Boolean booleanOrNull(Cursor c, String column) {
    final Long _value = longOrNull(c, column);
    // NULL gives null, 0 gives false and any other value, 2 for example, gives true.
    return _value == null ? null : _value != 0;
  }

  static String string(Cursor c, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(c, column);
    // Tests for NULL first so a missing value gives null rather than a string.
    return c.isNull(_index) ? null : c.getString(_index);
  }

  /** The "?" placeholders of an IN list of the given size. */
  static String inList(int size) {
    // Room's helper writes the placeholders separated by commas, so size 3 gives "?,?,?".
    final StringBuilder _builder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_builder, size);
    return _builder.toString();
  }

  /**
   * Each placeholder carries a leading comma, so 2 gives ",?,?", which fits after the leading
   * nullif(?, 0).
   */
  private static String placeholders(int count) {
    final StringBuilder _builder = new StringBuilder();
    for (int i = 0; i < count; i++) {
      _builder.append(",?");
    }
    return _builder.toString();
  }

  /**
   * Boxes each long into a Long so SimpleSQLiteQuery.bind binds it as an integer.
   */
  static Object[] boxed(long[] values) {
    final Object[] _result = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      _result[i] = values[i];
    }
    return _result;
  }

  static <T> T first(List<T> rows) {
    // Gives null for an empty list, which the single-row lookups pass on as their no-match result.
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** Runs the query with args bound in order and reads every row. */
  static <T> List<T> readAll(RoomDatabase db, String sql, Object[] args, RowReader<T> reader) {
    // The pooled statement is sized to the argument count; finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    SimpleSQLiteQuery.bind(_statement, args);
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The capacity is taken from the cursor's row count so the list does not grow while filling.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once.
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a reader throws.
      _cursor.close();
      _statement.release();
    }
  }

  static <T> Object suspendAll(final RoomDatabase db, final String sql, final Object[] args,
      final RowReader<T> reader, Continuation<? super List<T>> $completion) {
    // false runs the read outside a transaction, and the suspending caller resumes with the list
    // once it is done.
    return CoroutinesRoom.execute(db, false, new Callable<List<T>>() {
      @Override
      public List<T> call() {
        return readAll(db, sql, args, reader);
      }
    }, $completion);
  }

  static <T> Object suspendFirst(final RoomDatabase db, final String sql, final Object[] args,
      final RowReader<T> reader, Continuation<? super T> $completion) {
    // Same as suspendAll but keeps only the first row, or null when none match.
    return CoroutinesRoom.execute(db, false, new Callable<T>() {
      @Override
      public T call() {
        return first(readAll(db, sql, args, reader));
      }
    }, $completion);
  }

  /** Runs one UPDATE or DELETE with args bound in order, in a transaction. */
  static void write(RoomDatabase db, String sql, Object[] args) {
    // Compiles and binds before the transaction begins; the count of changed rows from
    // executeUpdateDelete is not used.
    final SupportSQLiteStatement _stmt = db.compileStatement(sql);
    SimpleSQLiteQuery.bind(_stmt, args);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  static Object suspendWrite(final RoomDatabase db, final String sql, final Object[] args,
      Continuation<? super Unit> $completion) {
    // true runs the write on Room's transaction dispatcher, and write then opens its own
    // transaction inside it.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        write(db, sql, args);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  /** Inserts the entity through the adapter, in a transaction, and gives its row id. */
  static <T> Object suspendInsert(final RoomDatabase db, final EntityInsertionAdapter<T> adapter,
      final T entity, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() {
        db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id, or -1 when an OR IGNORE insert skips the row.
          final long _result = adapter.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /** Updates (or deletes) the entity through the adapter, in a transaction. */
  static <T> Object suspendUpdate(final RoomDatabase db, final EntityDeletionOrUpdateAdapter<T> adapter,
      final T entity, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          // handle gives the number of rows changed, which is dropped; a missing id changes
          // nothing.
          adapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }
}
