package unnamed

import online.solvomex.data.protocol.model.Checklist as ChecklistEntity
import online.solvomex.domain.common.protocol.model.Checklist

/** A stored checklist read into the domain model, field for field. */
class ChecklistEntityToModelMapper : Mapper<ChecklistEntity, Checklist> {
    override fun map(from: ChecklistEntity) = Checklist(from.id, from.sid, from.title, from.description)
}
