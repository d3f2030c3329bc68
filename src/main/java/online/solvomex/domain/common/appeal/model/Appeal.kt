package online.solvomex.domain.common.appeal.model

import org.threeten.bp.OffsetDateTime

/**
 * Data class which represents behaviour appeal model.
 */
data class Appeal(

    /**
     * Unique identifier of appeal.
     */
    val id: String,

    /**
     * Identifier of client.
     */
    val clientId: Long,

    /**
     * Identifier of [AppealType].
     */
    val typeId: String,

    /**
     * OffsetDateTime of appeal creation.
     */
    val createdAt: OffsetDateTime,

    /**
     * Defines whether appeal is synchronized or not.
     */
    val isSynchronized: Boolean = false,

    /**
     * Identifier of entity.
     */
    val entityId: String? = null,

    /**
     * The entity type of appeal.
     */
    val entityType: String? = null
)
