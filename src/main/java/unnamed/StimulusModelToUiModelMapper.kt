/*
 * Copies a domain Stimulus into the UI Stimulus field by field with no conversion, so matching
 * fields must keep the same types. A field added to either model is not carried over until it is
 * added here.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus as StimulusUiModel

/**
 * Maps the stimulus model to its UI model.
 */
class StimulusModelToUiModelMapper : Mapper<Stimulus, StimulusUiModel> {
    /**
     * Named arguments keep the mapping independent of constructor parameter order.
     */
    override fun map(from: Stimulus) = StimulusUiModel(
        id = from.id,
        uuid = from.uuid,
        serverId = from.serverId,
        globalId = from.globalId,
        globalUuid = from.globalUuid,
        protocolId = from.protocolId,
        stageId = from.stageId,
        phaseId = from.phaseId,
        index = from.index,
        title = from.title,
        description = from.description,
        fieldIndex = from.fieldIndex,
        isActive = from.isActive,
    )
}
