/*
 * Loads the stimuli of one protocol stage from the repository and converts each stored entity into
 * its domain model.
 */
package unnamed

import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.Stimulus as DomainStimulus

class GetStageStimuliUseCase(
    private val protocolRepository: ProtocolRepository,
    private val stimulusEntityToStimulusModelMapper: Mapper<Stimulus, DomainStimulus>,
) : SuspendInteractor<GetStageStimuliUseCase.Params, List<DomainStimulus>>() {
    /**
     * Runs the repository query first, then hands the whole result to ListMapper with the
     * per-stimulus mapper.
     */
    override suspend fun doWork(params: Params): List<DomainStimulus> {
        return protocolRepository.getStimuliByStage(params.stageId)
            .let { ListMapper.map(stimulusEntityToStimulusModelMapper, it) }
    }

    data class Params(val stageId: Long)
}
