package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse.RemoteSynchronizeCounters
import online.solvomex.domain.common.synchronization.model.RemoteSynchronizationCounters

class GetSynchronizationCountersFromRemote(
    private val repository: ClientUserRepository,
    private val mapper: Mapper<RemoteSynchronizeCounters, RemoteSynchronizationCounters>
) {

    suspend operator fun invoke(params: Params): RemoteSynchronizationCounters {
        val response = repository.getSynchronizeCounters(params.instant)
        // An error answer is thrown instead of returning counters, so callers must expect an
        // exception.
        return response.getOrThrow().data.let(mapper::map)
    }

    data class Params(val instant: Instant)
}
