package unnamed

import online.solvomex.data.appeal.model.AppealType
import online.solvomex.domain.common.appeal.model.AppealType as DomainAppealType

/** A stored appeal type as the domain model, field for field. */
class AppealTypeDataToDomainMapper : Mapper<AppealType, DomainAppealType> {
    override fun map(from: AppealType) =
        DomainAppealType(from.id, from.text, from.createdAt, from.deletedAt, from.isSynchronized, from.clientId)
}
