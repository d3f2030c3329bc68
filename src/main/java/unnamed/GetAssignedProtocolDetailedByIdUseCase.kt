/*
 * Fetches one assigned protocol by id and maps the repository's detail record to the domain model.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed

class GetAssignedProtocolDetailedByIdUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>,
    dispatchers: DispatcherProvider
) {
    suspend operator fun invoke(params: Params): AssignedProtocolDetailed? {
        // A null lookup result skips the mapper and is returned as null.
        return repository.getAssignedProtocolById(params.id)?.let(mapper::map)
    }

    data class Params(
        val id: Long
    )
}
