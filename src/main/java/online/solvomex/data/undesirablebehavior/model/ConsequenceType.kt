/*
 * Immutable consequence type under the sealed UnitType; new instances default to undeleted and
 * unsynchronized.
 */
package online.solvomex.data.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class ConsequenceType(
    override val id: String,
    override val text: String,
    override val createdAt: OffsetDateTime,
    override val deletedAt: OffsetDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
