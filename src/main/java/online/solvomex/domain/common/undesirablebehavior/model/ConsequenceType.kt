package online.solvomex.domain.common.undesirablebehavior.model

import unnamed.Timestamp2

/**
 * New instances default to not deleted and not yet synchronized.
 */
data class ConsequenceType(
    override val id: String,
    override val text: String,
    override val createdAt: Timestamp2,
    override val deletedAt: Timestamp2? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
