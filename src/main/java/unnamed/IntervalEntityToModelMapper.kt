/*
 * Copies each field of a stored interval into a new domain Interval under the same names. Nothing
 * is converted, filtered or checked.
 */
package unnamed

import online.solvomex.data.protocol.model.Interval as IntervalEntity
import online.solvomex.domain.common.protocol.model.Interval

/** The data-layer Interval to the domain one, field by field (ProtocolMapperFactory.intervalEntityToModelMapper). */
class IntervalEntityToModelMapper : Mapper<IntervalEntity, Interval> {
    override fun map(from: IntervalEntity) = from.run {
        Interval(
            id = id,
            sid = sid,
            protocolId = protocolId,
            phaseId = phaseId,
            typeId = typeId,
            iterationCount = iterationCount,
        )
    }
}
