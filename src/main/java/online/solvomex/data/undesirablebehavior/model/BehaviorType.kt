package online.solvomex.data.undesirablebehavior.model

import unnamed.Timestamp2

/**
 * Without arguments, deletedAt is null and isSynchronized false; createdAt and clientId are
 * required.
 */
internal data class BehaviorType(
    override val id: String,
    override val text: String,
    override val createdAt: Timestamp2,
    override val deletedAt: Timestamp2? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
