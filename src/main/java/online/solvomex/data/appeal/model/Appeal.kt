/*
 * App-side appeal; isSynchronized defaults to false, while toAppeal sets it true for appeals
 * decoded from the server.
 */
package online.solvomex.data.appeal.model

import org.threeten.bp.OffsetDateTime

data class Appeal(
    val id: String,
    val clientId: Long,
    val typeId: String,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false,
    val entity: AppealEntity? = null,
)
