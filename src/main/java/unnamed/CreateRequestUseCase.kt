/*
 * Builds a request of the given type and persists it, returning whatever Long the save step
 * yields.
 */
package unnamed

import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.common.synchronization.model.createRequest

class CreateRequestUseCase(
    private val saveRequest: SaveRequestUseCase,
) {
    suspend fun submitRequest(params: Params): Long {
        val request = createRequest(type = params.type)

        // Failures from saving propagate unchanged to the caller.
        return saveRequest(
            SaveRequestUseCase.SaveParams(
                request
            )
        )
    }

    data class Params(val type: Type)
}
