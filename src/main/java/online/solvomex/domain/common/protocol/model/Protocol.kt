/*
 * Holds one protocol record as an immutable value: version numbers, template, author and assignee
 * ids, timestamps and many optional text fields.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * As a data class, equality, hashCode and copy cover every constructor field; since all fields are
 * val, changing one means calling copy.
 */
data class Protocol(
    val id: Long = 0,
    val sid: Long,
    val majorVersion: Long,
    val localVersion: String = "",

    val templateId: Long,
    val createdBy: Long,
    val assigneeId: Long,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val skillFieldId: Long,
    val isShortcutEnabled: Boolean = false,
    val shortcutTitle: String? = null,

    val teachingMethodId: Long,
    val title: String = "",
    val goal: String = "",
    val execution: String = "",
    val criteriaEndSession: String? = null,
    val criteriaEndTeaching: String? = null,
    val criteriaEndProtocol: String? = null,
    val code1: String? = null,
    val code2: String? = null,

    val features: String? = null,
    val hintType: String? = null,
    val baseLevel: String? = null,
    val instruction: String? = null,
    val provideHint: String? = null,
    val reductionHint: String? = null,
    val rightReaction: String? = null,
    val teachingMethod: String? = null,
    val errorCorrection: String? = null,
    val reductionHintMethod: String? = null
)
