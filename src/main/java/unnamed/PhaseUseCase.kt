package unnamed

/** Removes a phase's prompts before SavePrompts stores the ones the server sent. */
class PhaseUseCase(private val repository: ProtocolRepository) {
    suspend fun updatePhase(params: PhaseParams) = repository.deletePrompt(params.phaseId)

    data class PhaseParams(val phaseId: Long)
}
