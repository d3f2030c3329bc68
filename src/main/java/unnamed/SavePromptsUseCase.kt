package unnamed

import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.data.protocol.model.Prompt as PromptEntity

/** Stores the prompts of a stage or phase (SavePrompts builds them from the checklist's answers). */
class SavePromptsUseCase(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Prompt, PromptEntity>,
) {
    suspend operator fun invoke(params: Params) = repository.savePrompts(mapper.mapList(params.prompts))

    data class Params(val prompts: List<Prompt>)
}
