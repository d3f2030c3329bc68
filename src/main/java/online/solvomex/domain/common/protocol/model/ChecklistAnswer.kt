package online.solvomex.domain.common.protocol.model

/**
 *
 * @param id Automatically assigned from the database
 * @param sid Static id that is assigned to each answer
 * @param checklistId the checklist that this answer belongs to
 * @param title. The answer title
 * @param description A description of the answer
 * @param customTitle A custom name for the answer
 * @param color The color of the answer
 * @param index Use to sort the answers
 * @param level The level of the answer
 */
data class ChecklistAnswer(
    val id: Long = 0,
    val sid: Long,
    val checklistId: Long?,
    val title: String,
    val description: String,
    val customTitle: String?,
    val color: String,
    val isHimself: Boolean,
    val isPrompt: Boolean,
    val index: Long?,
    val level: Long?,
    val userId: Long
)
