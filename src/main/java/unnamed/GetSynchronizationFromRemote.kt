package unnamed

import org.threeten.bp.Instant
import online.solvomex.data.user.api.model.UserSynchronizeResponse
import online.solvomex.domain.synchronization.model.UserSynchronize

class GetSynchronizationFromRemote(
    private val repository: ClientUserRepository,
    private val mapper: Mapper<UserSynchronizeResponse.UserSynchronize, UserSynchronize>
) {

    /**
     * The repository result is unwrapped through getOrThrow; only its inner data field is passed
     * to the mapper.
     */
    suspend operator fun invoke(
        params: Params
    ) = repository
        .synchronizeUser(params.clientId, params.instant)
        .getOrThrow()
        .data
        .let { mapper.map(it) }

    data class Params(
        val clientId: Long,
        val instant: Instant
    )
}
