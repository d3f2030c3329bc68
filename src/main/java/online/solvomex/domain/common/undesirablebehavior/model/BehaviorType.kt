package online.solvomex.domain.common.undesirablebehavior.model

import unnamed.Date2

/**
 * A new instance defaults to deletedAt null and isSynchronized false.
 */
data class BehaviorType(
    override val id: String,
    override val text: String,
    override val createdAt: Date2,
    override val deletedAt: Date2? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
