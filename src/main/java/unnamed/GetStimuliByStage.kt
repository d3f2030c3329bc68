/*
 * Loads the stimuli of one stage from the repository and converts each data-layer stimulus into
 * its domain form through the injected mapper.
 */
package unnamed

import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.Stimulus as DomainStimulus

class GetStimuliByStage(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Stimulus, DomainStimulus>,
) {

    suspend operator fun invoke(params: Params): List<DomainStimulus> = this.mapper.mapList(
        this.repository.getStimuliByStage(stageId = params.stageId)
    )

    data class Params(
        val stageId: Long
    )

}
