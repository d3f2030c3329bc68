package unnamed

/** Removes a stage's prompts before SavePrompts stores the ones the server sent. */
class DeletePromptsByStage(private val repository: ProtocolRepository) {
    suspend operator fun invoke(params: Params) = repository.deletePromptsByParent(params.stageId)

    data class Params(val stageId: Long)
}
