package unnamed

import org.threeten.bp.Instant

import online.solvomex.data.synchronization.model.Log

class LogStore(val dao: TaskLocalSource) {

    suspend fun loadLatest() = dao.loadLatest()
    suspend fun deleteLog(entry: Instant) {
        dao.deleteLog(entry)
    }
    suspend fun saveLog(log: Log): Long {
        // A client keeps one log (its client_id is unique): the stored one is updated, else the new log is written.
        val oldLog = dao.findByClientId(log.clientId)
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
