package unnamed

import online.solvomex.data.protocol.model.Stimulus
import online.solvomex.domain.common.protocol.model.Stimulus as DomainStimulus

/** A stored stimulus by its uuid, or null when none has it. */
class GetStimulusByUuid(
    private val repository: ProtocolRepository2,
    private val mapper: Mapper<Stimulus, DomainStimulus>,
) {
    suspend operator fun invoke(params: Params): DomainStimulus? = repository.getStimulusByUuid(params.uuid)?.let(mapper::map)

    data class Params(val uuid: String)
}
