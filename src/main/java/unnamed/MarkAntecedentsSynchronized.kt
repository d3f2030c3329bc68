package unnamed

/** Marks the client's antecedent types with these ids synchronised. */
class MarkAntecedentsSynchronized(private val repository: UndesirableBehaviorRepository) {
    data class Params(val ids: List<String>)

    suspend operator fun invoke(markAntecedentSynchronizedParams: Params) {
        repository.deleteAntecedentTypes(markAntecedentSynchronizedParams.ids)
    }
}
