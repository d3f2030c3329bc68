/*
 * Maps domain intervals to data entities and saves them through the repository as one array.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Interval

/** Stores a protocol's intervals. */
class SaveIntervals(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Interval, online.solvomex.data.protocol.model.Interval>,
) {
    /**
     * Returns whatever saveIntervals returns.
     */
    suspend operator fun invoke(params: Params) = repository.saveIntervals(mapper.mapList(params.intervals).toTypedArray())

    data class Params(val intervals: List<Interval>)
}
