/*
 * Looks up a locally stored client by id and maps the database entity to the domain client,
 * returning null when the repository finds none.
 */
package unnamed

import online.solvomex.domain.common.user.model.Client
import online.solvomex.data.user.model.Client as DbClient

class GetClientUseCase(
    private val clientEntityToClientModelMapper: Mapper<DbClient, Client>,
    private val userRepository: ClientUserRepository
): SuspendInteractor<GetClientUseCase.Params, Client?>() {

    override suspend fun doWork(params: Params): Client? =
        userRepository.getLocalClient(params.clientId)?.let {
            clientEntityToClientModelMapper.map(it)
        }

    data class Params(val clientId: Long)
}
