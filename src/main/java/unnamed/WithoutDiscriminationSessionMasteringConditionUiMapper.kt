package unnamed

import online.solvomex.domain.common.protocol.model.WithoutDiscriminationSessionMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.WithoutDiscriminationSessionMasteringCondition as WithoutDiscriminationSessionMasteringConditionUiModel

/**
 * Maps the without discrimination session mastering condition model to its UI model.
 */
class WithoutDiscriminationSessionMasteringConditionUiMapper : Mapper<WithoutDiscriminationSessionMasteringCondition, WithoutDiscriminationSessionMasteringConditionUiModel> {
    override fun map(from: WithoutDiscriminationSessionMasteringCondition) = WithoutDiscriminationSessionMasteringConditionUiModel(
        percent = from.percent,
        trialCount = from.trialCount,
        sessionCount = from.sessionCount,
    )
}
