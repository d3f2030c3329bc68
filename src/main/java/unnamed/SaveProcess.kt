package unnamed

import online.solvomex.data.synchronization.model.Process as ProcessEntity
import online.solvomex.domain.common.synchronization.model.Process

/** Stores a synchronization process, merged by uuid with the one already stored; gives its id. */
class SaveProcess(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<Process, ProcessEntity>,
) {
    suspend operator fun invoke(params: Params): Long = repository.insertProcess(mapper.map(params.process))

    data class Params(val process: Process)
}
