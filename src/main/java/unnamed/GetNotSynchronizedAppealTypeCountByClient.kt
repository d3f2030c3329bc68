package unnamed

/** The number of the client's appeal types not yet sent to the server. */
class GetNotSynchronizedAppealTypeCountByClient(private val repository: AppealRepository2) {
    suspend operator fun invoke(params: Params): Long = repository.countAppealTypes(params.clientId)

    data class Params(val clientId: Long)
}
