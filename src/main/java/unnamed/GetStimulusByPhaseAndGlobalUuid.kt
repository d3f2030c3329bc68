package unnamed

import online.solvomex.domain.common.protocol.model.Stimulus

/** A phase's stimulus of one global stimulus, found among its stage's stimuli (none: null). */
class GetStimulusByPhaseAndGlobalUuid(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<online.solvomex.data.protocol.model.Stimulus, Stimulus>,
) {
    suspend operator fun invoke(params: Params): Stimulus? {
        val phase = repository.getPhase(params.phaseId) ?: return null
        return repository.getStimuliByStage(phase.stageId)
            .firstOrNull { it.phaseId == params.phaseId && it.globalUuid == params.globalUuid }
            ?.let(mapper::map)
    }

    data class Params(val phaseId: Long, val globalUuid: String)
}
