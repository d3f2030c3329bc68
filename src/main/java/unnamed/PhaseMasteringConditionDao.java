/*
 * Room data access for phase mastering conditions stored in
 * protocol_dtt_phase_mastering_conditions, each row holding a protocol id, a phase id and the
 * condition as JSON text. The constructor builds an insert adapter and an update adapter that
 * serialize the condition through MasteringConditionJson. insert and update run those adapters
 * inside a write transaction. getConditionByPhase reads one row back and parses the JSON into the
 * entity. All three methods suspend and resume through the given continuation.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;

public final class PhaseMasteringConditionDao extends BaseConditionDao {
   /**
    * Every adapter and query in this class runs against this database.
    */
   public final RoomDatabase __db;

   public final EntityInsertionAdapter<DTTPhaseMasteringCondition> __insertionAdapterOfDTTPhaseMasteringCondition;

   public final EntityDeletionOrUpdateAdapter<DTTPhaseMasteringCondition> __updateAdapterOfDTTPhaseMasteringCondition;

   public PhaseMasteringConditionDao(RoomDatabase __db) {
      super();
      this.__db = __db;
      this.__insertionAdapterOfDTTPhaseMasteringCondition = new EntityInsertionAdapter<DTTPhaseMasteringCondition>(__db) {
         @Override
         public String createQuery() {
           // INSERT OR ABORT makes a key or constraint clash fail the insert instead of replacing
           // the row. nullif maps an id of 0 to NULL, so a new entity with id 0 gets its id from
           // the database.
           return "INSERT OR ABORT INTO `protocol_dtt_phase_mastering_conditions` (`id`,`protocol_id`,`phase_id`,`condition`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DTTPhaseMasteringCondition entity) {
           stmt.bindLong(1, entity.getId());
           stmt.bindLong(2, entity.getProtocolId());
           stmt.bindLong(3, entity.getPhaseId());
           // The condition is stored as JSON text. A null JSON string is written with bindNull
           // because bindString does not accept null.
           final String _tmp = MasteringConditionJson.toJsonDtt(entity.getCondition());
           if (_tmp == null) {
             stmt.bindNull(4);
           } else {
             stmt.bindString(4, _tmp);
           }
         }
       };
      this.__updateAdapterOfDTTPhaseMasteringCondition = new EntityDeletionOrUpdateAdapter<DTTPhaseMasteringCondition>(__db) {
         @Override
         public String createQuery() {
           // The id appears in both SET and WHERE, so parameter 5 must repeat the value bound to
           // parameter 1 for the update to find the row.
           return "UPDATE OR ABORT `protocol_dtt_phase_mastering_conditions` SET `id` = ?,`protocol_id` = ?,`phase_id` = ?,`condition` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DTTPhaseMasteringCondition entity) {
           stmt.bindLong(1, entity.getId());
           stmt.bindLong(2, entity.getProtocolId());
           stmt.bindLong(3, entity.getPhaseId());
           final String _tmp = MasteringConditionJson.toJsonDtt(entity.getCondition());
           if (_tmp == null) {
             stmt.bindNull(4);
           } else {
             stmt.bindString(4, _tmp);
           }
           stmt.bindLong(5, entity.getId());
         }
       };
   }

  @Override
  public Object getConditionByPhase(final long phaseId,
      Continuation<? super DTTPhaseMasteringCondition> $completion) {
    // LIMIT 1 yields at most one condition per phase. There is no ORDER BY, so if several rows
    // share a phase_id the query does not say which one is returned.
    final String _sql = "SELECT * FROM protocol_dtt_phase_mastering_conditions WHERE phase_id = ? LIMIT 1";
    // The statement is taken from Room's pool and must be handed back through release, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phaseId);
    return CoroutinesRoom.execute(__db, false, new Callable<DTTPhaseMasteringCondition>() {
      @Override
      public DTTPhaseMasteringCondition call() throws Exception {
        // The false argument leaves the cursor uncopied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol_id");
          final int _cursorIndexOfPhaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "phase_id");
          final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
          final DTTPhaseMasteringCondition _result;
          // If no row matches, moveToFirst returns false and the method resumes with null, so
          // callers must handle a phase that has no condition.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpProtocolId;
            _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
            final long _tmpPhaseId;
            _tmpPhaseId = _cursor.getLong(_cursorIndexOfPhaseId);
            final DTTMasteringCondition _tmpCondition;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCondition);
            // A NULL column reaches parseDtt as a null string, which is how a condition written
            // with bindNull is read back.
            _tmpCondition = MasteringConditionJson.parseDtt(_tmp);
            _result = new DTTPhaseMasteringCondition(_tmpId,_tmpProtocolId,_tmpPhaseId,_tmpCondition);
          } else {
            _result = null;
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
  public Object insert(final DTTPhaseMasteringCondition condition, Continuation<? super Long> $completion) {
    // The true flag runs the callable as a write. The explicit transaction commits only when
    // setTransactionSuccessful is reached, so if the insert throws, endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the row id of the new row; for an entity with id 0 it is the value the
          // database assigned.
          long _result = __insertionAdapterOfDTTPhaseMasteringCondition.insertAndReturnId(condition);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DTTPhaseMasteringCondition condition, Continuation<? super Unit> $completion) {
     return CoroutinesRoom.execute(__db, true,  new Callable<Unit>() {
        @Override
        public Unit call() throws Exception {
           __db.beginTransaction();
           try {
              // handle binds the entity and runs the UPDATE. If no row has the entity's id,
              // nothing changes and no error is raised.
              __updateAdapterOfDTTPhaseMasteringCondition.handle(condition);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
           } finally {
              __db.endTransaction();
           }
        }
     }, $completion);
  }
}
