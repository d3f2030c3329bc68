package unnamed

import online.solvomex.domain.common.appeal.model.AppealType
import online.solvomex.ui.screen.appeal.common.model.AppealType as UiAppealType

/** A domain appeal type as the create screen's chip model, not selected. */
class AppealTypeDomainToUiMapper : Mapper<AppealType, UiAppealType> {
    override fun map(from: AppealType) = UiAppealType(
        id = from.id, text = from.text, createdAt = from.createdAt, deletedAt = from.deletedAt,
        isSynchronized = from.isSynchronized, clientId = from.clientId
    )
}
