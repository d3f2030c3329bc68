/*
 * Converts a domain StimulusDetailed into its UI form. It passes the nested stimulus through the
 * injected stimulus mapper and wraps the result.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Stimulus
import online.solvomex.ui.screen.common.protocol.model.Stimulus as StimulusUiModel
import online.solvomex.domain.common.protocol.model.StimulusDetailed
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed as StimulusDetailedUiModel

/**
 * Maps the stimulus detailed model to its UI model.
 */
class StimulusDetailedModelToUiModelMapper(
    private val stimulusMapper: Mapper<Stimulus, StimulusUiModel>,
) : Mapper<StimulusDetailed, StimulusDetailedUiModel> {
    /**
     * Built from from.stimulus alone, so stimulusMapper's conversion applies unchanged.
     */
    override fun map(from: StimulusDetailed) = StimulusDetailedUiModel(
        stimulus = stimulusMapper.map(from.stimulus),
    )
}
