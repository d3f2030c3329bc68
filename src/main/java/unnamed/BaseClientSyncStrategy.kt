/*
 * Runs client synchronization. refreshClient hands the client to clientSync and then synchronizes
 * modules. The first synchronizeModules overload finds a minimum instant and fetches remote
 * synchronization info. The second overload groups requests by type and calls every matching
 * module once per group. markRequestsAsCompleted saves completed-flagged copies of requests and
 * logs failures instead of throwing them.
 */
package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.Client
import online.solvomex.domain.common.synchronization.model.Request
import online.solvomex.domain.common.synchronization.model.Type
import online.solvomex.domain.synchronization.model.UserSynchronize

abstract class BaseClientSyncStrategy (
    private val clientSync: ClientSync,
    private val getMinSynchronizationInstantWhenProcessCompletedByClient: GetClientUseCase2,
    private val getSynchronizationFromRemote: GetSynchronizationFromRemote,
    private val saveRequests: SaveRequests,
    private val log: Logger
) : ProcessParams(){
    /**
     * Only copies are flagged, so the caller's Request objects stay unchanged; because errors are
     * logged and swallowed, callers cannot tell whether the save happened.
     */
    suspend fun markRequestsAsCompleted(completedRequests: List<Request>) {
        try {
            saveRequests(SaveRequests.Params(completedRequests.map { it.copy(isCompleted = true) }))
        } catch (t: Throwable) {
            log.error("Unable to mark requests as completed", t)
        }
    }

    suspend fun refreshClient(
        token: String,
        requestId: Long,
        client: Client,
        requests: List<Request>,
        modules: Cache
    ) {
        // The client is synchronized before any module runs, and an exception here skips module
        // synchronization entirely.
        clientSync.invoke(ClientSync.Params(requestId, client))
        synchronizeModules(client.id, token, requests, modules.modules)
    }

    fun filterModulesByType(
        type: Type,
        modules: List<SynchronizationUseCase>
    ) =
        when (type) {
            // Because the when is used as a value, it must cover every Type, and each branch
            // returns the full module list unfiltered.
            Type.FULL, Type.APPEAL, Type.BID, Type.PROTOCOL, Type.UNDESIRABLE_BEHAVIOR -> modules
        }

    suspend fun synchronizeModules(
        clientId: Long,
        accessToken: String,
        requests: List<Request>,
        modules: List<SynchronizationUseCase>
    ) {
        // A null result falls back to epoch zero, so synchronization starts from the earliest
        // possible instant.
        val minSynchronizationInstant = getMinSynchronizationInstantWhenProcessCompletedByClient.execute(GetClientUseCase2.Params(clientId))
            ?: Instant.ofEpochMilli(0L)
        val synchronizationInfo = getSynchronizationFromRemote(
            GetSynchronizationFromRemote.Params(clientId, minSynchronizationInstant)
        )
        // The list returned by the overload is discarded here.
        synchronizeModules(
            clientId,
            accessToken,
            modules,
            requests,
            minSynchronizationInstant,
            synchronizationInfo
        )
    }
    suspend fun synchronizeModules(
        clientId: Long,
        accessToken: String,
        modules: List<SynchronizationUseCase>,
        requests: List<Request>,
        minSynchronizeInstant: Instant,
        userSynchronize: UserSynchronize
    ) : List<Request> {
        // For example, requests of types FULL, BID, FULL form two groups (FULL with 2, BID with
        // 1), so three modules give six sequential calls; a throwing module aborts the rest.
        requests.groupBy { it.type }.forEach { (requestType, requestsByType) ->
            filterModulesByType(requestType, modules).forEach { synchronizeModule ->
                synchronizeModule(
                    SynchronizationUseCase.Params(
                        clientId,
                        accessToken,
                        minSynchronizeInstant,
                        userSynchronize,
                        requestsByType
                    )
                )
            }
        }
        // Returns the input list as given, regardless of what the modules did.
        return requests
    }
}
