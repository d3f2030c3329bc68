/*
 * Builds a new data-layer Interval from a domain one by handing each of its six values to the
 * constructor by name; no value is checked, converted or defaulted on the way.
 */
package unnamed

import online.solvomex.data.protocol.model.Interval as IntervalEntity
import online.solvomex.domain.common.protocol.model.Interval

/** The domain Interval to the data-layer one, field by field (ProtocolMapperFactory.intervalModelToEntityMapper). */
class IntervalModelToEntityMapper : Mapper<Interval, IntervalEntity> {
    override fun map(from: Interval) = from.run {
        IntervalEntity(
            id = id,
            sid = sid,
            protocolId = protocolId,
            phaseId = phaseId,
            typeId = typeId,
            iterationCount = iterationCount,
        )
    }
}
