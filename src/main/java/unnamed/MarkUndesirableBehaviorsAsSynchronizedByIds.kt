package unnamed

/** Marks the undesirable behaviour records with these ids synchronised. */
class MarkUndesirableBehaviorsAsSynchronizedByIds(private val repository: UndesirableBehaviorRepository) {
    data class Params(val ids: List<String>)

    suspend operator fun invoke(params: Params) {
        repository.deleteUndesirableBehaviors(params.ids)
    }
}
