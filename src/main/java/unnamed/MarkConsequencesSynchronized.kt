package unnamed

/** Marks the client's consequence types with these ids synchronised. */
class MarkConsequencesSynchronized(private val repository: UndesirableBehaviorRepository) {
    data class Params(val ids: List<String>)

    suspend operator fun invoke(markConsequencesSynchronizedParams: Params) {
        repository.deleteConsequenceTypes(markConsequencesSynchronizedParams.ids)
    }
}
