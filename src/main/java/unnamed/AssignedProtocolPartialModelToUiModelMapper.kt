/*
 * Maps the domain partial assigned protocol to its UI counterpart by copying its six fields
 * unchanged, with no lookups or conversions.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.AssignedProtocolPartial
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolPartial as AssignedProtocolPartialUiModel

/** The domain AssignedProtocolPartial to the UI one, field by field (ProtocolMapperFactory.assignedProtocolPartialModelToUiModelMapper). */
class AssignedProtocolPartialModelToUiModelMapper : Mapper<AssignedProtocolPartial, AssignedProtocolPartialUiModel> {
    /**
     * from.run brings the source's properties into scope, so each named argument below takes the
     * field of the same name.
     */
    override fun map(from: AssignedProtocolPartial) = from.run {
        AssignedProtocolPartialUiModel(
            id = id,
            protocolId = protocolId,
            assigneeId = assigneeId,
            title = title,
            statusId = statusId,
            isSynchronized = isSynchronized,
        )
    }
}
