/*
 * Copies a domain DTT mastering condition into its UI model, its four fields unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTMasteringCondition
import online.solvomex.ui.screen.common.protocol.model.DTTMasteringCondition as DTTMasteringConditionUiModel

/**
 * Maps the dtt mastering condition model to its UI model.
 */
class DttMasteringConditionModelToUiModelMapper : Mapper<DTTMasteringCondition, DTTMasteringConditionUiModel> {
    /**
     * Nothing is rounded or checked here. trialCount, sessionCount and ratio reach the UI as they
     * are in the domain model.
     */
    override fun map(from: DTTMasteringCondition) = DTTMasteringConditionUiModel(
        id = from.id,
        trialCount = from.trialCount,
        sessionCount = from.sessionCount,
        ratio = from.ratio,
    )
}
