package unnamed

import online.solvomex.domain.common.protocol.model.ChecklistAnswer
import online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer as ChecklistAnswerUiModel

/** A checklist answer as the protocol screens show it (ProtocolMapperFactory names this mapper). */
class ChecklistAnswerModelToUiModelMapper : Mapper<ChecklistAnswer, ChecklistAnswerUiModel> {
    override fun map(from: ChecklistAnswer) = ChecklistAnswerUiModel(
        from.id, from.sid, from.checklistId, from.title, from.description, from.customTitle, from.color,
        from.isHimself, from.isPrompt, from.index, from.level,
    )
}
