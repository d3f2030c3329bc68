package unnamed

import online.solvomex.data.synchronization.model.Process as ProcessEntity
import online.solvomex.domain.common.synchronization.model.Process

/** The latest synchronization process, or null when there is none. */
class GetLatestProcess(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<ProcessEntity, Process>,
) {
    suspend operator fun invoke(): Process? = repository.getProcesses()?.let(mapper::map)
}
