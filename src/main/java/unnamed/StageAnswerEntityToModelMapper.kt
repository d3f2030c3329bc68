package unnamed

import online.solvomex.data.protocol.model.StageAnswer as StageAnswerEntity
import online.solvomex.domain.common.protocol.model.StageAnswer

/** The data-layer StageAnswer to the domain one, field by field (ProtocolMapperFactory.stageAnswerEntityToModelMapper). */
class StageAnswerEntityToModelMapper : Mapper<StageAnswerEntity, StageAnswer> {
    override fun map(from: StageAnswerEntity) = from.run {
        StageAnswer(
            id = id,
            protocolId = protocolId,
            stageId = stageId,
            answerId = answerId,
        )
    }
}
