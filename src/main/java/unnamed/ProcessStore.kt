/*
 * Persists synchronization processes. Each saved process is merged onto the stored one with the
 * same uuid, so fields outside the merge keep their stored values.
 */
package unnamed

import online.solvomex.data.synchronization.model.Process

class ProcessStore(val dao: ProcessDao) {
    // Keeps the stored id, everything else comes from the new process.
    fun mergeProcess(
        old: Process,
        new: Process
    ) = old.copy(
        uuid = new.uuid,
        expectedRequestCount = new.expectedRequestCount,
        executedRequestCount = new.executedRequestCount,
        createdAt = new.createdAt,
        startedAt = new.startedAt,
        stoppedAt = new.stoppedAt,
        finishedAt = new.finishedAt
    )

    fun observeProcesses() = dao.observeAll()

    suspend fun findProcess(uuid: String) = dao.findByUuid(uuid)

    /**
     * The DAO query decides which process counts as current.
     */
    suspend fun findCurrentProcess() = dao.findCurrent()

    suspend fun save(process: Process): Long {
        val oldProcess = dao.findByUuid(process.uuid)
        // An unknown uuid merges the process onto itself, so it is inserted as given.
        val mergedProcess = mergeProcess(oldProcess ?: process, process)

        return dao.insertOrUpdate(mergedProcess)
    }

    suspend fun clearProcesses() {
        dao.clear()
    }
}
