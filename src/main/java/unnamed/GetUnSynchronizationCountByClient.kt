package unnamed

/** The number of one client's local changes not yet sent to the server. */
class GetUnSynchronizationCountByClient(private val repository: SynchronizationRepository) {
    suspend operator fun invoke(params: Params): Int? = repository.countOlderThan(params.clientId)

    data class Params(val clientId: Long)
}
