package online.solvomex.data.undesirablebehavior.model

import org.threeten.bp.LocalDateTime

/**
 * Without arguments, deletedAt is null and isSynchronized false; createdAt and clientId are
 * required.
 */
internal data class AntecedentType(
    override val id: String,
    override val text: String,
    override val createdAt: LocalDateTime,
    override val deletedAt: LocalDateTime? = null,
    override val isSynchronized: Boolean = false,
    override val clientId: Long,
) : UnitType
