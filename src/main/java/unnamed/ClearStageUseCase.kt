package unnamed

/** Removes every stimulus of a stage. */
class ClearStageUseCase(private val repository: ProtocolRepository) {
    suspend fun execute(params: Params) = repository.deleteStimuliByStage(params.stageId)

    data class Params(val stageId: Long)
}
