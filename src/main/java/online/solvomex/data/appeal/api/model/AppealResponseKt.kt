/*
 * Maps decoded appeal JSON to the Appeal model: the nested type shrinks to its id, createdAt
 * becomes an OffsetDateTime, and appeals decoded from the server are marked synchronized.
 */
@file:JvmName("AppealResponseKt")

package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.appeal.model.Appeal
import online.solvomex.data.appeal.model.AppealEntity

internal fun AppealResponseData.toAppeal() = Appeal(
    id = id,
    clientId = clientId,
    typeId = type.id,
    createdAt = createdAt.toOffsetDateTime(),
    isSynchronized = true,
    entity = entity?.toAppealEntity()
)

internal fun AppealResponseDataEntity.toAppealEntity() = AppealEntity(
    id = id,
    type = type
)
