/*
 * Stores and reads assigned protocol status rows, each an id and a nullable name, in the
 * protocol_assigned_protocol_statuses table through Room, implementing the suspend-style insert,
 * update and getById of its superclass. The constructor builds one insertion adapter and one
 * update adapter, which hold the SQL and bind an entity's fields. insert and update hand the
 * entity to them inside a write transaction run by CoroutinesRoom. getById binds the id into a
 * pooled query and maps at most one cursor row back to an entity. Each method returns the
 * coroutine result object, so callers suspend until the database work completes.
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

import online.solvomex.data.protocol.model.AssignedProtocolStatus;

public final class AssignedProtocolStatusDao extends IntervalStimulusMeta {
    /**
     * Database that all adapters and queries run against; both adapters are built from it in the
     * constructor.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter; OR ABORT means an id that already has a row makes the statement fail with a
     * constraint error instead of replacing the row.
     */
    public final EntityInsertionAdapter<AssignedProtocolStatus> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedProtocolStatus> updateAdapter;

    public AssignedProtocolStatusDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AssignedProtocolStatus>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `protocol_assigned_protocol_statuses` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedProtocolStatus assignedProtocolStatus) {
                // Bind indexes are 1-based and follow the column order of the INSERT: id at 1,
                // name at 2.
                statement.bindLong(1, assignedProtocolStatus.getId());
                // A null name is bound as SQL NULL, because bindString does not accept null.
                if (assignedProtocolStatus.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, assignedProtocolStatus.getName());
                }
            }
        };
        // Update adapter that finds the row by id; a status whose id has no row changes nothing
        // and raises no error here.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedProtocolStatus>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `protocol_assigned_protocol_statuses` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AssignedProtocolStatus assignedProtocolStatus) {
                // Index 1 sets the id column and index 3 fills the WHERE clause; both get the same
                // id, so the row keeps its key.
                statement.bindLong(1, assignedProtocolStatus.getId());
                if (assignedProtocolStatus.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, assignedProtocolStatus.getName());
                }
                statement.bindLong(3, assignedProtocolStatus.getId());
            }
        };
    }

    @Override
    public Object insert(final AssignedProtocolStatus assignedProtocolStatus, Continuation<? super Long> continuation) {
        // The true flag runs the callable as a transactional write.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // Begin, mark successful, end: endTransaction in the finally block commits only
                // after setTransactionSuccessful has run, so an exception from the insert rolls
                // the write back.
                AssignedProtocolStatusDao.this.database.beginTransaction();
                try {
                    // Returns the row id SQLite gave the new row; a constraint failure throws
                    // instead, and no id is returned.
                    long id = AssignedProtocolStatusDao.this.insertionAdapter.insertAndReturnId(assignedProtocolStatus);
                    AssignedProtocolStatusDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    AssignedProtocolStatusDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final AssignedProtocolStatus assignedProtocolStatus, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedProtocolStatusDao.this.database.beginTransaction();
                try {
                    // handle runs the UPDATE, but its affected-row count is dropped, so the caller
                    // gets Unit whether or not a row matched.
                    AssignedProtocolStatusDao.this.updateAdapter.handle(assignedProtocolStatus);
                    AssignedProtocolStatusDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AssignedProtocolStatusDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(long id, Continuation<? super AssignedProtocolStatus> continuation) {
        // The query is taken from Room's pool and bound before the callable is scheduled, and it
        // is released in the callable's finally block once the single read is done.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_protocol_statuses WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        // False: a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedProtocolStatus>() {
            @Override
            public AssignedProtocolStatus call() {
                AssignedProtocolStatus assignedProtocolStatus;
                // Runs with no in-memory cursor copy and no cancellation signal.
                Cursor cursor = DBUtil.query(AssignedProtocolStatusDao.this.database, query, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of
                    // reading the wrong one.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // LIMIT 1 leaves at most one row; an empty cursor yields null, so callers must
                    // handle an unknown id.
                    if (cursor.moveToFirst()) {
                        // getString returns null for a NULL name, which matches the nullable bind
                        // in the adapters.
                        assignedProtocolStatus = new AssignedProtocolStatus(cursor.getLong(idColumn), cursor.getString(nameColumn));
                    } else {
                        assignedProtocolStatus = null;
                    }
                    return assignedProtocolStatus;
                } finally {
                    // The cursor is closed and the query released even when mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
