package online.solvomex.data.undesirablebehavior.model

import unnamed.Timestamp

/**
 * Implements the sealed UnitType, so it must share its module and package; starts unsynchronized
 * and undeleted.
 */
data class ConsequenceType(
    override val id: String,
    override val text: String,
    override val createdAt: Timestamp,
    override val deletedAt: Timestamp? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
