/*
 * Use case that reads the pending requests from the synchronization repository and converts the
 * whole list through the mapper into the domain Request model.
 */
package unnamed

import online.solvomex.data.synchronization.model.Request

class GetUncompletedRequests(
    private val repository: SynchronizationRepository,
    private val mapper: Mapper<Request, online.solvomex.domain.common.synchronization.model.Request>
) {

    suspend operator fun invoke(): List<online.solvomex.domain.common.synchronization.model.Request> {
        val requests = repository.getPendingRequests()
        return mapper.mapList(requests)
    }
}
