/*
 * Synchronizes the signed-in user as their own client, driven by `execute`. It derives a start
 * instant, reads the local unsynchronized count and the remote counters, and folds the counters
 * into an expected request count. When either count is positive, it stores that count on the
 * process and refreshes a client built from the current user. After that, it always reloads the
 * user and marks the earlier fetched requests completed. Removal by ids runs only when a refresh
 * succeeded.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.Client
import online.solvomex.data.user.api.model.ClinicalCenter
import online.solvomex.domain.common.synchronization.model.createLog
import online.solvomex.domain.common.user.model.User

/**
 * Synchronization strategy for the signed-in user acting as their own client.
 * When the remote counters or the local unsynchronized count are positive, the process
 * progress is updated and the user's own client is refreshed; afterwards the user is
 * reloaded, uncompleted requests are marked as completed and all other clients are removed.
 */
class SelfClientSyncStrategy(
    private val auth: AuthManager,
    clientSync: ClientSync,
    private val modules: Cache,
    private val getMinSynchronizationInstantWhenProcessCompletedByClient: GetClientUseCase2,
    getSynchronizationFromRemote: GetSynchronizationFromRemote,
    private val getSynchronizationCountersFromRemote: GetSynchronizationCountersFromRemote,
    private val getUnSynchronizationCountByClient: GetUnSynchronizationCountByClient,
    private val getUncompletedRequests: GetUncompletedRequests,
    private val deleteClientsExceptIds: ProtocolAssignmentRemover,
    private val getProcessByUuid: GetProcessByUuid,
    saveRequests: SaveRequests,
    private val saveProcess: SaveProcess,
    private val saveLog: LogSyncRepository,
    private val log: Logger
) : BaseClientSyncStrategy(
    clientSync = clientSync,
    getMinSynchronizationInstantWhenProcessCompletedByClient = getMinSynchronizationInstantWhenProcessCompletedByClient,
    getSynchronizationFromRemote = getSynchronizationFromRemote,
    saveRequests = saveRequests,
    log = log
) {

    /**
     * Runs the synchronization for the process identified by [params].
     */
    override suspend fun execute(params: ProcessParams.Params) {

        // Holds only ids whose refresh finished without throwing, so here it ends with at most one
        // id.
        val clientIds = mutableSetOf<Long>()

        // A null result falls back to epoch zero, so the remote counters are then requested from
        // the earliest instant.
        val minInstant = getMinSynchronizationInstantWhenProcessCompletedByClient
            .execute(GetClientUseCase2.Params(auth.authState.userId))
            ?: Instant.ofEpochMilli(0L)

        // A null local count is treated as zero.
        val unSynchronizationCount = getUnSynchronizationCountByClient
            .invoke(GetUnSynchronizationCountByClient.Params(auth.authState.userId)) ?: 0

        val counters = getSynchronizationCountersFromRemote(
            GetSynchronizationCountersFromRemote.Params(minInstant)
        )

        // Only assignedProtocols adds its full value. Each other category adds at most 1, and the
        // four undesirable-behavior type counters share a single 1. For example, assignedProtocols
        // 3, appeals 5, clients 2 and the rest 0 give 3 + 1 + 1 = 5.
        val remoteCount = (
            counters.assignedProtocols +
            (if (counters.appeals > 0) 1 else 0) +
            (if (counters.appealTypes > 0) 1 else 0) +
            (if (counters.bids > 0) 1 else 0) +
            (if (counters.undesirableBehaviors > 0) 1 else 0) +
            (
                if (
                    counters.undesirableBehaviorAntecedentTypes > 0 ||
                    counters.undesirableBehaviorBehaviorTypes > 0 ||
                    counters.undesirableBehaviorConsequencesTypes > 0 ||
                    counters.undesirableBehaviorConsequenceInBehaviorsTypes > 0
                ) {
                    1
                } else {
                    0
                }
            ) +
                (if (counters.clients > 0) 1 else 0)
            ).toInt()

        // Fetched once, before any refresh. The same list goes to refreshClient and is later
        // marked completed, even when the refresh is skipped.
        val uncompletedRequests = getUncompletedRequests()

        if (remoteCount > 0 || unSynchronizationCount > 0) {

            val process = getProcessByUuid(GetProcessByUuid.Params(params.processUuid))
            // The remote estimate wins when positive; otherwise the local count is used (remote 0,
            // local 4 gives 4). If no process matches the uuid, nothing is saved.
            process?.copy(expectedRequestCount = if (remoteCount > 0) remoteCount else unSynchronizationCount)
                ?.let { saveProcess(SaveProcess.Params(it)) }

            // With no user, no client is refreshed and clientIds stays empty. Fields the user
            // lacks are filled with empty strings, nulls and ClinicalCenter(0, "").
            currentUser()?.let { user ->

                val client = Client(
                    id = user.id,
                    username = user.username,
                    displayName = user.displayName,
                    code = "",
                    hash = "",
                    hoursWithTherapist = null,
                    hoursWithParents = null,
                    entitiesUpdatedAt = null,
                    clinicalCenter = ClinicalCenter(0, ""),
                    timeZone = user.timezone.id
                )

                // Catching here keeps a failed refresh from skipping the user reload and request
                // completion below.
                try {
                    refreshClient(
                        params.processUuid,
                        auth.authState.userId,
                        client,
                        uncompletedRequests,
                        modules
                    )

                    // Recorded only after refreshClient returns normally.
                    clientIds.add(client.id)

                    val log = createLog(
                        processUuid = params.processUuid,
                        clientId = client.id
                    )

                    // A separate try keeps a log push failure from being reported as a sync
                    // failure; the id is already recorded.
                    try {
                        saveLog.pushLog(LogSyncRepository.Params(log))
                    } catch (t: Throwable) {
                        // `this.log` is needed because the local `log` shadows the logger.
                        this.log.error("Synchronization log error.", t)
                    }
                } catch (t: Throwable) {
                    // The local `log` is out of scope here, so this reaches the logger.
                    log.error("Synchronization error.", t)
                }
            }
        }

        // Waits for the reload to finish before requests are marked completed.
        auth.reloadUserAsync().await()

        markRequestsAsCompleted(uncompletedRequests)

        // Without a refreshed client, removal is skipped.
        if (clientIds.isEmpty()) {
            return
        }

        deleteClientsExceptIds.removeByIds(
            ProtocolAssignmentRemover.Params(
                clientIds.toList()
            )
        )
    }

    /**
     * Returns the currently authenticated user as seen by [AuthManager].
     */
    fun currentUser(): User? = auth.user
}
