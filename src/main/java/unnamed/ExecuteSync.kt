/*
 * Records a sync request of the chosen type, then asks the scheduler for an immediate sync for the
 * given client id, which stays null when none is set.
 */
package unnamed

import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest

class ExecuteSync(
    private val synchronization: SyncScheduler,
    private val requestSync: SaveRequestUseCase,
) {

    /**
     * Defaults ask for a FULL sync with no client id.
     */
    data class Params(
        val clientId: Long? = null,
        val type: Type = Type.FULL,
    )

    suspend operator fun invoke(params: Params) = execute(params)

    suspend fun execute(params: Params) {
        val type = params.type
        /**
         * Saves the request first. If saving throws, no sync is enqueued.
         */
        requestSync(SaveRequestUseCase.SaveParams(createRequest(type = type)))
        synchronization.enqueueImmediateSync(params.clientId)
    }
}
