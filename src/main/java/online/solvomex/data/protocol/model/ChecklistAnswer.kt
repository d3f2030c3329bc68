/*
 * Immutable record of one checklist answer; checklistId, customTitle, index and level are
 * nullable, so an answer may have no checklist or position.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class ChecklistAnswer(
    override val id: Long = 0L,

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
    val userId: Long,
) : Identifiable
