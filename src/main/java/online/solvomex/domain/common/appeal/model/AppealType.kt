package online.solvomex.domain.common.appeal.model

import org.threeten.bp.OffsetDateTime

/**
 * Data class which represents behaviour appeal type model.
 */
data class AppealType(

    /**
     * Unique identifier of appeal type.
     */
    val id: String,

    /**
     * The text value of appeal type.
     */
    val text: String,

    /**
     * OffsetDateTime of appeal type creation.
     */
    val createdAt: OffsetDateTime,

    /**
     * OffsetDateTime of appeal type deletion.
     */
    val deletedAt: OffsetDateTime? = null,

    /**
     * Defines whether appeal type is synchronized or not.
     */
    val isSynchronized: Boolean = false,

    /**
     * Identifier of client.
     */
    val clientId: Long
)
