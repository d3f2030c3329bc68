package unnamed

import online.solvomex.domain.common.protocol.model.Interval

/** A phase's interval of one interval type (none stored: null). */
class GetIntervalByPhaseAndType(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<online.solvomex.data.protocol.model.Interval, Interval>,
) {
    suspend operator fun invoke(params: Params): Interval? =
        repository.getIntervalByProtocolAndIndex(params.phaseId, params.typeId)?.let(mapper::map)

    data class Params(val phaseId: Long, val typeId: Long)
}
