/*
 * Converts domain intervals to data-layer intervals and saves them all through the repository in
 * one call.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Interval

class PostIntervals(
    private val repository: ProtocolRepository,
    private val mapper: Mapper<Interval, online.solvomex.data.protocol.model.Interval>,
) {
    suspend operator fun invoke(params: Params) =
         mapper.mapList(params.intervals).toTypedArray().let { repository.saveIntervals(it) }

    data class Params(val intervals: List<Interval>)
}
