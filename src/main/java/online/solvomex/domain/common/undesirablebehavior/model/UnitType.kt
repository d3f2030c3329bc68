/*
 * Shared contract for text unit records such as consequence types.
 */
package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

/**
 * Абстрактный домен юнита
 */
interface UnitType {

    val id: String
    val text: String
    val createdAt: OffsetDateTime
    val deletedAt: OffsetDateTime?
    val isSynchronized: Boolean
    val clientId: Long

    /**
     * Any non-null deletedAt marks the unit deleted.
     */
    fun isDeleted(): Boolean = deletedAt != null
}
