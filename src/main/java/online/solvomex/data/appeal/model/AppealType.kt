/*
 * Appeal type model; deletion is stored as a timestamp, not a flag, and isDeleted is worked out
 * from it on each read.
 */
package online.solvomex.data.appeal.model

import org.threeten.bp.OffsetDateTime

data class AppealType(
    val id: String,
    val text: String,
    val createdAt: OffsetDateTime,
    val deletedAt: OffsetDateTime? = null,
    val isSynchronized: Boolean = false,
    val clientId: Long,
) {
    val isDeleted: Boolean
        get() = deletedAt != null
}
