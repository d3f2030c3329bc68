/*
 * An immutable undesirable behavior record, in which entityId and entityType can point to a
 * related entity and default to null.
 */
package online.solvomex.ui.screen.undesirablebehavior.common.model

import org.threeten.bp.OffsetDateTime

data class UndesirableBehavior(
    val id: String,
    val clientId: Long,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false,
    val entityId: String? = null,
    val entityType: String? = null,
)
