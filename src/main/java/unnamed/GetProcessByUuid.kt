/*
 * Finds a synchronization process by its UUID string through the repository and maps the entity to
 * the domain model, returning null when none matches.
 */
package unnamed

import online.solvomex.data.synchronization.model.Process as ProcessEntity
import online.solvomex.domain.common.synchronization.model.Process

class GetProcessByUuid(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<ProcessEntity, Process>
) {

    suspend operator fun invoke(params: Params): Process? {
        return repository.getProcessByUuid(params.uuid)?.let(mapper::map)
    }

    data class Params(val uuid: String)
}
