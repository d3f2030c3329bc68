package unnamed

import online.solvomex.domain.common.protocol.model.SentenceStructureSessionMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.SentenceStructureSessionMasteringCondition as SentenceStructureSessionMasteringConditionUiModel

/**
 * Maps the sentence structure session mastering condition model to its UI model.
 */
class SentenceStructureSessionMasteringConditionUiMapper : Mapper<SentenceStructureSessionMasteringCondition, SentenceStructureSessionMasteringConditionUiModel> {
    override fun map(from: SentenceStructureSessionMasteringCondition) = SentenceStructureSessionMasteringConditionUiModel(
        percent = from.percent,
        trialCount = from.trialCount,
        sessionCount = from.sessionCount,
    )
}
