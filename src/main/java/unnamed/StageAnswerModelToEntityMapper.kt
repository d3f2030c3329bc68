package unnamed

import online.solvomex.data.protocol.model.StageAnswer as StageAnswerEntity
import online.solvomex.domain.common.protocol.model.StageAnswer

/** The domain StageAnswer to the data-layer one, field by field (ProtocolMapperFactory.stageAnswerModelToEntityMapper). */
class StageAnswerModelToEntityMapper : Mapper<StageAnswer, StageAnswerEntity> {
    override fun map(from: StageAnswer) = from.run {
        StageAnswerEntity(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answerId = answerId,
        )
    }
}
