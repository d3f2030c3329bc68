package online.solvomex.domain.common.undesirablebehavior.model

import unnamed.Timestamp2

/**
 * Same fields as ConsequenceType, but a distinct class, so the compiler keeps the two apart.
 */
data class ConsequenceInBehaviorType(
    override val id: String,
    override val text: String,
    override val createdAt: Timestamp2,
    override val deletedAt: Timestamp2? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
