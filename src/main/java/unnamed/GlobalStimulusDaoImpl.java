/*
 * Implements GlobalStimulusDao on top of the ProtocolDaoImpl helpers. Inserts and updates go
 * through Room adapters whose seven columns are bound by a single static binder, so both
 * statements share one column order. Queries read rows through the shared GLOBAL_STIMULUS reader.
 * The delete assembles its own argument array, with the protocol id first and the ids after it.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import online.solvomex.data.protocol.model.GlobalStimulus;

/**
 * Room implementation of GlobalStimulusDao over `protocol_global_stimuli`, written by hand in the
 * form of the generated DAOs (see ProtocolDaoImpl for the shared helpers).
 */
public final class GlobalStimulusDaoImpl extends GlobalStimulusDao {
  /**
   * Shared row reader that the lookups here pass to ProtocolDaoImpl.suspendFirst; it is also
   * static, so it is reachable from other classes in the package.
   */
  static final ProtocolDaoImpl.RowReader<GlobalStimulus> GLOBAL_STIMULUS = new ProtocolDaoImpl.RowReader<GlobalStimulus>() {
    @Override
    public GlobalStimulus read(Cursor c) {
      // Only sid is read as nullable, and every other column is read as required. The argument
      // order must match GlobalStimulus's constructor.
      return new GlobalStimulus(ProtocolDaoImpl.longValue(c, "id"), ProtocolDaoImpl.longOrNull(c, "sid"),
          ProtocolDaoImpl.string(c, "uuid"), ProtocolDaoImpl.longValue(c, "protocol_id"),
          ProtocolDaoImpl.longValue(c, "index"), ProtocolDaoImpl.string(c, "title"),
          ProtocolDaoImpl.string(c, "description"));
    }
  };

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalStimulus> __insertionAdapterOfGlobalStimulus;

  private final EntityDeletionOrUpdateAdapter<GlobalStimulus> __updateAdapterOfGlobalStimulus;

  /**
   * Each adapter is built once per DAO with this database, and Room reuses its compiled statement.
   */
  public GlobalStimulusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalStimulus = new EntityInsertionAdapter<GlobalStimulus>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id for unsaved entities.
        // OR IGNORE skips a conflicting row silently instead of throwing.
        return "INSERT OR IGNORE INTO `protocol_global_stimuli` (`id`,`sid`,`uuid`,`protocol_id`,`index`,`title`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalStimulus entity) {
        // Binds positions 1 to 7 in the column order of the INSERT.
        bindGlobalStimulus(statement, entity);
      }
    };
    this.__updateAdapterOfGlobalStimulus = new EntityDeletionOrUpdateAdapter<GlobalStimulus>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes an update that breaks a constraint do nothing rather than fail.
        return "UPDATE OR IGNORE `protocol_global_stimuli` SET `id` = ?,`sid` = ?,`uuid` = ?,`protocol_id` = ?,`index` = ?,`title` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalStimulus entity) {
        bindGlobalStimulus(statement, entity);
        // Position 8 is the WHERE id, the entity's own id. Because SET also writes that same id,
        // the row keeps its key.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * SimpleSQLiteQuery.bind binds each element at its index plus one and binds null as NULL, so
   * this order must match both the INSERT and the UPDATE column lists.
   */
  private static void bindGlobalStimulus(SupportSQLiteStatement statement, GlobalStimulus entity) {
    SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getServerId(),
        entity.getUuid(), entity.getProtocolId(), entity.getIndex(), entity.getTitle(),
        entity.getDescription()});
  }

  @Override
  public Object insert(final GlobalStimulus entity, final Continuation<? super Long> $completion) {
    return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfGlobalStimulus, entity, $completion);
  }

  @Override
  public Object update(final GlobalStimulus entity, final Continuation<? super Unit> $completion) {
    return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfGlobalStimulus, entity, $completion);
  }

  @Override
  public Object getByUuid(String uuid, Continuation<? super GlobalStimulus> $completion) {
    // The uuid is the only bind argument, and any row found is built by GLOBAL_STIMULUS.
    return ProtocolDaoImpl.suspendFirst(__db, "SELECT * FROM protocol_global_stimuli WHERE uuid = ? LIMIT 1", new Object[]{uuid}, GLOBAL_STIMULUS, $completion);
  }

  @Override
  public Object getByServerId(long serverId, Continuation<? super GlobalStimulus> $completion) {
    return ProtocolDaoImpl.suspendFirst(__db, "SELECT * FROM protocol_global_stimuli WHERE sid = ? LIMIT 1", new Object[]{serverId}, GLOBAL_STIMULUS, $completion);
  }

  @Override
  public Object deleteByIds(long protocolId, long[] ids, Continuation<? super Unit> $completion) {
    final Object[] _args = new Object[ids.length + 1];
    _args[0] = protocolId;
    // A long[] cannot be copied into an Object[] by arraycopy, which would throw
    // ArrayStoreException, so the ids are boxed first. For two ids the array has length 3: the
    // protocol id at 0 and the ids at 1 and 2.
    System.arraycopy(ProtocolDaoImpl.boxed(ids), 0, _args, 1, ids.length);
    // inList receives the id count, so the IN placeholders line up with arguments 1 through n
    // after the protocol id.
    return ProtocolDaoImpl.suspendWrite(__db, "DELETE FROM protocol_global_stimuli WHERE protocol_id = ? AND id IN (" + ProtocolDaoImpl.inList(ids.length) + ")", _args, $completion);
  }
}
