/*
 * Holds a phase that refers to its protocol, stage, type and checklist by id, with prompts off by
 * default.
 */
package online.solvomex.domain.common.protocol.model

data class Phase(
    val id: Long = 0,
    val sid: Long,
    val protocolId: Long,
    val stageId: Long,
    val typeId: Long,
    val index: Long,
    val checklistId: Long,
    val isPromptEnabled: Boolean = false
)
