package unnamed;

import org.threeten.bp.OffsetDateTime;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.AssignedAnswer;
import online.solvomex.data.protocol.model.AssignedDaySessionStimulusState;
import online.solvomex.data.protocol.model.AssignedProtocol;

/**
 * Room data access for assigned protocols. Writes run through CoroutinesRoom.execute inside an
 * explicit transaction. Reads return a Flow or a paging source that reloads when any table they
 * list changes.
 */
public final class AssignedProtocolDaoImpl extends AbstractDao {

  public final RoomDatabase database;

  public final EntityInsertionAdapter<AssignedProtocol> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<AssignedProtocol> deletionAdapter;

  /**
   * One prepared statement shared by every markAsDeleted call. Each use must acquire it and hand
   * it back with release.
   */
  public final SharedSQLiteStatement updateStatement;

  @Override
  public Object insert(final AssignedProtocol item, final Continuation<? super Long> $completion) {
    // The insert runs in its own transaction, and the id returned is the one the insertion adapter
    // reports.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
        try {
          final Long _result = accessInsertionAdapter(AssignedProtocolDaoImpl.this).insertAndReturnId(item);
          accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAsDeleted(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound at parameter 1, because SQLite parameters count from 1.
        final SupportSQLiteStatement _stmt = accessUpdateStatement(AssignedProtocolDaoImpl.this).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
          // Released in finally, after the transaction ends, so the statement goes back for reuse
          // even when the update throws.
          accessUpdateStatement(AssignedProtocolDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AssignedProtocol item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The delete is committed only if handle returns normally. If it throws, endTransaction
        // rolls it back.
        accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
        try {
          accessDeletionAdapter(AssignedProtocolDaoImpl.this).handle(item);
          accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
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
    return CoroutinesRoom.createFlow(database, true, new String[]{"protocol_assigned_stimuli",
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
        accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(accessDatabase(AssignedProtocolDaoImpl.this), _statement, true, null);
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
            AssignedProtocolDaoImpl.fetchStagesAssigned(AssignedProtocolDaoImpl.this, _collectionStagesAssigned);
            AssignedProtocolDaoImpl.fetchAssignors(AssignedProtocolDaoImpl.this, _collectionAssignor);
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
            accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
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
    return CoroutinesRoom.createFlow(database, true, new String[]{"protocol_assigned_sessions",
        "protocol_assigned_protocols","protocols","protocol_skill_fields"}, new Callable<List<AssignedProtocolSummary>>() {
      @Override
      public List<AssignedProtocolSummary> call() throws Exception {
        accessDatabase(AssignedProtocolDaoImpl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(accessDatabase(AssignedProtocolDaoImpl.this), _statement, false, null);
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
            accessDatabase(AssignedProtocolDaoImpl.this).setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          accessDatabase(AssignedProtocolDaoImpl.this).endTransaction();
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
        return new LimitOffsetDataSource<AssignedProtocolDetail>(accessDatabase(AssignedProtocolDaoImpl.this), _statement, true, "protocol_assigned_stimuli",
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
            AssignedProtocolDaoImpl.fetchStagesAssigned(AssignedProtocolDaoImpl.this, _collectionStagesAssigned);
            AssignedProtocolDaoImpl.fetchAssignors(AssignedProtocolDaoImpl.this, _collectionAssignor);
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
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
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
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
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

}
