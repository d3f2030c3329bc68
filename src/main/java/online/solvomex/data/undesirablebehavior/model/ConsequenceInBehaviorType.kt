/*
 * Holds one text entry as a UnitType, with id, createdAt and clientId required, and deletedAt and
 * isSynchronized defaulting to null and false.
 */
package online.solvomex.data.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class ConsequenceInBehaviorType(
    override val id: String,
    override val text: String,
    override val createdAt: OffsetDateTime,
    override val deletedAt: OffsetDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
