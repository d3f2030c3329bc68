/*
 * Maps a list reply to AppealType models, one per item, in getItems order.
 */
@file:JvmName("AppealTypesResponseKt")

package online.solvomex.data.appeal.api.model

import online.solvomex.data.appeal.model.AppealType

internal fun AppealTypesResponse.toAppealTypeList(): List<AppealType> {
    return data.getItems().map { it.toAppealType() }
}
