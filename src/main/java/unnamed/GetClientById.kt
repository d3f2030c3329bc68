/*
 * Looks up a client by id in the repository's local store and maps it to the domain model. It
 * returns null when nothing is stored, and `invoke` wraps a bare id into params.
 */
package unnamed

import online.solvomex.data.user.model.Client
import online.solvomex.domain.common.user.model.Client as DomainClient

class GetClientById(
  private val repository: ClientUserRepository, private val mapper: Mapper<Client, DomainClient>
) {

  suspend fun fetchClient(params: GetClientParams): DomainClient? {
    return repository.getLocalClient(params.clientId)
        ?.let(mapper::map)
  }

  suspend operator fun invoke(clientId: Long) = fetchClient(GetClientParams(clientId))

  data class GetClientParams(val clientId: Long) {
    override fun toString(): String = "Params(clientId=$clientId)"
  }
}
