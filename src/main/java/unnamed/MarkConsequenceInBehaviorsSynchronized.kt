package unnamed

/** Marks the client's consequence-in-behaviour types with these ids synchronised. */
class MarkConsequenceInBehaviorsSynchronized(private val repository: UndesirableBehaviorRepository) {
    data class Params(val ids: List<String>)

    suspend operator fun invoke(markConsequenceInBehaviorsSynchronizedParams: Params) {
        repository.deleteUnitTypes(markConsequenceInBehaviorsSynchronizedParams.ids)
    }
}
