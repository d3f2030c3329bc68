package online.solvomex.domain.common.protocol.model

/**
 * @param id Automatically assigned from the database
 * @param sid Static id that is assigned to each system checklists
 * @param title The checklist name
 * @param description A description of the checklist
 */


data class Checklist(
    val id: Long = 0,
    val sid: Long,
    val title: String,
    val description: String
)
