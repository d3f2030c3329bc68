/*
 * Holds an antecedent type's id, text, creation time and client id, implementing every property
 * UnitType declares.
 */
package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.OffsetDateTime

data class AntecedentType(
    override val id: String,
    override val text: String,
    override val createdAt: OffsetDateTime,
    override val deletedAt: OffsetDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
