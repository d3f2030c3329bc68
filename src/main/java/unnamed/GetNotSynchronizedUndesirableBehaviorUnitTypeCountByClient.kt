package unnamed

/** How many of the client's unit types (antecedents, behaviours, consequences …) the server does not have yet. */
class GetNotSynchronizedUndesirableBehaviorUnitTypeCountByClient(private val repository: UndesirableBehaviorRepository) {
    data class Params(val clientId: Long)

    suspend operator fun invoke(params: Params): Long = repository.getConsequenceCount(params.clientId)
}
