/*
 * One client's undesirable behavior record, by default unsynchronized and without an attached
 * entity.
 */
package online.solvomex.data.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class UndesirableBehavior(
    val id: String,
    val clientId: Long,
    val createdAt: OffsetDateTime,
    val isSynchronized: Boolean = false,
    val entity: UndesirableBehaviorEntity? = null,
)
