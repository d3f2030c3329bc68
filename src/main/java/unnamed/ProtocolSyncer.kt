/*
 * Synchronizes each protocol assigned to a process and counts each attempt on the process record.
 * execute drops repeated sids, keeping the first, then for each protocol posts local changes if
 * flagged and always runs the get sync. Failures inside sync are logged and swallowed. The
 * process's executedRequestCount is incremented after every protocol, even if sync throws.
 */
package unnamed

class ProtocolSyncer(
    private val protocolGetSync: ProtocolSyncOperation,
    private val protocolPostSync: BaseProtocolPostSync,
    private val getProcessByUuid: GetProcessByUuid,
    private val saveProcess: SaveProcess,
    private val log: Logger
) : ProcessProtocolAssignment() {

    override suspend fun execute(params: ProcessAssignmentParams) {
        val sids = HashSet<Long>()

        // HashSet.add returns false for an already seen sid, so sids 3, 5, 3 yield two protocols.
        val uniqueParams = params.assignedProtocols
            .filter { sids.add(it.sid) }

        for (protocol in uniqueParams) {
            try {
                sync(protocol)
            } finally {
                params.processUuid.incProcessExecution()
            }
        }
    }

    suspend fun String.incProcessExecution() {
        getProcessByUuid(GetProcessByUuid.Params(this))
            ?.let {
                // A null count starts at zero; a missing process skips the save.
                it.copy(executedRequestCount = (it.executedRequestCount ?: 0) + 1)
            }?.let {
                saveProcess(SaveProcess.Params(it))
            }
    }

    suspend fun sync(
        params: ProcessAssignmentParams.AssignedProtocol
    ) {
        kotlin.runCatching {
            params.run {
                if (isUpdatedLocally) {
                    protocolPostSync.synchronizeProtocols(BaseProtocolPostSync.Params(sid))
                }

                protocolGetSync(
                    ProtocolSyncOperation.Params(
                        assignedProtocolSId = sid,
                        isCompletedRemotely = isCompletedRemotely,
                        isRemovedRemotely = isRemovedRemotely,
                        isUpdatedRemotely = isUpdatedRemotely,
                        isUpdatedLocally = isUpdatedLocally
                    )
                )
            }
        }.onFailure {
            log.error("Unable to perform protocol data (${params.sid}) synchronization", it)
        }
    }

}
