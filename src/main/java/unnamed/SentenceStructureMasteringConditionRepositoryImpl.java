/*
 * Room data access for sentence-structure mastering conditions, all run on the given RoomDatabase.
 * It has an insert adapter, an update adapter and a query by stage ids. Each row stores the
 * answers list and the condition as strings. Converters and MasteringConditionJson turn them to
 * strings on write and back on read, so each pair of functions must stay matched. insert and
 * update hand their adapters to ProtocolDaoImpl's suspending helpers, while findByIds builds its
 * SQL per call and runs it through CoroutinesRoom.
 */
package unnamed;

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

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.SentenceStructureMasteringCondition;

/**
 * Room DAO for the protocol_sentence_structure_mastering_conditions table; conditions are found
 * by their stage ids.
 */
public final class SentenceStructureMasteringConditionRepositoryImpl extends SentenceStructureMasteringConditionRepository {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SentenceStructureMasteringCondition> __insertionAdapterOfSentenceStructureMasteringCondition;

  public final EntityDeletionOrUpdateAdapter<SentenceStructureMasteringCondition> __updateAdapterOfSentenceStructureMasteringCondition;

  public SentenceStructureMasteringConditionRepositoryImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentenceStructureMasteringCondition = new EntityInsertionAdapter<SentenceStructureMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0. OR IGNORE makes a conflicting
        // insert skip the row instead of failing, so an existing row is kept as it was.
        return "INSERT OR IGNORE INTO `protocol_sentence_structure_mastering_conditions` (`id`,`protocol_id`,`stage_id`,`answers`,`condition`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SentenceStructureMasteringCondition entity) {
        // Bind positions must follow the column list in createQuery: id, protocol_id, stage_id,
        // answers, condition.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        // Stored as the string from Converters.fromLongList; findByIds reads it back with
        // Converters.toLongList.
        statement.bindString(4, Converters.fromLongList(entity.getAnswers()));
        statement.bindString(5, MasteringConditionJson.toJsonSentenceStructure(entity.getCondition()));
      }
    };
    this.__updateAdapterOfSentenceStructureMasteringCondition = new EntityDeletionOrUpdateAdapter<SentenceStructureMasteringCondition>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, id included, and WHERE matches the entity's own id. OR IGNORE
        // skips a row whose update would break a constraint rather than failing.
        return "UPDATE OR IGNORE `protocol_sentence_structure_mastering_conditions` SET `id` = ?,`protocol_id` = ?,`stage_id` = ?,`answers` = ?,`condition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SentenceStructureMasteringCondition entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProtocolId());
        statement.bindLong(3, entity.getStageId());
        statement.bindString(4, Converters.fromLongList(entity.getAnswers()));
        statement.bindString(5, MasteringConditionJson.toJsonSentenceStructure(entity.getCondition()));
        // The sixth parameter fills the WHERE clause with the same id as the first.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Matches on stage_id, not id, so the list holds stage ids. For example, [4, 9] builds "...
   * WHERE stage_id IN (?,?)" with 4 bound to position 1 and 9 to position 2.
   */
  @Override
  public Object findByIds(List<Long> list, Continuation<? super List<SentenceStructureMasteringCondition>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM protocol_sentence_structure_mastering_conditions WHERE stage_id IN (");
    // The placeholder count and the query's argument count both come from the list size, so they
    // stay equal. An empty list gives IN () with no arguments, which SQLite accepts and which
    // matches no rows.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : list) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false runs the read outside a transaction; the Callable's list resumes the suspended caller.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SentenceStructureMasteringCondition>>() {
      @Override
      public List<SentenceStructureMasteringCondition> call() throws Exception {
        // The finally block closes the cursor and releases the statement back to RoomSQLiteQuery's
        // pool, even when reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is absent from the table that SELECT * reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_id");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final List<SentenceStructureMasteringCondition> _result = new ArrayList<SentenceStructureMasteringCondition>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Values are read in the entity constructor's order, with answers and condition parsed
            // back from their stored strings.
            _result.add(new SentenceStructureMasteringCondition(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfProtocolId), _cursor.getLong(_cursorIndexOfStageId), Converters.toLongList(_cursor.getString(_cursorIndexOfAnswers)), MasteringConditionJson.parseSentenceStructure(_cursor.getString(_cursorIndexOfCondition))));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(SentenceStructureMasteringCondition entity, Continuation<? super Long> $completion) {
    // Runs the insert adapter through ProtocolDaoImpl.suspendInsert; the Long result comes from
    // that helper.
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfSentenceStructureMasteringCondition, entity, $completion);
  }

  @Override
  public Object update(SentenceStructureMasteringCondition entity, Continuation<? super Unit> $completion) {
    // Runs the update adapter, which finds the row by the entity's id, through
    // ProtocolDaoImpl.suspendUpdate.
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfSentenceStructureMasteringCondition, entity, $completion);
  }
}
