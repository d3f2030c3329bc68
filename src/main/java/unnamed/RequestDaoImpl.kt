/*
 * Stores synchronization requests with raw SQL through a RoomDatabase. read builds a SELECT over
 * five columns plus a trailing clause and maps each cursor row to a Request. write compiles a
 * statement, binds its arguments and runs it. Each public method wraps one of these in
 * CoroutinesRoom.execute, with the writes marked as transactions.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import online.solvomex.data.synchronization.model.Request
import online.solvomex.data.synchronization.model.Type
import org.threeten.bp.Instant

/** The synchronization requests (table synchronization_requests); getAll reads the uncompleted ones. */
class RequestDaoImpl(private val db: RoomDatabase) : RequestDao() {
    private fun read(sql: String, vararg args: Any?): List<Request> = db.query(SimpleSQLiteQuery(
        "SELECT `id`, `uuid`, `created_at`, `type`, `is_completed` FROM synchronization_requests $sql", args,
    )).use { c: Cursor ->
        generateSequence { if (c.moveToNext()) c else null }.map {
            // Columns follow the SELECT order. created_at holds epoch milliseconds and type holds
            // an enum name, so an unknown name makes valueOf throw.
            Request(it.getLong(0), it.getString(1), Instant.ofEpochMilli(it.getLong(2)), Type.valueOf(it.getString(3)), it.getInt(4) != 0)
        }.toList()
    }

    private fun write(sql: String, vararg args: Any?) = db.compileStatement(sql).use {
        SimpleSQLiteQuery.bind(it, args)
        // An INSERT prefix chooses executeInsert, which returns the new row id. Every other
        // statement returns the count of affected rows.
        if (sql.startsWith("INSERT")) it.executeInsert() else it.executeUpdateDelete().toLong()
    }

    override suspend fun findByUuid(uuid: String): Request? =
        CoroutinesRoom.execute(db, false, Callable { read("WHERE `uuid` = ? LIMIT 1", uuid).firstOrNull() })

    /**
     * Only uncompleted requests, oldest id first.
     */
    override suspend fun getAll(): List<Request> =
        CoroutinesRoom.execute(db, false, Callable { read("WHERE `is_completed` = 0 ORDER BY `id`") })

    override suspend fun clearAll() {
        CoroutinesRoom.execute(db, true, Callable { write("DELETE FROM synchronization_requests") })
    }

    /**
     * OR REPLACE replaces a conflicting row instead of failing. The id is left out so the database
     * assigns it.
     */
    override suspend fun insert(entity: Request): Long = CoroutinesRoom.execute(db, true, Callable {
        write(
            "INSERT OR REPLACE INTO synchronization_requests (`uuid`, `created_at`, `type`, `is_completed`) VALUES (?, ?, ?, ?)",
            entity.uuid, entity.createdAt.toEpochMilli(), entity.type.name, entity.isCompleted,
        )
    })

    /**
     * OR IGNORE makes a conflicting update change nothing instead of failing.
     */
    override suspend fun update(entity: Request) {
        CoroutinesRoom.execute(db, true, Callable {
            write(
                "UPDATE OR IGNORE synchronization_requests SET `uuid` = ?, `created_at` = ?, `type` = ?, `is_completed` = ? WHERE `id` = ?",
                entity.uuid, entity.createdAt.toEpochMilli(), entity.type.name, entity.isCompleted, entity.id,
            )
        })
    }
}
