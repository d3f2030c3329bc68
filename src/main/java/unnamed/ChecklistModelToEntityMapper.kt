package unnamed

import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.domain.common.protocol.model.Checklist

/** A domain checklist as the row that stores it, field for field. */
class ChecklistModelToEntityMapper : Mapper<Checklist, ChecklistEntity> {
    override fun map(from: Checklist) = ChecklistEntity(from.id, from.sid, from.title, from.description)
}
