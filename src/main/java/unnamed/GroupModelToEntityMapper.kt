package unnamed

import online.solvomex.data.protocol.model.Group as GroupEntity
import online.solvomex.domain.common.protocol.model.Group

/** The domain Group to the data-layer one, field by field (ProtocolMapperFactory.groupModelToEntityMapper). */
class GroupModelToEntityMapper : Mapper<Group, GroupEntity> {
    override fun map(from: Group) = from.run {
        GroupEntity(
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
