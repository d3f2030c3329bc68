package unnamed

/** How many of the client's undesirable behaviour records the server does not have yet. */
class GetNotSynchronizedUndesirableBehaviorCountByClient(private val repository: UndesirableBehaviorRepository) {
    data class Params(val clientId: Long)

    suspend operator fun invoke(params: Params): Long = repository.getBehaviorCount(params.clientId)
}
