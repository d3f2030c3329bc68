/*
 * Copies a domain checklist into the checklist model the screens use. Id, sid, title and
 * description are passed by name, unchanged.
 */
package unnamed

import online.solvomex.domain.common.protocol.model.Checklist
import online.solvomex.ui.screen.common.protocol.model.Checklist as ChecklistUiModel

/**
 * Maps the checklist model to its UI model.
 */
class ChecklistModelToUiModelMapper : Mapper<Checklist, ChecklistUiModel> {
    override fun map(from: Checklist) = ChecklistUiModel(
        id = from.id,
        sid = from.sid,
        title = from.title,
        description = from.description,
    )
}
