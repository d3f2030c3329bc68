package unnamed

import online.solvomex.data.protocol.model.Level as LevelEntity
import online.solvomex.domain.common.protocol.model.Level

/** The data-layer Level to the domain one, field by field (ProtocolMapperFactory.levelEntityToModelMapper). */
class LevelEntityToModelMapper : Mapper<LevelEntity, Level> {
    override fun map(from: LevelEntity) = from.run {
        Level(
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
