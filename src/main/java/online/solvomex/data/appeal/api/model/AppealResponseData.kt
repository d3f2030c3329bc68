package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.DateResponse

import unnamed.hj1

/**
 * entity is nullable, and toAppeal maps a missing entity to null.
 */
internal class AppealResponseData(
    @field:hj1("id")
    val id: String,
    @field:hj1("clientId")
    val clientId: Long,
    @field:hj1("type")
    val type: AppealTypeResponseData,
    @field:hj1("createdAt")
    val createdAt: DateResponse,
    @field:hj1("entity")
    val entity: AppealResponseDataEntity?
)
