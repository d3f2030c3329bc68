package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import online.solvomex.data.synchronization.model.Log
import org.threeten.bp.Instant

/**
 * The synchronization logs (table synchronization_logs): one for each client that a process
 * synchronized. The instants read here are those of the logs of finished processes, from which the
 * server's changes are asked the next time.
 */
abstract class TaskLocalSource : EntityDao<Log>() {
    /** The earliest of the clients' latest logs of a finished process: from then on every client's changes are asked. */
    abstract suspend fun loadLatest(): Instant?

    /** The latest log of a finished process for the client. */
    abstract suspend fun getById(clientId: Long): Instant?

    abstract suspend fun findByClientId(clientId: Long?): Log?

    /** Deletes the logs created after the instant. */
    abstract suspend fun deleteLog(instant: Instant)

    abstract suspend fun clearAll()
}

class TaskLocalSourceImpl(private val db: RoomDatabase) : TaskLocalSource() {
    private val finished = "SELECT MAX(l.`created_at`) AS latest FROM synchronization_logs AS l " +
        "JOIN synchronization_processes AS p ON p.`uuid` = l.`process_uuid` WHERE p.`finished_at` IS NOT NULL"

    private fun instant(sql: String, vararg args: Any?): Instant? = db.query(SimpleSQLiteQuery(sql, args)).use {
        if (it.moveToFirst() && !it.isNull(0)) Instant.ofEpochMilli(it.getLong(0)) else null
    }

    private fun write(sql: String, vararg args: Any?) = db.compileStatement(sql).use {
        SimpleSQLiteQuery.bind(it, args)
        if (sql.startsWith("INSERT")) it.executeInsert() else it.executeUpdateDelete().toLong()
    }

    override suspend fun loadLatest(): Instant? =
        CoroutinesRoom.execute(db, false, Callable { instant("SELECT MIN(latest) FROM ($finished GROUP BY l.`client_id`)") })

    override suspend fun getById(clientId: Long): Instant? =
        CoroutinesRoom.execute(db, false, Callable { instant("$finished AND l.`client_id` = ?", clientId) })

    override suspend fun findByClientId(clientId: Long?): Log? = CoroutinesRoom.execute(db, false, Callable {
        db.query(SimpleSQLiteQuery("SELECT `id`, `process_uuid`, `client_id`, `created_at` FROM synchronization_logs WHERE `client_id` IS ?", arrayOf<Any?>(clientId))).use {
            if (!it.moveToFirst()) null
            else Log(it.getLong(0), it.getString(1), if (it.isNull(2)) null else it.getLong(2), Instant.ofEpochMilli(it.getLong(3)))
        }
    })

    override suspend fun deleteLog(instant: Instant) {
        CoroutinesRoom.execute(db, true, Callable { write("DELETE FROM synchronization_logs WHERE `created_at` > ?", instant.toEpochMilli()) })
    }

    override suspend fun clearAll() {
        CoroutinesRoom.execute(db, true, Callable { write("DELETE FROM synchronization_logs") })
    }

    override suspend fun insert(entity: Log): Long = CoroutinesRoom.execute(db, true, Callable {
        write(
            "INSERT OR IGNORE INTO synchronization_logs (`process_uuid`, `client_id`, `created_at`) VALUES (?, ?, ?)",
            entity.processUuid, entity.clientId, entity.createdAt.toEpochMilli(),
        )
    })

    override suspend fun update(entity: Log) {
        CoroutinesRoom.execute(db, true, Callable {
            write(
                "UPDATE OR IGNORE synchronization_logs SET `process_uuid` = ?, `client_id` = ?, `created_at` = ? WHERE `id` = ?",
                entity.processUuid, entity.clientId, entity.createdAt.toEpochMilli(), entity.id,
            )
        })
    }
}
