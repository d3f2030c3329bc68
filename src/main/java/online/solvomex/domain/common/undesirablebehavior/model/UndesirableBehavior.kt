/*
 * Root undesirable-behavior record; optional entityId and entityType default to null,
 * isSynchronized to false.
 */
package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class UndesirableBehavior(
    val id: String,
    val clientId: Long,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false,
    val entityId: String? = null,
    val entityType: String? = null,
)
