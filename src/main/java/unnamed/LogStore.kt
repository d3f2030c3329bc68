package unnamed

import org.threeten.bp.Instant

import online.solvomex.data.synchronization.model.Log

class LogStore(val dao: TaskLocalSource) {

    suspend fun loadLatest() = dao.loadLatest()
    suspend fun deleteLog(entry: Instant) {
        dao.deleteLog(entry)
    }
    suspend fun saveLog(log: Log): Long {
        // Logs are matched by their own id; with none stored, the new log is written unchanged.
        val oldLog = dao.findById(log.id)
        val newLog = mergeLog(oldLog ?: log, log)
        return dao.insertOrUpdate(newLog)
    }

    suspend fun getById(logId: Long) = dao.getById(logId)
    suspend fun clearAll() {
        dao.clearAll()
    }

    // Keeps the id of the stored log and takes every other field from the new one.
    fun mergeLog(oldLog: Log, newLog: Log): Log {
        return oldLog.copy(
            processUuid = newLog.processUuid,
            clientId = newLog.clientId,
            createdAt = newLog.createdAt
        )
    }
}
