/*
 * Immutable answer option of a checklist, with optional checklist link, title override, index and
 * level.
 */
package online.solvomex.ui.screen.common.protocol.model

/**
 * customTitle, when non-null, replaces title in resolvedTitle.
 */
data class ChecklistAnswer(
    val id: Long,

    val sid: Long,

    val checklistId: Long? = null,

    val title: String,
    val description: String,
    val customTitle: String? = null,

    val color: String,
    val isHimself: Boolean,
    val isPrompt: Boolean,

    val index: Long? = null,

    val level: Long? = null,
)
