package unnamed

import online.solvomex.data.synchronization.model.Request as RequestEntity
import online.solvomex.domain.common.synchronization.model.Request

/** Stores the given synchronization requests, e.g. once they are completed. */
class SaveRequests(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<Request, RequestEntity>,
) {
    suspend operator fun invoke(params: Params) {
        repository.markSynced(params.requests.map(mapper::map))
    }

    data class Params(val requests: List<Request>)
}
