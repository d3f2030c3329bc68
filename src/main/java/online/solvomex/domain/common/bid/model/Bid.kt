/*
 * Immutable bid record whose timestamps are threetenbp OffsetDateTime, imported under the alias
 * Date.
 */
package online.solvomex.domain.common.bid.model

import org.threeten.bp.OffsetDateTime as Date

/**
 * Only id, deletedAt and isSynchronized have defaults (0, null, false); updatedAt is nullable but
 * must still be passed.
 */
data class Bid(
    val id: Long = 0L,
    val sid: String,
    val clientId: Long,
    val initiatorId: Long,
    val initiatorName: String,
    val statusId: Long,
    val index: Long,
    val description: String,
    val isEditable: Boolean,
    val isOverdue: Boolean,
    val createdAt: Date,
    val updatedAt: Date?,
    val deletedAt: Date? = null,
    val isSynchronized: Boolean = false
)
