/*
 * Copies domain DTT phase settings into the UI model, its seven fields unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.DTTPhaseSettings
import online.solvomex.ui.screen.common.protocol.model.DTTPhaseSettings as DTTPhaseSettingsUiModel

/**
 * Maps the dtt phase settings model to its UI model.
 */
class DttPhaseSettingsModelToUiModelMapper : Mapper<DTTPhaseSettings, DTTPhaseSettingsUiModel> {
    /**
     * minFieldCount and maxFieldCount are not compared or clamped here. executionSecondsLimit
     * stays in seconds.
     */
    override fun map(from: DTTPhaseSettings) = DTTPhaseSettingsUiModel(
        id = from.id,
        protocolId = from.protocolId,
        phaseId = from.phaseId,
        isFieldsEnabled = from.isFieldsEnabled,
        minFieldCount = from.minFieldCount,
        maxFieldCount = from.maxFieldCount,
        executionSecondsLimit = from.executionSecondsLimit,
    )
}
