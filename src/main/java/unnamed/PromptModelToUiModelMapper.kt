/*
 * Copies a domain prompt's protocol, stage, phase and answer ids unchanged into a new UI prompt,
 * building a fresh object on each call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Prompt
import online.solvomex.ui.screen.common.protocol.model.Prompt as PromptUiModel

/**
 * Maps the prompt model to its UI model.
 */
class PromptModelToUiModelMapper : Mapper<Prompt, PromptUiModel> {
    override fun map(from: Prompt) = PromptUiModel(
        protocolId = from.protocolId,
        stageId = from.stageId,
        phaseId = from.phaseId,
        answerId = from.answerId,
    )
}
