package unnamed

import online.solvomex.data.protocol.model.IntervalType as IntervalTypeEntity
import online.solvomex.domain.common.protocol.model.IntervalType

/** The data-layer IntervalType to the domain one, field by field (ProtocolMapperFactory.intervalTypeEntityToModelMapper). */
class IntervalTypeEntityToModelMapper : Mapper<IntervalTypeEntity, IntervalType> {
    override fun map(from: IntervalTypeEntity) = from.run {
        IntervalType(
            id = id,
            sid = sid,
            name = name,
        )
    }
}
