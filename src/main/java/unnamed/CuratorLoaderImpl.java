/*
 * Implements CuratorLoader over Room. The constructor builds an insertion adapter and an update
 * adapter bound to the database. Insert and update pass them to ProtocolDaoImpl's shared suspend
 * helpers. fetchCurator runs its own single-row query through CoroutinesRoom, outside a
 * transaction.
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

import online.solvomex.data.user.model.Curator;

/**
 * Reads and writes the user_curators table (id, username, display_name).
 */
public final class CuratorLoaderImpl extends CuratorLoader {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Curator> __insertionAdapterOfCurator;

    public final EntityDeletionOrUpdateAdapter<Curator> __updateAdapterOfCurator;

    public CuratorLoaderImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCurator = new EntityInsertionAdapter<Curator>(__db) {
            @Override
            public String createQuery() {
                // The id is bound as given, so the row keeps the curator's id. OR IGNORE skips a
                // row that breaks a constraint instead of failing the insert.
                return "INSERT OR IGNORE INTO `user_curators` (`id`,`username`,`display_name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Curator entity) {
                // The bind indexes match the column list: 1 is id, 2 is username, 3 is
                // display_name.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUsername());
                statement.bindString(3, entity.getDisplayName());
            }
        };
        this.__updateAdapterOfCurator = new EntityDeletionOrUpdateAdapter<Curator>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `user_curators` SET `id` = ?,`username` = ?,`display_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Curator entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUsername());
                statement.bindString(3, entity.getDisplayName());
                // The fourth placeholder repeats the id: the row is matched by id and keeps it,
                // and only username and display_name change. A curator with no stored row updates
                // nothing.
                statement.bindLong(4, entity.getId());
            }
        };
    }

    /**
     * The curator with this id, or null when no row has it.
     */
    @Override
    public Object fetchCurator(final long id, final Continuation<? super Curator> $completion) {
        // LIMIT 1 reads at most one row. The statement comes from Room's pool and is returned in
        // the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_curators WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(__db, false, new Callable<Curator>() {
            @Override
            public Curator call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // getColumnIndexOrThrow throws if the result lacks any of the three columns,
                    // so the table must keep these names.
                    return new Curator(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "display_name")));
                } finally {
                    // The cursor is closed and the statement released whether a row was found,
                    // missing, or reading threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final Curator curator, final Continuation<? super Long> $completion) {
        // Delegates to ProtocolDaoImpl.suspendInsert with this table's insertion adapter.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfCurator, curator, $completion);
    }

    @Override
    public Object update(final Curator curator, final Continuation<? super Unit> $completion) {
        // Delegates to ProtocolDaoImpl.suspendUpdate with the update adapter, which matches the
        // row by id.
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfCurator, curator, $completion);
    }
}
