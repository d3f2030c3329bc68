package unnamed

/** Marks the client's behaviour types with these ids synchronised. */
class MarkBehaviorsSynchronized(private val repository: UndesirableBehaviorRepository) {
    data class Params(val ids: List<String>)

    suspend operator fun invoke(markBehaviorsSynchronizedParams: Params) {
        repository.deleteBehaviorTypes(markBehaviorsSynchronizedParams.ids)
    }
}
