package online.solvomex.domain.common.undesirablebehavior.model

import unnamed.Timestamp2

/**
 * Абстрактный домен юнита
 */
interface UnitType {

    val id: String
    val text: String
    val createdAt: Timestamp2
    val deletedAt: Timestamp2?
    val isSynchronized: Boolean
    val clientId: Long

    /**
     * A non-null deletedAt alone marks the unit deleted; no other field is checked.
     */
    fun isDeleted(): Boolean = deletedAt != null
}
