package unnamed

import online.solvomex.data.protocol.model.PhaseType as PhaseTypeEntity
import online.solvomex.domain.common.protocol.model.PhaseType

/** The domain PhaseType to the data-layer one, field by field (ProtocolMapperFactory.phaseTypeModelToEntityMapper). */
class PhaseTypeModelToEntityMapper : Mapper<PhaseType, PhaseTypeEntity> {
    override fun map(from: PhaseType) = from.run {
        PhaseTypeEntity(
            id = id,
            index = index,
            title = title,
            color = color,
        )
    }
}
