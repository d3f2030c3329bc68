package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial

/**
 * One row of a page of assigned protocols (AssignedProtocolSummary, the result model the DAO reads)
 * as the domain partial protocol, field by field.
 */
class AssignedProtocolPartialResultModelToModelMapper : Mapper<AssignedProtocolSummary, AssignedProtocolPartial> {
    override fun map(from: AssignedProtocolSummary) = from.run {
        AssignedProtocolPartial(id, protocolId, assigneeId, title, statusId, isSynchronized)
    }
}
