package unnamed

/** Removes a stage's stimuli whose global stimulus is not among globalUuids (stageSId is the local stage id). */
class DeleteStimuliByStageExceptGlobalUuids(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) = repository.deleteStimuliByStageAndUuids(
        params.stageSId,
        repository.getStimuliByStage(params.stageSId).filter { it.globalUuid !in params.globalUuids }.map { it.uuid }.toTypedArray(),
    )

    data class Params(val stageSId: Long, val globalUuids: List<String>)
}
