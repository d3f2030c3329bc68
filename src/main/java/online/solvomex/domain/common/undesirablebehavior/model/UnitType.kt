package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.LocalDateTime

/**
 * Абстрактный домен юнита
 */
interface UnitType {

    val id: String
    val text: String
    val createdAt: LocalDateTime
    val deletedAt: LocalDateTime?
    val isSynchronized: Boolean
    val clientId: Long

    /**
     * A non-null deletedAt alone marks the unit deleted; no other field is checked.
     */
    fun isDeleted(): Boolean = deletedAt != null
}
