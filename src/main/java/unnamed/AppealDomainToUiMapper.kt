package unnamed

import online.solvomex.domain.common.appeal.model.Appeal
import online.solvomex.ui.screen.appeal.common.model.Appeal as UiAppeal

/** A domain appeal as the screens' model. */
class AppealDomainToUiMapper : Mapper<Appeal, UiAppeal> {
    override fun map(from: Appeal) = UiAppeal(from.id, from.clientId, from.typeId, from.createdAt, from.isSynchronized)
}
