/*
 * A UnitType with the same fields as ConsequenceInBehaviorType, for consequences; deletedAt
 * defaults to null, so isDeleted() is false unless set.
 */
package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class ConsequenceType(
    override val id: String,
    override val text: String,
    override val createdAt: OffsetDateTime,
    override val deletedAt: OffsetDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
