/*
 * Stores and looks up assigned simple virtual stage rows in the
 * protocol_assigned_simple_virtual_stages table through Room, as suspending calls. The constructor
 * builds one insert adapter and one update adapter, which bind the same seven columns in the same
 * order. Writes run one of those adapters inside a transaction. Reads acquire a query, bind it,
 * and read at most one row inside a Callable. Every method hands its Callable to
 * CoroutinesRoom.execute, which runs it and resumes the given continuation with its result.
 */
package unnamed;

import org.threeten.bp.OffsetDateTime;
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

import online.solvomex.data.protocol.model.AssignedSimpleVirtualStage;

public final class AssignedSimpleVirtualStageDao extends VcdSessionDao {
    /**
     * Shared by both adapters and every Callable, and the writes open and end their transactions
     * on it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert, so each call rebinds all seven
     * placeholders.
     */
    public final EntityInsertionAdapter<AssignedSimpleVirtualStage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AssignedSimpleVirtualStage> updateAdapter;

    public AssignedSimpleVirtualStageDao(RoomDatabase database) {
        this.database = database;
        // Binds the stage in column order id, uuid, protocol_id, assigned_day_session_uuid,
        // assigned_stage_id, checklist_id, created_at, which must stay in step with the
        // placeholders in createQuery.
        insertionAdapter = new EntityInsertionAdapter<AssignedSimpleVirtualStage>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AssignedSimpleVirtualStage stage) {
                statement.bindLong(1, stage.getId());
                // A nullable string takes bindNull instead of bindString, so a missing uuid is
                // stored as SQL NULL.
                if (stage.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stage.getUuid());
                }
                statement.bindLong(3, stage.getProtocolId());
                if (stage.getAssignedDaySessionUuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stage.getAssignedDaySessionUuid());
                }
                statement.bindLong(5, stage.getAssignedStageId());
                statement.bindLong(6, stage.getChecklistId());
                // created_at is stored as the text Converters produces, and a null result becomes
                // SQL NULL; reads turn that text back with Converters.toTimestamp.
                String createdAt = Converters.dateToString(stage.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, createdAt);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a stage with id 0 is not written
                // with a literal 0 key; OR ABORT makes a constraint violation fail the statement
                // with an exception.
                return "INSERT OR ABORT INTO `protocol_assigned_simple_virtual_stages` (`id`,`uuid`,`protocol_id`,`assigned_day_session_uuid`,`assigned_stage_id`,`checklist_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        // Binds the same seven values as the insert, then the stage's id a second time for the
        // WHERE clause, so placeholders 1 to 8 line up with the UPDATE query.
        updateAdapter = new EntityDeletionOrUpdateAdapter<AssignedSimpleVirtualStage>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AssignedSimpleVirtualStage stage) {
                statement.bindLong(1, stage.getId());
                if (stage.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stage.getUuid());
                }
                statement.bindLong(3, stage.getProtocolId());
                if (stage.getAssignedDaySessionUuid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stage.getAssignedDaySessionUuid());
                }
                statement.bindLong(5, stage.getAssignedStageId());
                statement.bindLong(6, stage.getChecklistId());
                String createdAt = Converters.dateToString(stage.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, createdAt);
                }
                // WHERE `id` = ?
                statement.bindLong(8, stage.getId());
            }

            @Override
            public String createQuery() {
                // The row is picked by the stage's own id, and id is set to that same value; when
                // no row has that id, nothing changes.
                return "UPDATE OR ABORT `protocol_assigned_simple_virtual_stages` SET `id` = ?,`uuid` = ?,`protocol_id` = ?,`assigned_day_session_uuid` = ?,`assigned_stage_id` = ?,`checklist_id` = ?,`created_at` = ? WHERE `id` = ?";
            }
        };
    }

    // Accessors used by the anonymous callables below
    public static RoomDatabase accessDatabase(AssignedSimpleVirtualStageDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter accessInsertionAdapter(AssignedSimpleVirtualStageDao dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter accessUpdateAdapter(AssignedSimpleVirtualStageDao dao) {
        return dao.updateAdapter;
    }


    // -------------------------------------------------
    // Queries
    // -------------------------------------------------

    @Override
    public Object findBySessionAndStage(long assignedStageId, String assignedDaySessionUuid,
                                        Continuation<? super AssignedSimpleVirtualStage> continuation) {
        // Placeholder 1 is the day session uuid and placeholder 2 the stage id, the reverse of the
        // parameter order. LIMIT 1 means only the first match is read when several rows share this
        // pair.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * \n        FROM protocol_assigned_simple_virtual_stages \n        WHERE assigned_day_session_uuid = ? AND assigned_stage_id = ? \n        LIMIT 1\n    ",
                2);
        // A null uuid is bound as NULL, and because = never matches NULL in SQL, such a lookup
        // finds no row and yields null.
        if (assignedDaySessionUuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, assignedDaySessionUuid);
        }
        query.bindLong(2, assignedStageId);
        // false runs this read outside a transaction, and the Callable's return value, a stage or
        // null, becomes the result of the suspended call.
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedSimpleVirtualStage>() {
            @Override
            public AssignedSimpleVirtualStage call() {
                RoomDatabase db = AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this);
                RoomSQLiteQuery statement = query;
                AssignedSimpleVirtualStage stage = null;
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; getColumnIndexOrThrow throws if one is missing.
                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int columnProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int columnAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_day_session_uuid");
                    int columnAssignedStageId = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int columnChecklistId = CursorUtil.getColumnIndexOrThrow(cursor, "checklist_id");
                    int columnCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // With no matching row, moveToFirst is false and stage stays null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(columnId);
                        String uuid = cursor.getString(columnUuid);
                        long protocolId = cursor.getLong(columnProtocolId);
                        String daySessionUuid = cursor.getString(columnAssignedDaySessionUuid);
                        long stageId = cursor.getLong(columnAssignedStageId);
                        long checklistId = cursor.getLong(columnChecklistId);
                        OffsetDateTime createdAt = Converters.toTimestamp(cursor.getString(columnCreatedAt));
                        stage = new AssignedSimpleVirtualStage(id, uuid, protocolId, daySessionUuid, stageId, checklistId, createdAt);
                    }
                } finally {
                    // The cursor is closed and the query released even when reading the row
                    // throws; release hands the query back to Room's pool, so it must not be used
                    // after this.
                    cursor.close();
                    query.release();
                }
                return stage;
            }
        }, continuation);
    }

    @Override
    public Object findByUuid(String uuid, Continuation<? super AssignedSimpleVirtualStage> continuation) {
        // Same read path as findBySessionAndStage, keyed only by uuid; a null uuid is bound as
        // NULL and matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM protocol_assigned_simple_virtual_stages WHERE uuid = ? LIMIT 1", 1);
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<AssignedSimpleVirtualStage>() {
            @Override
            public AssignedSimpleVirtualStage call() {
                RoomDatabase db = AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this);
                RoomSQLiteQuery statement = query;
                AssignedSimpleVirtualStage stage = null;
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int columnProtocolId = CursorUtil.getColumnIndexOrThrow(cursor, "protocol_id");
                    int columnAssignedDaySessionUuid = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_day_session_uuid");
                    int columnAssignedStageId = CursorUtil.getColumnIndexOrThrow(cursor, "assigned_stage_id");
                    int columnChecklistId = CursorUtil.getColumnIndexOrThrow(cursor, "checklist_id");
                    int columnCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(columnId);
                        String stageUuid = cursor.getString(columnUuid);
                        long protocolId = cursor.getLong(columnProtocolId);
                        String daySessionUuid = cursor.getString(columnAssignedDaySessionUuid);
                        long stageId = cursor.getLong(columnAssignedStageId);
                        long checklistId = cursor.getLong(columnChecklistId);
                        // A null created_at text is passed to Converters.toTimestamp unchanged, so
                        // what the stage receives depends on that converter.
                        OffsetDateTime createdAt = Converters.toTimestamp(cursor.getString(columnCreatedAt));
                        stage = new AssignedSimpleVirtualStage(id, stageUuid, protocolId, daySessionUuid, stageId, checklistId, createdAt);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return stage;
            }
        }, continuation);
    }


    // -------------------------------------------------
    // UPDATE & INSERT
    // -------------------------------------------------

    @Override
    public Object insert(AssignedSimpleVirtualStage stage, Continuation<? super Long> continuation) {
        // true makes Room run this Callable as a write; the explicit begin and end pair wraps the
        // single insert in one transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).beginTransaction();
                try {
                    // insertAndReturnId returns the rowid of the inserted row, which becomes the
                    // Long result of the suspended call.
                    long id = AssignedSimpleVirtualStageDao.accessInsertionAdapter(AssignedSimpleVirtualStageDao.this).insertAndReturnId(stage);
                    // Success is marked before endTransaction so the insert commits; if the insert
                    // throws, this line is skipped and endTransaction rolls the transaction back.
                    AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).setTransactionSuccessful();
                    return id;
                } finally {
                    AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(AssignedSimpleVirtualStage stage, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).beginTransaction();
                try {
                    // handle runs the UPDATE and returns the number of rows it changed, which is
                    // dropped here, so updating an id that has no row completes without error.
                    AssignedSimpleVirtualStageDao.accessUpdateAdapter(AssignedSimpleVirtualStageDao.this).handle(stage);
                    AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Same commit-or-roll-back order as insert: endTransaction always runs, and it
                    // commits only when setTransactionSuccessful was reached.
                    AssignedSimpleVirtualStageDao.accessDatabase(AssignedSimpleVirtualStageDao.this).endTransaction();
                }
            }
        }, continuation);
    }


}
