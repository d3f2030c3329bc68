/*
 * Stores and reads the links between clients and curators in user_client_curators. The constructor
 * builds the insert and update statements. insert and update hand those statements to
 * ProtocolDaoImpl's suspend helpers. fetchPage runs a lookup by the client and curator pair in its
 * own Callable and reads at most one row. ClientCuratorStore.save calls fetchPage first and
 * inserts only when it returns null, so each pair is stored once.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import online.solvomex.data.user.model.ClientCurator;

/**
 * Reads and writes the user_client_curators table, the links of clients to their curators. An id
 * of 0 lets the table give the row its id.
 */
public final class ClientCuratorQueryImpl extends ClientCuratorQuery {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ClientCurator> __insertionAdapterOfClientCurator;

    public final EntityDeletionOrUpdateAdapter<ClientCurator> __updateAdapterOfClientCurator;

    public ClientCuratorQueryImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClientCurator = new EntityInsertionAdapter<ClientCurator>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint instead of raising an error, and
                // the row already stored is kept.
                return "INSERT OR IGNORE INTO `user_client_curators` (`id`,`client_id`,`curator_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClientCurator entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getClientId());
                statement.bindLong(3, entity.getCuratorId());
            }
        };
        this.__updateAdapterOfClientCurator = new EntityDeletionOrUpdateAdapter<ClientCurator>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause matches on the id at position 4, which is the same id set at
                // position 1, so the row keeps its id.
                return "UPDATE OR IGNORE `user_client_curators` SET `id` = ?,`client_id` = ?,`curator_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClientCurator entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getClientId());
                statement.bindLong(3, entity.getCuratorId());
                statement.bindLong(4, entity.getId());
            }
        };
    }

    /**
     * The link of this client to this curator, or null when there is none.
     */
    @Override
    public Object fetchPage(final long clientId, final long curatorId, final Continuation<? super ClientCurator> $completion) {
        // acquire takes a pooled statement with room for two arguments. Every path must release
        // it, and the finally block below does so.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_client_curators WHERE client_id = ? AND curator_id = ? LIMIT 1", 2);
        _statement.bindLong(1, clientId);
        _statement.bindLong(2, curatorId);
        // false means the read runs without a transaction. CoroutinesRoom.execute runs the
        // Callable and resumes the coroutine with its result.
        return CoroutinesRoom.execute(__db, false, new Callable<ClientCurator>() {
            @Override
            public ClientCurator call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // moveToFirst is false on an empty result, and then the method returns null.
                    // Because of LIMIT 1, at most one row is ever read.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are found by name. getColumnIndexOrThrow throws if a column is
                    // missing from the result.
                    return new ClientCurator(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "client_id")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "curator_id")));
                } finally {
                    // Runs on every path, including an exception thrown while reading. The cursor
                    // is closed, and the pooled statement goes back for reuse.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final ClientCurator clientCurator, final Continuation<? super Long> $completion) {
        // Resumes with the row id of the new link.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfClientCurator, clientCurator, $completion);
    }

    @Override
    public Object update(final ClientCurator clientCurator, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfClientCurator, clientCurator, $completion);
    }
}
