/*
 * Implements ClientTherapistSource's lookup, insert and update over Room. The constructor builds
 * one insertion adapter and one update adapter on the database. Insert and update hand those
 * adapters to ProtocolDaoImpl's shared suspend helpers. fetchRange runs its own single-row query
 * through CoroutinesRoom, outside a transaction.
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

import online.solvomex.data.user.model.ClientTherapist;

/**
 * Reads and writes the user_client_therapists table, the links of clients to their therapists. An id
 * of 0 lets the table give the row its id.
 */
public final class ClientTherapistSourceImpl extends ClientTherapistSource {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ClientTherapist> __insertionAdapterOfClientTherapist;

    public final EntityDeletionOrUpdateAdapter<ClientTherapist> __updateAdapterOfClientTherapist;

    public ClientTherapistSourceImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClientTherapist = new EntityInsertionAdapter<ClientTherapist>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint instead of failing the insert.
                // For example, ClientTherapist(0, 5, 9) binds 0, 5 and 9, and nullif turns the 0
                // into NULL.
                return "INSERT OR IGNORE INTO `user_client_therapists` (`id`,`client_id`,`therapist_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClientTherapist entity) {
                // The bind indexes follow the placeholders: 1 is id, 2 is client_id, 3 is
                // therapist_id.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getClientId());
                statement.bindLong(3, entity.getTherapistId());
            }
        };
        this.__updateAdapterOfClientTherapist = new EntityDeletionOrUpdateAdapter<ClientTherapist>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `user_client_therapists` SET `id` = ?,`client_id` = ?,`therapist_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClientTherapist entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getClientId());
                statement.bindLong(3, entity.getTherapistId());
                // The fourth placeholder repeats the id, so the row is matched by its id and that
                // id is rewritten to the same value. An entity with no stored row changes nothing.
                statement.bindLong(4, entity.getId());
            }
        };
    }

    /**
     * The link of this client to this therapist, or null when there is none.
     */
    @Override
    public Object fetchRange(final long clientId, final long therapistId, final Continuation<? super ClientTherapist> $completion) {
        // LIMIT 1 keeps a single row if the pair is linked more than once. The statement comes
        // from Room's shared pool and goes back to it in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_client_therapists WHERE client_id = ? AND therapist_id = ? LIMIT 1", 2);
        _statement.bindLong(1, clientId);
        _statement.bindLong(2, therapistId);
        return CoroutinesRoom.execute(__db, false, new Callable<ClientTherapist>() {
            @Override
            public ClientTherapist call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // getColumnIndexOrThrow throws when the result lacks one of these columns, so
                    // the table must keep these exact column names.
                    return new ClientTherapist(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "client_id")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "therapist_id")));
                } finally {
                    // This runs on every path, including a missing row or a read that throws.
                    // After release the statement must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final ClientTherapist clientTherapist, final Continuation<? super Long> $completion) {
        // Delegates to ProtocolDaoImpl.suspendInsert with this table's insertion adapter, so the
        // OR IGNORE and nullif rules above apply.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfClientTherapist, clientTherapist, $completion);
    }

    @Override
    public Object update(final ClientTherapist clientTherapist, final Continuation<? super Unit> $completion) {
        // Delegates to ProtocolDaoImpl.suspendUpdate with the update adapter, which matches the
        // row by id.
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfClientTherapist, clientTherapist, $completion);
    }
}
