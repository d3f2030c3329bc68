package unnamed

import online.solvomex.data.protocol.model.Prompt as PromptEntity
import online.solvomex.domain.common.protocol.model.Prompt

/** The data-layer Prompt to the domain one, field by field (ProtocolMapperFactory.promptEntityToModelMapper). */
class PromptEntityToModelMapper : Mapper<PromptEntity, Prompt> {
    override fun map(from: PromptEntity) = from.run {
        Prompt(
            protocolId = protocolId,
            stageId = stageId,
            phaseId = phaseId,
            answerId = answerId,
        )
    }
}
