/*
 * Implements ClinicalCenterDao over Room. The constructor builds an insertion adapter and an
 * update adapter on the database. Insert and update pass them to ProtocolDaoImpl's shared suspend
 * helpers. getById runs its own single-row query through CoroutinesRoom, outside a transaction.
 * ClinicalCenterStore calls getById first and then chooses between insert and update.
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

import online.solvomex.data.user.model.ClinicalCenter;

/**
 * Reads and writes the user_clinical_centers table (id, name).
 */
public final class ClinicalCenterDaoImpl extends ClinicalCenterDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ClinicalCenter> __insertionAdapterOfClinicalCenter;

    public final EntityDeletionOrUpdateAdapter<ClinicalCenter> __updateAdapterOfClinicalCenter;

    public ClinicalCenterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClinicalCenter = new EntityInsertionAdapter<ClinicalCenter>(__db) {
            @Override
            public String createQuery() {
                // The id is bound as given, with no nullif, so the row keeps the server's id. OR
                // IGNORE skips a row that breaks a constraint instead of failing.
                return "INSERT OR IGNORE INTO `user_clinical_centers` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClinicalCenter entity) {
                // Index 1 is the id and index 2 is the name, in the order of the column list
                // above.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
            }
        };
        this.__updateAdapterOfClinicalCenter = new EntityDeletionOrUpdateAdapter<ClinicalCenter>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `user_clinical_centers` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClinicalCenter entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                // The third placeholder is the id again, so the row is found by id and keeps it,
                // and only the name really changes. For example, ClinicalCenter(4, name) rewrites
                // the name of row 4 and leaves other rows alone.
                statement.bindLong(3, entity.getId());
            }
        };
    }

    /**
     * The clinical center with this id, or null when no row has it.
     */
    @Override
    public Object getById(final long id, final Continuation<? super ClinicalCenter> $completion) {
        // LIMIT 1 stops at the first match. The statement is taken from Room's pool and handed
        // back in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_clinical_centers WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(__db, false, new Callable<ClinicalCenter>() {
            @Override
            public ClinicalCenter call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    // getColumnIndexOrThrow throws if the id or name column is missing from the
                    // result.
                    return new ClinicalCenter(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
                } finally {
                    // The cursor is closed and the statement released on every path, so neither
                    // leaks when no row matches.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final ClinicalCenter clinicalCenter, final Continuation<? super Long> $completion) {
        // Delegates to ProtocolDaoImpl.suspendInsert with the insertion adapter.
        return ProtocolDaoImpl.suspendInsert(__db, __insertionAdapterOfClinicalCenter, clinicalCenter, $completion);
    }

    @Override
    public Object update(final ClinicalCenter clinicalCenter, final Continuation<? super Unit> $completion) {
        // Delegates to ProtocolDaoImpl.suspendUpdate with the update adapter, keyed on id.
        return ProtocolDaoImpl.suspendUpdate(__db, __updateAdapterOfClinicalCenter, clinicalCenter, $completion);
    }
}
