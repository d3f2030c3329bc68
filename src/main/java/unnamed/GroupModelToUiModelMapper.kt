/*
 * Copies a domain Group into the UI Group model, field by field.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Group
import online.solvomex.ui.screen.common.protocol.model.Group as GroupUiModel

/** The domain Group to the UI one, field by field (ProtocolMapperFactory.groupModelToUiModelMapper). */
class GroupModelToUiModelMapper : Mapper<Group, GroupUiModel> {
    override fun map(from: Group) = from.run {
        // Named arguments make the copy independent of parameter order. A new required UI
        // parameter fails to compile here until it is supplied.
        GroupUiModel(
            id = id,
            sid = sid,
            uuid = uuid,
            protocolId = protocolId,
            levelUuid = levelUuid,
            index = index,
            isDestroyed = isDestroyed,
        )
    }
}
