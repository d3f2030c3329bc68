/*
 * Stores synchronization processes in SQLite through Room, using hand-written SQL. Every read goes
 * through one(), which selects the id plus the seven shared columns and turns the first row, if
 * there is one, into a Process. Every write runs in a database transaction, and when that
 * transaction ends the flow from observeAll runs its query again.
 */
package unnamed

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import online.solvomex.data.synchronization.model.Process
import org.threeten.bp.Instant

/** The synchronization processes (table synchronization_processes); the latest is the one with the highest id. */
abstract class ProcessDao : EntityDao<Process>() {
    /**
     * Emits only the row with the highest id, or null when the table is empty.
     */
    abstract fun observeAll(): Flow<Process?>

    abstract suspend fun findByUuid(uuid: String): Process?

    abstract suspend fun findCurrent(): Process?

    abstract suspend fun clear()
}

class ProcessDaoImpl(private val db: RoomDatabase) : ProcessDao() {
    /**
     * The order matters: values() binds the columns in this order, and one() reads them at cursor
     * indexes 1 to 7, after `id` at 0.
     */
    private val columns = "`uuid`, `expected_request_count`, `executed_request_count`, `created_at`, `started_at`, `stopped_at`, `finished_at`"

    /**
     * Instants are stored as epoch milliseconds. createdAt is read without ?., while the other
     * three times may be null.
     */
    private fun values(p: Process): Array<Any?> = arrayOf(
        p.uuid, p.expectedRequestCount, p.executedRequestCount, p.createdAt.toEpochMilli(),
        p.startedAt?.toEpochMilli(), p.stoppedAt?.toEpochMilli(), p.finishedAt?.toEpochMilli(),
    )

    /** The write in a transaction: its end tells Room's invalidation tracker, so observeAll() sees the change. */
    private fun <T> transaction(write: () -> T) = Callable { db.runInTransaction(Callable { write() }) }

    /**
     * A NULL column gives null, and 1500 gives the instant 1.5 seconds after the epoch.
     */
    private fun Cursor.instant(i: Int) = if (isNull(i)) null else Instant.ofEpochMilli(getLong(i))

    private fun Cursor.int(i: Int) = if (isNull(i)) null else getInt(i)

    /**
     * sql is appended after the FROM clause, and args fill its ? marks in order. A NULL created_at
     * throws at the !!.
     */
    private fun one(sql: String, vararg args: Any?): Process? =
        db.query(SimpleSQLiteQuery("SELECT `id`, $columns FROM synchronization_processes $sql", args)).use {
            if (!it.moveToFirst()) null else Process(
                it.getLong(0), it.getString(1), it.int(2), it.int(3), it.instant(4)!!, it.instant(5), it.instant(6), it.instant(7),
            )
        }

    override fun observeAll(): Flow<Process?> =
        CoroutinesRoom.createFlow(db, false, arrayOf("synchronization_processes"), Callable { one("ORDER BY `id` DESC LIMIT 1") })

    override suspend fun findByUuid(uuid: String): Process? =
        CoroutinesRoom.execute(db, false, Callable { one("WHERE `uuid` = ? LIMIT 1", uuid) })

    override suspend fun findCurrent(): Process? =
        CoroutinesRoom.execute(db, false, Callable { one("ORDER BY `id` DESC LIMIT 1") })

    override suspend fun insert(entity: Process): Long = CoroutinesRoom.execute(db, true, transaction {
        // OR IGNORE skips a row that breaks a constraint, and executeInsert then returns -1
        // instead of a row id.
        db.compileStatement("INSERT OR IGNORE INTO synchronization_processes ($columns) VALUES (?, ?, ?, ?, ?, ?, ?)").use { it.run {
            SimpleSQLiteQuery.bind(this, values(entity))
            executeInsert()
        } }
    })

    override suspend fun update(entity: Process) {
        CoroutinesRoom.execute(db, true, transaction {
            db.compileStatement(
                "UPDATE OR IGNORE synchronization_processes SET `uuid` = ?, `expected_request_count` = ?, `executed_request_count` = ?, " +
                    "`created_at` = ?, `started_at` = ?, `stopped_at` = ?, `finished_at` = ? WHERE `id` = ?"
            ).use { it.run {
                // The id goes last and fills the ? of the WHERE clause. If no row has that id,
                // nothing changes.
                SimpleSQLiteQuery.bind(this, values(entity) + entity.id)
                executeUpdateDelete()
            } }
        })
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(db, true, transaction { db.compileStatement("DELETE FROM synchronization_processes").use { it.executeUpdateDelete() } })
    }
}
