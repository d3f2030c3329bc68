/*
 * Stores and looks up checklists in protocol_checklists, passing the coroutine and cursor work to
 * ProtocolDaoImpl's helpers. The CHECKLIST row reader turns one cursor row into a Checklist and
 * serves all three lookups. The constructor builds two adapters, which hold the statements that
 * insert and update pass to suspendInsert and suspendUpdate. A lookup by sid or by local id
 * returns the first matching row; findBySids returns every match.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.Checklist;

/**
 * Room implementation of ChecklistDao over `protocol_checklists`, written by hand in the form of
 * the generated DAOs (see ProtocolDaoImpl for the shared helpers).
 */
public final class ChecklistDaoImpl extends ChecklistDao {
  /**
   * Static, so every call shares one reader. It finds columns by name, so the order of columns in
   * the table does not matter.
   */
  static final ProtocolDaoImpl.RowReader<Checklist> CHECKLIST = new ProtocolDaoImpl.RowReader<Checklist>() {
    @Override
    public Checklist read(Cursor c) {
      return new Checklist(ProtocolDaoImpl.longValue(c, "id"), ProtocolDaoImpl.longValue(c, "sid"),
          ProtocolDaoImpl.string(c, "title"), ProtocolDaoImpl.string(c, "description"));
    }
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Checklist> __insertionAdapterOfChecklist;

  private final EntityDeletionOrUpdateAdapter<Checklist> __updateAdapterOfChecklist;

  public ChecklistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklist = new EntityInsertionAdapter<Checklist>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. OR IGNORE skips a
        // row that breaks a constraint instead of failing, and the row already stored stays as it
        // was.
        return "INSERT OR IGNORE INTO `protocol_checklists` (`id`,`sid`,`title`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Checklist entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getDescription());
      }
    };
    this.__updateAdapterOfChecklist = new EntityDeletionOrUpdateAdapter<Checklist>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the match, so an update never changes a
        // row's id. OR IGNORE leaves the row untouched when the new values break a constraint.
        return "UPDATE OR IGNORE `protocol_checklists` SET `id` = ?,`sid` = ?,`title` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Checklist entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSid());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getDescription());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Checklist entity, final Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfChecklist, entity, $completion);
  }

  @Override
  public Object update(final Checklist entity, final Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfChecklist, entity, $completion);
  }

  @Override
  public Object findById(long sid, Continuation<? super Checklist> $completion) {
    // The sid is boxed into the argument array. LIMIT 1 means at most one checklist comes back,
    // even if several rows share a sid.
    return ProtocolDaoImpl.suspendFirst(__db, "SELECT * FROM protocol_checklists WHERE sid = ? LIMIT 1", new Object[]{sid}, CHECKLIST, $completion);
  }

  @Override
  public Object findByLocalId(long id, Continuation<? super Checklist> $completion) {
    return ProtocolDaoImpl.suspendFirst(__db, "SELECT * FROM protocol_checklists WHERE id = ? LIMIT 1", new Object[]{id}, CHECKLIST, $completion);
  }

  @Override
  public Object findBySids(long[] sids, Continuation<? super List<Checklist>> $completion) {
    // The placeholders come from inList for sids.length values, and the arguments come from the
    // boxed array. Both follow the array's order, so the count of ? always matches the count of
    // bound values.
    return ProtocolDaoImpl.suspendAll(__db, "SELECT * FROM protocol_checklists WHERE sid IN (" + ProtocolDaoImpl.inList(sids.length) + ")",
        ProtocolDaoImpl.boxed(sids), CHECKLIST, $completion);
  }
}
