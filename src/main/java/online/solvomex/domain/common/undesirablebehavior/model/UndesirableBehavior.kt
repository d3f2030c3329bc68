package online.solvomex.domain.common.undesirablebehavior.model

import unnamed.Timestamp2

/**
 * entityId and entityType are independently optional; both default to null, and isSynchronized
 * starts false.
 */
data class UndesirableBehavior(
    val id: String,
    val clientId: Long,
    val createdAt: Timestamp2,
    val isSynchronized: Boolean = false,
    val entityId: String? = null,
    val entityType: String? = null,
)
