package online.solvomex.data.undesirablebehavior.model

import unnamed.Timestamp

/**
 * Records start unsynchronized, and entity may be absent, with its own fields optional too.
 */
data class UndesirableBehavior(
    val id: String,
    val clientId: Long,
    val createdAt: Timestamp,
    val isSynchronized: Boolean = false,
    val entity: UndesirableBehaviorEntity? = null,
)
