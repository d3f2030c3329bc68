/*
 * Implements TherapistDao over Room. The constructor builds an insertion adapter and an update
 * adapter, each with fixed SQL and bind order. getById runs a one-row query outside a transaction
 * through CoroutinesRoom, and insert and update pass their adapter to the shared suspend helpers
 * on ProtocolDaoImpl. All work goes through the one RoomDatabase given at construction.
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

import online.solvomex.data.user.model.Therapist;

/**
 * Reads and writes the user_therapists table (id, username, display_name).
 */
public final class TherapistDaoImpl extends TherapistDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Therapist> __insertionAdapterOfTherapist;

    public final EntityDeletionOrUpdateAdapter<Therapist> __updateAdapterOfTherapist;

    public TherapistDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTherapist = new EntityInsertionAdapter<Therapist>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means inserting a therapist whose id already exists leaves the stored
                // row unchanged instead of failing.
                return "INSERT OR IGNORE INTO `user_therapists` (`id`,`username`,`display_name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Therapist entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUsername());
                statement.bindString(3, entity.getDisplayName());
            }
        };
        this.__updateAdapterOfTherapist = new EntityDeletionOrUpdateAdapter<Therapist>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new value and at index 4 in the WHERE clause, so
                // an entity always updates its own row. OR IGNORE skips the update when it would
                // break a constraint.
                return "UPDATE OR IGNORE `user_therapists` SET `id` = ?,`username` = ?,`display_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Therapist entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUsername());
                statement.bindString(3, entity.getDisplayName());
                statement.bindLong(4, entity.getId());
            }
        };
    }

    /**
     * The therapist with this id, or null when no row has it.
     */
    @Override
    public Object getById(final long id, final Continuation<? super Therapist> $completion) {
        // The statement is acquired from Room's pool and must be released, which the finally block
        // below does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_therapists WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        // Passing false runs the query outside a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<Therapist>() {
            @Override
            public Therapist call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    return new Therapist(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "display_name")));
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final Therapist therapist, final Continuation<? super Long> $completion) {
        // The Object return with a Continuation parameter is the JVM form of EntityDao's suspend
        // insert, so the helper's result is returned as it is.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfTherapist, therapist, $completion);
    }

    @Override
    public Object update(final Therapist therapist, final Continuation<? super Unit> $completion) {
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfTherapist, therapist, $completion);
    }
}
