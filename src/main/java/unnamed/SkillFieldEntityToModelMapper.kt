package unnamed

import online.solvomex.data.protocol.model.SkillField as SkillFieldEntity
import online.solvomex.domain.common.protocol.model.SkillField

/** The data-layer SkillField to the domain one, field by field (ProtocolMapperFactory.skillFieldEntityToModelMapper). */
class SkillFieldEntityToModelMapper : Mapper<SkillFieldEntity, SkillField> {
    override fun map(from: SkillFieldEntity) = from.run {
        SkillField(
            id = id,
            name = name,
        )
    }
}
