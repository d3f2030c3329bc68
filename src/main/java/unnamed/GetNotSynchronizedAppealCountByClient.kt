package unnamed

/** The number of the client's appeals not yet sent to the server. */
class GetNotSynchronizedAppealCountByClient(private val repository: AppealRepository2) {
    suspend operator fun invoke(params: GetNotSynchronizedAppealCountByClientParams): Long = repository.countAppeals(params.clientId)

    data class GetNotSynchronizedAppealCountByClientParams(val clientId: Long)
}
