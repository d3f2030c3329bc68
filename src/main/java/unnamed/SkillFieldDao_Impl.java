/*
 * Reads and writes protocol_skill_fields rows of id and name through Room. getById runs a one-row
 * query through CoroutinesRoom, and insert and update hand their prepared adapters to
 * ProtocolDaoImpl's suspend helpers. SkillFieldLocalDataSource.save calls getById first, then
 * updates the found row or inserts a new one.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.concurrent.Callable;

import online.solvomex.data.protocol.model.SkillField;

/**
 * Room DAO for the protocol_skill_fields table, whose id is the server's and is stored as given.
 */
public final class SkillFieldDao_Impl extends SkillFieldDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SkillField> __insertionAdapterOfSkillField;

  public final EntityDeletionOrUpdateAdapter<SkillField> __updateAdapterOfSkillField;

  public SkillFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkillField = new EntityInsertionAdapter<SkillField>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose id is already stored instead of failing, and the stored name
        // stays as it was.
        return "INSERT OR IGNORE INTO `protocol_skill_fields` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillField entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }
    };
    this.__updateAdapterOfSkillField = new EntityDeletionOrUpdateAdapter<SkillField>(__db) {
      @Override
      public String createQuery() {
        // The id is written back with its own value, since the WHERE binds the same id; an id that
        // is not stored updates nothing.
        return "UPDATE OR IGNORE `protocol_skill_fields` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SkillField entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public Object getById(long id, Continuation<? super SkillField> $completion) {
    // One argument slot for the id; the statement comes from Room's shared pool and must be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM protocol_skill_fields WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SkillField>() {
      @Override
      public SkillField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row for the id gives null, which SkillFieldLocalDataSource takes as the cue to
          // insert.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws.
          return new SkillField(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        } finally {
          _cursor.close();
          // Released in finally, so the pooled statement goes back even when reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(SkillField entity, Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfSkillField, entity, $completion);
  }

  @Override
  public Object update(SkillField entity, Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfSkillField, entity, $completion);
  }
}
