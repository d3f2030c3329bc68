package unnamed

import online.solvomex.data.protocol.model.ChecklistAnswer as ChecklistAnswerEntity
import online.solvomex.domain.common.protocol.model.ChecklistAnswer

/** A stored checklist answer read into the domain model, field for field. */
class ChecklistAnswerEntityToModelMapper : Mapper<ChecklistAnswerEntity, ChecklistAnswer> {
    override fun map(from: ChecklistAnswerEntity) = ChecklistAnswer(
        from.id, from.sid, from.checklistId, from.title, from.description, from.customTitle,
        from.color, from.isHimself, from.isPrompt, from.index, from.level, from.userId
    )
}
