package unnamed

import online.solvomex.data.protocol.model.Level as LevelEntity
import online.solvomex.domain.common.protocol.model.Level

/** The domain Level to the data-layer one, field by field (ProtocolMapperFactory.levelModelToEntityMapper). */
class LevelModelToEntityMapper : Mapper<Level, LevelEntity> {
    override fun map(from: Level) = from.run {
        LevelEntity(
            id = id,
            sid = sid,
            uuid = uuid,
            protocolId = protocolId,
            phaseId = phaseId,
            index = index,
            description = description,
        )
    }
}
