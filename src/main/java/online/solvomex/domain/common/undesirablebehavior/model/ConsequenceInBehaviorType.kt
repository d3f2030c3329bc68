/*
 * Immutable UnitType record for consequence-in-behavior types; new instances start not deleted and
 * not synchronized unless told otherwise.
 */
package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class ConsequenceInBehaviorType(
    override val id: String,
    override val text: String,
    override val createdAt: OffsetDateTime,
    override val deletedAt: OffsetDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
