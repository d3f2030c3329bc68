package unnamed

import online.solvomex.domain.common.protocol.model.IntervalType

/** The interval type with this server id (none stored: null). */
class GetIntervalTypeBySId(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<online.solvomex.data.protocol.model.IntervalType, IntervalType>,
) {
    suspend operator fun invoke(params: Params): IntervalType? = repository.getIntervalTypeBySid(params.sid)?.let(mapper::map)

    data class Params(val sid: Long)
}
