package unnamed

import online.solvomex.domain.common.protocol.model.StageGenerate
import online.solvomex.ui.screen.common.protocol.model.StageGenerate as StageGenerateUiModel

/**
 * Maps the stage generate model to its UI model.
 */
class StageGenerateUiMapper : Mapper<StageGenerate, StageGenerateUiModel> {
    override fun map(from: StageGenerate) = StageGenerateUiModel(
        checklistId = from.checklistId,
        answerId = from.answerId,
        attemptCount = from.attemptCount,
    )
}
