package online.solvomex.data.appeal.api.model

import online.solvomex.data.api.model.DateResponse

import unnamed.hj1

/**
 * A null deletedAt means the type is live; AppealType.isDeleted tests exactly this.
 */
internal class AppealTypeResponseData(
    @field:hj1("id")
    val id: String,
    @field:hj1("text")
    val text: String,
    @field:hj1("createdAt")
    val createdAt: DateResponse,
    @field:hj1("deletedAt")
    val deletedAt: DateResponse?
)
