/*
 * Synchronizes one client's data with the remote side. It reads the local minimum synchronization
 * instant and the count of unsynchronized items, then fetches remote counters since that instant.
 * From these it derives an expected request count and stores it on the process record. Next it
 * loads the remote client and passes it to the base class refreshClient, and then pushes a sync
 * log. Last, it reloads the user and marks the fetched uncompleted requests as completed.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.Client
import online.solvomex.domain.common.synchronization.model.Log
import online.solvomex.domain.common.synchronization.model.RemoteSynchronizationCounters
import online.solvomex.domain.common.synchronization.model.createLog

public class SingleClientSyncStrategy(
    private val auth: AuthManager,
    clientSync: ClientSync,
    private val modules: Cache,
    private val getMinSynchronizationInstantWhenProcessCompletedByClient: GetClientUseCase2,
    getSynchronizationFromRemote: GetSynchronizationFromRemote,
    private val getSynchronizationCountersFromRemote: GetSynchronizationCountersFromRemote,
    private val getUnSynchronizationCountByClient: GetUnSynchronizationCountByClient,
    private val getUncompletedRequests: GetUncompletedRequests,
    private val getProcessByUuid: GetProcessByUuid,
    saveRequests: SaveRequests,
    private val saveProcess: SaveProcess,
    private val saveLog: LogSyncRepository,
    private val userRepository: ClientUserRepository,
    private val log: Logger
) : BaseClientSyncStrategy(
    clientSync = clientSync,
    getMinSynchronizationInstantWhenProcessCompletedByClient = getMinSynchronizationInstantWhenProcessCompletedByClient,
    getSynchronizationFromRemote = getSynchronizationFromRemote,
    saveRequests = saveRequests,
    log = log
) {

    /**
     * checkNotNull throws IllegalStateException when the params carry no client id.
     */
    override suspend fun execute(params: ProcessParams.Params) {
        val clientId = checkNotNull(params.clientId)

        // When there is no stored instant, the epoch is used, so the remote counters span all of
        // the client's history.
        val minSynchronizationInstant = getMinSynchronizationInstantWhenProcessCompletedByClient.execute(
            GetClientUseCase2.Params(clientId)
        ) ?: Instant.ofEpochMilli(0L)

        val unSyncCount = getUnSynchronizationCountByClient(GetUnSynchronizationCountByClient.Params(clientId)) ?: 0

        val remoteCounters: RemoteSynchronizationCounters =
            getSynchronizationCountersFromRemote(GetSynchronizationCountersFromRemote.Params(minSynchronizationInstant))

        // Assigned protocols count one by one; every other non-empty category counts as a single step.
        val count = remoteCounters.assignedProtocols
                .plus(
                    other = listOf(
                        remoteCounters.appeals > 0,
                        remoteCounters.appealTypes > 0,
                        remoteCounters.bids > 0,
                        remoteCounters.undesirableBehaviors > 0,
                        remoteCounters.undesirableBehaviorAntecedentTypes > 0 ||
                            remoteCounters.undesirableBehaviorBehaviorTypes > 0 ||
                            remoteCounters.undesirableBehaviorConsequencesTypes > 0 ||
                            remoteCounters.undesirableBehaviorConsequenceInBehaviorsTypes > 0
                    )
                        .count { b -> b }
                )
            .plus(other = if (remoteCounters.clients > 0) 1 else 0)
            .toInt()

        // The requests are fetched once, before any refresh. The same list goes to refreshClient
        // and is marked completed at the end, even when no refresh happens.
        val uncompletedRequests = getUncompletedRequests()

        // Example: assignedProtocols 3, appeals 5, bids 0, a nonzero undesirable-behavior type
        // counter and clients 1 give count 3 + 2 + 1 = 6, and expectedRequestCount is 6. With
        // count 0 and unSyncCount 4 it would be 4.
        if (count > 0 || unSyncCount > 0) {
            // If no process exists for the uuid, the null-safe chain skips the save.
            getProcessByUuid(GetProcessByUuid.Params(params.processUuid))
                ?.copy(
                    expectedRequestCount = if (count > 0) count else unSyncCount
                )?.let {
                    saveProcess(SaveProcess.Params(it))
                }

            // This call sits outside the try, so if it fails the exception leaves execute and the
            // user reload and request marking are skipped.
            val userRemote: Client = userRepository.getRemoteClient(clientId).getOrThrow().data
            try {
                refreshClient(
                    params.processUuid,
                    auth.authState.userId,
                    userRemote,
                    uncompletedRequests,
                    modules
                )
                val syncLog: Log = createLog(processUuid = params.processUuid, clientId = userRemote.id)
                // A failed log push is caught on its own, so it is reported as a log error and is
                // not reported as a synchronization error.
                try {
                    saveLog.pushLog(LogSyncRepository.Params(syncLog))
                } catch (t: Throwable) {
                    log.error("Synchronization log error.", t)
                }
            } catch (t: Throwable) {
                log.error("Synchronization error.", t)
            }
        }

        // Runs whether or not the sync branch ran. await suspends until the reload finishes, and
        // only then are the requests marked.
        auth.reloadUserAsync().await()
        markRequestsAsCompleted(uncompletedRequests)
    }

}
