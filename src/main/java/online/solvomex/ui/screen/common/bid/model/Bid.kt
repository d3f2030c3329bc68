/*
 * Immutable record of one bid with its status, position index, timing and sync flags.
 */
package online.solvomex.ui.screen.common.bid.model

import org.threeten.bp.OffsetDateTime

/**
 * updatedAt and deletedAt stay null unless given; id defaults to 0 and isSynchronized to false,
 * while every other field must be supplied.
 */
data class Bid(
    val id: Long = 0,
    val sid: String,
    val clientId: Long,
    val initiatorId: Long,
    val initiatorName: String,
    val statusId: Long,
    val index: Long,
    val description: String,
    val isEditable: Boolean,
    val isOverdue: Boolean,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime? = null,
    val deletedAt: OffsetDateTime? = null,
    val isSynchronized: Boolean = false,
)
