/*
 * Turns a decoded appeal type into AppealType, converting both dates; the result is always
 * unsynchronized with clientId 0, whatever the server sent.
 */
@file:JvmName("AppealTypeResponseKt")

package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.toOffsetDateTime
import online.solvomex.data.appeal.model.AppealType

internal fun AppealTypeResponseData.toAppealType() = AppealType(
    id = id,
    text = text,
    createdAt= createdAt.toOffsetDateTime(),
    deletedAt = deletedAt?.toOffsetDateTime(),
    isSynchronized = false,
    clientId = 0L
)
