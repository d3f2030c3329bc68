package online.solvomex.domain.common.undesirablebehavior.model

import org.threeten.bp.LocalDateTime

/**
 * A new instance defaults to deletedAt null and isSynchronized false.
 */
data class AntecedentType(
    override val id: String,
    override val text: String,
    override val createdAt: LocalDateTime,
    override val deletedAt: LocalDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
