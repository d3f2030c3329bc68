package unnamed

import online.solvomex.ui.screen.common.synchronization.model.Type

class ExecuteSync(
    private val synchronization: SyncScheduler,
    private val requestSync: SaveRequestUseCase,
) {

    /**
     * Defaults are a null clientId passed straight through and a FULL sync.
     */
    data class Params(
        val clientId: Long? = null,
        val type: Type = Type.FULL,
    )

    suspend fun execute(params: Params) {
        val type = params.type
        /**
         * Saves the request first. If submitRequest throws, no sync is enqueued.
         */
        requestSync.submitRequest(SaveRequestUseCase.SaveRequestParams(type))
        synchronization.enqueueImmediateSync(params.clientId)
    }
}
