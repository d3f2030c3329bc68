/*
 * Runs one client synchronization pass. It asks the remote for change counters since the last
 * completed sync (or the epoch) and derives an expected request count from them. If there is work,
 * it records that count on the current process, then pages through remote clients, refreshing each
 * one and pushing a log entry per client. Afterwards it always reloads the user and marks the
 * uncompleted requests as completed. Finally it passes the ids of the refreshed clients to the
 * assignment remover.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.domain.common.synchronization.model.createLog

class ClientsSyncStrategy(
    private val auth: AuthManager,
    clientSync: ClientSync,
    private val modules: Cache,
    private val getMinSynchronizationInstantWhenProcessCompleted: SuspendRepositoryCaller,
    getMinSynchronizationInstantWhenProcessCompletedByClient: GetClientUseCase2,
    getSynchronizationFromRemote: GetSynchronizationFromRemote,
    private val getSynchronizationCountersFromRemote: GetSynchronizationCountersFromRemote,
    private val getUnSynchronizationCount: GetUnSynchronizationCount,
    private val getUncompletedRequests: GetUncompletedRequests,
    private val deleteClientsExceptIds: ProtocolAssignmentRemover,
    saveRequests: SaveRequests,
    private val getProcessByUuid: GetProcessByUuid,
    private val saveProcess: SaveProcess,
    private val saveLog: LogSyncRepository,
    private val userRepository: ClientUserRepository,
    private val log: Logger,
) : BaseClientSyncStrategy(
    clientSync,
    getMinSynchronizationInstantWhenProcessCompletedByClient,
    getSynchronizationFromRemote,
    saveRequests,
    log
) {

    override suspend fun execute(params: Params) {
        val clientIds = mutableSetOf<Long>()
        // With no completed sync yet, the epoch is used, so the remote counts all data.
        val minSynchronizationInstant =
            getMinSynchronizationInstantWhenProcessCompleted.fetch()
                ?: Instant.ofEpochMilli(0L)
        val unSynchronizationCount = getUnSynchronizationCount() ?: 0
        val remoteCounters = getSynchronizationCountersFromRemote(
            GetSynchronizationCountersFromRemote.Params(minSynchronizationInstant)
        )

        // Assigned protocols count one each, every other kind of data counts once if present.
        val numberOfRequests =
            (remoteCounters.assignedProtocols +
                    (if (remoteCounters.appeals > 0L) 1 else 0) +
                    (if (remoteCounters.appealTypes > 0L) 1 else 0) +
                    (if (remoteCounters.bids > 0L) 1 else 0) +
                    (if (remoteCounters.undesirableBehaviors > 0L) 1 else 0) +
                    (if (remoteCounters.undesirableBehaviorAntecedentTypes <= 0L &&
                        remoteCounters.undesirableBehaviorBehaviorTypes <= 0L &&
                        remoteCounters.undesirableBehaviorConsequencesTypes <= 0L &&
                        remoteCounters.undesirableBehaviorConsequenceInBehaviorsTypes <= 0L
                    ) 0 else 1) +
                    (remoteCounters.clients.takeIf { it > 0L }?.let { 1 } ?: 0)).toInt()

        val leRequests = getUncompletedRequests()
        // For example, 3 assigned protocols plus nonzero bids and nonzero clients give 5. If every
        // counter is zero, the local unsynchronized count becomes the expected size instead.
        var processSize = if (numberOfRequests > 0) {
            numberOfRequests
        } else {
            unSynchronizationCount
        }

        // Nothing to synchronize: the process and the clients stay untouched.
        if (numberOfRequests > 0 || unSynchronizationCount > 0) {
            // The expected count is stored only when a process exists for this uuid; otherwise
            // paging still runs without it.
            getProcessByUuid(GetProcessByUuid.Params(params.getProcessUuid()))?.let { process ->
                process.copy(expectedRequestCount = processSize).let {
                    saveProcess(SaveProcess.Params(it))
                }
            }

            var isLastPage = false
            var currentPage = 1
            // Pages hold 10 clients. The page number advances only while more pages follow, and
            // the loop ends on the first page reporting none.
            while (!isLastPage) {
                val clientsResponse = userRepository.getRemoteClients(currentPage, 10)
                // A failed page fetch throws out of execute, so the user reload and request
                // completion below are skipped.
                clientsResponse.getOrThrow().data.also { clients ->
                    isLastPage = !clients.getHasMorePages()
                    if (isLastPage.not()) currentPage++
                    clients.getItems().forEach { remoteClient ->
                        try {
                            refreshClient(
                                params.getProcessUuid(),
                                auth.authState.userId,
                                remoteClient,
                                leRequests,
                                modules
                            )
                            clientIds.add(remoteClient.id)
                            val syncLog = createLog(
                                processUuid = params.getProcessUuid(),
                                clientId = remoteClient.id,
                            )
                            // The log push has its own catch, so a failed push does not undo the
                            // id already collected.
                            try {
                                saveLog.pushLog(LogSyncRepository.Params(syncLog))
                            } catch (e: Throwable) {
                                log.error("Synchronization log error", e)
                            }
                        } catch (e: Throwable) {
                            log.error("Synchronization error", e)
                        }
                    }
                }
            }
        }

        // Reached even when there was nothing to synchronize, so the user is reloaded and requests
        // are completed on every pass that gets this far.
        auth.reloadUserAsync().await()
        markRequestsAsCompleted(leRequests)

        // With no refreshed clients, whether from no work or every client failing, the remover is
        // not called.
        if (clientIds.isEmpty()) {
            return
        }
        deleteClientsExceptIds.removeByIds(ProtocolAssignmentRemover.Params(clientIds.toList()))
    }

}
