/*
 * Looks up an assigned protocol by id and returns it as the screen-layer model. The call's id is
 * copied into the use case's own parameters, and the domain result is converted by the injected
 * mapper.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed as domain_AssignedProtocolDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed

class GetAssignedProtocolDetailedById(
    private val getAssignedProtocolDetailedById: GetAssignedProtocolDetailedByIdUseCase,
    private val mapper: Mapper<domain_AssignedProtocolDetailed, AssignedProtocolDetailed>
) {
    data class Params(
        val id: Long
    )

    suspend operator fun invoke(params: Params): AssignedProtocolDetailed? {
        val input = GetAssignedProtocolDetailedByIdUseCase.Params(id = params.id)
        val result = getAssignedProtocolDetailedById(input)
        /**
         * A null from the use case is passed straight through as null, so the mapper only ever
         * sees a found protocol.
         */
        return result?.let { mapper.map(it) }
    }
}
