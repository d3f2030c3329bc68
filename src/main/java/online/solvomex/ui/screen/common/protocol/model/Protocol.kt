/*
 * Holds one protocol as an immutable value: ids linking it to a template, creator, assignee, skill
 * field and teaching method, offset timestamps, and descriptive text.
 */
package online.solvomex.ui.screen.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Ids and timestamps have no defaults and must be given; title, goal and execution default to
 * empty strings, the optional text to null, and the shortcut to disabled.
 */
data class Protocol(
    val id: Long,
    val majorVersion: Long,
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
    val peculiarities: String? = null,
    val hintType: String? = null,
    val baseLevel: String? = null,
    val instruction: String? = null,
    val prompting: String? = null,
    val promptFadingCriterion: String? = null,
    val correctReaction: String? = null,
    val teachingMethod: String? = null,
    val errorCorrection: String? = null,
    val reductionHintMethod: String? = null,
)
